/*
 * Tests the crop screen on a 6-second wav started from the selection screen. Saving with the
 * untouched full range is refused. Two drags on the track view then pick a 3-second range, and the
 * rename dialog refuses a blank name and closes on cancel. A valid name saves "cut.wav" and
 * finishes both screens.
 */
package flc.ast;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.dongshu.ningle.R;

import flc.ast.activity.AudioCropActivity;
import flc.ast.activity.SelAudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    /** Crop: the picked range is saved as "<name>.<source ext>"; full range and empty name refused, cancel closes the dialog. */
    @Test
    public void savesPickedRangeRefusingFullRangeAndEmptyName() throws Exception {
        Application app = TestAudio.app();
        File source = TestAudio.tone(app.getCacheDir(), "song.wav", 6);
        SelAudioActivity selection = ToolSteps.selection();
        AudioCropActivity.start(selection, ToolSteps.bean(source));
        AudioCropActivity crop = ToolSteps.started(selection, AudioCropActivity.class);

        ToolSteps.tap(crop, R.id.ivSave);
        // Before any range is picked, saving shows the set-crop-range toast.
        assertEquals(app.getString(R.string.ae_set_crop_range), TestAudio.lastToast());

        // The two drags move the ends to 0.75 and 0.25 of 6 s, that is 4.5 s and 1.5 s, so the
        // selection is 3 s, shown as "00:03".
        ToolSteps.drag(crop.findViewById(R.id.trackView), 1f, 0.75f);
        ToolSteps.drag(crop.findViewById(R.id.trackView), 0f, 0.25f);
        assertEquals("00:03", ((TextView) crop.findViewById(R.id.tvMusicCropSelTime)).getText().toString());

        Dialog rename = ToolSteps.renameDialog(crop);
        // A single space counts as no name: the toast appears and the dialog stays open.
        ToolSteps.confirm(rename, " ");
        assertEquals(app.getString(R.string.please_input_name), TestAudio.lastToast());
        assertTrue(rename.isShowing());
        rename.findViewById(R.id.tvCancel).performClick();
        assertFalse(rename.isShowing());

        rename = ToolSteps.renameDialog(crop);
        ToolSteps.confirm(rename, "cut");
        // Saving runs asynchronously, so the test polls until the crop screen is finishing.
        TestAudio.waitUntil("saving", crop::isFinishing);
        File out = new File(TestAudio.worksDir(), "cut.wav");
        // The output keeps the source's ".wav" extension and is 3.0 s long, within 0.05 s.
        assertEquals(3.0, TestAudio.seconds(out), 0.05);
        assertTrue(selection.isFinishing());
    }
}
