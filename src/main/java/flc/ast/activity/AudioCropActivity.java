/*
 * Lets the user pick a time range of an audio file on a track view, preview it, and save it as a
 * new file. initData reads the AudioBean handed over by start, wires the track view callbacks that
 * update startMusicTime and endMusicTime, then setPlayer creates the player and starts playback.
 * The player's time updates drive the seek bar and track view, and pause playback once the current
 * time reaches endMusicTime. Saving asks for a name through RenameDialog, then musicCrop clips the
 * chosen range with EpAudio and writes it into "/AudioRecord", closing this screen and
 * SelAudioActivity on success.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.listener.TrackViewListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.ningle.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAudioCropBinding;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioCropActivity extends BaseAc<ActivityAudioCropBinding> {

    private AudioBean mAudioBean;

    private IAudioPlayer mAudioPlayer;

    private boolean isInitTrackViewDuration = false;  //初始化轨道时间是否完成
    private String musicPath = "";
    /**
     * Range bounds in the track view's time units, which musicCrop treats as milliseconds by
     * dividing by 1000; both start at 0 until the track view or the first player update sets them.
     */
    private int startMusicTime = 0;
    private int endMusicTime = 0;

    /**
     * Packs the bean as the serializable extra "data", which initView reads back and casts to
     * AudioBean.
     */
    public static void start(Context context, AudioBean bean) {
        Intent intent = IntentUtil.getIntent(context, AudioCropActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_crop;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        Bundle extras = getIntent().getExtras();
        mAudioBean = (AudioBean) extras.getSerializable("data");
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.crop_title);
        mDataBinding.topStyle.ivSave.setOnClickListener(this);

        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a bean the player is never created, so no labels, track listener or playback are
        // set up.
        if (mAudioBean == null) return;
        mDataBinding.tvName.setText(mAudioBean.getName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(mAudioBean.getSize()));

        musicPath = mAudioBean.getPath();

        //轨道
        mDataBinding.trackView.setListener(new TrackViewListener() {
            @Override
            public void onEndTimeChanged(long endTime) {
                // The long times from the track view are narrowed to int.
                endMusicTime = (int) endTime;
                setMusicTime();
            }

            @Override
            public void onStartTimeChanged(long startTime) {
                startMusicTime = (int) startTime;
                setMusicTime();
            }

            @Override
            public void onRangeChanged(long startTime, long endTime) {
                startMusicTime = (int) startTime;
                endMusicTime = (int) endTime;
                setMusicTime();
            }
        });
        setPlayer();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPlay) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                // A range ending before the full length would make the player pause again at once,
                // because playback stops at endMusicTime; seeking to the start first replays the
                // range. For example, with a max of 60000 and an end of 30000, play restarts at
                // startMusicTime. When the range reaches the end, play continues from the current
                // position.
                if (endMusicTime < mDataBinding.sbProgress.getMax()) {
                    mAudioPlayer.seekTo(startMusicTime);
                }
                mAudioPlayer.resume();
            }
        } else if (id == R.id.ivSave) {
            // Saving is refused while the range still covers the whole track (start 0 and end
            // equal to the duration), since the output would cover the same span as the input.
            if (mDataBinding.trackView.getStartTime() == 0 && mDataBinding.trackView.getEndTime() == mDataBinding.trackView.getDuration()){
                ToastUtils.showShort(R.string.ae_set_crop_range);
                return;
            }
            showRenameDialog();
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
        if (mAudioPlayer != null) mAudioPlayer.pause();
    }

    //设置时间
    private void setMusicTime() {
        // Shows the start, the selected length (end minus start) and the end; for example, a start
        // of 5000 and an end of 20000 show a length of 15000 formatted by TimeUtil.getMmss. The
        // player then seeks to the start and resumes, so the new range is previewed at once.
        mDataBinding.tvMusicCropStartTime.setText(TimeUtil.getMmss(startMusicTime));
        mDataBinding.tvMusicCropSelTime.setText(TimeUtil.getMmss(endMusicTime - startMusicTime));
        mDataBinding.tvMusicCropEndTime.setText(TimeUtil.getMmss(endMusicTime));
        if (mAudioPlayer != null) {
            mAudioPlayer.seekTo(startMusicTime);
            mAudioPlayer.resume();
        }
    }

    //设置播放器
    private void setPlayer() {
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by onUpdatePlayTime arrives with fromUser false and is ignored, so
                // only drags by the user seek the player.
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

        // The player is created after the track view listener is set, and play is called last,
        // once its own listener is attached.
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
                // Whenever the reported total differs from the seek bar max, the max, end labels
                // and endMusicTime are reset to the total, so before the user moves the range,
                // preview runs to the end of the file.
                if (mDataBinding.sbProgress.getMax() != total) {
                    mDataBinding.sbProgress.setMax(total);
                    mDataBinding.tvEnd.setText(TimeUtil.getMmss(total));
                    mDataBinding.tvMusicCropEndTime.setText(TimeUtil.getMmss(total));
                    endMusicTime = total;
                }
                mDataBinding.sbProgress.setProgress(current);
                mDataBinding.tvStart.setText(TimeUtil.getMmss(current));
                // The track view duration is set only on the first update, guarded by the flag.
                if (!isInitTrackViewDuration) {
                    isInitTrackViewDuration = true;
                    mDataBinding.trackView.setDuration(total);
                }
                mDataBinding.trackView.setPlayTime(current);

                // Enforces the range end during preview by pausing once playback passes
                // endMusicTime.
                if (current >= endMusicTime) {
                    mAudioPlayer.pause();
                }
            }
        });
        mAudioPlayer.play(musicPath);
    }

    private void showRenameDialog() {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                // The entered name becomes the base name of the output file.
                musicCrop(name);
            }
        });
        dialog.show();
    }

    //音频剪切
    private void musicCrop(String name) {
        EpAudio epAudio = new EpAudio(musicPath);
        // Track view times are converted to seconds, and endTime is turned into the clip length
        // passed to clip. For example, a start of 5000 and an end of 20000 give clip(5.0, 15.0). A
        // negative length is clamped to 0.
        float startTime = mDataBinding.trackView.getStartTime() / 1000f;
        float endTime = mDataBinding.trackView.getEndTime() / 1000f;
        endTime -= startTime;
        if (endTime < 0) {
            endTime = 0;
        }
        epAudio.clip(startTime, endTime);

        // The output keeps the source file's extension, joined to the entered name with a dot.
        String outPath = FileUtil.generateFilePathByName("/AudioRecord", name + "." + FileUtils.getFileExtension(musicPath));

        List<EpMedia> epList = new ArrayList<>();
        epList.add(epAudio);
        // Concatenating a list holding only the clipped item writes just that clip to outPath.
        EpEditor.audioConcat(epList, outPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The UI steps in onSuccess are posted to the UI thread. Besides this screen, the
                // audio selection screen is also finished.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success_please_check_tips);
                        onBackPressed();
                        ActivityUtils.finishActivity(SelAudioActivity.class);
                    }
                });
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.crop_def);
            }

            @Override
            public void onProgress(float progress) {
                // The raw progress float is appended to the progress text.
                String msg = getString(R.string.crop_ing) + progress;
                showDialog(msg);
            }
        });
    }
}
