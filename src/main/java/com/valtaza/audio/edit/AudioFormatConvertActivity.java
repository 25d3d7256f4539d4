/*
 * Hosts the audio format conversion screen. start opens it with the source path and getFragmentBy
 * keeps one AudioFormatConvertFragment for it; no right title button is set, since conversion
 * starts from a button inside the fragment.
 */
package com.valtaza.audio.edit;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dongshu.ningle.R;
import com.hjq.bar.TitleBar;

/**
 * 音频格式转换
 */
public class AudioFormatConvertActivity extends BaseAudioCommonActivity {

    private AudioFormatConvertFragment mFragment;

    public static void start(Context context, String audioPath) {
        BaseAudioCommonActivity.startForRet(context, AudioFormatConvertActivity.class, audioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String audioPath) {
        // Created on the first call, so later calls return the same fragment.
        if (mFragment == null) {
            mFragment = (AudioFormatConvertFragment) BaseAudioPlayFragment.newInstance(AudioFormatConvertFragment.class, audioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_audio_format_convert);
    }
}
