/*
 * Hosts the audio crop screen. start opens it through the shared base with the source path,
 * getFragmentBy supplies a single AudioCropFragment for that path, and the title bar's right
 * button asks that fragment to crop.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dongshu.ningle.R;
import com.hjq.bar.TitleBar;

/**
 * 音频裁剪
 */
public class AudioCropActivity extends BaseAudioCommonActivity {

    private AudioCropFragment mFragment;

    public static void start(Context context, String audioPath) {
        BaseAudioCommonActivity.startForRet(context, AudioCropActivity.class, audioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String audioPath) {
        // The fragment is built once and kept, so onRightClick acts on the fragment the activity
        // is showing and skips the call while it is still null.
        if (mFragment == null) {
            mFragment = (AudioCropFragment) BaseAudioPlayFragment.newInstance(AudioCropFragment.class, audioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_audio_crop);
        titleBar.setRightTitle(R.string.ae_crop);
    }

    @Override
    public void onRightClick(View view) {
        if (mFragment != null) {
            mFragment.executeCrop();
        }
    }
}
