/*
 * Exercises the compound (join) screen on a 360x740 dp screen. A first mp3 is passed in from the
 * selection screen, and more mp3s are added through a chooser started for result. The test feeds
 * that result back by hand, deletes a row, has one-track saving refused, plays a row and checks
 * its labels and seek bar. It then saves five tracks and checks the joined length and the progress
 * dialog.
 */
package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.dongshu.ningle.R;

import flc.ast.activity.AudioCompoundActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.adapter.MusicRemixAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CompoundTest {

    /**
     * Compound on a small screen: add through the selection screen, play, delete, one track refused,
     * five joined (rows off screen too) behind the progress dialog.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void joinsChosenAndAddedMp3() throws Exception {
        Application app = TestAudio.app();
        File first = TestAudio.tone(app.getCacheDir(), "a.mp3", 3);
        File added = TestAudio.tone(app.getCacheDir(), "b.mp3", 2);
        // Only b.mp3 is in the store, so the picker's row 0 is the added file.
        TestAudio.mediaStore(added);
        SelAudioActivity selection = ToolSteps.selection();
        AudioCompoundActivity.start(selection, ToolSteps.bean(first));
        AudioCompoundActivity compound = ToolSteps.started(selection, AudioCompoundActivity.class);
        RecyclerView list = compound.findViewById(R.id.rvMusicRemixList);

        ToolSteps.tap(compound, R.id.flAdd);
        // The add button starts the chooser for a result with type 6.
        ShadowActivity.IntentForResult add = shadowOf(compound).getNextStartedActivityForResult();
        assertEquals(6, add.intent.getIntExtra("type", 0));
        SelAudioActivity pick = Robolectric.buildActivity(SelAudioActivity.class, add.intent).setup().get();
        RecyclerView audios = pick.findViewById(R.id.rvList);
        TestAudio.waitUntil("media store rows", () -> audios.getChildCount() > 0);
        ToolSteps.row(audios, 0).performClick();
        // In this mode, picking a row sets RESULT_OK and a result intent instead of starting a
        // tool.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Intent picked = shadowOf(pick).getResultIntent();
        // The picker and compound screens are built separately, so the result is delivered to
        // compound by hand, as if the picker had returned.
        shadowOf(compound).receiveResult(add.intent, Activity.RESULT_OK, picked);
        TestAudio.idle();
        assertEquals(2, list.getAdapter().getItemCount());

        ToolSteps.row(list, 1).findViewById(R.id.ivMusicRemixItemDelete).performClick();
        TestAudio.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        ToolSteps.tap(compound, R.id.ivSave);
        // With one track left, saving is refused with the two-tracks toast.
        assertEquals(app.getString(R.string.please_remix_two_music), TestAudio.lastToast());

        for (int i = 0; i < 4; i++) {
            // Four more deliveries of the same pick give 1 + 4 = 5 rows, some of them below the
            // small screen's fold.
            shadowOf(compound).receiveResult(add.intent, Activity.RESULT_OK, picked);
        }
        TestAudio.idle();
        // The description joins the duration and ConvertUtils.byte2FitMemorySize of the file's
        // byte length, separated by two spaces.
        assertEquals("Duration: 00:02  Size: " + ConvertUtils.byte2FitMemorySize(added.length()),
                ((TextView) ToolSteps.row(list, 1).findViewById(R.id.tvMusicRemixItemDesc)).getText().toString());
        ToolSteps.row(list, 0).findViewById(R.id.ivMusicRemixItemPlay).performClick();
        TestAudio.idle();
        TestAudio.idle();
        View row = ToolSteps.row(list, 0);
        assertTrue(((MusicRemixAdapter) list.getAdapter()).player.isPlaying());
        // Row 0 is the 3-second a.mp3: the right label shows its full length "00:03", and the seek
        // bar max is that length in milliseconds, rounded.
        assertEquals("00:01", ((TextView) row.findViewById(R.id.tvMusicRemixItemSbLeft)).getText().toString());
        assertEquals("00:03", ((TextView) row.findViewById(R.id.tvMusicRemixItemSbRight)).getText().toString());
        assertEquals(Math.round(TestAudio.seconds(first) * 1000), ((SeekBar) row.findViewById(R.id.sbMusicRemix)).getMax());

        ToolSteps.saveAs(compound, "joined");
        // 3 s + 4 × 2 s, about 11 s, with 0.05 s allowed per joined file (0.25 s in all).
        double sum = TestAudio.seconds(first) + 4 * TestAudio.seconds(added);
        // each mp3 carries a few ms of encoder padding that the join does not keep
        assertEquals(sum, TestAudio.seconds(new File(TestAudio.worksDir(), "joined.mp3")), 0.05 * 5);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertTrue(TestAudio.showsText(progress.getWindow().getDecorView(), app.getString(R.string.remix_ing)));
        // The latest dialog is the "remixing" progress dialog, and it is dismissed once saving
        // ends.
        assertFalse(progress.isShowing());
        assertTrue(selection.isFinishing());
    }
}
