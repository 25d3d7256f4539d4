package flc.ast.fragment.known;

import com.dongshu.ningle.R;

import flc.ast.databinding.FragmentSixBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Knowledge page six: a title and a short text, both from string resources.
 */
public class SixFragment extends BaseNoModelFragment<FragmentSixBinding> {
    @Override
    public int onCreate() {
        // Only the layout is shown. This fragment binds nothing and loads no data.
        return R.layout.fragment_six;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
