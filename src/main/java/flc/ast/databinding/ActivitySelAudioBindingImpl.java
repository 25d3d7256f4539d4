/*
 * Binds the audio picker screen's layout, whose scrolling root holds a LinearLayout that includes
 * the top-style layout. The constructor fills a seven-slot array, hands the views and the included
 * binding to the base class, and registers that binding as a child. Invalidating, checking for
 * pending work, setting the lifecycle owner and executing are each passed on to the included
 * binding as well. The included binding is observed as field 0; a whole-binding change in it sets
 * bit 0x1, and invalidateAll sets bit 0x2.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dongshu.ningle.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivitySelAudioBindingImpl extends ActivitySelAudioBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the StkNestedScrollView root, 1 the LinearLayout holding the include,
        // 2 the include's binding, and 3 to 6 the views with ids. Here the include sits under slot
        // 1, not under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"include_top_style"}, new int[]{2}, new int[]{R.layout.include_top_style});
        sViewsWithIds = new SparseIntArray();
        // For example, rlEv5Container fills slot 6 and becomes container2, while rlEv1Container
        // fills slot 3 and becomes container1.
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvNotData, 5);
        sViewsWithIds.put(R.id.rlEv5Container, 6);
    }

    public ActivitySelAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IncludeTopStyleBinding) bindings[2]
            , (StkRelativeLayout) bindings[3]
            , (StkRelativeLayout) bindings[6]
            , (StkRecycleView) bindings[4]
            , (TextView) bindings[5]
            );
        // Makes titleBar a child of this binding before invalidateAll calls into it.
        setContainedBinding(titleBar);
        ((StkNestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Both the root and the inner LinearLayout have had their layout tags cleared by now; this
        // stores the binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2, dropping any earlier bits and the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both sides report pending work until the
        // next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when the title bar still has work, even if this binding's flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding uses the same lifecycle as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field, the included binding, so any other id falls
                // through to false.
                return onChangeTitleBar((IncludeTopStyleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning all fields changed, sets bit 0x1 and returns true; other ids change
     * nothing.
     */
    private boolean onChangeTitleBar(IncludeTopStyleBinding TitleBar, int fieldId) {
        // 0 is the id that stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a title bar change reported during the call below sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included binding's own pending pass after this binding's flags are clear.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
