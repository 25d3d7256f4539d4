/*
 * Holds a list item's format icon, selection mark and format name as public final fields. The
 * constructor assigns these from its arguments after ViewDataBinding's setup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvFormatStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFormat;
  /**
   * Filled with the view whose id is ivSelect.
   */
  @NonNull
  public final ImageView selectedView;
  @NonNull
  public final TextView tvFormat;

  /**
   * Parameters come in the order icon, selection mark, name, which differs from the slot order.
   */
  public ItemRvFormatStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFormat, ImageView selectedView, TextView tvFormat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFormat = ivFormat;
    this.selectedView = selectedView;
    this.tvFormat = tvFormat;
  }
}
