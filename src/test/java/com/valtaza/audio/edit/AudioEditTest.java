/*
 * Robolectric tests that drive each audio edit screen as a user would. Each test creates a tone
 * file with TestAudio, launches the screen from a plain host activity, and uses the helpers to
 * press title-bar actions, drag seek and track views, pick list options and answer the audio
 * picker. A run ends when a result screen is started, and the tests check the saved file's folder,
 * name, codec or length against the edit asked for. The final test runs the result screen alone to
 * check playback, confirm and back.
 */
package com.valtaza.audio.edit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.dongshu.ningle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import flc.ast.TestAudio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric, so activities, views and the media player shadow run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioEditTest {

    private Application app;
    /**
     * Source tones go in the cache folder, and every edit is expected to save into the work folder
     * under the app's files.
     */
    private File src;
    private File work;

    @Before
    public void setUp() {
        app = TestAudio.app();
        src = new File(app.getCacheDir(), "src");
        work = new File(app.getFilesDir(), "AudioEdit");
    }

    private static Activity host() {
        // A bare activity used only to launch the screen under test and receive its started
        // intent.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Takes the intent the activity last started, checks that it targets the expected class, then
     * builds that activity from it and runs it through its setup lifecycle.
     */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Clicks a title-bar child: 0 back, 2 the right action. */
    private static void title(Activity a, int child) {
        ((ViewGroup) a.findViewById(R.id.titleBar)).getChildAt(child).performClick();
        // Lets the main looper and any pending work settle before the test goes on.
        TestAudio.idle();
    }

    /** Drags across the view from/to fractions of its width, laying it out first if needed. */
    private static void drag(View v, float from, float to) {
        // A view that was never laid out has zero width, so it is given a fixed 1000×100 size
        // first. A fraction then maps to x = fraction × 1000, for example 0.25 to 250.
        if (v.getWidth() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1000, 100);
        }
        // Touches run along the middle row. down, move and up are spaced 50 ms apart.
        float w = v.getWidth(), y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from * w, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to * w, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to * w, y, 0));
        TestAudio.idle();
    }

    /**
     * Finds the visible list item whose text exactly matches, such as ".flac" or "Robot". Each
     * child must be a TextView, and a missing option fails the test.
     */
    private static View option(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = (TextView) list.getChildAt(i);
            if (text.contentEquals(item.getText())) return item;
        }
        throw new AssertionError("no option " + text);
    }

    private static int playPauseIcon(Activity a) {
        ImageView view = a.findViewById(R.id.ivPlayPause);
        // Returns the drawable resource the play/pause icon was created from, so tests can tell
        // the play icon from the pause icon.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Waits for the edit to open the result screen; its file is saved in the work folder. */
    private Intent retIntent(Activity a) throws Exception {
        // The edit runs in the background, so this polls until some activity has been started.
        TestAudio.waitUntil("result screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioRetActivity.class.getName(), intent.getComponent().getClassName());
        File out = new File(intent.getStringExtra("path"));
        // The output must sit directly in the work folder and exist on disk.
        assertEquals(work, out.getParentFile());
        assertTrue(out.exists());
        return intent;
    }

    private File saved(Activity a) throws Exception {
        return new File(retIntent(a).getStringExtra("path"));
    }

    /** Taps add and answers the audio picker with the uri. */
    private static void pick(Activity a, Uri uri) {
        a.findViewById(R.id.btnAdd).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the picker with RESULT_OK and the uri, as the system picker would.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        TestAudio.idle();
    }

    /** Picks b through the audio picker, then runs the title-bar action and returns the output. */
    private File addAndRun(Activity a, File b) throws Exception {
        pick(a, Uri.fromFile(b));
        // Two rows means the start file plus the one just picked.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rvAudio)).getAdapter().getItemCount());
        title(a, 2);
        return saved(a);
    }

    /** Crop: the range dragged on the track view is saved and returned via the result screen; the full range is refused. */
    @Test
    public void cropSavesDraggedRange() throws Exception {
        // A 3-second tone, so half its range is about 1.5 s.
        File a = TestAudio.tone(src, "a.mp3", 3);
        Activity host = host();
        AudioCropActivity.start(host, a.getPath());
        AudioCropActivity crop = next(host, AudioCropActivity.class).get();
        StkAudioTrackView track = crop.findViewById(R.id.trackView);
        // The duration is loaded asynchronously, and dragging before it is known would not give a
        // range.
        TestAudio.waitUntil("track duration", () -> track.getDuration() > 0);
        // With the full range still selected, the action is refused with a toast and nothing is
        // started.
        title(crop, 2);
        assertEquals(crop.getString(R.string.ae_set_crop_range), TestAudio.lastToast());
        assertNull(shadowOf(crop).peekNextStartedActivity());

        // The first drag moves the start handle to a quarter of the width, and the second moves
        // the end handle from the right edge to three quarters. This leaves the middle half,
        // within 50 ms.
        drag(track, 0f, 0.25f);
        drag(track, 1f, 0.75f);
        long range = track.getEndTime() - track.getStartTime();
        assertEquals(track.getDuration() / 2.0, range, 50);
        title(crop, 2);
        Intent retIntent = retIntent(crop);
        File out = new File(retIntent.getStringExtra("path"));
        // The saved file's length must match the selected range to within 0.1 s.
        assertEquals(range / 1000.0, TestAudio.seconds(out), 0.1);

        TestAudio.register(out);
        // Builds the result screen from the same intent, confirms it, and feeds its result back
        // into the crop screen.
        AudioRetActivity ret = Robolectric.buildActivity(AudioRetActivity.class, retIntent).setup().get();
        title(ret, 2);
        shadowOf(crop).receiveResult(retIntent, shadowOf(ret).getResultCode(), shadowOf(ret).getResultIntent());
        // The crop screen then finishes with RESULT_OK and passes on the saved path.
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(out.getPath(), shadowOf(crop).getResultIntent().getStringExtra("path"));
    }

    /** Concat: a pick with no local file is skipped; the start file and one picked file are joined end to end. */
    @Test
    public void concatJoinsPickedFile() throws Exception {
        File a = TestAudio.tone(src, "a.mp3", 2), b = TestAudio.tone(src, "b.mp3", 1);
        Activity host = host();
        AudioConcatActivity.start(host, a.getPath());
        Activity concat = next(host, AudioConcatActivity.class).get();
        // Sets up a content provider whose picked uri does not resolve to a local file.
        TestAudio.provider("cloud.docs");
        pick(concat, Uri.parse("content://cloud.docs/audio/7"));
        // That pick is skipped, so the list still holds only the start file.
        assertEquals(1, ((RecyclerView) concat.findViewById(R.id.rvAudio)).getAdapter().getItemCount());
        File out = addAndRun(concat, b);
        // 2 s + 1 s gives an output of about 3 s, within 0.15 s.
        assertEquals(TestAudio.seconds(a) + TestAudio.seconds(b), TestAudio.seconds(out), 0.15);
    }

    /** Mix: the start file and a picked one are layered, as long as the longest. */
    @Test
    public void mixLayersPickedFile() throws Exception {
        File a = TestAudio.tone(src, "a.mp3", 2), b = TestAudio.tone(src, "b.mp3", 1);
        Activity host = host();
        AudioMixActivity.start(host, a.getPath());
        File out = addAndRun(next(host, AudioMixActivity.class).get(), b);
        // Layering a 1 s tone over a 2 s tone keeps the 2 s length.
        assertEquals(TestAudio.seconds(a), TestAudio.seconds(out), 0.15);
    }

    /** Format convert: the picked format gives name + suffix in that codec; with none picked, a toast. */
    @Test
    public void formatConvertToPickedFormat() throws Exception {
        File a = TestAudio.tone(src, "a.mp3", 2);
        Activity host = host();
        AudioFormatConvertActivity.start(host, a.getPath());
        Activity conv = next(host, AudioFormatConvertActivity.class).get();
        View start = conv.findViewById(R.id.btnStartConvert);
        // Starting before any format is picked shows the tip and starts nothing.
        start.performClick();
        assertEquals(conv.getString(R.string.ae_sel_format_tip), TestAudio.lastToast());
        assertNull(shadowOf(conv).peekNextStartedActivity());

        option(conv, R.id.rvFormat, ".flac").performClick();
        TestAudio.idle();
        start.performClick();
        File out = saved(conv);
        // The output keeps the source's base name with the picked suffix, and its codec matches
        // that suffix.
        assertEquals("a.flac", out.getName());
        assertEquals("flac", TestAudio.codec(out));
    }

    /** Pitch/speed: the dragged speed (2.0) halves the saved file's length; the bars' values are shown. */
    @Test
    public void pitchSpeedAppliesDraggedSpeed() throws Exception {
        File a = TestAudio.tone(src, "a.mp3", 3);
        Activity host = host();
        AudioPitchSpeedActivity.start(host, a.getPath());
        Activity ps = next(host, AudioPitchSpeedActivity.class).get();
        // The speed bar is dragged right by one full width and the pitch bar left by one full
        // width, off the left edge. The labels must then read 2.0 and 0.5.
        drag(ps.findViewById(R.id.sbSpeed), 0.5f, 1.5f);
        drag(ps.findViewById(R.id.sbPitch), 0.5f, -0.5f);
        assertEquals(ps.getString(R.string.ae_speed_fmt, 2f), ((TextView) ps.findViewById(R.id.tvSpeed)).getText());
        assertEquals(ps.getString(R.string.ae_pitch_fmt, 0.5f), ((TextView) ps.findViewById(R.id.tvPitch)).getText());
        title(ps, 2);
        // At double speed, the 3 s tone saves as about 1.5 s, within 0.1 s.
        assertEquals(TestAudio.seconds(a) / 2, TestAudio.seconds(saved(ps)), 0.1);
    }

    /** Voice change: MP3 becomes a WAV copy, a type previews, saving opens the result; no type: toast; the copy goes with the screen. */
    @Test
    public void voiceChangeConvertsPreviewsAndSaves() throws Exception {
        File a = TestAudio.tone(src, "a.mp3", 2);
        // The WAV copy the screen is expected to make from the MP3, in the work folder.
        File wav = new File(work, "a.wav");
        // Robolectric's media player shadow needs info registered for a data source before it can
        // play it. Here the copy gets a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(wav.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity host = host();
        AudioVoiceChangeActivity.start(host, a.getPath());
        ActivityController<AudioVoiceChangeActivity> controller = next(host, AudioVoiceChangeActivity.class);
        Activity vc = controller.get();
        TextView name = vc.findViewById(R.id.tvAudioName);
        // The name label switches to the copy once conversion is done, and the copy must be 16-bit
        // PCM.
        TestAudio.waitUntil("WAV copy shown", () -> "a.wav".contentEquals(name.getText()));
        assertEquals("pcm_s16le", TestAudio.codec(wav));

        // Saving before a voice type is picked shows the tip and leaves playback stopped.
        title(vc, 2);
        assertEquals(vc.getString(R.string.ae_sel_voice_type_tip), TestAudio.lastToast());
        assertEquals(R.drawable.ic_ae_play, playPauseIcon(vc));
        // Picking a type starts a preview, so the icon switches to pause.
        option(vc, R.id.rvVoiceType, "Robot").performClick();
        assertEquals(R.drawable.ic_ae_pause, playPauseIcon(vc));
        title(vc, 2);
        // The saved name joins the base name and the type with "@".
        assertEquals("a@Robot.wav", saved(vc).getName());

        // Taking the screen through pause, stop and destroy must delete the WAV copy.
        controller.pause().stop().destroy();
        assertFalse(wav.exists());
    }

    /** Result screen: plays the file, play/pause toggles, confirm returns the path, back cancels. */
    @Test
    public void resultScreenPlaysConfirmsAndCancels() throws Exception {
        File a = TestAudio.tone(src, "a.mp3", 3);
        Intent intent = new Intent(app, AudioRetActivity.class).putExtra("path", a.getPath());
        AudioRetActivity ret = Robolectric.buildActivity(AudioRetActivity.class, intent).setup().get();
        TestAudio.idle();
        // The screen starts playing at once, so the icon shows pause, and the 3 s tone is labelled
        // "00:03".
        assertEquals(R.drawable.ic_ae_pause, playPauseIcon(ret));
        assertEquals("00:03", ((TextView) ret.findViewById(R.id.tvDuration)).getText().toString());
        ret.findViewById(R.id.ivPlayPause).performClick();
        assertEquals(R.drawable.ic_ae_play, playPauseIcon(ret));

        // Confirm finishes with RESULT_OK and returns the path it was given.
        title(ret, 2);
        assertTrue(ret.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ret).getResultCode());
        assertEquals(a.getPath(), shadowOf(ret).getResultIntent().getStringExtra("path"));

        // A fresh instance is used so that back is tested on its own. Back finishes with
        // RESULT_CANCELED.
        AudioRetActivity back = Robolectric.buildActivity(AudioRetActivity.class, intent).setup().get();
        title(back, 0);
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }
}
