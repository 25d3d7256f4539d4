/*
 * Plays one audio file given by path, with a play/pause button and a seek bar. initView does all
 * the setup: it shows the file's name and size, fills the end label from the media duration,
 * creates the player with its listener, starts playback and then attaches the seek bar listener.
 * Player callbacks keep the button icon, seek bar and time labels in sync. The player is paused in
 * onPause and stopped in onDestroy, and initData has nothing to do.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dongshu.ningle.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioPlayBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioPlayActivity extends BaseAc<ActivityAudioPlayBinding> {
    private AudioPlayerImpl mAudioPlayer;

    private String mAudioPath;
    private boolean hasFirstListen;

    /**
     * The path is passed as the string extra "path", read back in initView.
     */
    public static void start(Context context, String audioPath) {
        Intent intent = IntentUtil.getIntent(context, AudioPlayActivity.class);
        intent.putExtra("path", audioPath);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_play;
    }

    @Override
    public void initView() {
        hasFirstListen = false;
        mAudioPath = getIntent().getStringExtra("path");
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.audio_play_title);
        mDataBinding.topStyle.ivSave.setVisibility(View.GONE);

        // Size and name come from the path alone, before any playback.
        mDataBinding.tvSize.setText(FileUtils.getSize(mAudioPath));
        mDataBinding.tvName.setText(FileUtils.getFileName(mAudioPath));
        mDataBinding.tvStart.setText("00:00");

        mDataBinding.ivPlay.setOnClickListener(this);
        // Before playback the end label shows the duration read from the file. The first player
        // update replaces it with TimeUtil.getMmss(total) once the total differs from the seek bar
        // max.
        mDataBinding.tvEnd.setText(TimeUtils.millis2String(MediaUtil.getDuration(mAudioPath), "mm:ss"));

        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.zanting1);
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.bofang1);
                }
            }

            @Override
            public void onUpdatePlayTime(int current, int total) {
                if (mDataBinding.sbProgress.getMax() != total) {
                    mDataBinding.sbProgress.setMax(total);
                    mDataBinding.tvEnd.setText(TimeUtil.getMmss(total));
                }
                mDataBinding.sbProgress.setProgress(current);
                // Progress updates format the current time with TimeUtils.millis2String, while
                // user seeks use TimeUtil.getMmss for the same label.
                mDataBinding.tvStart.setText(TimeUtils.millis2String(current, "mm:ss"));
            }
        });
        // Playback starts after the listener is attached, so the first play-state change is received.
        mAudioPlayer.play(mAudioPath);
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek the player; progress set from onUpdatePlayTime
                // arrives with fromUser false and is skipped.
                if (!fromUser) {
                    return;
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    mDataBinding.tvStart.setText(TimeUtil.getMmss(progress));
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {}

            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.ivPlay) {
                // Playback is toggled directly in onClick, after the fast-click check, rather than
                // being passed to super.onClick.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) mAudioPlayer.stop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paused in onPause so audio stops when the screen leaves the foreground; onDestroy stops
        // the player fully.
        if (mAudioPlayer != null) mAudioPlayer.pause();
    }

    @Override
    public void initData() {}
}
