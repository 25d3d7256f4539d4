/*
 * Base binding for the crop screen, where the player block is a nested binding rather than a view,
 * so its views are reached through layoutPlayer.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

/**
 * Base binding for the crop screen: the player block and the range track view.
 */
public abstract class FragmentAeCropBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAePlayerBinding layoutPlayer;
  @NonNull
  public final StkAudioTrackView trackView;

  /**
   * The field count comes from the subclass, which passes 1 for the observed player include.
   */
  public FragmentAeCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAePlayerBinding layoutPlayer, StkAudioTrackView trackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlayer = layoutPlayer;
    this.trackView = trackView;
  }
}
