// Stand-in for the maker's SDK (stark.common): IAudioPlayer on android.media.MediaPlayer.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class AudioPlayerImpl implements IAudioPlayer {

    private static final long UPDATE_INTERVAL = 150;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mUpdateTask = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                if (mListener != null) {
                    mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
                }
                mHandler.postDelayed(this, UPDATE_INTERVAL);
            }
        }
    };

    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private String mPath;
    private float mSpeed = 1f;
    private float mPitch = 1f;
    private IListener mListener;

    @Override
    public void play(String path) {
        mPath = path;
        boolean wasPlaying = isPlaying();
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnCompletionListener(mp -> onPlayStopped());
        } else {
            mPlayer.reset();
        }
        mPrepared = false;
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPrepared = true;
        } catch (Exception e) {
            e.printStackTrace();
            if (wasPlaying) onPlayStopped();
            return;
        }
        start();
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            onPlayStopped();
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null && mPrepared) {
            if (!mPlayer.isPlaying()) start();
        } else if (mPath != null) {
            play(mPath);
        }
    }

    @Override
    public void stop() {
        if (mPlayer == null) return;
        boolean wasPlaying = isPlaying();
        mPlayer.release();
        mPlayer = null;
        mPrepared = false;
        if (wasPlaying) onPlayStopped();
    }

    @Override
    public void seekTo(int msec) {
        if (mPlayer != null && mPrepared) mPlayer.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPrepared && mPlayer.isPlaying();
    }

    /** Applied at once while playing, otherwise when playing starts. */
    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (isPlaying()) applyParams();
    }

    /** Applied at once while playing, otherwise when playing starts. */
    @Override
    public void setPitch(float pitch) {
        mPitch = pitch;
        if (isPlaying()) applyParams();
    }

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    private void start() {
        // On a prepared player setting non-zero speed starts playing as well.
        applyParams();
        mPlayer.start();
        if (mListener != null) mListener.onPlayChange(true);
        mHandler.removeCallbacks(mUpdateTask);
        mHandler.post(mUpdateTask);
    }

    private void applyParams() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        try {
            mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed).setPitch(mPitch));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPlayStopped() {
        mHandler.removeCallbacks(mUpdateTask);
        if (mListener != null) mListener.onPlayChange(false);
    }
}
