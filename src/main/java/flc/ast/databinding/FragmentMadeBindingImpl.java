/*
 * Builds the binding for a layout rooted in a StkNestedScrollView by finding twelve views by id
 * and passing them to FragmentMadeBinding. The static table gives each id a slot. mapBindings
 * fills a thirteen-entry array from that table, and the constructor casts each entry to its widget
 * type. No variables or observable fields exist, so the dirty flag is the only state: construction
 * raises it and executeBindings clears it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.ningle.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentMadeBindingImpl extends FragmentMadeBinding {

    /**
     * Slot numbers start at 1 because slot 0 holds the root. If an id is not found in the inflated
     * layout, its slot stays null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 1);
        sViewsWithIds.put(R.id.flReocrd, 2);
        sViewsWithIds.put(R.id.ivQuery, 3);
        sViewsWithIds.put(R.id.flCrop, 4);
        sViewsWithIds.put(R.id.flCompound, 5);
        sViewsWithIds.put(R.id.flAdjust, 6);
        sViewsWithIds.put(R.id.flMp3, 7);
        sViewsWithIds.put(R.id.flWav, 8);
        sViewsWithIds.put(R.id.flAac, 9);
        sViewsWithIds.put(R.id.flFlac, 10);
        sViewsWithIds.put(R.id.ivFlac, 11);
        sViewsWithIds.put(R.id.rlEv5Container, 12);
    }

    public long mDirtyFlags = -1L;

    public FragmentMadeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentMadeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, not slot order. flAac (slot 9)
        // becomes aacLayout, flReocrd (slot 2) becomes recordLayout, and rlEv1Container (slot 1)
        // becomes containerOne. Reordering either list breaks this match.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[11]
            , (ImageView) bindings[3]
            , (StkRelativeLayout) bindings[1]
            , (StkRelativeLayout) bindings[12]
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
