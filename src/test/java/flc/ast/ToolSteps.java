package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dongshu.ningle.R;

import flc.ast.activity.SelAudioActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stark.common.basic.media.bean.AudioBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps of the flc.ast tool tests: the selection screen a tool is started from, the AudioBean it
 * hands over, the rename dialog of saving, taps and drags on real views.
 */
final class ToolSteps {

    private ToolSteps() {
    }

    /** The selection screen the tools are started from. */
    static SelAudioActivity selection() {
        // setup() takes the activity through resume.
        return Robolectric.buildActivity(SelAudioActivity.class).setup().get();
    }

    /** The file as the media store lists it. */
    static AudioBean bean(File file) throws Exception {
        AudioBean bean = new AudioBean();
        bean.setPath(file.getPath());
        bean.setName(file.getName());
        bean.setSize(file.length());
        // Rounded the same way as the rows in TestAudio.provider, so the bean equals what the
        // media store lists.
        bean.setDuration(Math.round(TestAudio.seconds(file) * 1000));
        return bean;
    }

    /** Builds the screen that host asked to start. */
    static <T extends Activity> T started(Activity host, Class<T> cls) {
        // Takes the intent off the queue, so a second call sees the next started screen.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The intent is passed along so its extras reach onCreate.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        TestAudio.idle();
        return activity;
    }

    static void tap(Activity activity, int id) {
        // Idles before the click too, so the guard sees this tap as fresh after the previous one.
        TestAudio.idle();
        activity.findViewById(id).performClick();
        TestAudio.idle();
    }

    static View row(RecyclerView list, int position) {
        // Only rows that are bound have a holder, so the list must already be laid out with this
        // position in it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps save and returns the rename dialog it opens. */
    static Dialog renameDialog(Activity activity) {
        tap(activity, R.id.ivSave);
        return ShadowDialog.getLatestDialog();
    }

    static void confirm(Dialog dialog, String name) {
        ((TextView) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.tvConfirm).performClick();
    }

    /** Saves under the name and waits until the tool reports success and closes. */
    static void saveAs(Activity activity, String name) throws Exception {
        confirm(renameDialog(activity), name);
        // waitUntil keeps running the main looper, so results the background save posts there
        // arrive.
        TestAudio.waitUntil("saving", activity::isFinishing);
        assertEquals(activity.getString(R.string.save_success_please_check_tips), TestAudio.lastToast());
    }

    /** Drags a finger over the view, laid out 1000 px wide, between two fractions of its width. */
    static void drag(View view, float from, float to) {
        // Exact specs force 1000 x 100 whatever the layout params say, so a fraction maps to
        // pixels: 0.25 gives x = 250.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 100);
        touch(view, MotionEvent.ACTION_DOWN, from);
        touch(view, MotionEvent.ACTION_MOVE, to);
        touch(view, MotionEvent.ACTION_UP, to);
    }

    private static void touch(View view, int action, float fraction) {
        long now = SystemClock.uptimeMillis();
        // y = 50 is half the forced height; down time equals event time and no meta keys are held.
        MotionEvent event = MotionEvent.obtain(now, now, action, fraction * 1000, 50, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool and must not be touched after this.
        event.recycle();
    }
}
