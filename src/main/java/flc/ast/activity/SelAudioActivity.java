/*
 * Loads the device's audio files with MediaLoader in the background and lists them, showing an
 * empty-state text when none are found. The "type" extra decides what a tap does: open the crop,
 * compound, adjust or format screen with the chosen audio, or return it to the caller as a
 * MyMusicMixBean. The compound and return paths accept only files whose extension is mp3. The
 * three static launchers differ only in which extras they set and whether the caller waits for a
 * result.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.ningle.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.bean.MyMusicMixBean;
import flc.ast.databinding.ActivitySelAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    /**
     * Action chosen by the caller: 1, 2, 3, 4 and 6 are handled; 0 (the default) and any other
     * value make a tap do nothing.
     */
    private int mType;

    private AudioAdapter mAudioAdapter;
    /**
     * Only set through startFormat's "pos" extra and only forwarded for type 4; it defaults to 0
     * otherwise.
     */
    private int mFormatIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container1);
        getStartEvent1(mDataBinding.container2);
        Intent intent = getIntent();
        mType = intent.getIntExtra("type", 0);
        mFormatIndex = intent.getIntExtra("pos", 0);
        mDataBinding.titleBar.ivBack.setOnClickListener(this);
        mDataBinding.titleBar.tvTitle.setText(R.string.sel_audio_title);
        // INVISIBLE hides the save icon but keeps its space, so the title bar layout does not
        // shift.
        mDataBinding.titleBar.ivSave.setVisibility(View.INVISIBLE);
        mDataBinding.rvAudioList.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.rvAudioList.setAdapter(mAudioAdapter);
        // Only row clicks are registered; this list has no child click ids.
        mAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                // The whole audio list is emitted once, and accept then runs with it.
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> list) {
                // A null or empty result hides the list and shows tvNoData instead.
                if (!CollectionUtils.isEmpty(list)) {
                    mAudioAdapter.setList(list);
                    mDataBinding.rvAudioList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvAudioList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AudioAdapter) {
            switch (mType) {
                case 1:
                    AudioCropActivity.start(mContext, mAudioAdapter.getItem(position));
                    break;
                case 2:
                    // The extension is lower-cased first, so both "MP3" and "mp3" pass the check.
                    if (FileUtils.getFileExtension(mAudioAdapter.getItem(position).getPath()).toLowerCase().equals("mp3")) {
                        AudioCompoundActivity.start(mContext, mAudioAdapter.getItem(position));
                    } else {
                        ToastUtils.showShort(R.string.please_choose_mp3_audio_tips);
                    }
                    break;
                case 3:
                    AudioAdjustActivity.start(mContext, mAudioAdapter.getItem(position));
                    break;
                case 4:
                    AudioFormatActivity.start(mContext, mAudioAdapter.getItem(position), mFormatIndex);
                    break;
                case 6:
                    if (FileUtils.getFileExtension(mAudioAdapter.getItem(position).getPath()).toLowerCase().equals("mp3")) {
                        String duration = getString(R.string.time_text) + TimeUtil.getMmss(mAudioAdapter.getItem(position).getDuration());
                        String formatSize = getString(R.string.size_text) + ConvertUtils.byte2FitMemorySize(mAudioAdapter.getItem(position).getSize());
                        // The description is the labelled mm:ss duration and the fitted size,
                        // joined by two spaces.
                        String desc = duration + "  " + formatSize;
                        try {
                            // durations that do not fit into an int are rejected
                            MyMusicMixBean myMusicBean = new MyMusicMixBean(mAudioAdapter.getItem(position).getPath(), mAudioAdapter.getItem(position).getName(), desc, Math.toIntExact(mAudioAdapter.getItem(position).getDuration()));
                            // The bean travels under the key "MUSIC_BEAN"; the result is set
                            // before onBackPressed so that it is delivered when the activity
                            // closes.
                            Intent intent = new Intent();
                            intent.putExtra("MUSIC_BEAN", myMusicBean);
                            setResult(Activity.RESULT_OK, intent);
                            onBackPressed();
                        } catch (ArithmeticException e) {
                            ToastUtils.showShort(R.string.music_big_please_sel_music);
                        }
                    } else {
                        ToastUtils.showShort(R.string.please_choose_mp3_audio_tips);
                    }
                    break;
            }
        }
    }

    /**
     * Launches without waiting for a result; suited to types 1 to 3, where a tap opens the next
     * screen.
     */
    public static void start(Context context, int type) {
        Intent intent = IntentUtil.getIntent(context, SelAudioActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Only the type-6 branch sets a result, so this launcher is the one that pairs with it;
     * requestCode comes back in the caller's result callback.
     */
    public static void startForResult(Activity activity, int type, int requestCode) {
        Intent intent = IntentUtil.getIntent(activity, SelAudioActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * pos becomes mFormatIndex, which is passed on to AudioFormatActivity when type is 4.
     */
    public static void startFormat(Context context, int type, int pos) {
        Intent intent = IntentUtil.getIntent(context, SelAudioActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

}
