/*
 * Drives the audio adjust screen end to end under Robolectric. It starts the screen from a
 * selection screen on a 12-second flac tone, then presses the ± buttons and drags the two seek
 * bars. After each step it checks both the on-screen labels and the playback params the screen
 * passed to MediaPlayer, which the ParamsPlayer shadow captures into a static field that shows()
 * reads. It then saves the result under a new name and checks the output's length and codec.
 */
package flc.ast;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.widget.TextView;

import com.dongshu.ningle.R;

import flc.ast.activity.AudioAdjustActivity;
import flc.ast.activity.SelAudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdjustTest.ParamsPlayer.class)
public class AdjustTest {

    /** The platform player, keeping the playback params the app gives it. */
    @Implements(MediaPlayer.class)
    public static class ParamsPlayer extends ShadowMediaPlayer {
        /**
         * Static so shows() can read the last params without reaching the shadow instance; it
         * stays null until the screen first sets playback params, so shows() must not run before
         * that.
         */
        static PlaybackParams params;

        @Implementation
        protected void setPlaybackParams(PlaybackParams p) {
            // Only the latest params are kept; each call overwrites the previous ones.
            params = p;
        }
    }

    private AudioAdjustActivity adjust;

    /**
     * Label text is compared exactly, including the "+" sign. The same string is then parsed as a
     * float (parseFloat accepts a leading "+") to check the player within 1e-4.
     */
    private void shows(String speed, String pitch) {
        assertEquals(speed, ((TextView) adjust.findViewById(R.id.tvMusicSpeedNum)).getText().toString());
        assertEquals(pitch, ((TextView) adjust.findViewById(R.id.tvMusicToneNum)).getText().toString());
        assertEquals(Float.parseFloat(speed), ParamsPlayer.params.getSpeed(), 1e-4);
        assertEquals(Float.parseFloat(pitch), ParamsPlayer.params.getPitch(), 1e-4);
    }

    /** Adjust: ± and seek bars set speed/pitch within bounds, shown and played; saved sped up. */
    @Test
    public void setsSpeedAndPitchWithinBoundsAndSavesSpedUp() throws Exception {
        Application app = TestAudio.app();
        File source = TestAudio.tone(app.getCacheDir(), "song.flac", 12);
        SelAudioActivity selection = ToolSteps.selection();
        AudioAdjustActivity.start(selection, ToolSteps.bean(source));
        adjust = ToolSteps.started(selection, AudioAdjustActivity.class);

        ToolSteps.tap(adjust, R.id.ivMusicSpeedAdd);
        ToolSteps.tap(adjust, R.id.ivMusicToneMinus);
        // One add tap and one minus tap give 1.1 and 0.9, so the test expects both values to start
        // at 1.0 and move by 0.1 per tap.
        shows("+1.1", "+0.9");
        ToolSteps.drag(adjust.findViewById(R.id.sbMusicSpeed), 0.5f, 0f);
        ToolSteps.drag(adjust.findViewById(R.id.sbMusicTone), 0.5f, 0f);
        // After both bars are dragged with an end fraction of 0, a further minus tap still shows
        // speed 0.5 and tone 0.1. These are the lower bounds the test expects.
        ToolSteps.tap(adjust, R.id.ivMusicSpeedMinus);
        ToolSteps.tap(adjust, R.id.ivMusicToneMinus);
        shows("+0.5", "+0.1");
        ToolSteps.drag(adjust.findViewById(R.id.sbMusicSpeed), 0.5f, 1f);
        ToolSteps.drag(adjust.findViewById(R.id.sbMusicTone), 0.5f, 1f);
        // Likewise, after dragging to the far end, an add tap stays at 2.0 for both, the upper
        // bound.
        ToolSteps.tap(adjust, R.id.ivMusicSpeedAdd);
        ToolSteps.tap(adjust, R.id.ivMusicToneAdd);
        shows("+2.0", "+2.0");

        ToolSteps.saveAs(adjust, "fast");
        File out = new File(TestAudio.worksDir(), "fast.flac");
        // The source is 12 s long and saved at speed 2.0, so 12 / 2 = 6.0 s, within 0.1. The
        // source's flac codec is kept.
        assertEquals(6.0, TestAudio.seconds(out), 0.1);
        assertEquals("flac", TestAudio.codec(out));
        assertTrue(selection.isFinishing());
    }
}
