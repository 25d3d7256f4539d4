/*
 * Gives the crop screen's code typed, final references to its views, so nothing has to be looked
 * up by id. A generated subclass inflates the layout, finds each view and passes it to the
 * constructor, which stores it once. No field changes after that. The nested top-bar binding
 * stands for an included layout. The track view, seek bar and play button sit beside the text
 * labels for file name, size, playback times and the three range times.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the crop screen: top bar, player controls, track view and the range time labels.
 */
public abstract class ActivityAudioCropBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTopStyleBinding topStyle;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final SeekBar sbProgress;
    @NonNull
    public final StkAudioTrackView trackView;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvMusicCropEndTime;
    @NonNull
    public final TextView tvMusicCropSelTime;
    @NonNull
    public final TextView tvMusicCropStartTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvStart;

    public ActivityAudioCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeTopStyleBinding topStyle
        , ImageView ivPlay
        , StkRelativeLayout rlEv1Container
        , SeekBar sbProgress
        , StkAudioTrackView trackView
        , TextView tvEnd
        , TextView tvMusicCropEndTime
        , TextView tvMusicCropSelTime
        , TextView tvMusicCropStartTime
        , TextView tvName
        , TextView tvSize
        , TextView tvStart
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.ivPlay = ivPlay;
        this.rlEv1Container = rlEv1Container;
        this.sbProgress = sbProgress;
        this.trackView = trackView;
        this.tvEnd = tvEnd;
        this.tvMusicCropEndTime = tvMusicCropEndTime;
        this.tvMusicCropSelTime = tvMusicCropSelTime;
        this.tvMusicCropStartTime = tvMusicCropStartTime;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvStart = tvStart;
    }
}
