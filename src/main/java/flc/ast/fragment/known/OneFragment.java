package flc.ast.fragment.known;

import com.dongshu.ningle.R;

import flc.ast.databinding.FragmentOneBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Knowledge page one: a title and a short text, both from string resources.
 */
public class OneFragment extends BaseNoModelFragment<FragmentOneBinding> {
    @Override
    public int onCreate() {
        // Only the layout is shown. This fragment binds nothing and loads no data.
        return R.layout.fragment_one;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
