/*
 * Holds three TextViews of one list item layout, nameText, sizeText and timeText, as public final
 * fields. The constructor sets each field once, after ViewDataBinding's setup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAudioStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView sizeText;
  @NonNull
  public final TextView timeText;

  public ItemRvAudioStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView sizeText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.timeText = timeText;
  }
}
