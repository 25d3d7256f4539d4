package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvHotStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvName;

  /**
   * mark is passed in but not kept; only ivBg, ivImage and tvName can be reached from this
   * binding.
   */
  public ItemRvHotStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RoundImageView ivImage, TextView mark, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }
}
