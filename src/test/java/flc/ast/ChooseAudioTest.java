/*
 * Checks how audio is chosen before a tool opens. Home entries first route to a permission request
 * and, once READ_MEDIA_AUDIO is granted, open the chooser with a "type" extra: 1 for crop, 2 for
 * compound, 3 for adjust and 4 for format, plus a "pos" extra for the format entries. The chooser
 * lists the files the test puts in the media store and starts the matching tool with the picked
 * AudioBean under "data". The compound type refuses non-mp3 rows, and an empty store shows the
 * no-data view.
 */
package flc.ast;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.dongshu.ningle.R;

import flc.ast.activity.AudioCompoundActivity;
import flc.ast.activity.AudioCropActivity;
import flc.ast.activity.AudioFormatActivity;
import flc.ast.activity.SelAudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stark.common.basic.media.bean.AudioBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseAudioTest {

    /**
     * A fresh home screen for each click means the next started activity is the one this click
     * launched. The idle lets pending main-looper work finish before the click.
     */
    private static Intent clickEntry(int entryId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestAudio.idle();
        home.findViewById(entryId).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static SelAudioActivity chooser(int type, int pos) {
        Intent intent = new Intent(TestAudio.app(), SelAudioActivity.class).putExtra("type", type).putExtra("pos", pos);
        return Robolectric.buildActivity(SelAudioActivity.class, intent).setup().get();
    }

    /**
     * Waits for exactly two rows, since both tests put two files in the store. It returns null
     * when the click starts nothing, which the compound test relies on.
     */
    private static Intent choose(SelAudioActivity chooser, int position) throws InterruptedException {
        RecyclerView list = chooser.findViewById(R.id.rvList);
        TestAudio.waitUntil("the device's audio listed", () -> list.getChildCount() == 2);
        TestAudio.idle();
        list.getChildAt(position).performClick();
        return shadowOf(chooser).getNextStartedActivity();
    }

    /** Choose audio: the entries ask the audio permission first, then list the device's audio and open the tool. */
    @Test
    public void entriesAskPermissionThenChooserOpensTheTool() throws Exception {
        File dir = new File(TestAudio.app().getCacheDir(), "music");
        File mp3 = TestAudio.tone(dir, "a.mp3", 2);
        File wav = TestAudio.tone(dir, "b.wav", 1);
        TestAudio.mediaStore(mp3, wav);

        // Without the permission, the crop entry starts UtilsTransActivity instead of the chooser.
        assertEquals(UtilsTransActivity.class.getName(), clickEntry(R.id.flCrop).getComponent().getClassName());
        shadowOf(TestAudio.app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        Intent crop = clickEntry(R.id.flCrop);
        assertEquals(SelAudioActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(1, crop.getIntExtra("type", 0));
        assertEquals(3, clickEntry(R.id.flAdjust).getIntExtra("type", 0));
        Intent wavFormat = clickEntry(R.id.flWav);
        assertEquals(4, wavFormat.getIntExtra("type", 0));
        // The wav entry carries pos 1, and this value is later handed on to the format screen.
        assertEquals(1, wavFormat.getIntExtra("pos", 0));

        // Built from the crop intent, so this chooser has type 1.
        SelAudioActivity chooser = Robolectric.buildActivity(SelAudioActivity.class, crop).setup().get();
        Intent opened = choose(chooser, 0);
        View row = ((RecyclerView) chooser.findViewById(R.id.rvList)).getChildAt(0);
        assertEquals("a.mp3", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // The 2-second mp3 is shown as "00:02".
        assertEquals("00:02", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(AudioCropActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(mp3.getPath(), ((AudioBean) opened.getSerializableExtra("data")).getPath());

        // A format chooser built with pos 2 passes that pos unchanged to AudioFormatActivity.
        Intent format = choose(chooser(4, 2), 1);
        assertEquals(AudioFormatActivity.class.getName(), format.getComponent().getClassName());
        assertEquals(2, format.getIntExtra("pos", 0));
    }

    /** Compound accepts only mp3 sources; an empty media store shows the no-data text. */
    @Test
    public void compoundTakesOnlyMp3AndEmptyStoreShowsNoData() throws Exception {
        File dir = new File(TestAudio.app().getCacheDir(), "music");
        File mp3 = TestAudio.tone(dir, "a.mp3", 1);
        File wav = TestAudio.tone(dir, "b.wav", 1);
        // The wav is given first, and the test expects it at row 0.
        TestAudio.mediaStore(wav, mp3);

        SelAudioActivity chooser = chooser(2, 0);
        // Picking the wav row starts nothing (null) and shows the mp3-only toast instead.
        assertNull(choose(chooser, 0));
        assertEquals(chooser.getString(R.string.please_choose_mp3_audio_tips), TestAudio.lastToast());
        assertEquals(AudioCompoundActivity.class.getName(), choose(chooser, 1).getComponent().getClassName());

        // Called with no files, this empties the store, so the next chooser shows tvNotData and
        // hides the list.
        TestAudio.mediaStore();
        SelAudioActivity empty = chooser(1, 0);
        TestAudio.waitUntil("the no-data text", () -> empty.findViewById(R.id.tvNotData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rvList).getVisibility());
    }
}
