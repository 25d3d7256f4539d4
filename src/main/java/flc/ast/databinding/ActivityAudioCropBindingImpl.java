/*
 * Binds the audio-crop screen into a 14-slot array: a scroll root, a container with the included
 * top-style header, the file info and playback row, a StkAudioTrackView and three crop time
 * labels. There are no variables or expressions, so rebinding only clears the flags and hands the
 * work to the included header binding.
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

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.dongshu.ningle.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityAudioCropBindingImpl extends ActivityAudioCropBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1 is the LinearLayout inside the scroll root, and the include's binding is placed
        // in slot 2.
        sIncludes.setIncludes(1, new String[]{"include_top_style"}, new int[]{2}, new int[]{R.layout.include_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvSize, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.tvStart, 7);
        sViewsWithIds.put(R.id.sbProgress, 8);
        sViewsWithIds.put(R.id.tvEnd, 9);
        // The track view takes slot 10, between the playback controls and the start, selected and
        // end time labels in slots 11 to 13.
        sViewsWithIds.put(R.id.trackView, 10);
        sViewsWithIds.put(R.id.tvMusicCropStartTime, 11);
        sViewsWithIds.put(R.id.tvMusicCropSelTime, 12);
        sViewsWithIds.put(R.id.tvMusicCropEndTime, 13);
    }

    public long mDirtyFlags = -1L;

    public ActivityAudioCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityAudioCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. The crop labels come from slots 13, 12 and 11, so
        // the end, selected and start time views are passed in that sequence.
        super(bindingComponent, root, 1
                , (IncludeTopStyleBinding) bindings[2]
                , (ImageView) bindings[6]
                , (StkRelativeLayout) bindings[3]
                , (SeekBar) bindings[8]
                , (StkAudioTrackView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
        );
        // Making topStyle a contained binding lets its field changes arrive through onFieldChange
        // as local field 0.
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
            mDirtyFlags = 0x2L;
        }
        // The include gets its own invalidate, because this binding's flags do not cover its
        // views.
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
        // Checks this binding's own flags under the lock first, then checks the include outside
        // the lock.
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
        // Passed on so the included header observes the same lifecycle owner as this screen.
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId 0, topStyle, is the only observed field, and any other id returns
                // false.
                return onChangeTopStyle((IncludeTopStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopStyle(IncludeTopStyleBinding TopStyle, int fieldId) {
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
        // Resets the flags, then runs the include's pending bindings. Nothing else is set on the
        // views here.
        executeBindingsOn(topStyle);
    }
    /* flag mapping
        flag 0 (0x1L): topStyle
        flag 1 (0x2L): null
    flag mapping end*/
}
