// Stand-in for the bottomtrackviewlib's TrackViewListener (not served by any registry).
package com.banshengyanyu.bottomtrackviewlib.listener;

/**
 * Told when the user drags the selection of a StkAudioTrackView; times in milliseconds.
 */
public interface TrackViewListener {

    void onStartTimeChanged(long startTime);

    void onEndTimeChanged(long endTime);

    /**
     * Called when the user lifts the finger.
     */
    void onRangeChanged(long startTime, long endTime);
}
