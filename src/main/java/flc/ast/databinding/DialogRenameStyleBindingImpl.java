/*
 * Binds the rename dialog's layout, which has no includes and no observed fields. The constructor
 * maps four view ids into a five-slot array under a RelativeLayout root and hands the slots to the
 * base constructor in its parameter order. It then schedules one bind, which only clears the dirty
 * bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.ningle.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class DialogRenameStyleBindingImpl extends DialogRenameStyleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.etName fills slot 2 and becomes nameEdit, tvConfirm fills slot 3 and becomes
        // confirmText, and tvCancel fills slot 4 and becomes cancelText.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    public DialogRenameStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogRenameStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit field comes first in the base order, so slot 2 is passed before slots 4, 3 and
        // 1.
        super(bindingComponent, root, 0
            , (StkEditText) bindings[2]
            , (TextView) bindings[4]
            , (StkTextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag, replacing the all-ones starting value once the constructor
                // calls this.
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
        // No values are bound, so the pass only resets the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
