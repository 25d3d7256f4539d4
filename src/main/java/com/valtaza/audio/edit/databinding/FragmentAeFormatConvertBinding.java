/*
 * Base binding for the format screen, keeping the convert button, the format list and the nested
 * player binding as final fields set once by the subclass constructor.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the format screen: the player block, the format grid and the convert button.
 */
public abstract class FragmentAeFormatConvertBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartConvert;
  @NonNull
  public final LayoutAePlayerBinding layoutPlayer;
  @NonNull
  public final RecyclerView rvFormat;

  /**
   * Arguments arrive in field order, button, player binding, list, while the observed-field count
   * is given by the caller.
   */
  public FragmentAeFormatConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartConvert, LayoutAePlayerBinding layoutPlayer, RecyclerView rvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartConvert = btnStartConvert;
    this.layoutPlayer = layoutPlayer;
    this.rvFormat = rvFormat;
  }
}
