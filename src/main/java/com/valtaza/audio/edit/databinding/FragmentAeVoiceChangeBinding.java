/*
 * Holds the views of the voice-change screen for its generated subclass: the shared player include
 * and the grid of voice types.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the voice-change screen: the player block and the voice grid.
 */
public abstract class FragmentAeVoiceChangeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAePlayerBinding layoutPlayer;
  @NonNull
  public final RecyclerView rvVoiceType;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the two views are stored as
   * given.
   */
  public FragmentAeVoiceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAePlayerBinding layoutPlayer, RecyclerView rvVoiceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPlayer = layoutPlayer;
    this.rvVoiceType = rvVoiceType;
  }
}
