/*
 * Receives the EpEditor result of converting the voice change source to WAV. On success it closes
 * the dialog and posts ShowConvertedRunnable to the fragment's root view, so the name view and
 * player are updated through the view's message queue. On failure it deletes the partial file and
 * clears mConvertWavPath.
 */
package com.valtaza.audio.edit;

import VideoHandle.OnEditorListener;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.ningle.R;

public class VoiceConvertListener implements OnEditorListener {
    final String convertedPath;
    final AudioVoiceChangeFragment fragment;

    public VoiceConvertListener(@NonNull AudioVoiceChangeFragment fragment,
                                @NonNull String convertedPath) {
        this.fragment = fragment;
        this.convertedPath = convertedPath;
    }

    @Override
    public void onSuccess() {
        fragment.dismissDialog();
        fragment.mDataBinding.getRoot().post(new ShowConvertedRunnable(this));

        ToastUtils.showShort(R.string.convert_success);
    }

    @Override
    public void onFailure() {
        fragment.dismissDialog();
        FileUtils.delete(convertedPath);
        // Cleared because the file is already deleted, which leaves onDestroyView nothing to
        // remove.
        fragment.mConvertWavPath = null;

        ToastUtils.showShort(R.string.convert_fail);
    }

    @Override
    public void onProgress(float progress) {

    }
}
