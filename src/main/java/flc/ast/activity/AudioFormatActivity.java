/*
 * Plays an audio file and converts it to a format picked from a two-column grid, saving the result
 * under "/AudioRecord". start passes the AudioBean and an initial format index "pos". initView
 * reads both and fills the adapter with every AudioFormat value except M4A. initData shows the
 * file details and starts playback. Item clicks move the adapter's selectedIndex. Save opens
 * RenameDialog, and convMusic builds the output name from the entered name and the selected
 * format's suffix, then calls EpEditor.audioFormatConvert, closing this screen and
 * SelAudioActivity on success.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.ningle.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MusicFormatAdapter;
import flc.ast.databinding.ActivityAudioFormatBinding;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.TimeUtil;

public class AudioFormatActivity extends BaseAc<ActivityAudioFormatBinding> {

    private AudioBean mAudioBean = null;
    private String musicPath = "";

    private MusicFormatAdapter mMusicFormatAdapter;
    private IAudioPlayer mAudioPlayer;

    private int mSelIndex;

    /**
     * The bean goes in the bundle as "data" and the format index as the int extra "pos"; both end
     * up in the same intent extras.
     */
    public static void start(Context context, AudioBean data, int pos) {
        Intent intent = IntentUtil.getIntent(context, AudioFormatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        intent.putExtra("pos", pos);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_audio_format;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        Bundle bundle = getIntent().getExtras();
        mAudioBean = (AudioBean) bundle.getSerializable("data");
        // Defaults to 0 when "pos" is absent. The index refers to the list from loadAudioFormats,
        // which lacks M4A, so positions follow the enum order with that value removed.
        mSelIndex = getIntent().getIntExtra("pos", 0);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.format_title);
        mDataBinding.topStyle.ivSave.setOnClickListener(this);

        //格式
        mDataBinding.rvFormat.setLayoutManager(new GridLayoutManager(mContext, 2));
        mMusicFormatAdapter = new MusicFormatAdapter();
        // The selection is set before the list is supplied, so the first bind already shows it.
        mMusicFormatAdapter.selectedIndex = mSelIndex;
        mDataBinding.rvFormat.setAdapter(mMusicFormatAdapter);
        mMusicFormatAdapter.setOnItemClickListener(this);
        mMusicFormatAdapter.setList(loadAudioFormats());

        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With no bean, the player is never created, so playback and seeking stay inactive.
        if (mAudioBean == null) return;
        mDataBinding.tvName.setText(mAudioBean.getName());
        mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(mAudioBean.getSize()));

        musicPath = mAudioBean.getPath();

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
            // Toggles playback; resume continues from wherever the player or seek bar left it,
            // since this screen has no range.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            } else {
                mAudioPlayer.resume();
            }
        } else if (id == R.id.ivSave) {
            showRenameDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) mAudioPlayer.stop();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every item is rebound, so both the old and the new selection redraw. convMusic reads
        // this index when saving.
        mMusicFormatAdapter.selectedIndex = position;
        mMusicFormatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing when the screen leaves the foreground keeps audio from playing in the
        // background; onDestroy stops the player fully.
        if (mAudioPlayer != null) mAudioPlayer.pause();
    }

    //设置播放器
    private void setPlayer() {
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from onUpdatePlayTime come with fromUser false
                // and are skipped, so they do not seek the player back.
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
                // The max and end label change only when the reported total differs, so repeated
                // updates only move the progress and start label.
                if (mDataBinding.sbProgress.getMax() != total) {
                    mDataBinding.sbProgress.setMax(total);
                    mDataBinding.tvEnd.setText(TimeUtil.getMmss(total));
                }
                mDataBinding.sbProgress.setProgress(current);
                mDataBinding.tvStart.setText(TimeUtil.getMmss(current));
            }
        });
        // Playback begins at once, after both listeners are attached.
        mAudioPlayer.play(musicPath);
    }

    private void showRenameDialog() {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                // The dialog's name is passed straight to the conversion, with the format chosen
                // at that moment.
                convMusic(name);
            }
        });
        dialog.show();
    }

    //音频格式转换
    private void convMusic(String name) {
        // No separator is added here, so the file name is exactly the entered name followed by the
        // suffix string of the selected format.
        String outPath = FileUtil.generateFilePathByName("/AudioRecord", name + mMusicFormatAdapter.getItem(mMusicFormatAdapter.selectedIndex).getSuffix());
        EpEditor.audioFormatConvert(musicPath, outPath, new OnEditorListener() {
            @Override
            public void onSuccess() {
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
                ToastUtils.showShort(R.string.format_def);
            }

            @Override
            public void onProgress(float progress) {
                // The progress value is ignored; the dialog shows a fixed converting message on
                // each progress callback.
                showDialog(getString(R.string.conv_ing));
            }
        });
    }

    /**
     * 获取音频格式
     */
    private List<AudioFormat> loadAudioFormats() {
        // The list follows the declaration order of AudioFormat, and removing M4A shifts every
        // later format up by one position.
        List<AudioFormat> formatList = new ArrayList<>();
        for (AudioFormat f : AudioFormat.values()) {
            formatList.add(f);
        }
        formatList.remove(AudioFormat.M4A);
        return formatList;
    }
}
