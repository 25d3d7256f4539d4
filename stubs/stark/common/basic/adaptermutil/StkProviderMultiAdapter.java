// Stand-in for the maker's SDK (stark.common): multi-type adapter built from item providers.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * Every data row goes to the first provider added that is not a {@link StkSingleSpanProvider};
 * the span providers only fill space and take no rows.
 */
public abstract class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mRowType;
    private boolean mHasRowType;

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        if (!mHasRowType && !(provider instanceof StkSingleSpanProvider)) {
            mRowType = provider.getItemViewType();
            mHasRowType = true;
        }
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mRowType;
    }
}
