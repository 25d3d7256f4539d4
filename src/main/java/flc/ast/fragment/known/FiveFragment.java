package flc.ast.fragment.known;

import com.dongshu.ningle.R;

import flc.ast.databinding.FragmentFiveBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Knowledge page five: a title and a short text, both from string resources.
 */
public class FiveFragment extends BaseNoModelFragment<FragmentFiveBinding> {
    @Override
    public int onCreate() {
        // Only the layout is shown. This fragment binds nothing and loads no data.
        return R.layout.fragment_five;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
