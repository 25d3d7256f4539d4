/*
 * Base for single-file audio screens that share one player panel. initView reads the path
 * argument, binds the views the subclass returns (any of them may be null), creates the player
 * through createAudioPlayer and starts it when autoPlay allows. The player reports back through
 * IAudioPlayer.IListener: onUpdatePlayTime drives the seek bar and time labels, and onPlayChange
 * swaps the play/pause icon and runs the background animation. The player pauses in onPause,
 * resumes in onResume and stops in onDestroyView.
 */
package com.valtaza.audio.edit;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.FileUtils;
import com.dongshu.ningle.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.ViewUtil;

public abstract class BaseAudioPlayFragment<DB extends ViewDataBinding>
        extends BaseNoModelFragment<DB>
        implements IAudioPlayer.IListener {

    public ImageView mIvPlayAnim;
    public ImageView mIvPlayPause;
    public TextView mTvAudioName;
    public TextView mTvPlayTime;
    public SeekBar mSbPlayTime;
    public TextView mTvDuration;
    public IAudioPlayer mAudioPlayer;
    /**
     * Source path from the arguments. Subclasses may replace it, as the voice change screen does
     * after converting to WAV.
     */
    public String mOriAudioPath;

    /**
     * Set only when the play animation view has an AnimationDrawable background; otherwise
     * playback shows no animation.
     */
    private AnimationDrawable mPlayAnim;

    /**
     * Creates the subclass by reflection with the path in its arguments. If that fails, the stack
     * trace is printed and null is returned.
     */
    public static BaseAudioPlayFragment newInstance(
            Class<? extends BaseAudioPlayFragment> fragmentCls, @NonNull String path) {
        BaseAudioPlayFragment fragment = null;
        try {
            fragment = fragmentCls.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Toggles between pausing and resuming the file already loaded. Playback itself is started
     * with play, in initView or by a subclass.
     */
    public void clickPlayPause() {
        if (mAudioPlayer == null) {
            return;
        }
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        } else {
            mAudioPlayer.resume();
        }
    }

    /**
     * Hook for subclasses that need a different player. It is called once in initView, after the
     * views are bound.
     */
    @NonNull
    public IAudioPlayer createAudioPlayer() {
        return new AudioPlayerImpl();
    }

    public abstract TextView getAudioNameView();

    public abstract ImageView getPlayAnimView();

    public abstract ImageView getPlayPauseView();

    public abstract TextView getPlayTimeView();

    public abstract SeekBar getPlayTimeSeekBar();

    public abstract TextView getDurationView();

    /**
     * Subclasses return false to skip the initial play call.
     */
    public boolean autoPlay() {
        return true;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOriAudioPath = arguments.getString("path");
        }
        // A missing file stops setup here, so no player is created. The null checks in the
        // lifecycle and click handlers then make them do nothing.
        if (!FileUtils.isFileExists(mOriAudioPath)) {
            return;
        }

        mIvPlayAnim = getPlayAnimView();
        if (mIvPlayAnim != null) {
            Drawable background = mIvPlayAnim.getBackground();
            if (background != null && background instanceof AnimationDrawable) {
                mPlayAnim = (AnimationDrawable) background;
            }
        }

        mTvAudioName = getAudioNameView();
        ViewUtil.setViewText(mTvAudioName, FileUtils.getFileName(mOriAudioPath));

        mIvPlayPause = getPlayPauseView();
        if (mIvPlayPause != null) {
            mIvPlayPause.setOnClickListener(v -> clickPlayPause());
        }
        mTvPlayTime = getPlayTimeView();
        mTvDuration = getDurationView();
        mSbPlayTime = getPlayTimeSeekBar();
        if (mSbPlayTime != null) {
            mSbPlayTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags seek. setProgress in onUpdatePlayTime also fires this
                    // callback with fromUser false, and that call must not seek.
                    if (!fromUser) {
                        return;
                    }
                    if (mAudioPlayer != null) {
                        mAudioPlayer.seekTo(progress);
                        ViewUtil.setViewText(mTvPlayTime, TimeUtil.getMmss(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }

        // The listener is set before play, so updates from the first playback reach this fragment.
        mAudioPlayer = createAudioPlayer();
        mAudioPlayer.setListener(this);
        if (autoPlay()) {
            mAudioPlayer.play(mOriAudioPath);
        }
    }

    @Override
    public void onUpdatePlayTime(int curr, int total) {
        // The max and the duration label change only when the total changes. For example, the
        // first callback with total 180000 sets the max to 180000 once, and later callbacks only
        // move the progress and the time label.
        if (mSbPlayTime != null && mSbPlayTime.getMax() != total) {
            mSbPlayTime.setMax(total);
            ViewUtil.setViewText(mTvDuration, TimeUtil.getMmss(total));
        }
        if (mSbPlayTime != null) {
            mSbPlayTime.setProgress(curr);
        }
        ViewUtil.setViewText(mTvPlayTime, TimeUtil.getMmss(curr));
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        // Without a play/pause view, the animation is not started or stopped either.
        if (mIvPlayPause != null) {
            if (isPlaying) {
                mIvPlayPause.setImageResource(R.drawable.ic_ae_pause);
                if (mPlayAnim != null) {
                    mPlayAnim.start();
                }
            } else {
                mIvPlayPause.setImageResource(R.drawable.ic_ae_play);
                if (mPlayAnim != null) {
                    mPlayAnim.stop();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            mAudioPlayer.resume();
        }
    }
}
