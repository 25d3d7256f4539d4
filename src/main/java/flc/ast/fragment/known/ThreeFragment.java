package flc.ast.fragment.known;

import com.dongshu.ningle.R;

import flc.ast.databinding.FragmentThreeBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Knowledge page three: a title and a short text, both from string resources.
 */
public class ThreeFragment extends BaseNoModelFragment<FragmentThreeBinding> {
    @Override
    public int onCreate() {
        // Only the layout is shown. This fragment binds nothing and loads no data.
        return R.layout.fragment_three;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
