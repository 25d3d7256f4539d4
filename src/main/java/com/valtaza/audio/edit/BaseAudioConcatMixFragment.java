/*
 * Base for screens that build a list of audio clips and combine them through EpAudio edits.
 * initView seeds the list with the path from the arguments, and the add button picks more files,
 * which are added to AudioClipAdapter.audioPaths. Subclasses turn the items into EpAudio clips
 * with createEpAudio inside executeEdit. The listener from createEditorListener opens
 * AudioRetActivity on success and deletes the output on failure; a confirmed save there is passed
 * back to the host activity, which then finishes. One AudioPlayerImpl is shared with the adapter
 * and is paused or stopped with the fragment's lifecycle.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dongshu.ningle.R;
import com.valtaza.audio.edit.adapter.AudioClipAdapter;
import com.valtaza.audio.edit.databinding.FragmentAeConcatBinding;

import java.io.File;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.IntentUtil;

public abstract class BaseAudioConcatMixFragment extends BaseNoModelFragment<FragmentAeConcatBinding> {

    /**
     * Request codes that let onActivityResult tell the audio picker result apart from the save
     * screen result.
     */
    private static final int REQ_AUDIO = 1;
    private static final int REQ_SAVE = 2;

    public AudioClipAdapter mAdapter;
    private IAudioPlayer mAudioPlayer;

    /**
     * Creates the subclass by reflection, so the subclass needs an accessible no-argument
     * constructor. On any failure the stack trace is printed and null is returned.
     */
    public static BaseAudioConcatMixFragment newInstance(
            Class<? extends BaseAudioConcatMixFragment> fragmentCls, @NonNull String path) {
        BaseAudioConcatMixFragment fragment = null;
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
     * 子类需要实现此方法，构建自己的编辑参数
     */
    public abstract void executeEdit();

    /**
     * Both callbacks close the progress dialog. On failure the partly written savedPath is
     * deleted.
     */
    public OnEditorListener createEditorListener(String savedPath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                AudioRetActivity.startForRet(BaseAudioConcatMixFragment.this, savedPath, REQ_SAVE);
            }

            @Override
            public void onFailure() {
                dismissDialog();
                ToastUtils.showShort(getString(R.string.handle_failure));
                FileUtils.delete(savedPath);
            }

            @Override
            public void onProgress(float progress) {
            }
        };
    }

    /**
     * Divides the clip's start and end by 1000 and passes the start and the length. For example,
     * 1500 and 4000 give start 1.5 and length 2.5. An end before the start is clamped to length 0.
     */
    public EpAudio createEpAudio(@NonNull AudioClipAdapter.ClipItem item) {
        EpAudio epAudio = new EpAudio(item.path);

        float startTime = item.clip.getStartTime() / 1000.0F;
        float endTime = item.clip.getEndTime() / 1000.0F;

        float duration = endTime - startTime;
        if (duration < 0) {
            duration = 0;
        }

        epAudio.clip(startTime, duration);
        return epAudio;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_concat;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        String audioPath = null;
        if (arguments != null) {
            audioPath = arguments.getString("path");
        }
        mAudioPlayer = new AudioPlayerImpl();
        // The adapter gets the same player, so previews in the list and the lifecycle pauses act
        // on one instance.
        mAdapter = new AudioClipAdapter(mAudioPlayer);

        if (audioPath != null) {
            mAdapter.audioPaths.add(audioPath);
            mAdapter.notifyDataSetChanged();
        }
        mDataBinding.rvAudio.setAdapter(mAdapter);

        mDataBinding.btnAdd.setOnClickListener(
                v -> IntentUtil.pickAudio(BaseAudioConcatMixFragment.this, REQ_AUDIO));

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_AUDIO) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            Uri uri = data.getData();
            if (uri == null) {
                return;
            }
            // The picked Uri is turned into a file path, and picks that cannot be resolved to a
            // file are ignored.
            File file = UriUtils.uri2File(uri);
            String path = file == null ? null : file.getAbsolutePath();
            if (!TextUtils.isEmpty(path)) {
                mAdapter.audioPaths.add(path);
                mAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQ_SAVE) {
            // Only a confirmed save closes the screen and hands the result data to the host
            // activity. A cancelled save returns to the clip list.
            if (resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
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
        // Pauses only while audio is playing; onDestroyView stops the player fully.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }
}
