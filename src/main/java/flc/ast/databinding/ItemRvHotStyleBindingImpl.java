/*
 * Binds the hot-style list item, whose root is cast to CardView. The static table places ivImg,
 * tvMark, ivDim and a tvTitle id in slots 1 to 4, and the private constructor hands those views to
 * ItemRvHotStyleBinding. No variables are bound, so the only state is a dirty flag that
 * invalidateAll sets to 1 and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dongshu.ningle.R;

import stark.common.basic.view.RoundImageView;

public class ItemRvHotStyleBindingImpl extends ItemRvHotStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.tvMark, 2);
        sViewsWithIds.put(R.id.ivDim, 3);
        // This id comes from the stark.common.api R class rather than the app's own R, so the view
        // carrying that library id is the one that lands in slot 4.
        sViewsWithIds.put(stark.common.api.R.id.tvTitle, 4);
    }

    public long mDirtyFlags = -1L;

    public ItemRvHotStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemRvHotStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 3 (ivDim) becomes
        // ivBg and slot 1 becomes ivImage. Slot 2 is the mark argument, which the base class does
        // not keep, and slot 4 becomes tvName.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables: only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
