/*
 * Holds the views of the speed and pitch screen for its generated subclass: the player include,
 * plus a label and a seek bar for speed and for pitch. All are final and fixed once the
 * constructor has run.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the speed/pitch screen: the player block and a label and seek bar for each
 * value.
 */
public abstract class FragmentAePitchSpeedBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAePlayerBinding layoutPlayer;
  @NonNull
  public final SeekBar sbPitch;
  @NonNull
  public final SeekBar sbSpeed;
  @NonNull
  public final TextView tvPitch;
  @NonNull
  public final TextView tvSpeed;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments must
   * arrive in this parameter order, which the subclass follows when it casts them from its slot
   * array.
   */
  public FragmentAePitchSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAePlayerBinding layoutPlayer, SeekBar sbPitch, SeekBar sbSpeed, TextView tvPitch, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlayer = layoutPlayer;
    this.sbPitch = sbPitch;
    this.sbSpeed = sbSpeed;
    this.tvPitch = tvPitch;
    this.tvSpeed = tvSpeed;
  }
}
