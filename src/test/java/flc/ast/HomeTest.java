/*
 * Tests the home screen's tabs and knowledge page. shown() finds a page fragment by class in the
 * fragment manager so its visibility can be checked. The tab test expects the music page visible
 * at launch and the tools and knowledge pages hidden, then switches tabs. The knowledge test
 * clicks each of the seven entries, builds KnownActivity from the started intent and checks which
 * page fragment fills its container.
 */
package flc.ast;

import android.content.Intent;
import android.view.ViewGroup;

import com.dongshu.ningle.R;

import flc.ast.activity.KnownActivity;
import flc.ast.fragment.KnowLedgeFragment;
import flc.ast.fragment.MadeFragment;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.known.FiveFragment;
import flc.ast.fragment.known.FourFragment;
import flc.ast.fragment.known.OneFragment;
import flc.ast.fragment.known.SevenFragment;
import flc.ast.fragment.known.SixFragment;
import flc.ast.fragment.known.ThreeFragment;
import flc.ast.fragment.known.TwoFragment;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Returns the first fragment of the given class. If there is none, it throws an AssertionError
     * naming the class, so a missing page fails the test rather than returning null.
     */
    private static Fragment shown(HomeActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls);
    }

    /** Launch: the launcher shows the music page; the tabs switch to the tools and knowledge pages. */
    @Test
    public void launcherShowsMusicAndSwitchesToToolsAndKnowledge() {
        // Called for its setup; the returned application is not used here.
        TestAudio.app();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestAudio.idle();
        // All three pages are attached at launch, but only the music page is visible.
        assertTrue(shown(activity, MusicFragment.class).isVisible());
        assertFalse(shown(activity, MadeFragment.class).isVisible());
        assertFalse(shown(activity, KnowLedgeFragment.class).isVisible());

        activity.findViewById(R.id.tvTools).performClick();
        TestAudio.idle();
        assertTrue(shown(activity, MadeFragment.class).isVisible());
        assertFalse(shown(activity, MusicFragment.class).isVisible());

        activity.findViewById(R.id.tvKnowledge).performClick();
        TestAudio.idle();
        assertTrue(shown(activity, KnowLedgeFragment.class).isVisible());
        assertFalse(shown(activity, MadeFragment.class).isVisible());
        // flOne is one of the knowledge entries, so it being shown confirms the knowledge page is
        // on screen.
        assertTrue(activity.findViewById(R.id.flOne).isShown());
    }

    /** Knowledge: each of the seven entries opens KnownActivity on its own page. */
    @Test
    public void knowledgeEntriesOpenTheirPages() {
        TestAudio.app();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvKnowledge).performClick();
        // Entries and expected pages are paired by index: the four fl ids and the three iv ids map
        // to OneFragment through SevenFragment.
        int[] entries = {R.id.flOne, R.id.flTwo, R.id.flThree, R.id.flFour, R.id.ivFive, R.id.ivSix, R.id.ivSeven};
        Class<?>[] pages = {OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class,
                FiveFragment.class, SixFragment.class, SevenFragment.class};
        for (int i = 0; i < entries.length; i++) {
            // Idling before each click lets the previous click's work settle, so the next started
            // activity belongs to this entry.
            TestAudio.idle();
            home.findViewById(entries[i]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(KnownActivity.class.getName(), intent.getComponent().getClassName());
            KnownActivity known = Robolectric.buildActivity(KnownActivity.class, intent).setup().get();
            Fragment page = known.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            assertEquals(pages[i], page.getClass());
            // A page with at least one child view shows it inflated real content.
            assertTrue(((ViewGroup) page.getView()).getChildCount() > 0);
        }
    }
}
