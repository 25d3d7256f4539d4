package flc.ast.fragment.known;

import com.dongshu.ningle.R;

import flc.ast.databinding.FragmentFourBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Knowledge page four: a title and a short text, both from string resources.
 */
public class FourFragment extends BaseNoModelFragment<FragmentFourBinding> {
    @Override
    public int onCreate() {
        // Only the layout is shown. This fragment binds nothing and loads no data.
        return R.layout.fragment_four;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
