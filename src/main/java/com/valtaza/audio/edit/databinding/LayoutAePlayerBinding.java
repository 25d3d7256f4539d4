/*
 * Holds the shared player block's views for its generated subclass and for the screens that
 * include it: name label, two image views, the position seek bar, the two time labels and a
 * StkRelativeLayout container.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The shared player block: name, play animation, play/pause, seek bar, times and the ad slot.
 */
public abstract class LayoutAePlayerBinding extends ViewDataBinding {
  /**
   * Declared as StkRelativeLayout, so code reaching it gets that class's API, not just a plain
   * ViewGroup.
   */
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final ImageView ivPlayAnim;
  @NonNull
  public final ImageView ivPlayPause;
  @NonNull
  public final SeekBar sbPlayTime;
  @NonNull
  public final TextView tvAudioName;
  @NonNull
  public final TextView tvDuration;
  @NonNull
  public final TextView tvPlayTime;

  /**
   * Each argument is stored in the field of the same name; the subclass supplies them from its
   * slot array in this order.
   */
  public LayoutAePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivPlayAnim, ImageView ivPlayPause, SeekBar sbPlayTime,
      TextView tvAudioName, TextView tvDuration, TextView tvPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPlayAnim = ivPlayAnim;
    this.ivPlayPause = ivPlayPause;
    this.sbPlayTime = sbPlayTime;
    this.tvAudioName = tvAudioName;
    this.tvDuration = tvDuration;
    this.tvPlayTime = tvPlayTime;
  }
}
