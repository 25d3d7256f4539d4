/*
 * Binds fragment_ae_format_convert to its views. Inflation fills a four-slot array holding the
 * root, the player include, the format list and the start button, and the private constructor
 * passes those views to the base class and attaches the include as a child. Dirty state lives in
 * mDirtyFlags: bit 0x1 is a change reported by the player include and bit 0x2 is a full
 * invalidate. hasPendingBindings also asks the include. executeBindings only clears the flags and
 * runs the include's bindings, because this layout binds no expressions of its own.
 */
package com.valtaza.audio.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dongshu.ningle.R;

/**
 * Binding for fragment_ae_format_convert. Its only observed dependency is the player include.
 */
public class FragmentAeFormatConvertBindingImpl extends FragmentAeFormatConvertBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root (0) includes the player at slot 1; ids fill the slots after it.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_ae_player"}, new int[]{1}, new int[]{R.layout.layout_ae_player});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvFormat, 2);
        sViewsWithIds.put(R.id.btnStartConvert, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings;
     * the constructor then narrows it to 0x2 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentAeFormatConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: root, include and the two id views, which matches the highest
        // index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAeFormatConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; field 0 is the player include, which is the
        // case onFieldChange handles.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (LayoutAePlayerBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        // Makes the include a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.layoutPlayer);
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops a pending 0x1; that is harmless because 0x2
            // covers everything. The include is invalidated too, so both redraw on the same pass.
            mDirtyFlags = 0x2L;
        }
        layoutPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, even when this binding's own flags are clear.
        if (layoutPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set and stores nothing, since this binding has no variable field to
        // keep it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        layoutPlayer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutPlayer((LayoutAePlayerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutPlayer(LayoutAePlayerBinding LayoutPlayer, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true, so the change counts; any other id from
        // the include is ignored.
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
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // during the pass sets its bit again and stays recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutPlayer);
    }
    /* flag mapping
        flag 0 (0x1L): layoutPlayer
        flag 1 (0x2L): null
    flag mapping end*/
}
