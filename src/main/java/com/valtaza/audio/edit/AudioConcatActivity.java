/*
 * Hosts the audio concatenation screen. start opens it through the shared base with the source
 * path, getFragmentBy builds one AudioConcatFragment for that path, and the title bar's right
 * button tells that fragment to run executeEdit.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dongshu.ningle.R;
import com.hjq.bar.TitleBar;

/**
 * 音频拼接
 */
public class AudioConcatActivity extends BaseAudioCommonActivity {

    private AudioConcatFragment mFragment;

    public static void start(Context context, String audioPath) {
        BaseAudioCommonActivity.startForRet(context, AudioConcatActivity.class, audioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String audioPath) {
        // The fragment is created only on the first call and then reused, so onRightClick acts on
        // the fragment being shown and does nothing before it exists.
        if (mFragment == null) {
            mFragment = (AudioConcatFragment) BaseAudioConcatMixFragment.newInstance(AudioConcatFragment.class, audioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_audio_concat);
        titleBar.setRightTitle(R.string.ae_concat);
    }

    @Override
    public void onRightClick(View view) {
        if (mFragment != null) {
            mFragment.executeEdit();
        }
    }
}
