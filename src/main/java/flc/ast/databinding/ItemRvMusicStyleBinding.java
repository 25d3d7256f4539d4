/*
 * Holds typed references to the music-style item's image, desc and name views. The share view is a
 * constructor argument but is not stored, so it cannot be reached through this binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMusicStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  public ItemRvMusicStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView share, TextView desc, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.desc = desc;
    this.name = name;
  }
}
