/*
 * Drives one shared audio player from a multi-type list whose remix rows each carry a seek bar,
 * time labels, a play button and a track view. Binding a remix row stores that row's views in
 * adapter fields, loads its waveform in the background, and plays, resumes or pauses the player
 * according to the static playing flag. The player's listener then writes progress into the views
 * stored last, and pauses once playback passes the end chosen on the track view.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.ningle.R;

import flc.ast.bean.MyMusicMixBean;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class MusicRemixAdapter extends StkProviderMultiAdapter<MyMusicMixBean> {
    /**
     * Static, so every instance shares it. The listener sets it, and each remix bind reads it to
     * choose play, resume or pause.
     */
    public static boolean playing =false;
    /**
     * Stays false until the first bind that starts playback. That bind calls play with the item's
     * path, and later binds call resume.
     */
    public boolean started = false;
    /**
     * These view fields are reassigned on each remix bind and point at the most recently bound
     * row. The listener writes to them, so a row must be bound before the player reports anything.
     */
    public StkAudioTrackView trackView;
    public IAudioPlayer player;
    public int currentPosition = 0;
    public SeekBar seekBar;
    public TextView leftTimeView, rightTimeView;
    public ImageView playButton;
    /**
     * The selection bounds, scaled into the item's duration units by the track view callbacks.
     */
    public int startPosition = 0;
    public int endPosition = 0;

    public MusicRemixAdapter(IAudioPlayer player) {
        addItemProvider(new StkSingleSpanProvider<>(250));
        addItemProvider(new RemixItemProvider());
        this.player = player;
        // playerListener is declared further down, but instance field initializers run before the
        // constructor body, so it is already set here.
        player.setListener(playerListener);
    }

    public IAudioPlayer.IListener playerListener = new IAudioPlayer.IListener() {
        @Override
        public void onPlayChange(boolean isPlaying) {
            playing = isPlaying;
            if (isPlaying) {
                playButton.setImageResource(R.drawable.zanting1);
            } else {
                playButton.setImageResource(R.drawable.bofang1);
                // On pause, the seek bar and track view go back to the last reported time, so they
                // stay in step with where playback stopped.
                seekBar.setProgress(currentPosition);
                trackView.setPlayTime(currentPosition);
            }
        }

        @Override
        public void onUpdatePlayTime(int curTime, int totalTime) {
            currentPosition = curTime;
            // The seek bar maximum and the total-time label change only when the reported total
            // differs, as on the first update after a new track.
            if (seekBar.getMax() != totalTime) {
                seekBar.setMax(totalTime);
                rightTimeView.setText(TimeUtil.getMmss(totalTime));
            }
            seekBar.setProgress(curTime);
            leftTimeView.setText(TimeUtil.getMmss(curTime));
            trackView.setPlayTime(curTime);
            // endPosition stays 0 until an end is selected; until then the row plays to its end.
            if (endPosition > 0 && curTime >= endPosition) {
                player.pause();
            }
        }
    };

    public class RemixItemProvider extends BaseItemProvider<MyMusicMixBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music_remix;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, MyMusicMixBean data) {
            helper.setText(R.id.tvMusicRemixItemName, data.getName());
            helper.setText(R.id.tvMusicRemixItemDesc, data.getDesc());
            seekBar = helper.getView(R.id.sbMusicRemix);
            leftTimeView = helper.getView(R.id.tvMusicRemixItemSbLeft);
            rightTimeView = helper.getView(R.id.tvMusicRemixItemSbRight);
            playButton = helper.getView(R.id.ivMusicRemixItemPlay);
            trackView = helper.getView(R.id.atvMusicSplitItemView);
            trackView.setListener(new StkAudioTrackView.IListener() {
                @Override
                public void onSelStartChanged(long sel, long total) {
                    // Scales the selection from track units to duration. For example, sel 250 of
                    // total 1000 with a duration of 200000 gives 50000. sel is a long, so the
                    // product is computed as a long before the cast.
                    startPosition = (int) (sel * data.getDuration() / total);
                }

                @Override
                public void onSelEndChanged(long sel, long total) {
                    endPosition = (int) (sel * data.getDuration() / total);
                }
            });
            // The waveform is loaded off the main thread, so binding does not wait for the audio
            // to be read.
            RxUtil.create(new RxUtil.Callback<Boolean>() {
                @Override
                public void doBackground(ObservableEmitter<Boolean> emitter) throws Exception {
                    trackView.setAudio(data.getPath());
                }
            });
            // A bind with playing false always pauses the player. With playing true, the first
            // such bind starts this row's path, and every later one resumes.
            if (playing) {
                if (started) {
                    player.resume();
                } else {
                    started = true;
                    player.play(data.getPath());
                }
            } else {
                player.pause();
            }
        }
    }
}
