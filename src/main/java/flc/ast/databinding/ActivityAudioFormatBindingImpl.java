/*
 * Binds the audio-format screen into an 11-slot array: a scroll root, a container with the
 * included top-style header, the file name, size and playback row, and the StkRecycleView of
 * formats in slot 10. With no variables or expressions, the flag methods only mark a rebind as
 * pending and hand each step to the header binding.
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

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioFormatBindingImpl extends ActivityAudioFormatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 holds the include, whose binding becomes slot 2 and is cast to
        // IncludeTopStyleBinding below.
        sIncludes.setIncludes(1, new String[]{"include_top_style"}, new int[]{2}, new int[]{R.layout.include_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.tvStart, 7);
        sViewsWithIds.put(R.id.sbProgress, 8);
        sViewsWithIds.put(R.id.tvEnd, 9);
        // The format list takes the last slot, 10, which is why the array has 11 entries.
        sViewsWithIds.put(R.id.rvFormat, 10);
    }

    /**
     * Every bit is set at construction, so the binding is pending before invalidateAll narrows it
     * to flag 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityAudioFormatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityAudioFormatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers topStyle. The casts, such as slot 10 to StkRecycleView and
        // slot 8 to SeekBar, must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (IncludeTopStyleBinding) bindings[2]
                , (ImageView) bindings[6]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[10]
                , (SeekBar) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        setContainedBinding(this.topStyle);
        StkNestedScrollView mboundView0 = (StkNestedScrollView) bindings[0];
        mboundView0.setTag(null);
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        // Construction ends by invalidating, which schedules the first binding pass for the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // The header's own pending state also counts.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true and stores nothing.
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
        if (fieldId == 0) {
            // Done under the lock, as is every read and write of mDirtyFlags here.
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
            mDirtyFlags = 0;
        }
        // Only the include has work to do, so the pass ends after executeBindingsOn.
        executeBindingsOn(topStyle);
    }
    /* flag mapping
        flag 0 (0x1L): topStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
