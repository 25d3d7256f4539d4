/*
 * Lets the user join several audio files into one mp3. The passed AudioBean becomes the first row,
 * and more rows come back from SelAudioActivity through onActivityResult; each row carries a track
 * view where its start and end can be set. One player is shared by this activity and
 * MusicRemixAdapter, and mPlayPosition remembers which row it is playing. Saving needs at least
 * two rows and asks for a name. It then clips every row to its chosen span and concatenates them
 * with EpEditor into /AudioRecord.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.ningle.R;

import flc.ast.BaseAc;
import flc.ast.adapter.MusicRemixAdapter;
import flc.ast.bean.MyMusicMixBean;
import flc.ast.databinding.ActivityAudioCompoundBinding;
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

public class AudioCompoundActivity extends BaseAc<ActivityAudioCompoundBinding> {

    /**
     * Read from the "data" extra in initView; initData adds it as the first row, or does nothing
     * while it is null.
     */
    private AudioBean mAudioBean;
    /**
     * 音乐合成适配器
     */
    private MusicRemixAdapter mRemixAdapter;
    /**
     * 显示的音乐列表
     */
    private List<MyMusicMixBean> mShowList = new ArrayList<>();
    /**
     * 播放器
     */
    private IAudioPlayer mAudioPlayer;
    /**
     * 点击播放key
     */
    private int mPlayPosition = -1;

    /**
     * 保存路径
     */
    private String mSavePath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_audio_compound;
    }

    @Override
    public void initData() {
        if (mAudioBean == null) {
            return;
        }
        // The row's subtitle joins the length as mm:ss and the size in readable units.
        String msg = getString(R.string.time_text) + TimeUtil.getMmss(mAudioBean.getDuration()) + "  " + getString(R.string.size_text) + ConvertUtils.byte2FitMemorySize(mAudioBean.getSize());
        try {
            // Math.toIntExact throws when the duration does not fit in an int; the screen then
            // shows a toast and closes instead of adding the row.
            mShowList.add(new MyMusicMixBean(mAudioBean.getPath(), mAudioBean.getName(), msg, Math.toIntExact(mAudioBean.getDuration())));
            mRemixAdapter.setList(mShowList);
        } catch (ArithmeticException e) {
            ToastUtils.showShort(R.string.music_big_please_sel_music);
            finish();
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        mDataBinding.topStyle.ivBack.setOnClickListener(this);
        mDataBinding.topStyle.tvTitle.setText(R.string.compound_title);
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.flAdd.setOnClickListener(this);
        mAudioBean = (AudioBean) getIntent().getExtras().getSerializable("data");
        // The player is made before the adapter because the adapter takes it in its constructor;
        // the activity later pauses and stops this same instance.
        mAudioPlayer = new AudioPlayerImpl();
        mDataBinding.rvMusicRemixList.setLayoutManager(new LinearLayoutManager(mContext));
        mRemixAdapter = new MusicRemixAdapter(mAudioPlayer);
        mDataBinding.rvMusicRemixList.setAdapter(mRemixAdapter);
        // These child ids are the ones onItemClickCallback tells apart.
        mRemixAdapter.addChildClickViewIds(R.id.ivMusicRemixItemDelete, R.id.ivMusicRemixItemPlay);
        mRemixAdapter.setOnItemClickListener(this);
        mRemixAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 选择音频的返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any OK result carrying "MUSIC_BEAN" adds a row at
        // the end.
        if (resultCode == RESULT_OK) {
            MyMusicMixBean musicBean = (MyMusicMixBean) data.getSerializableExtra("MUSIC_BEAN");
            if (musicBean == null)
                return;
            mShowList.add(musicBean);
            mRemixAdapter.setList(mShowList);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            // Joining needs at least two rows; with fewer the user only gets a toast.
            if (mShowList.size() < 2) {
                ToastUtils.showShort(R.string.please_remix_two_music);
                return;
            }
            showRenameDialog();
        } else if (id == R.id.flAdd) {
            LogUtils.log(LogUtils.E, "test", "click");
            SelAudioActivity.startForResult(this, 6, 1001);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only when something is playing.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivMusicRemixItemDelete) {
            // Rows after the deleted one move up by one, so the playing index follows: playing 3,
            // deleting 1 gives 2; deleting 3 itself gives -1.
            mShowList.remove(position);
            if (position < mPlayPosition) {
                mPlayPosition--;
            } else if (position == mPlayPosition) {
                mPlayPosition = -1;
            }
            mRemixAdapter.setList(mShowList);
        } else if (id == R.id.ivMusicRemixItemPlay) {
            // Tapping the playing row again flips the adapter's static playing flag; tapping
            // another row makes it the playing row, with started reset to false.
            if (mPlayPosition != -1 && mPlayPosition == position) {
                MusicRemixAdapter.playing = !MusicRemixAdapter.playing;
            } else {
                MusicRemixAdapter.playing = true;
                mRemixAdapter.started = false;
                mPlayPosition = position;
            }
            // Only the tapped row is rebound.
            mRemixAdapter.notifyItemChanged(position);
        }
    }

    /**
     * 保存的文件名称
     */
    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String fileName) {
                remixMusic(fileName);
            }
        });
        renameDialog.show();
    }

    /**
     * 合成音乐
     */
    private void remixMusic(String name) {
        showDialog(getString(R.string.ready_ing));
        ArrayList<EpMedia> epMedias = new ArrayList<>();
        for (int i = 0; i < mShowList.size(); i++) {
            // getViewByPosition gives the row's track view only while that row is laid out.
            View view = mRemixAdapter.getViewByPosition(i, R.id.atvMusicSplitItemView);
            StkAudioTrackView atvMusicSplitItemView = (StkAudioTrackView) view;
            EpAudio epAudio = new EpAudio(mShowList.get(i).getPath());
            // a row that is not laid out has no track view, and keeps its whole length
            float from = view == null ? 0 : atvMusicSplitItemView.getStartTime() / 1000.0f;
            // The track view times are divided by 1000 for seconds, and clip takes a start and a
            // length: start 2000 and end 7500 give from 2.0 and last 5.5; an end before the start
            // would give a negative length, which is set to 0.
            float last = (view == null ? mShowList.get(i).getDuration() : atvMusicSplitItemView.getEndTime()) / 1000.0f - from;
            if (last < 0.0f) {
                last = 0.0f;
            }

            epAudio.clip(from, last);
            epMedias.add(epAudio);
        }
        // The list is empty only if no rows exist; the dialog is then closed and no file is
        // written.
        if (epMedias.size() == 0) {
            dismissDialog();
            return;
        }
        // The output is always mp3, whatever the formats of the inputs.
        String filePath = FileUtil.generateFilePathByName("/AudioRecord", name + ".mp3");
        EpEditor.audioConcat(epMedias, filePath, new OnEditorListener() {
            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(R.string.remix_def);
            }

            @Override
            public void onProgress(float v) {
                // Each progress tick re-shows the dialog with the joining text in place of the
                // preparing text.
                showDialog(getString(R.string.remix_ing));
            }

            @Override
            public void onSuccess() {
                // ！！非主线程，转换到主线程
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success_please_check_tips);
                        // After saving, this screen closes and any open SelAudioActivity is
                        // finished as well.
                        onBackPressed();
                        ActivityUtils.finishActivity(SelAudioActivity.class);
                    }
                });
            }
        });
    }

    /**
     * Puts the bean under "data", the key initView reads.
     */
    public static void start(Context context, AudioBean audioBean) {
        Intent intent = IntentUtil.getIntent(context, AudioCompoundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", audioBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
