/*
 * Declares the audio-compound screen's binding. Its final fields hold the add frame, the included
 * top-style binding, a container and the remix list, and the constructor fills each one once from
 * views a subclass has already mapped.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAudioCompoundBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final IncludeTopStyleBinding topStyle;

  @NonNull
  public final StkRelativeLayout rlEv1Container;

  @NonNull
  public final StkRecycleView rvMusicRemixList;

  public ActivityAudioCompoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAdd, IncludeTopStyleBinding topStyle,
      StkRelativeLayout rlEv1Container, StkRecycleView rvMusicRemixList) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.topStyle = topStyle;
    this.rlEv1Container = rlEv1Container;
    this.rvMusicRemixList = rvMusicRemixList;
  }
}
