package flc.ast;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dongshu.ningle.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.KnowLedgeFragment;
import flc.ast.fragment.MadeFragment;

/**
 * Launcher: the tools page and the knowledge page, switched by two tabs at the bottom.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private Fragment mToolsFragment;
    private Fragment mKnowledgeFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mToolsFragment = new MadeFragment();
        mKnowledgeFragment = new KnowLedgeFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, mToolsFragment)
                .add(R.id.flContainer, mKnowledgeFragment)
                .commitNow();
        mDataBinding.tvTools.setOnClickListener(this);
        mDataBinding.tvKnowledge.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showTab(true);
    }

    @Override
    public void onClickCallback(View v) {
        showTab(v.getId() == R.id.tvTools);
    }

    private void showTab(boolean tools) {
        getSupportFragmentManager().beginTransaction()
                .show(tools ? mToolsFragment : mKnowledgeFragment)
                .hide(tools ? mKnowledgeFragment : mToolsFragment)
                .commit();
        int selected = ContextCompat.getColor(this, R.color.tab_selected);
        int normal = ContextCompat.getColor(this, R.color.tab_normal);
        mDataBinding.tvTools.setTextColor(tools ? selected : normal);
        mDataBinding.tvKnowledge.setTextColor(tools ? normal : selected);
    }
}
