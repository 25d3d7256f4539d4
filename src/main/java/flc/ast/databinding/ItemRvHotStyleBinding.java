package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvHotStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dimImage;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final TextView title;

  /**
   * mark is passed in but not kept; only dimImage, image and title can be reached from this
   * binding.
   */
  public ItemRvHotStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dimImage, RoundImageView image, TextView mark, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimImage = dimImage;
    this.image = image;
    this.title = title;
  }
}
