// Stand-in for the maker's SDK (stark.common): a simple audio player.
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    /** Plays the file at path from its start. */
    void play(String path);

    void pause();

    /** Carries on after pause, or plays the last path again once stopped. */
    void resume();

    /** Stops and releases the player. */
    void stop();

    void seekTo(int msec);

    boolean isPlaying();

    void setSpeed(float speed);

    void setPitch(float pitch);

    void setListener(IListener listener);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** Called on the main thread while playing; times in milliseconds. */
        void onUpdatePlayTime(int curTime, int totalTime);
    }
}
