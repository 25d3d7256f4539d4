/*
 * Builds the binding for a layout rooted in a StkNestedScrollView by finding nine views by id and
 * passing them to the base class, which holds them as fields. The static id table gives each view
 * a slot. mapBindings fills a ten-entry array from that table, and the constructor casts each
 * entry to its widget type. With no variables or observable fields, the dirty flag is the only
 * state: construction raises it and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.ningle.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentKnowLedgeBindingImpl extends FragmentKnowLedgeBinding {

    /**
     * Maps each view id to its index in the array mapBindings returns. Index 0 is kept for the
     * root, so numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 1);
        sViewsWithIds.put(R.id.flOne, 2);
        sViewsWithIds.put(R.id.flTwo, 3);
        sViewsWithIds.put(R.id.flThree, 4);
        sViewsWithIds.put(R.id.flFour, 5);
        sViewsWithIds.put(R.id.ivFive, 6);
        sViewsWithIds.put(R.id.ivSix, 7);
        sViewsWithIds.put(R.id.ivSeven, 8);
        sViewsWithIds.put(R.id.rlEv5Container, 9);
    }

    public long mDirtyFlags = -1L;

    public FragmentKnowLedgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentKnowLedgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order. flFour (slot 5)
        // comes first, flOne (slot 2) second, and rlEv5Container (slot 9) last. Any change to the
        // table must keep these indexes matched.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (StkRelativeLayout) bindings[1]
            , (StkRelativeLayout) bindings[9]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
