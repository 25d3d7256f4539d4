/*
 * Tests the music list screen, the search dialog and the home music page. The list screen is
 * opened through its start helper and pages through its refresh layout: a first page of 20, then a
 * short page of 5 that ends loading. An unknown tag must reach the user as a toast. shareAndOpen
 * checks, for row 0 of any list, that the share icon sends the row's URL and that a tap opens the
 * web view. The music page test covers thumbnails, the "More" links, a guess row and the search
 * with its two refusals.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dongshu.ningle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.MusicListActivity;
import flc.ast.dialog.SearchDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicListTest {

    /**
     * The start helper sends the title and tag as extras, and the list screen is then built from
     * the intent it started.
     */
    private static MusicListActivity open(String tag) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MusicListActivity.start(home, "Hot", tag);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(MusicListActivity.class, intent).setup().get();
    }

    /** Checks that a row's share icon shares the URL and a tap on the row opens the web view. */
    private static void shareAndOpen(Activity activity, RecyclerView list, String url) {
        // Row 0 is taken by adapter position, so it must already be laid out.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TestAudio.idle();
        row.findViewById(R.id.ivShare).performClick();
        // The share click starts a chooser intent, and the actual share intent is nested under
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
        TestAudio.idle();
        row.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        // The web view receives the row's URL under the "url" extra.
        assertEquals(url, web.getStringExtra("url"));
    }

    /** Music list: refresh shows the tag's first page, load more appends the short last page and ends loading. */
    @Test
    public void musicListPagesSharesAndOpens() throws Exception {
        TestAudio.app();
        MusicListActivity activity = open("hot");
        RecyclerView list = activity.findViewById(R.id.rvList);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefresh);
        // The tag's first page holds 20 items.
        TestAudio.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        assertEquals("Hot", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        shareAndOpen(activity, list, "https://example.com/res/1");

        refresh.autoLoadMore();
        // Loading more appends 5 items, 20 + 5 = 25. A page shorter than 20 ends loading, so a
        // further autoLoadMore returns false.
        TestAudio.waitUntil("the last page", () -> list.getAdapter().getItemCount() == 25);
        TestAudio.waitUntil("loading ended", () -> refresh.getState() == RefreshState.None);
        // After the append, item 0 is still the first page's first item.
        StkResBean first = ((MusicAdapter) list.getAdapter()).getItem(0);
        assertEquals("https://example.com/res/1", first.getUrl());
        assertFalse(refresh.autoLoadMore());

        assertTrue(refresh.autoRefresh());
        // A refresh replaces the list with the first page again, bringing it back to 20 instead of
        // appending.
        TestAudio.waitUntil("the refreshed first page", () -> list.getAdapter().getItemCount() == 20);
    }

    /** An unknown tag's error reaches the user as a toast, and the list stays empty. */
    @Test
    public void unknownTagShowsError() throws Exception {
        TestAudio.app();
        MusicListActivity activity = open("nope");
        TestAudio.waitUntil("the error toast", () -> TestAudio.lastToast() != null);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

    /**
     * Wrapped in an ArrayList so the dialog gets a resizable list rather than the fixed-size one
     * from Arrays.asList.
     */
    private static List<StkResBean> beans() {
        return new ArrayList<>(Arrays.asList(
                new StkResBean("First", "https://example.com/a", "https://example.com/a.png", "first desc"),
                new StkResBean("Second", "https://example.com/b", "https://example.com/b.png", "second desc")));
    }

    /** Search results: the dialog lists the beans, shares and opens them, and closes. */
    @Test
    public void searchDialogListsSharesOpensAndCloses() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SearchDialog dialog = new SearchDialog(activity);
        dialog.beans = beans();
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rvList);
        // A RecyclerView only creates its child views during layout, so the test measures and lays
        // out the list by hand at 720x1200 before counting rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        assertEquals(2, list.getChildCount());
        assertTrue(TestAudio.showsText(list.getChildAt(1), "second desc"));
        // The dialog's intents are read from the host activity, which is where they are recorded.
        shareAndOpen(activity, list, "https://example.com/a");
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Music page: hot and guess rows with their thumbnails (the hot backdrop darkened by the
     * transform), both "More" links, a row's web view, and the search with its two refusals.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void musicPageShowsOpensAndSearches() throws Exception {
        TestAudio.app();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView hot = home.findViewById(R.id.rvHot);
        RecyclerView guess = home.findViewById(R.id.rvGuess);
        // Thumbnails load asynchronously, so the test waits for both lists' counts (20 hot, 6
        // guess) and for the first rows' drawables.
        TestAudio.waitUntil("hot and guess rows with thumbnails", () -> hot.getAdapter().getItemCount() == 20
                && guess.getAdapter().getItemCount() == 6 && hot.getChildCount() > 0
                && ((ImageView) hot.getChildAt(0).findViewById(R.id.ivDim)).getDrawable() != null
                && ((ImageView) guess.getChildAt(0).findViewById(R.id.ivImg)).getDrawable() != null);
        // the first hot thumbnail is the stand-in's red, darkened by ContextBitmapTransform
        Bitmap backdrop = ((BitmapDrawable) ((ImageView) hot.getChildAt(0).findViewById(R.id.ivDim)).getDrawable()).getBitmap();
        // Samples the centre pixel. The expected red is 0xE5 × 145 / 255 = 229 × 145 / 255 = 130
        // and the expected green is 57 × 145 / 255 = 32, each within 3.
        int pixel = backdrop.getPixel(backdrop.getWidth() / 2, backdrop.getHeight() / 2);
        assertEquals(0xE5 * 145 / 255, Color.red(pixel), 3);
        assertEquals(0x39 * 145 / 255, Color.green(pixel), 3);
        assertNotNull(((ImageView) hot.getChildAt(0).findViewById(R.id.ivImg)).getDrawable());

        // Each pair gives the "path" tag and the title the matching "More" link should send.
        String[][] more = {{"hot", home.getString(R.string.music_hot)}, {"guess", home.getString(R.string.music_guess)}};
        int[] links = {R.id.tvHotMore, R.id.tvGuessMore};
        for (int i = 0; i < links.length; i++) {
            TestAudio.idle();
            home.findViewById(links[i]).performClick();
            Intent list = shadowOf(home).getNextStartedActivity();
            assertEquals(MusicListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(more[i][0], list.getStringExtra("path"));
            assertEquals(more[i][1], list.getStringExtra("title"));
        }
        // The sixth guess row opens the web view on that row's own URL.
        guess.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/res/31", web.getStringExtra("url"));

        TextView word = home.findViewById(R.id.etSearch);
        // Upper-case "NIGHT" finds "Night drive", so the search ignores case; exactly one result
        // is expected.
        word.setText("NIGHT");
        TestAudio.idle();
        home.findViewById(R.id.tvSearch).performClick();
        SearchDialog dialog = (SearchDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, dialog.beans.size());
        assertEquals("Night drive", dialog.beans.get(0).getName());
        dialog.dismiss();
        // A blank word and a word with no match are each refused with their own toast.
        String[][] refusals = {{" ", home.getString(R.string.search_empty_tips)}, {"nope", home.getString(R.string.search_no_result)}};
        for (String[] refusal : refusals) {
            word.setText(refusal[0]);
            TestAudio.idle();
            home.findViewById(R.id.tvSearch).performClick();
            assertEquals(refusal[1], TestAudio.lastToast());
            // In both refusals no new dialog opens, so the latest dialog is still the one
            // dismissed above.
            assertEquals(dialog, ShadowDialog.getLatestDialog());
        }
    }
}
