/*
 * Launcher screen with three pages, music, tools and knowledge, each shown by one of three bottom
 * tabs. initView creates the pages and adds all of them to one container, so they live side by
 * side. initData shows the first page. A tab click hides every other page and recolours the tabs,
 * so the selected one stands out.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dongshu.ningle.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.KnowLedgeFragment;
import flc.ast.fragment.MadeFragment;
import flc.ast.fragment.MusicFragment;

/**
 * Launcher: the music page, the tools page and the knowledge page, switched by three tabs at the
 * bottom; the music page shows first.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private Fragment[] mPages;
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Array indices pair each page with its tab: 0 music, 1 tools, 2 knowledge. showTab and
        // onClickCallback rely on both arrays having this order and the same length.
        mPages = new Fragment[]{new MusicFragment(), new MadeFragment(), new KnowLedgeFragment()};
        mTabs = new TextView[]{mDataBinding.tvMusic, mDataBinding.tvTools, mDataBinding.tvKnowledge};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            // Each page is added once and afterwards only shown or hidden, so it keeps its state
            // across tab switches.
            transaction.add(R.id.flContainer, mPages[i]);
            mTabs[i].setOnClickListener(this);
        }
        // commitNow finishes the adds at once, before the show/hide transaction from showTab is
        // queued.
        transaction.commitNow();
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            // Matches by identity; a click from any view that is not a tab changes nothing.
            if (v == mTabs[i]) showTab(i);
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int selected = ContextCompat.getColor(this, R.color.tab_selected);
        int normal = ContextCompat.getColor(this, R.color.tab_normal);
        // One pass sets both visibility and colour, so exactly the page at index is visible and
        // only its tab uses the selected colour.
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            mTabs[i].setTextColor(i == index ? selected : normal);
        }
        transaction.commit();
    }
}
