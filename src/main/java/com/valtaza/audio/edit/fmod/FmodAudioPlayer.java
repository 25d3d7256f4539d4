/*
 * Wraps the shared FmodSound singleton as an IAudioPlayer that reports to one listener. play and
 * resume start a polling task on the main looper. While FmodSound reports playing, the task sends
 * position and duration every 200 ms; once it stops, the task sends onPlayChange(false), which is
 * how the end of a track is seen. pause, stop and release cancel the task. mPath and mPaused tell
 * resume whether to continue a paused sound or replay the last path.
 */
package com.valtaza.audio.edit.fmod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.demon.fmodsound.FmodSound;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Plays through FmodSound with the voice mode set by setVoiceMode. FmodSound cannot seek or change
 * speed or pitch, so seekTo, setSpeed and setPitch do nothing.
 */
public class FmodAudioPlayer implements IAudioPlayer {

    /**
     * Poll period in milliseconds, so five updates a second.
     */
    private static final long UPDATE_INTERVAL = 200;

    private final FmodSound mSound = FmodSound.INSTANCE;
    /**
     * Bound to the main looper, so polled updates reach the listener on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateTask = new Runnable() {
        @Override
        public void run() {
            // Reschedules only while playing. pause and stop remove the task themselves, so a
            // stopped sound seen here means playback ran out.
            if (mSound.isPlaying()) {
                if (mListener != null) {
                    mListener.onUpdatePlayTime(mSound.getPosition(), mSound.getDuration());
                }
                mHandler.postDelayed(this, UPDATE_INTERVAL);
            } else if (mListener != null) {
                // Played to the end.
                mListener.onPlayChange(false);
            }
        }
    };

    private IListener mListener;
    private String mPath;
    private boolean mPaused;
    private int mVoiceMode = FmodSound.MODE_NORMAL;

    /**
     * The FmodSound stand-in needs no context to set up.
     */
    public FmodAudioPlayer(Context context) {
    }

    /**
     * Takes effect from the next play.
     */
    public void setVoiceMode(int mode) {
        mVoiceMode = mode;
    }

    @Override
    public void play(String path) {
        mPath = path;
        // Clears a pause left from an earlier track, so a later resume replays instead of
        // resuming.
        mPaused = false;
        mSound.playSound(path, mVoiceMode);
        // onStarted passes isPlaying() as read right after playSound, not a fixed true.
        onStarted();
    }

    @Override
    public void pause() {
        // Only a playing sound is paused, so pause on an idle player sends nothing and leaves
        // mPaused false.
        if (isPlaying()) {
            mSound.pauseSound();
            mPaused = true;
            onStopped();
        }
    }

    /**
     * Carries on after pause, or plays the last path again once stopped or ended.
     */
    @Override
    public void resume() {
        // A pause takes priority. Otherwise the last path is replayed only when nothing is
        // playing, and resume before any play does nothing.
        if (mPaused) {
            mPaused = false;
            mSound.resumeSound();
            onStarted();
        } else if (mPath != null && !isPlaying()) {
            play(mPath);
        }
    }

    @Override
    public void stop() {
        // Read before stopSound, after which isPlaying would be false; the listener hears false
        // only if something was playing.
        boolean wasPlaying = isPlaying();
        mSound.stopSound();
        mPaused = false;
        mHandler.removeCallbacks(mUpdateTask);
        if (wasPlaying && mListener != null) {
            mListener.onPlayChange(false);
        }
    }

    @Override
    public void seekTo(int msec) {
    }

    @Override
    public boolean isPlaying() {
        return mSound.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
    }

    @Override
    public void setPitch(float pitch) {
    }

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void release() {
        // stop runs before the listener is dropped, so a playing sound still reports its stop.
        stop();
        mListener = null;
    }

    private void onStarted() {
        if (mListener != null) {
            mListener.onPlayChange(isPlaying());
        }
        // Removing first keeps a single polling chain when play is called while one is already
        // running.
        mHandler.removeCallbacks(mUpdateTask);
        mHandler.post(mUpdateTask);
    }

    private void onStopped() {
        mHandler.removeCallbacks(mUpdateTask);
        if (mListener != null) {
            mListener.onPlayChange(false);
        }
    }
}
