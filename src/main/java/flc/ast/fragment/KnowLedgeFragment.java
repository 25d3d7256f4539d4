/*
 * Shows the knowledge menu. initView passes containerOne and containerFive to EventStatProxy and
 * makes seven views click targets. onClickCallback then turns each of those view ids into a
 * KnownActivity start with a fixed index from 0 to 6.
 */
package flc.ast.fragment;

import android.view.View;

import com.dongshu.ningle.R;

import flc.ast.activity.KnownActivity;
import flc.ast.databinding.FragmentKnowLedgeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class KnowLedgeFragment extends BaseNoModelFragment<FragmentKnowLedgeBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_know_ledge;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerOne);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.containerFive);
        mDataBinding.flTwo.setOnClickListener(this);
        mDataBinding.flThree.setOnClickListener(this);
        mDataBinding.flOne.setOnClickListener(this);
        mDataBinding.flFour.setOnClickListener(this);
        mDataBinding.ivFive.setOnClickListener(this);
        mDataBinding.ivSeven.setOnClickListener(this);
        mDataBinding.ivSix.setOnClickListener(this);
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // The index follows the view name, not the order of registration in initView: flOne is 0
        // through flFour 3, then ivFive 4, ivSix 5 and ivSeven 6. An id not listed here starts
        // nothing.
        switch (view.getId()) {
            case R.id.flOne:
                KnownActivity.start(mContext, 0);
                break;
            case R.id.flTwo:
                KnownActivity.start(mContext, 1);
                break;
            case R.id.flThree:
                KnownActivity.start(mContext, 2);
                break;
            case R.id.flFour:
                KnownActivity.start(mContext, 3);
                break;
            case R.id.ivFive:
                KnownActivity.start(mContext, 4);
                break;
            case R.id.ivSix:
                KnownActivity.start(mContext, 5);
                break;
            case R.id.ivSeven:
                KnownActivity.start(mContext, 6);
                break;
        }
    }

    @Override
    public int getPageType() {
        // Reports page type 3, while MadeFragment reports 2.
        return 3;
    }
}
