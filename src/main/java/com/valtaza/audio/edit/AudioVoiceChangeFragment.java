/*
 * Lets the user preview voice effects on one audio file and save the chosen effect to a new file.
 * On start, a source that is not WAV is converted to a WAV copy through EpEditor, and
 * VoiceConvertListener then makes that copy the source in mOriAudioPath and plays it. Tapping an
 * effect in the grid sets its mode on the shared FmodAudioPlayer and replays the source.
 * executeVoiceChange renders the selected effect to a new file in the background and, on success,
 * opens AudioRetActivity under REQ_GO_SAVE; BaseAudioGoSaveFragment passes a confirmed save back
 * to the host activity.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpEditor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.demon.fmodsound.FmodSound;
import com.dongshu.ningle.R;
import com.valtaza.audio.edit.adapter.VoiceTypeAdapter;
import com.valtaza.audio.edit.databinding.FragmentAeVoiceChangeBinding;
import com.valtaza.audio.edit.fmod.FmodAudioPlayer;
import com.valtaza.audio.edit.fmod.VoiceType;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class AudioVoiceChangeFragment extends BaseAudioGoSaveFragment<FragmentAeVoiceChangeBinding> {

    private static final int SPAN_COUNT = 4;
    /**
     * Path of the temporary WAV copy. It is set before conversion starts, set back to null by
     * VoiceConvertListener when conversion fails, and deleted in onDestroyView.
     */
    String mConvertWavPath;
    /**
     * The same object that createAudioPlayer hands to the base class as mAudioPlayer. It is kept
     * with its concrete type so voice modes can be set on it.
     */
    FmodAudioPlayer mFmodAudioPlayer;
    private VoiceTypeAdapter mVoiceTypeAdapter;

    private void convert2Wav() {
        if (TextUtils.isEmpty(mOriAudioPath)) {
            return;
        }

        // A WAV source is used as it is and leaves mConvertWavPath null, so there is no copy to
        // clean up.
        String ext = FileUtils.getFileExtension(mOriAudioPath);
        boolean isWav = ext.equalsIgnoreCase("wav");
        if (isWav) {
            return;
        }

        String pureName = FileUtils.getFileNameNoExtension(mOriAudioPath);
        // The copy keeps the source's base name with the WAV suffix and is placed in the work
        // folder.
        String savedPath = WorkPathUtil.generateAudioFilePathByName(pureName + AudioFormat.WAV.getSuffix());
        mConvertWavPath = savedPath;
        showDialog(getString(R.string.ae_convert_wav_fmt_tip));
        // VoiceConvertListener closes this dialog on both success and failure.
        EpEditor.audioFormatConvert(mOriAudioPath, savedPath, new VoiceConvertListener(this,savedPath));
    }

    private List<VoiceType> loadVoiceTypes() {
        return Arrays.asList(VoiceType.values());
    }

    @NonNull
    @Override
    public IAudioPlayer createAudioPlayer() {
        mFmodAudioPlayer = new FmodAudioPlayer(getContext());
        return mFmodAudioPlayer;
    }

    /**
     * Needs a selected effect. The output name joins the source base name, the formatted effect
     * label and the source extension, so after a WAV conversion the output takes the converted
     * file's extension.
     */
    public void executeVoiceChange() {
        VoiceType voiceType = mVoiceTypeAdapter.getSelected();
        if (voiceType == null) {
            ToastUtils.showShort(R.string.ae_sel_voice_type_tip);
            return;
        }
        String pureName = FileUtils.getFileNameNoExtension(mOriAudioPath);
        String ext = FileUtils.getFileExtension(mOriAudioPath);
        String savedPath = WorkPathUtil.generateAudioFilePathByName(pureName
                + getString(R.string.ae_chg_voice_fmt, voiceType.label) + (TextUtils.isEmpty(ext) ? "" : "." + ext));

        // Stops the preview so it does not keep playing while the effect is rendered.
        if (mFmodAudioPlayer != null) {
            mFmodAudioPlayer.stop();
        }

        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Integer>() {
            @Override
            public void doBackground(ObservableEmitter<Integer> emitter) {
                FmodSound fmodSound = FmodSound.INSTANCE;
                // Runs in doBackground and emits the result code to accept. There, 0 counts as
                // success and any other code deletes the output file.
                int code = fmodSound.saveSound(mOriAudioPath, voiceType.getMode(), savedPath);
                emitter.onNext(code);
            }

            @Override
            public void accept(Integer code) {
                dismissDialog();
                if (code == 0) {
                    AudioRetActivity.startForRet(AudioVoiceChangeFragment.this, savedPath,
                            REQ_GO_SAVE);
                } else {
                    FileUtils.delete(savedPath);
                    ToastUtils.showShort(getString(R.string.handle_failure));
                }
            }
        });
    }

    @Override
    public TextView getAudioNameView() {
        return mDataBinding.layoutPlayer.tvAudioName;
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
    public TextView getPlayTimeView() {
        return null;
    }

    @Override
    public SeekBar getPlayTimeSeekBar() {
        // Hides the seek bar and returns null, so the base class attaches no seek listener and
        // skips progress updates. Only the name view, the animation and the play/pause button are
        // used here.
        mDataBinding.layoutPlayer.sbPlayTime.setVisibility(View.GONE);
        return null;
    }

    @Override
    public TextView getDurationView() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // Depends on mOriAudioPath, which BaseAudioPlayFragment.initView reads from the arguments.
        // If that path is empty, conversion is skipped.
        convert2Wav();
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.layoutPlayer.container);
        GridLayoutManager lm = new GridLayoutManager(getContext(), SPAN_COUNT);
        mDataBinding.rvVoiceType.setLayoutManager(lm);
        VoiceTypeAdapter adapter = new VoiceTypeAdapter();
        mVoiceTypeAdapter = adapter;
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adp, @NonNull View view, int position) {
                VoiceType item = adapter.getItem(position);
                VoiceType selected = adapter.getSelected();
                // Tapping the effect that is already selected does nothing. A new choice is
                // marked, the grid is redrawn, and the source is played again with that mode.
                if (selected != item) {
                    adapter.setSelected(item);
                    adapter.notifyDataSetChanged();
                    if (mFmodAudioPlayer != null) {
                        mFmodAudioPlayer.setVoiceMode(item.getMode());
                        mFmodAudioPlayer.play(mOriAudioPath);
                    }
                }
            }
        });
        adapter.setNewInstance(loadVoiceTypes());
        mDataBinding.rvVoiceType.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mFmodAudioPlayer != null) {
            mFmodAudioPlayer.stop();
            mFmodAudioPlayer.release();
        }
        // Removes the WAV copy. mConvertWavPath is null when the source was already WAV or
        // conversion failed. The player is stopped and released just above because it is the same
        // instance the base class stops.
        FileUtils.delete(mConvertWavPath);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_voice_change;
    }
}
