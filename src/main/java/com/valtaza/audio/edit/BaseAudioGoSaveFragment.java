/*
 * Adds the save step to the audio play fragments. createEditorListener either sends a finished
 * output to AudioRetActivity under REQ_GO_SAVE or deletes it and shows an error. onActivityResult
 * passes a confirmed save back to the host activity and finishes it.
 */
package com.valtaza.audio.edit;

import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.ningle.R;

public abstract class BaseAudioGoSaveFragment<DB extends ViewDataBinding>
        extends BaseAudioPlayFragment<DB> {

    public static final int REQ_GO_SAVE = 1;

    public OnEditorListener createEditorListener(String savedPath) {
        return new OnEditorListener() {
            @Override
            public void onSuccess() {
                dismissDialog();
                AudioRetActivity.startForRet(BaseAudioGoSaveFragment.this, savedPath, REQ_GO_SAVE);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled save keeps this screen open. Other request codes are handled only by the
        // super call.
        if (requestCode == REQ_GO_SAVE) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }
}
