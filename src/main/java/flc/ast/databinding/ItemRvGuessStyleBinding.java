/*
 * Stores three views as public final fields that are assigned once in the constructor. ivImage is
 * a stark RoundImageView, and the other two are TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the guess list row's rounded image, description and name text.
 */
public abstract class ItemRvGuessStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImage;
  @NonNull
  public final TextView tvDesc;
  @NonNull
  public final TextView tvName;

  public ItemRvGuessStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, TextView tvDesc, TextView tvName) {
    // The fields are assigned only after this call returns, so they are still null while
    // ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }
}
