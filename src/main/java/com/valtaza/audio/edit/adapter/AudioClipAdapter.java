package com.valtaza.audio.edit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.listener.TrackViewListener;
import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.FileUtils;
import com.dongshu.ningle.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.MediaUtil;

/**
 * The files to join or mix, one row each: name, play button and a track view choosing the range.
 */
public class AudioClipAdapter extends RecyclerView.Adapter<AudioClipAdapter.ViewHolder> {

    /**
     * One per path, in the same order.
     */
    public List<ClipItem> clips = new ArrayList<>();
    /**
     * Paths are only ever appended; each add also adds the path's ClipItem.
     */
    public List<String> audioPaths = new ArrayList<String>() {
        // Only add(String) creates a ClipItem. Paths must go in one at a time through it, or clips
        // and paths fall out of step.
        @Override
        public boolean add(String path) {
            // Reads the file's duration right away, on the calling thread.
            clips.add(new ClipItem(path));
            return super.add(path);
        }
    };
    private final IAudioPlayer mPlayer;

    public AudioClipAdapter(IAudioPlayer player) {
        mPlayer = player;
        // Positions never change, so a refresh hands each row its own holder back and the ranges
        // chosen so far stay on screen.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts clips, the list that binding reads.
        return clips.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ae_clip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClipItem item = clips.get(position);
        // The same item again: skip, so a refresh does not reset the track view or the range
        // chosen on it.
        if (holder.item == item) {
            return;
        }
        holder.item = item;
        holder.tvName.setText(FileUtils.getFileName(item.path));
        // A newly set track view selects the whole file, and the clip follows it.
        holder.trackView.setAudio(item.path);
        item.clip.onRangeChanged(holder.trackView.getStartTime(), holder.trackView.getEndTime());
        holder.trackView.setListener(item.clip);
        holder.ivPlay.setOnClickListener(v -> {
            mPlayer.play(item.path);
            // Plays the row's file from its chosen start, cutting the ms value from long to int.
            mPlayer.seekTo((int) item.clip.getStartTime());
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final ImageView ivPlay;
        final StkAudioTrackView trackView;
        /**
         * The ClipItem bound last; null in a new holder, so the first bind always sets the row up.
         */
        ClipItem item;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvClipName);
            ivPlay = itemView.findViewById(R.id.ivClipPlay);
            trackView = itemView.findViewById(R.id.clipTrackView);
        }
    }

    public static class ClipItem {
        public final String path;
        public final Clip clip;

        ClipItem(String path) {
            this.path = path;
            // The range starts as the whole file: 0 up to the duration.
            clip = new Clip(MediaUtil.getDuration(path));
        }
    }

    /**
     * The chosen range in ms, kept up to date by the row's track view.
     */
    public static class Clip implements TrackViewListener {
        private long startTime;
        private long endTime;

        Clip(long duration) {
            endTime = duration;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        @Override
        public void onStartTimeChanged(long startTime) {
            this.startTime = startTime;
        }

        @Override
        public void onEndTimeChanged(long endTime) {
            this.endTime = endTime;
        }

        @Override
        public void onRangeChanged(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}
