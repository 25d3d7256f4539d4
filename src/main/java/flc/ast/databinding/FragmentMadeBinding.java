/*
 * Holds eight FrameLayout tiles and two StkRelativeLayout containers from one layout as public
 * final fields, so callers reach them without a view lookup. The constructor runs
 * ViewDataBinding's setup and then stores each FrameLayout and StkRelativeLayout argument in the
 * field of the same name. FragmentMadeBindingImpl supplies the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentMadeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout aacLayout;
  @NonNull
  public final FrameLayout adjustLayout;
  @NonNull
  public final FrameLayout compoundLayout;
  @NonNull
  public final FrameLayout cropLayout;
  @NonNull
  public final FrameLayout flacLayout;
  @NonNull
  public final FrameLayout mp3Layout;
  /**
   * Filled with the view whose id is flReocrd.
   */
  @NonNull
  public final FrameLayout recordLayout;
  @NonNull
  public final FrameLayout wavLayout;
  /**
   * Filled with the view whose id is rlEv1Container.
   */
  @NonNull
  public final StkRelativeLayout containerOne;
  /**
   * Filled with the view whose id is rlEv5Container.
   */
  @NonNull
  public final StkRelativeLayout containerFive;

  public FragmentMadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout aacLayout, FrameLayout adjustLayout, FrameLayout compoundLayout,
      FrameLayout cropLayout, FrameLayout flacLayout, FrameLayout mp3Layout, FrameLayout recordLayout,
      FrameLayout wavLayout, TextView ivFlac, ImageView ivQuery, StkRelativeLayout containerOne,
      StkRelativeLayout containerFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aacLayout = aacLayout;
    this.adjustLayout = adjustLayout;
    this.compoundLayout = compoundLayout;
    this.cropLayout = cropLayout;
    this.flacLayout = flacLayout;
    this.mp3Layout = mp3Layout;
    this.recordLayout = recordLayout;
    this.wavLayout = wavLayout;
    this.containerOne = containerOne;
    this.containerFive = containerFive;
  }
}
