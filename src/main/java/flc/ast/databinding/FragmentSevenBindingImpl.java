/*
 * Binds a layout whose only mapped view is its StkNestedScrollView root and which has no variables
 * or observable fields. The constructor maps that one slot, clears the root's tag, registers the
 * binding on the root and calls invalidateAll to queue a rebind. executeBindings only resets the
 * dirty flag, so no view is updated from data.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkNestedScrollView;

public class FragmentSevenBindingImpl extends FragmentSevenBinding {

    /**
     * Starts with all bits set. invalidateAll lowers it to 1 and executeBindings lowers it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentSevenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root at index 0; no includes or id table are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentSevenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
            // Any non-zero value means a rebind was requested and executeBindings has not run
            // since.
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
