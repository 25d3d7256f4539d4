package flc.ast.activity;

import Jni.j;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.ningle.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.b;

import flc.ast.BaseAc;
import flc.ast.MusicAdapter;
import flc.ast.databinding.ActivityMusicListBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class MusicListActivity extends BaseAc<ActivityMusicListBinding> {

    private MusicAdapter mMusicAdapter;
    private String mTitle;
    private String mUrl;
    public int mPage = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_music_list;
    }

    public final void getData(final boolean isRefresh) {
        StkResApi.getTagResourceList(this, mUrl, StkResApi.createParamMap(mPage, 20), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                List list = (List) data;
                if (success) {
                    if (!j.n(list)) {
                        if (mPage == 1) {
                            mMusicAdapter.setList(list);
                        } else {
                            mMusicAdapter.addData(list);
                        }
                    }
                } else {
                    ToastUtils.c(msg);
                }

                if (isRefresh) {
                    // finish the refresh, keeping the animation for at most 300 ms since it opened
                    SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
                    if (success) {
                        refreshLayout.j(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.y0)), 300) << 16,
                                true, Boolean.FALSE);
                    } else {
                        refreshLayout.j(0, false, null);
                    }
                } else {
                    if (success) {
                        if (null != list && list.size() < 20) {
                            mMusicAdapter.setList(list);
                            mDataBinding.refreshLayout.i();
                        } else {
                            // finish loading more, keeping the animation for at most 300 ms since it opened
                            SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
                            long elapsed = System.currentTimeMillis() - refreshLayout.y0;
                            refreshLayout.h(success ? Math.min(Math.max(0, 300 - (int) elapsed), 300) << 16 : 0, success, false);
                        }
                    } else {
                        mDataBinding.refreshLayout.i();
                    }
                }
            }
        });
    }

    public static void start(Context context, String musicTitle, String type) {
        Intent intent = IntentUtil.getIntent(context, MusicListActivity.class);
        intent.putExtra("title", musicTitle);
        intent.putExtra("path", type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.s(new b(mContext));
        mDataBinding.refreshLayout.r(new com.scwang.smartrefresh.layout.footer.b(mContext));
        mDataBinding.refreshLayout.a0 = new com.scwang.smartrefresh.layout.listener.b() {
            @Override
            public void e(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(true);
            }

            @Override
            public void s(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getData(false);
            }
        };

        // start an automatic refresh
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        int delayed;
        if (refreshLayout.B0) {
            delayed = 0;
        } else {
            delayed = 400;
        }
        int duration = refreshLayout.f;
        float maxRate = refreshLayout.m0 / 2.0F + 0.5F;
        int headerHeight = refreshLayout.g0;
        float dragRate = maxRate * headerHeight * 1.0F / (headerHeight == 0 ? 1 : headerHeight);
        if (refreshLayout.w0 == com.scwang.smartrefresh.layout.constant.b.None && refreshLayout.l(refreshLayout.A)) {
            com.scwang.smartrefresh.layout.a refreshRunnable =
                    new com.scwang.smartrefresh.layout.a(refreshLayout, dragRate, duration, false);
            refreshLayout.setViceState(com.scwang.smartrefresh.layout.constant.b.Refreshing);
            if (delayed > 0) {
                refreshLayout.u0.postDelayed(refreshRunnable, delayed);
            } else {
                refreshRunnable.run();
            }
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("path");

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(mTitle);

        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvMusicList.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
        mMusicAdapter.addChildClickViewIds(R.id.ivShare);
        mMusicAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.ivShare) {
            IntentUtil.shareText(mContext, getString(R.string.music_share_tips) + mMusicAdapter.getItem(position).getUrl());
        } else {
            BaseWebviewActivity.open(mContext, mMusicAdapter.getItem(position).getUrl(), mMusicAdapter.getItem(position).getName());
        }
    }
}
