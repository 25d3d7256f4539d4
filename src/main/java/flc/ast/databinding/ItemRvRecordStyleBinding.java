/*
 * Holds typed references to the record-style item's name, size and time text views. The delete
 * image is a constructor argument but is not stored, so it cannot be reached through this binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvRecordStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView time;

  public ItemRvRecordStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView name, TextView size, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.size = size;
    this.time = time;
  }
}
