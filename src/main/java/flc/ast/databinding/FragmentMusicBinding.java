/*
 * Gives the music page's code final references to its search field and button, its two lists and
 * the two "More" labels. These are set once by the constructor from views found in the inflated
 * layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the music page's search field and button, and the hot and guess lists with their "More" links.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etSearch;
  @NonNull
  public final StkRecycleView rvGuess;
  @NonNull
  public final StkRecycleView rvHot;
  @NonNull
  public final TextView tvGuessMore;
  @NonNull
  public final TextView tvHotMore;
  @NonNull
  public final TextView tvSearch;

  /**
   * The leading three arguments set up ViewDataBinding, and each view argument fills its
   * same-named field.
   */
  public FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEditText etSearch, StkRecycleView rvGuess, StkRecycleView rvHot, TextView tvGuessMore,
      TextView tvHotMore, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvGuess = rvGuess;
    this.rvHot = rvHot;
    this.tvGuessMore = tvGuessMore;
    this.tvHotMore = tvHotMore;
    this.tvSearch = tvSearch;
  }
}
