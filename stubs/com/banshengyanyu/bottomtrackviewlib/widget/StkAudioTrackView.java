// Stand-in for the bottomtrackviewlib's StkAudioTrackView (not served by any registry): a plain
// bar over one audio file with a draggable start/end selection and a playhead, drawn in code.
package com.banshengyanyu.bottomtrackviewlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.listener.TrackViewListener;

/**
 * Times are in milliseconds; the whole width of the view stands for the duration.
 */
public class StkAudioTrackView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mDuration;
    private long mPlayTime;
    private long mStartTime;
    private long mEndTime;
    private boolean mDragStart;
    private TrackViewListener mTrackViewListener;
    private IListener mListener;

    public StkAudioTrackView(Context context) {
        this(context, null);
    }

    public StkAudioTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the duration of the file; may run off the main thread.
     */
    public void setAudio(String path) {
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mDuration = duration;
        mStartTime = 0;
        mEndTime = duration;
        postInvalidate();
    }

    /**
     * Sets the duration; the selection becomes the whole of it.
     */
    public void setDuration(long duration) {
        mDuration = duration;
        mStartTime = 0;
        mEndTime = duration;
        invalidate();
    }

    public long getDuration() {
        return mDuration;
    }

    public void setPlayTime(long playTime) {
        mPlayTime = playTime;
        invalidate();
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public void setListener(TrackViewListener listener) {
        mTrackViewListener = listener;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    private float timeToX(long time) {
        return mDuration <= 0 ? 0 : (float) time * getWidth() / mDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mPaint.setColor(Color.parseColor("#D0D4DA"));
        canvas.drawRect(0, 0, w, h, mPaint);
        mPaint.setColor(Color.parseColor("#5B8DEF"));
        canvas.drawRect(timeToX(mStartTime), 0, timeToX(mEndTime), h, mPaint);
        mPaint.setColor(Color.parseColor("#E53935"));
        float x = timeToX(mPlayTime);
        float half = 1.5f * getResources().getDisplayMetrics().density;
        canvas.drawRect(x - half, 0, x + half, h, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        if (mDuration <= 0 || width <= 0) {
            return super.onTouchEvent(event);
        }
        long time = Math.max(0, Math.min(mDuration, (long) (event.getX() * mDuration / width)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the nearer handle; on a tie the one on the side of the touch
                long toStart = Math.abs(time - mStartTime);
                long toEnd = Math.abs(time - mEndTime);
                mDragStart = toStart < toEnd || (toStart == toEnd && time < mStartTime);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveHandle(time, width);
                break;
            case MotionEvent.ACTION_UP:
                moveHandle(time, width);
                if (mTrackViewListener != null) {
                    mTrackViewListener.onRangeChanged(mStartTime, mEndTime);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void moveHandle(long time, int width) {
        if (mDragStart) {
            long start = Math.min(time, mEndTime);
            if (start == mStartTime) return;
            mStartTime = start;
            if (mTrackViewListener != null) mTrackViewListener.onStartTimeChanged(start);
            if (mListener != null) mListener.onSelStartChanged(start * width / mDuration, width);
        } else {
            long end = Math.max(time, mStartTime);
            if (end == mEndTime) return;
            mEndTime = end;
            if (mTrackViewListener != null) mTrackViewListener.onEndTimeChanged(end);
            if (mListener != null) mListener.onSelEndChanged(end * width / mDuration, width);
        }
        invalidate();
    }

    /**
     * Selection handles in view units: sel * duration / total is the time.
     */
    public interface IListener {
        void onSelStartChanged(long sel, long total);

        void onSelEndChanged(long sel, long total);
    }
}
