package flc.ast.fragment.known;

import com.dongshu.ningle.R;

import flc.ast.databinding.FragmentTwoBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Knowledge page two: a title and a short text, both from string resources.
 */
public class TwoFragment extends BaseNoModelFragment<FragmentTwoBinding> {
    @Override
    public int onCreate() {
        // Only the layout is shown. This fragment binds nothing and loads no data.
        return R.layout.fragment_two;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
