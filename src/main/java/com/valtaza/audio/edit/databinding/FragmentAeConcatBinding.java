/*
 * Holds the concat screen's three id-tagged views as final fields, filled once by the subclass
 * constructor from its mapped view array.
 */
package com.valtaza.audio.edit.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The concat/mix screen: add button, clip list and ad slot.
 */
public abstract class FragmentAeConcatBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;
  @NonNull
  public final StkRelativeLayout container;
  @NonNull
  public final RecyclerView rvAudio;

  /**
   * Views are passed in, not looked up, in the order button, container, list.
   */
  public FragmentAeConcatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, StkRelativeLayout container, RecyclerView rvAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.container = container;
    this.rvAudio = rvAudio;
  }
}
