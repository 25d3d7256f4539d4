/*
 * Gives the format screen's code typed, final references to its views. A generated subclass
 * inflates the layout and hands each view to the constructor, which stores it once. It has the
 * same player controls and labels as the crop screen, with the format list in place of the track
 * view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the format screen: top bar, player controls and the format grid.
 */
public abstract class ActivityAudioFormatBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTopStyleBinding topStyle;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvFormat;
    @NonNull
    public final SeekBar sbProgress;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvStart;

    /**
     * Stores each view in its same-named field after ViewDataBinding is set up. Every argument
     * must be non-null, as the field annotations require.
     */
    public ActivityAudioFormatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeTopStyleBinding topStyle
        , ImageView ivPlay
        , StkRelativeLayout rlEv1Container
        , StkRecycleView rvFormat
        , SeekBar sbProgress
        , TextView tvEnd
        , TextView tvName
        , TextView tvSize
        , TextView tvStart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.ivPlay = ivPlay;
        this.rlEv1Container = rlEv1Container;
        this.rvFormat = rvFormat;
        this.sbProgress = sbProgress;
        this.tvEnd = tvEnd;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvStart = tvStart;
    }
}
