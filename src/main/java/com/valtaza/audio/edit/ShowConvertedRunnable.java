/*
 * Applies a finished WAV conversion once View.post runs it. It shows the converted file name and,
 * when the fmod player exists, plays the copy and makes it the fragment's source path for later
 * previews and renders.
 */
package com.valtaza.audio.edit;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;

public class ShowConvertedRunnable implements Runnable {

    private final VoiceConvertListener listener;

    public ShowConvertedRunnable(@NonNull VoiceConvertListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.mDataBinding.layoutPlayer.tvAudioName
                .setText(FileUtils.getFileName(listener.convertedPath));
        if (listener.fragment.mFmodAudioPlayer != null) {
            listener.fragment.mFmodAudioPlayer.play(listener.convertedPath);
            // The path changes only together with playback, so without a player the fragment keeps
            // using the original file.
            listener.fragment.mOriAudioPath = listener.convertedPath;
        }
    }
}
