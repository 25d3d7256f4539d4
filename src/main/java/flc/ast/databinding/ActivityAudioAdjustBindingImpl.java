/*
 * Binds the audio-adjust screen's layout to typed view fields. mapBindings walks the inflated tree
 * into an 18-slot array, and the private constructor hands those slots to the base class. The
 * header comes from an included top-style layout that has its own binding. The layout has no
 * variables or expressions, so the flag methods only track whether a rebind is pending and forward
 * each step to the included binding.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioAdjustBindingImpl extends ActivityAudioAdjustBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 1, the LinearLayout, includes include_top_style, and that include's binding lands
        // in slot 2.
        sIncludes.setIncludes(1, new String[]{"include_top_style"}, new int[]{2}, new int[]{R.layout.include_top_style});
        // Maps each view id to its slot, filling slots 3 to 17. Slots 0 to 2 are the root, the
        // container and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.tvStart, 7);
        sViewsWithIds.put(R.id.sbProgress, 8);
        sViewsWithIds.put(R.id.tvEnd, 9);
        sViewsWithIds.put(R.id.tvMusicSpeedNum, 10);
        sViewsWithIds.put(R.id.ivMusicSpeedMinus, 11);
        sViewsWithIds.put(R.id.sbMusicSpeed, 12);
        sViewsWithIds.put(R.id.ivMusicSpeedAdd, 13);
        sViewsWithIds.put(R.id.tvMusicToneNum, 14);
        sViewsWithIds.put(R.id.ivMusicToneMinus, 15);
        sViewsWithIds.put(R.id.sbMusicTone, 16);
        sViewsWithIds.put(R.id.ivMusicToneAdd, 17);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until a binding pass clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityAudioAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityAudioAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only topStyle as field 0. Each
        // cast takes the slot given by sViewsWithIds: slot 13 is ivMusicSpeedAdd and slot 11 is
        // ivMusicSpeedMinus.
        super(bindingComponent, root, 1
                , (IncludeTopStyleBinding) bindings[2]
                , (ImageView) bindings[13]
                , (ImageView) bindings[11]
                , (ImageView) bindings[17]
                , (ImageView) bindings[15]
                , (ImageView) bindings[6]
                , (StkRelativeLayout) bindings[3]
                , (SeekBar) bindings[12]
                , (SeekBar) bindings[16]
                , (SeekBar) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        // Registers the include as a child binding so its changes and its lifecycle reach this
        // binding.
        setContainedBinding(this.topStyle);
        StkNestedScrollView mboundView0 = (StkNestedScrollView) bindings[0];
        mboundView0.setTag(null);
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 has no expression behind it. Setting it only makes hasPendingBindings true
            // until the next executeBindings.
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
        // Pending work in the include also counts, so a change in the top bar alone still reports
        // a rebind as pending.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and every id is reported as accepted.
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
        // Only fieldId 0 marks this binding dirty, by setting flag 0. Any other field change in
        // the include returns false.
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
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the pass just clears the flags and rebinds
        // the include.
        executeBindingsOn(topStyle);
    }
    /* flag mapping
        flag 0 (0x1L): topStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
