/*
 * Tests the format conversion screen. It opens with format index 1 from the entry, checks that
 * only that grid cell is marked, taps cell 3 and checks that the mark moves there. It then saves
 * under a new name, which gives a flac file of the source's 3-second length.
 */
package flc.ast;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dongshu.ningle.R;

import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.SelAudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FormatTest {

    /**
     * Returns one flag per grid cell in adapter order, true where the cell's ivSelect mark is
     * visible.
     */
    private static List<Boolean> marked(RecyclerView grid) {
        List<Boolean> marks = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            marks.add(ToolSteps.row(grid, i).findViewById(R.id.ivSelect).getVisibility() == View.VISIBLE);
        }
        return marks;
    }

    /** Format: the entry's format preselected, another chosen; saved as "<name>" + suffix in it. */
    @Test
    public void convertsToFormatChosenInGrid() throws Exception {
        Application app = TestAudio.app();
        File source = TestAudio.tone(app.getCacheDir(), "song.mp3", 3);
        SelAudioActivity selection = ToolSteps.selection();
        AudioFormatActivity.start(selection, ToolSteps.bean(source), 1);
        AudioFormatActivity format = ToolSteps.started(selection, AudioFormatActivity.class);
        RecyclerView grid = format.findViewById(R.id.rvFormat);
        // The grid has four cells, and pos 1 from the start call preselects the second.
        assertEquals(Arrays.asList(false, true, false, false), marked(grid));

        ToolSteps.row(grid, 3).performClick();
        TestAudio.idle();
        // Only one cell is marked at a time, so tapping cell 3 clears cell 1.
        assertEquals(Arrays.asList(false, false, false, true), marked(grid));

        ToolSteps.saveAs(format, "converted");
        // Cell 3 is the flac choice, so the name gets a ".flac" suffix.
        File out = new File(TestAudio.worksDir(), "converted.flac");
        assertEquals("flac", TestAudio.codec(out));
        assertEquals(3.0, TestAudio.seconds(out), 0.1);
        assertTrue(selection.isFinishing());
    }
}
