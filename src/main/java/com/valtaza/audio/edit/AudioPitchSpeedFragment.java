/*
 * Previews and renders a tempo and pitch change of the audio at mOriAudioPath. Two seek bars share
 * one listener; each move converts progress to a value between 0.5 and 2.0, stores it in mSpeed or
 * mPitch, applies it to the live player when one exists and refreshes both labels.
 * executeTransform then hands the stored values to EpEditor and writes the result under a name
 * built from the source file's name. The player views come from the included player block.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.dongshu.ningle.R;
import com.valtaza.audio.edit.databinding.FragmentAePitchSpeedBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Changes the speed and pitch of the original audio; the preview follows the seek bars.
 */
public class AudioPitchSpeedFragment extends BaseAudioGoSaveFragment<FragmentAePitchSpeedBinding>
        implements SeekBar.OnSeekBarChangeListener {

    /**
     * Range shared by the speed and the pitch seek bar, converted to and from progress by
     * ProgressConvertUtil.
     */
    private static final float MIN_VALUE = 0.5f;
    private static final float MAX_VALUE = 2.0f;
    /**
     * Steps of 0.1 from MIN_VALUE to MAX_VALUE.
     */
    private static final int MAX_PROGRESS = 15;

    /**
     * Both start at 1 and match the seek bars, since initView sets each bar to the progress for 1
     * before it attaches the listener.
     */
    private float mSpeed = 1f;
    private float mPitch = 1f;

    /**
     * Reads mSpeed and mPitch as last set by onProgressChanged. For example, a source named
     * song.mp3 gives song@ followed by the ae_audio_pitch_speed string and .mp3, placed by
     * WorkPathUtil.
     */
    public void executeTransform() {
        EpAudio epAudio = new EpAudio(mOriAudioPath);
        epAudio.setTempo(mSpeed);
        epAudio.setPitch(mPitch);
        // Same naming as crop: name@label.suffix, the format unchanged.
        String outPath = WorkPathUtil.generateAudioFilePathByName(
            FileUtils.getFileNameNoExtension(mOriAudioPath) + "@" + getString(R.string.ae_audio_pitch_speed)
                + "." + FileUtils.getFileExtension(mOriAudioPath));
        // The dialog is shown before the job starts; the listener the base class builds for
        // outPath receives the outcome.
        showDialog(getString(R.string.handling));
        EpEditor.audioExec(epAudio, outPath, createEditorListener(outPath));
    }

    /**
     * The player getters all point into the included layoutPlayer block.
     */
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
        // setMax comes before setProgress so the progress is read on the 15-step scale, and the
        // listener is attached last so this initial setProgress does not reach onProgressChanged.
        for (SeekBar seekBar : new SeekBar[]{mDataBinding.sbSpeed, mDataBinding.sbPitch}) {
            seekBar.setMax(MAX_PROGRESS);
            seekBar.setProgress(ProgressConvertUtil.value2progress(1f, MIN_VALUE, MAX_VALUE, MAX_PROGRESS));
            seekBar.setOnSeekBarChangeListener(this);
        }
        // The labels show the 1.0 defaults until the first move.
        showValues();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.layoutPlayer.container);
    }

    private void showValues() {
        mDataBinding.tvSpeed.setText(getString(R.string.ae_speed_fmt, mSpeed));
        mDataBinding.tvPitch.setText(getString(R.string.ae_pitch_fmt, mPitch));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float value = ProgressConvertUtil.progress2value(progress, MIN_VALUE, MAX_VALUE, MAX_PROGRESS);
        // In this class only sbSpeed and sbPitch are given this listener, so any bar other than
        // the speed bar is treated as pitch.
        if (seekBar == mDataBinding.sbSpeed) {
            mSpeed = value;
            // The player may not exist yet; the value is still stored and later used by
            // executeTransform.
            if (mAudioPlayer != null) {
                mAudioPlayer.setSpeed(value);
            }
        } else {
            mPitch = value;
            if (mAudioPlayer != null) {
                mAudioPlayer.setPitch(value);
            }
        }
        showValues();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Names fragment_ae_pitch_speed, which the app mapper pairs with
     * FragmentAePitchSpeedBindingImpl.
     */
    @Override
    public int onCreate() {
        return R.layout.fragment_ae_pitch_speed;
    }
}
