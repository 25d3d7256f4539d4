package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.ningle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import flc.ast.activity.MusicListActivity;
import flc.ast.adapter.GuessAdapter;
import flc.ast.adapter.HotAdapter;
import flc.ast.dialog.SearchDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicListTest {

    private static MusicListActivity open(String tag) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MusicListActivity.start(home, "Hot", tag);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(MusicListActivity.class, intent).setup().get();
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().equals(text);
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Checks that a row's share icon shares the URL and a tap on the row opens the web view. */
    private static void shareAndOpen(Activity activity, RecyclerView list, String url) {
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TestAudio.idle();
        row.findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
        TestAudio.idle();
        row.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("url"));
    }

    /** Music list: refresh shows the tag's first page, load more appends the short last page and ends loading. */
    @Test
    public void musicListPagesSharesAndOpens() throws Exception {
        TestAudio.app();
        MusicListActivity activity = open("hot");
        RecyclerView list = activity.findViewById(R.id.rvList);
        SmartRefreshLayout refresh = activity.findViewById(R.id.smartRefresh);
        TestAudio.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        assertEquals("Hot", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        shareAndOpen(activity, list, "https://example.com/res/1");

        refresh.autoLoadMore();
        TestAudio.waitUntil("the last page", () -> list.getAdapter().getItemCount() == 25);
        TestAudio.waitUntil("loading ended", () -> refresh.getState() == RefreshState.None);
        StkResBean first = ((MusicAdapter) list.getAdapter()).getItem(0);
        assertEquals("https://example.com/res/1", first.getUrl());
        assertFalse(refresh.autoLoadMore());

        assertTrue(refresh.autoRefresh());
        TestAudio.waitUntil("the refreshed first page", () -> list.getAdapter().getItemCount() == 20);
    }

    /** An unknown tag shows the server's error. */
    @Test
    public void unknownTagShowsError() throws Exception {
        TestAudio.app();
        MusicListActivity activity = open("nope");
        TestAudio.waitUntil("the error toast", () -> "unknown tag: nope".equals(TestAudio.lastToast()));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvList)).getAdapter().getItemCount());
    }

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
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        assertEquals(2, list.getChildCount());
        assertTrue(showsText(list.getChildAt(1), "second desc"));
        shareAndOpen(activity, list, "https://example.com/a");
        dialog.findViewById(R.id.ivClose).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Hot and guess rows show the resource's name (and desc for guess) over its images. */
    @Test
    public void hotAndGuessRowsBindTheirResources() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (BaseQuickAdapter<StkResBean, ?> adapter : Arrays.<BaseQuickAdapter<StkResBean, ?>>asList(new HotAdapter(), new GuessAdapter())) {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            adapter.setList(beans());
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list);
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 2400);
            assertTrue(showsText(list.getChildAt(0), "First"));
            assertEquals(adapter instanceof GuessAdapter, showsText(list.getChildAt(1), "second desc"));
        }
    }
}
