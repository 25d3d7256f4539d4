/*
 * Binds the player block's seven id views from an eight-slot array: slot 0 is the root
 * LinearLayout and the ids take 1 to 7 in the order of sViewsWithIds. It observes nothing and
 * binds no expressions, so its only state is one dirty bit, 0x1, set by invalidateAll and cleared
 * by executeBindings. Screens that include it drive it through invalidateAll, hasPendingBindings
 * and executeBindingsOn.
 */
package com.valtaza.audio.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dongshu.ningle.R;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding for layout_ae_player, used both as an include and as a fragment root.
 */
public class LayoutAePlayerBindingImpl extends LayoutAePlayerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAudioName, 1);
        sViewsWithIds.put(R.id.ivPlayAnim, 2);
        sViewsWithIds.put(R.id.ivPlayPause, 3);
        sViewsWithIds.put(R.id.sbPlayTime, 4);
        sViewsWithIds.put(R.id.tvPlayTime, 5);
        sViewsWithIds.put(R.id.tvDuration, 6);
        sViewsWithIds.put(R.id.container, 7);
    }

    /**
     * All bits set until the first execute; the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutAePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null because this layout includes no other layout; 8 is the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LayoutAePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (SeekBar) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so code that has only the view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, since a full invalidate is the only dirty state this
                // binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing nested to ask, so the flag alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work: there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
