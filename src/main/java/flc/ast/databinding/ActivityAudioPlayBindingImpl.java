/*
 * Binds the audio play screen's layout. The constructor walks the inflated view tree once into an
 * eight-slot array, passes the named views and the included top-style binding to the base class,
 * then marks everything dirty. The included binding is the only observed local field. Its change
 * callbacks set bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears both before
 * forwarding to the included binding. Every read or write of mDirtyFlags happens while holding the
 * lock on this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dongshu.ningle.R;

public class ActivityAudioPlayBindingImpl extends ActivityAudioPlayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the include, and 2 to 7 are the views with
        // ids listed below. The include entry says the include_top_style layout found under slot 0
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_top_style"}, new int[]{1}, new int[]{R.layout.include_top_style});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. For example, R.id.sbProgress lands in
        // bindings[6], which is then passed to the base as the SeekBar.
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSize, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.tvStart, 5);
        sViewsWithIds.put(R.id.sbProgress, 6);
        sViewsWithIds.put(R.id.tvEnd, 7);
    }

    public ActivityAudioPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAudioPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the included binding at field id 0, which is
        // the id onFieldChange expects. The arguments follow the base constructor's order, not
        // slot order.
        super(bindingComponent, root, 1
            , (IncludeTopStyleBinding) bindings[1]
            , (ImageView) bindings[4]
            , (SeekBar) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Registers the included binding as a child of this one before invalidateAll, which calls
        // into it.
        setContainedBinding(topStyle);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later; the line
        // above cleared the root's layout tag.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so hasPendingBindings stays true until both have
        // bound.
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (topStyle.hasPendingBindings()) {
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
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopStyle((IncludeTopStyleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning every field changed, sets bit 0x1 and returns true; any other id
     * returns false and marks nothing.
     */
    private boolean onChangeTopStyle(IncludeTopStyleBinding TopStyle, int fieldId) {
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
            // Flags are cleared before the included binding executes, so a change reported while
            // it runs sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
