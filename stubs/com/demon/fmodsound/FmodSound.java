// Stand-in for the FMOD voice-effect engine com.demon.fmodsound.FmodSound (not served by any
// registry). saveSound writes the effect through the host's ffmpeg (a simple pitch/echo filter per
// mode); playSound plays the file through android.media.MediaPlayer WITHOUT the effect.
package com.demon.fmodsound;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import VideoHandle.EpEditor;

public class FmodSound {

    public static final FmodSound INSTANCE = new FmodSound();

    public static final int MODE_NORMAL = 0;
    public static final int MODE_FUNNY = 1;
    public static final int MODE_UNCLE = 2;
    public static final int MODE_LOLITA = 3;
    public static final int MODE_ROBOT = 4;
    public static final int MODE_ETHEREAL = 5;
    public static final int MODE_CHORUS = 6;
    public static final int MODE_HORROR = 7;

    /**
     * ffmpeg audio filter per mode; normal is a plain copy/convert.
     */
    private static final String[] FILTERS = {
            null,
            "rubberband=pitch=1.6:tempo=1.3",
            "rubberband=pitch=0.8",
            "rubberband=pitch=1.5",
            "aecho=0.8:0.9:50:0.6",
            "aecho=0.8:0.9:300|600:0.4|0.2",
            "chorus=0.7:0.9:55:0.4:0.25:2",
            "rubberband=pitch=0.7,tremolo=f=5:d=0.6",
    };

    private MediaPlayer mPlayer;

    /**
     * Writes path with the mode's effect to savePath; blocks until done.
     *
     * @return 0 on success
     */
    public int saveSound(String path, int mode, String savePath) {
        if (!new File(path).exists()) {
            return -1;
        }
        List<String> args = new ArrayList<>(Arrays.asList("-i", path, "-vn"));
        if (FILTERS[mode] != null) {
            args.addAll(Arrays.asList("-af", FILTERS[mode]));
        }
        args.add(savePath);
        return EpEditor.run(args);
    }

    public void playSound(String path, int mode) {
        stopSound();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            stopSound();
        }
    }

    public void pauseSound() {
        if (mPlayer != null && mPlayer.isPlaying()) mPlayer.pause();
    }

    public void resumeSound() {
        if (mPlayer != null && !mPlayer.isPlaying()) mPlayer.start();
    }

    public void stopSound() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * Play position in ms.
     */
    public int getPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    /**
     * Duration in ms.
     */
    public int getDuration() {
        return mPlayer == null ? 0 : mPlayer.getDuration();
    }
}
