package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.j0;
import com.blankj.utilcode.util.p;
import com.dongshu.ningle.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioPlayBinding;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen that plays the audio file at the given path with a seek bar and play/pause control.
 */
public class AudioPlayActivity extends BaseAc<ActivityAudioPlayBinding> {
    private AudioPlayerImpl mAudioPlayer;

    private String mAudioPath;
    private boolean hasFirstListen;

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
        ((ActivityAudioPlayBinding) mDataBinding).a.a.setOnClickListener(this);
        ((ActivityAudioPlayBinding) mDataBinding).a.c.setText(R.string.audio_play_title);
        ((ActivityAudioPlayBinding) mDataBinding).a.b.setVisibility(View.GONE);

        ((ActivityAudioPlayBinding) mDataBinding).f.setText(p.n(mAudioPath));
        ((ActivityAudioPlayBinding) mDataBinding).e.setText(p.k(mAudioPath));
        ((ActivityAudioPlayBinding) mDataBinding).g.setText("00:00");

        ((ActivityAudioPlayBinding) mDataBinding).b.setOnClickListener(this);
        ((ActivityAudioPlayBinding) mDataBinding).d.setText(j0.b(MediaUtil.getDuration(mAudioPath), "mm:ss"));

        mAudioPlayer = new AudioPlayerImpl();
        // Playback starts before the listener is attached, so if the player reports state
        // immediately on play, that update is not received here.
        mAudioPlayer.play(mAudioPath);
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onPlayChange(boolean isPlaying) {
                if (isPlaying) {
                    ((ActivityAudioPlayBinding) mDataBinding).b.setImageResource(R.drawable.zanting1);
                } else {
                    ((ActivityAudioPlayBinding) mDataBinding).b.setImageResource(R.drawable.bofang1);
                }
            }

            @Override
            public void onUpdatePlayTime(int current, int total) {
                if (((ActivityAudioPlayBinding) mDataBinding).c.getMax() != total) {
                    ((ActivityAudioPlayBinding) mDataBinding).c.setMax(total);
                    ((ActivityAudioPlayBinding) mDataBinding).d.setText(TimeUtil.getMmss(total));
                }
                ((ActivityAudioPlayBinding) mDataBinding).c.setProgress(current);
                ((ActivityAudioPlayBinding) mDataBinding).g.setText(j0.b(current, "mm:ss"));
            }
        });
        ((ActivityAudioPlayBinding) mDataBinding).c.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Ignores progress set by onUpdatePlayTime so playback is not fed back into seeks.
                if (!fromUser) {
                    return;
                }
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo(progress);
                    ((ActivityAudioPlayBinding) mDataBinding).g.setText(TimeUtil.getMmss(progress));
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
                // Play/pause is handled directly in onClick, so onClickCallback is never used for
                // it here.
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
        // Pauses rather than stops so playback can resume from the same point; the player is
        // released only in onDestroy.
        if (mAudioPlayer != null) mAudioPlayer.pause();
    }

    @Override
    public void initData() {}
}
