/*
 * Binds the audio-compound layout into a five-slot array and exposes its add frame, container,
 * remix list and the included top-style header. Here the root LinearLayout itself holds the
 * include. With no variables, the remaining methods only keep the pending-rebind flags in step
 * with the include.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dongshu.ningle.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioCompoundBindingImpl extends ActivityAudioCompoundBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the root here, so the include hangs directly off it, and its binding fills
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"include_top_style"}, new int[]{1}, new int[]{R.layout.include_top_style});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 4. The constructor passes them in field order, so flAdd comes
        // from slot 3 before the include from slot 1.
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.flAdd, 3);
        sViewsWithIds.put(R.id.rvMusicRemixList, 4);
    }

    /**
     * -1 marks everything dirty from construction until the first binding pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityAudioCompoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAudioCompoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3]
                , (IncludeTopStyleBinding) bindings[1]
                , (StkRelativeLayout) bindings[2]
                , (StkRecycleView) bindings[4]
        );
        setContainedBinding(this.topStyle);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        // Apart from the include, the root is the only bound view, so it is the only tag cleared.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with flag 1 alone, then invalidates the include as well, so
            // both rebind on the next pass.
            mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopStyle((IncludeTopStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopStyle(IncludeTopStyleBinding TopStyle, int fieldId) {
        // Sets flag 0 when the include reports field 0 changing. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset before the include rebinds, so a change that arrives during the pass
            // sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    /* flag mapping
        flag 0 (0x1L): topStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
