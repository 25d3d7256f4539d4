package flc.ast;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stark.common.basic.utils.FastClickUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: real audio files made with ffmpeg and known to Robolectric's media
 * shadows, waiting for the app's background work, and reading what ffprobe says of an output.
 */
public final class TestAudio {

    private TestAudio() {
    }

    /**
     * This test's application, with the manifest's utilcodex provider created as the host does when
     * the process starts. The fast-click guard's last tap is forgotten too: each test starts a new
     * clock, as a new process would.
     */
    public static Application app() {
        // Within one test this is always the same application object.
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        try {
            Field lastClick = FastClickUtil.class.getDeclaredField("sLastClickTime");
            lastClick.setAccessible(true);
            // Half of Long.MIN_VALUE, so the current time minus it stays a large positive long;
            // Long.MIN_VALUE itself would overflow to a negative gap.
            lastClick.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            // If the field is renamed, every test fails here instead of being tripped by the
            // guard.
            throw new AssertionError(e);
        }
        return app;
    }

    /** The works folder the flc.ast tools save to and AudioRecordActivity lists. */
    public static File worksDir() {
        // Goes through app(), so this also resets the fast-click guard.
        return new File(app().getFilesDir(), "AudioRecord");
    }

    /** Makes a sine tone of the given length (format from the name's extension) and registers it. */
    public static File tone(File dir, String name, double seconds) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // -y overwrites an earlier file of the same name; for seconds = 3 the source reads
        // "duration=3.0".
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                file.getPath());
        register(file);
        return file;
    }

    /** Tells the media shadows the file's real length, as a device's decoder would find it. */
    public static void register(File file) throws Exception {
        // For example, 2.9995 s from ffprobe gives 3000 ms.
        int ms = (int) Math.round(seconds(file) * 1000);
        // The media shadows look a file up by this exact path string, so the app must open the
        // same path; the 0 is the preparation delay in ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()),
                new ShadowMediaPlayer.MediaInfo(ms, 0));
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
    }

    /** Length in seconds, as ffprobe reads it. */
    public static double seconds(File file) throws Exception {
        // If ffprobe prints no number, parseDouble throws and the test fails.
        return Double.parseDouble(probe(file, "format=duration"));
    }

    /** The codec of the first audio stream, as ffprobe reads it. */
    public static String codec(File file) throws Exception {
        return probe(file, "stream=codec_name");
    }

    private static String probe(File file, String entry) throws Exception {
        // csv=p=0 prints the bare value, such as "3.000000", and trim drops the newline.
        return run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", entry,
                "-of", "csv=p=0", file.getPath()).trim();
    }

    private static String run(String... command) throws Exception {
        // stderr is merged in, so one reader drains everything and ffmpeg's errors end up in the
        // assertion message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (String line; (line = reader.readLine()) != null; ) out.append(line).append('\n');
        }
        // The output is read to its end before waitFor, so a full pipe cannot stall the process.
        assertEquals(out.toString(), 0, process.waitFor());
        return out.toString();
    }

    /** Fills the device's media store with the given files (path, name, size, duration, as MediaLoader asks). */
    public static void mediaStore(File... files) throws Exception {
        provider(MediaStore.AUTHORITY, files);
    }

    /** Registers a provider under the authority that lists the files and opens none of them. */
    public static void provider(String authority, File... files) throws Exception {
        List<Object[]> rows = new ArrayList<>();
        for (File file : files) {
            // The values are taken once, here, in the order path, name, size, duration (ms); later
            // changes to the files are not seen.
            rows.add(new Object[]{file.getPath(), file.getName(), file.length(), Math.round(seconds(file) * 1000)});
        }
        ContentProvider provider = new ContentProvider() {
            public boolean onCreate() { return true; }
            // Selection, arguments and sort order are ignored: every query returns all rows, in
            // the order given.
            public Cursor query(Uri u, String[] columns, String s, String[] a, String o) {
                MatrixCursor cursor = new MatrixCursor(columns);
                // addRow throws unless the query asked for exactly four columns, and each value
                // lands in the requested column at the same position.
                for (Object[] row : rows) cursor.addRow(row);
                return cursor;
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        // attachInfo also calls onCreate.
        provider.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal(authority, provider);
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 30 s of real time. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // The limit is in real time; the looper clock moves 50 ms per round on top of that.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // The looper runs before each check, so work already posted is done before the
            // condition is first tested.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Runs what is due on the main looper, and lets a fast-click guard see a fresh tap. */
    public static void idle() {
        // The looper clock always moves 600 ms here, even when nothing is due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** Whether the view or one of its descendants is a text view showing the text. */
    public static boolean showsText(View view, String text) {
        // Subclasses such as buttons and edit texts count too; the text must match exactly, not
        // just contain the string.
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The text of the last toast shown (utilcodex shows its text in a view of its own). */
    public static String lastToast() {
        // Idles first, so a toast that was only posted has been shown.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }
}
