/*
 * Lets the user mark a time range on a track view over the playing audio and saves that range as a
 * new file. Playback updates give the track view its duration once and its play position on every
 * tick. Range edits seek the player to the moved edge, and executeCrop turns the range into an
 * EpAudio clip written to a path from WorkPathUtil.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.banshengyanyu.bottomtrackviewlib.listener.TrackViewListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.ningle.R;
import com.valtaza.audio.edit.databinding.FragmentAeCropBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.WorkPathUtil;

public class AudioCropFragment extends BaseAudioGoSaveFragment<FragmentAeCropBinding> {

    /**
     * Set on the first playback update so the track view's duration is assigned once rather than
     * on every tick.
     */
    private boolean isInitTrackViewDuration = false;

    public void executeCrop() {
        // A range running from 0 to the full duration would copy the file unchanged, so the user
        // is asked to set a range instead.
        if (mDataBinding.trackView.getStartTime() == 0 && mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()) {
            ToastUtils.showShort(R.string.ae_set_crop_range);
            return;
        }

        EpAudio epAudio = new EpAudio(mOriAudioPath);
        // Track view times are in milliseconds while clip takes seconds: a range of 1500 to 4000
        // ms gives a start of 1.5 and a length of 2.5.
        float seconds = (float) mDataBinding.trackView.getStartTime() / 1000;
        float duration = (float) mDataBinding.trackView.getEndTime() / 1000 - seconds;
        // An end earlier than the start would give a negative length, so the length is clamped to
        // zero.
        if (duration < 0) {
            duration = 0;
        }
        epAudio.clip(seconds, duration);
        String name = FileUtils.getFileNameNoExtension(mOriAudioPath);
        String suffix = FileUtils.getFileExtension(mOriAudioPath);
        // The name keeps the source base name and extension and puts the crop label after an @, so
        // song.mp3 becomes song@<label>.mp3.
        String outPath = WorkPathUtil.generateAudioFilePathByName(
            name + "@" + getString(R.string.ae_audio_crop) + "." + suffix);
        showDialog(getString(R.string.saving));
        List<EpAudio> epMediaList = new ArrayList<>();
        epMediaList.add(epAudio);
        // The single clipped input is passed to audioConcat, so the output holds only the selected
        // segment.
        EpEditor.audioConcat(epMediaList, outPath, createEditorListener(outPath));
    }

    @Override
    public TextView getAudioNameView() {
        return mDataBinding.layoutPlayer.tvAudioName;
    }

    @Override
    public TextView getDurationView() {
        return mDataBinding.layoutPlayer.tvDuration;
    }

    @Override
    public ImageView getPlayAnimView() {
        return mDataBinding.layoutPlayer.ivPlayAnim;
    }

    @Override
    public ImageView getPlayPauseView() {
        return mDataBinding.layoutPlayer.ivPlayPause;
    }

    @Override
    public SeekBar getPlayTimeSeekBar() {
        return mDataBinding.layoutPlayer.sbPlayTime;
    }

    @Override
    public TextView getPlayTimeView() {
        return mDataBinding.layoutPlayer.tvPlayTime;
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.trackView.setListener(new TrackViewListener() {
            @Override
            public void onRangeChanged(long startTime, long endTime) {
                // Any change to the range seeks the player to the new start and resumes, so the
                // user hears where the range now begins.
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) startTime);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onStartTimeChanged(long startTime) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) startTime);
                    mAudioPlayer.resume();
                }
            }

            @Override
            public void onEndTimeChanged(long endTime) {
                // Dragging the end handle seeks to the end point itself, so playback resumes from
                // the new end.
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) endTime);
                    mAudioPlayer.resume();
                }
            }
        });
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.layoutPlayer.container);
    }

    @Override
    public void onUpdatePlayTime(int playTime, int duration) {
        super.onUpdatePlayTime(playTime, duration);
        if (!isInitTrackViewDuration) {
            isInitTrackViewDuration = true;
            mDataBinding.trackView.setDuration(duration);
        }
        mDataBinding.trackView.setPlayTime(playTime);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_crop;
    }
}
