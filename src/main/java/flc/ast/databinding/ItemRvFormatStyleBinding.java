package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the format list row's icon, selection mark and name.
 */
public abstract class ItemRvFormatStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final ImageView ivSelect;
  @NonNull
  public final TextView tvName;

  /**
   * Parameters come in the order icon, select, name, which differs from the slot order.
   */
  public ItemRvFormatStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivSelect, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }
}
