/*
 * Hosts AudioVoiceChangeFragment for the given audio path; the title bar's right button tells that
 * fragment to apply the voice change.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dongshu.ningle.R;
import com.hjq.bar.TitleBar;

/**
 * 音频变声
 */
public class AudioVoiceChangeActivity extends BaseAudioCommonActivity {

    /**
     * Created lazily and reused, so the save action acts on the displayed fragment.
     */
    private AudioVoiceChangeFragment mFragment;

    /**
     * The null request code makes the base start it plainly, without waiting for a result.
     */
    public static void start(Context context, String audioPath) {
        BaseAudioCommonActivity.startForRet(context, AudioVoiceChangeActivity.class, audioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String audioPath) {
        if (mFragment == null) {
            mFragment = (AudioVoiceChangeFragment) BaseAudioPlayFragment.newInstance(AudioVoiceChangeFragment.class, audioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_audio_voice_change);
        titleBar.setRightTitle(R.string.ae_chg_voice);
    }

    @Override
    public void onRightClick(View view) {
        // Until the base's onCreate has asked for the fragment there is none, and the click does
        // nothing.
        if (mFragment != null) {
            mFragment.executeVoiceChange();
        }
    }
}
