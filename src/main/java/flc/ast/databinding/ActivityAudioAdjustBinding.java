/*
 * Holds every view of the audio adjust screen for its generated subclass. These are an included
 * top bar, the play button, a play seek bar with current-time and duration labels, and name and
 * size labels. Speed and tone each get minus and plus buttons, a seek bar and a value label, and
 * there is a StkRelativeLayout container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the adjust screen: top bar, player controls and the speed and pitch controls.
 */
public abstract class ActivityAudioAdjustBinding extends ViewDataBinding {
    /**
     * A nested binding for the included top bar, not a view, so its own views are reached through
     * it.
     */
    @NonNull
    public final IncludeTopStyleBinding topStyle;
    @NonNull
    public final ImageView ivMusicSpeedAdd;
    @NonNull
    public final ImageView ivMusicSpeedMinus;
    @NonNull
    public final ImageView ivMusicToneAdd;
    /**
     * Each of speed and tone has a minus/plus pair, a seek bar and a value label, all named after
     * it.
     */
    @NonNull
    public final ImageView ivMusicToneMinus;
    @NonNull
    public final ImageView ivPlay;
    /**
     * Typed as StkRelativeLayout, so users of the field get that class's API.
     */
    @NonNull
    public final StkRelativeLayout rlEv1Container;
    @NonNull
    public final SeekBar seekSpeed;
    @NonNull
    public final SeekBar seekTone;
    /**
     * Playback position bar, distinct from the speed and tone bars.
     */
    @NonNull
    public final SeekBar seekPlay;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvSpeedValue;
    @NonNull
    public final TextView tvToneValue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    /**
     * Pairs with tvDuration as the current and total time beside seekPlay.
     */
    @NonNull
    public final TextView tvCurrentTime;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the views in
     * exactly this order.
     */
    public ActivityAudioAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeTopStyleBinding topStyle
        , ImageView ivMusicSpeedAdd
        , ImageView ivMusicSpeedMinus
        , ImageView ivMusicToneAdd
        , ImageView ivMusicToneMinus
        , ImageView ivPlay
        , StkRelativeLayout rlEv1Container
        , SeekBar seekSpeed
        , SeekBar seekTone
        , SeekBar seekPlay
        , TextView tvDuration
        , TextView tvSpeedValue
        , TextView tvToneValue
        , TextView tvName
        , TextView tvSize
        , TextView tvCurrentTime
        ) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.topStyle = topStyle;
        this.ivMusicSpeedAdd = ivMusicSpeedAdd;
        this.ivMusicSpeedMinus = ivMusicSpeedMinus;
        this.ivMusicToneAdd = ivMusicToneAdd;
        this.ivMusicToneMinus = ivMusicToneMinus;
        this.ivPlay = ivPlay;
        this.rlEv1Container = rlEv1Container;
        this.seekSpeed = seekSpeed;
        this.seekTone = seekTone;
        this.seekPlay = seekPlay;
        this.tvDuration = tvDuration;
        this.tvSpeedValue = tvSpeedValue;
        this.tvToneValue = tvToneValue;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvCurrentTime = tvCurrentTime;
    }
}
