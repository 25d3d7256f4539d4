/*
 * Binds the music layout. The static table assigns the six id'd views to slots 1 to 6 of a
 * seven-slot array, with the scrolling root in slot 0, and the constructor casts them into the
 * parent's fields. With no variables, one dirty flag is the only state. The constructor's
 * invalidateAll sets it and schedules a pass, and executeBindings just clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.ningle.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for the music layout: six id-tagged views plus the root, with no variables.
 */
public class FragmentMusicBindingImpl extends FragmentMusicBinding {

    /**
     * Gives each view id its slot in the array mapBindings fills. The slot numbers follow the
     * views' order in the layout, from the search field to the guess list.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.tvSearch, 2);
        sViewsWithIds.put(R.id.tvHotMore, 3);
        sViewsWithIds.put(R.id.rvHot, 4);
        sViewsWithIds.put(R.id.tvGuessMore, 5);
        sViewsWithIds.put(R.id.rvGuess, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to one flag.
     */
    public long mDirtyFlags = -1L;

    public FragmentMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, rvGuess takes slot 6 and
        // rvHot takes slot 4, although rvHot comes first in the layout.
        super(bindingComponent, root, 0
            , (StkEditText) bindings[1]
            , (StkRecycleView) bindings[6]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so one empty pass runs after inflation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty flag.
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
            // There is nothing to bind, so clearing the flags is all a pass does.
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
