/*
 * Puts a real three-second tone in the works folder, then follows it through the app as a user
 * would. The home screen's record entry starts the works list, and the test builds that screen
 * from the started intent. It checks the row's texts, then taps the row and checks the player it
 * starts: the name, the button icon, the time shown after a seek, and a play tap. Last it deletes
 * the work, first cancelling and then confirming, and checks the list gives way to the empty-state
 * view.
 */
package flc.ast;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dongshu.ningle.R;

import flc.ast.activity.AudioPlayActivity;
import flc.ast.activity.AudioRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WorksTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Compares icons by the drawable resource the view's image was created from, as Robolectric's
     * shadow records it.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Works list: the record entry lists the works folder; a tap plays the work; delete asks, then removes it. */
    @Test
    public void worksAreListedPlayedAndDeleted() throws Exception {
        // The tone is registered with the media shadows, so the player finds a length of 3000 ms.
        File work = TestAudio.tone(TestAudio.worksDir(), "song.mp3", 3);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.flReocrd).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioRecordActivity.class.getName(), started.getComponent().getClassName());
        AudioRecordActivity works = Robolectric.buildActivity(AudioRecordActivity.class, started).setup().get();
        RecyclerView list = works.findViewById(R.id.rvList);
        // The works are listed off the main thread, so the looper is run until exactly one row
        // appears.
        TestAudio.waitUntil("the works listed", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("song.mp3", text(row, R.id.tvName));
        // Only the shape is checked: a four-digit year, month, day, hours and minutes.
        assertTrue(text(row, R.id.tvTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(text(row, R.id.tvSize).endsWith("KB"));

        row.performClick();
        Intent play = shadowOf(works).getNextStartedActivity();
        assertEquals(work.getPath(), play.getStringExtra("path"));
        AudioPlayActivity player = Robolectric.buildActivity(AudioPlayActivity.class, play).setup().get();
        ImageView playButton = player.findViewById(R.id.ivPlay);
        assertEquals("song.mp3", ((TextView) player.findViewById(R.id.tvName)).getText().toString());
        assertEquals(R.drawable.zanting1, icon(playButton));
        SeekBar seekBar = player.findViewById(R.id.sbProgress);
        // The listener is called directly as a user drag, so progress 2000 shows as 00:02.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 2000, true);
        assertEquals("00:02", ((TextView) player.findViewById(R.id.tvStart)).getText().toString());
        // The 600 ms idle lets the fast-click guard accept the next tap.
        TestAudio.idle();
        playButton.performClick();
        assertEquals(R.drawable.bofang1, icon(playButton));

        TestAudio.idle();
        row.findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(work.exists());
        TestAudio.idle();
        row.findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        // Deleting the only work empties the list, so the list is hidden and the empty-state view
        // shown.
        TestAudio.idle();
        assertFalse(work.exists());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, works.findViewById(R.id.tvNotData).getVisibility());
    }
}
