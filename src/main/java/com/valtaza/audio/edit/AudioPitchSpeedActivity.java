/*
 * Hosts the audio speed and pitch screen. start opens it through the shared base with the source
 * path, getFragmentBy keeps one AudioPitchSpeedFragment for that path, and the title bar's right
 * button asks that fragment to run its transform.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dongshu.ningle.R;
import com.hjq.bar.TitleBar;

/**
 * 音频变速变调
 */
public class AudioPitchSpeedActivity extends BaseAudioCommonActivity {

    private AudioPitchSpeedFragment mFragment;

    public static void start(Context context, String audioPath) {
        BaseAudioCommonActivity.startForRet(context, AudioPitchSpeedActivity.class, audioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String audioPath) {
        // The fragment is created on the first call and reused, so onRightClick acts on the
        // fragment that is shown and does nothing before it exists.
        if (mFragment == null) {
            mFragment = (AudioPitchSpeedFragment) BaseAudioPlayFragment.newInstance(AudioPitchSpeedFragment.class, audioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_audio_pitch_speed);
        titleBar.setRightTitle(R.string.ae_transform);
    }

    @Override
    public void onRightClick(View view) {
        if (mFragment != null) {
            mFragment.executeTransform();
        }
    }
}
