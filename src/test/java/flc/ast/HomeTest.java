package flc.ast;

import android.view.View;

import com.dongshu.ningle.R;

import flc.ast.fragment.KnowLedgeFragment;
import flc.ast.fragment.MadeFragment;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static Fragment shown(HomeActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError("no " + cls);
    }

    @Test
    public void launcherShowsToolsAndSwitchesToKnowledge() {
        TestAudio.app();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestAudio.idle();
        assertTrue(shown(activity, MadeFragment.class).isVisible());
        assertFalse(shown(activity, KnowLedgeFragment.class).isVisible());

        activity.findViewById(R.id.tvKnowledge).performClick();
        TestAudio.idle();
        assertTrue(shown(activity, KnowLedgeFragment.class).isVisible());
        assertFalse(shown(activity, MadeFragment.class).isVisible());
        View entry = activity.findViewById(R.id.flOne);
        assertTrue(entry.isShown());
    }
}
