/*
 * Shows one of seven fragments in a container, chosen by an integer "pos" extra. start writes that
 * extra, and initView reads it and adds the matching fragment. The only other behaviour is the
 * back button. The imported R belongs to the stark.common.api package, so app resources are
 * referred to through the fully qualified com.dongshu.ningle.R.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityKnowBinding;
import flc.ast.fragment.known.FiveFragment;
import flc.ast.fragment.known.FourFragment;
import flc.ast.fragment.known.OneFragment;
import flc.ast.fragment.known.SevenFragment;
import flc.ast.fragment.known.SixFragment;
import flc.ast.fragment.known.ThreeFragment;
import flc.ast.fragment.known.TwoFragment;

import stark.common.api.R;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class KnownActivity extends BaseAc<ActivityKnowBinding> {

    /**
     * Maps pos 0 through 6 to the seven fragments in order; any other value adds nothing and
     * leaves the container empty.
     */
    private void showFragment(int pos) {
        switch (pos) {
            case 0:
                // fl_container is resolved through the imported stark.common.api.R, not through
                // the app's own R.
                FragmentUtils.add(getSupportFragmentManager(), new OneFragment(), R.id.fl_container, false);
                break;
            case 1:
                FragmentUtils.add(getSupportFragmentManager(), new TwoFragment(), R.id.fl_container, false);
                break;
            case 2:
                FragmentUtils.add(getSupportFragmentManager(), new ThreeFragment(), R.id.fl_container, false);
                break;
            case 3:
                FragmentUtils.add(getSupportFragmentManager(), new FourFragment(), R.id.fl_container, false);
                break;
            case 4:
                FragmentUtils.add(getSupportFragmentManager(), new FiveFragment(), R.id.fl_container, false);
                break;
            case 5:
                FragmentUtils.add(getSupportFragmentManager(), new SixFragment(), R.id.fl_container, false);
                break;
            case 6:
                FragmentUtils.add(getSupportFragmentManager(), new SevenFragment(), R.id.fl_container, false);
                break;
        }
    }

    /**
     * pos must be 0 to 6 for a fragment to appear; it is read back in initView.
     */
    public static void start(Context context, int pos) {
        Intent intent = IntentUtil.getIntent(context, KnownActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        // Fully qualified because the imported R refers to the library package, which does not
        // hold this layout.
        return com.dongshu.ningle.R.layout.activity_know;
    }

    /**
     * Nothing to load; all of the content comes from the fragment chosen in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, which shows OneFragment.
        int pos = intent.getIntExtra("pos", 0);
        showFragment(pos);
        mDataBinding.ivBack.setOnClickListener(this);
        getStartEvent1(mDataBinding.container);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        // The back icon's id comes from the app's R, unlike the container id used in showFragment.
        if (id == com.dongshu.ningle.R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
