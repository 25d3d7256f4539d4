package flc.ast.fragment.known;

import com.dongshu.ningle.R;

import flc.ast.databinding.FragmentSevenBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Knowledge page seven: a title and a short text, both from string resources.
 */
public class SevenFragment extends BaseNoModelFragment<FragmentSevenBinding> {
    @Override
    public int onCreate() {
        // Only the layout is shown. This fragment binds nothing and loads no data.
        return R.layout.fragment_seven;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
