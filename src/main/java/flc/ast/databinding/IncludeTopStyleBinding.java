/*
 * Exposes two ImageViews, ivBack and ivSave, and the TextView tvTitle of one layout as public
 * final fields. The constructor stores the views it is given once ViewDataBinding's setup has run,
 * and IncludeTopStyleBindingImpl supplies those views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTopStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivSave;
  @NonNull
  public final TextView tvTitle;

  public IncludeTopStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSave = ivSave;
    this.tvTitle = tvTitle;
  }
}
