/*
 * Pages through a tagged resource list fetched with StkResApi, 20 items per request, behind a
 * pull-to-refresh and load-more layout. mPage is the state shared between the refresh listener and
 * getData. A refresh resets mPage to 1, and a load-more increments it before requesting. getData
 * then either replaces the list for page 1 or appends to it for later pages, and closes the
 * matching refresh animation. Tapping a row opens the item's URL in a web view, and the share icon
 * shares a tip text followed by that URL.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.ningle.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.MusicAdapter;
import flc.ast.databinding.ActivityMusicListBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class MusicListActivity extends BaseAc<ActivityMusicListBinding> {

    private MusicAdapter mMusicAdapter;
    /**
     * Title shown in the header, taken from the "title" extra.
     */
    private String mTitle;
    /**
     * Tag identifier sent to the API; it is filled from the "path" extra, which start fills from
     * its type argument.
     */
    private String mUrl;
    /**
     * One-based number of the page to request next; onRefresh and onLoadMore change it before
     * calling getData.
     */
    public int mPage = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_music_list;
    }

    /**
     * isRefresh picks which animation is finished (header or footer), so it must match the gesture
     * that triggered the call.
     */
    public final void getData(final boolean isRefresh) {
        // The page size of 20 here must stay equal to the 20 in the end-of-data check below.
        StkResApi.getTagResourceList(this, mUrl, StkResApi.createParamMap(mPage, 20), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                if (success) {
                    if (!CollectionUtils.isEmpty(list)) {
                        // Page 1 replaces the whole list; later pages are appended. A successful
                        // but empty result leaves the adapter unchanged.
                        if (mPage == 1) {
                            mMusicAdapter.setList(list);
                        } else {
                            mMusicAdapter.addData(list);
                        }
                    }
                } else {
                    ToastUtils.showShort(msg);
                }

                if (isRefresh) {
                    // finish the refresh, keeping the animation for at most 300 ms since it opened
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // Example: a load-more that returns 12 items gives 12 < 20, so the footer
                        // reports no more data, while a full page of 20 allows another load. A
                        // null list on success takes the normal finish.
                        if (null != list && list.size() < 20) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            // finish loading more, keeping the animation for at most 300 ms since it opened
                            mDataBinding.refreshLayout.finishLoadMore(success);
                        }
                    } else {
                        // A failed load-more also stops further loading, so the user must pull to
                        // refresh to try again.
                        mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });
    }

    /**
     * type is stored under the "path" key and read back into mUrl.
     */
    public static void start(Context context, String musicTitle, String type) {
        Intent intent = IntentUtil.getIntent(context, MusicListActivity.class);
        intent.putExtra("title", musicTitle);
        intent.putExtra("path", type);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page makes getData replace the list instead of appending to it.
                mPage = 1;
                getData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the callback sees the page it asked for.
                mPage++;
                getData(false);
            }
        });

        // start an automatic refresh
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        // mUrl must be set before the first getData call, because the API request reads it.
        mUrl = intent.getStringExtra("path");

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(mTitle);

        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvMusicList.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
        // Taps on the share icon reach onItemClickCallback alongside ordinary row clicks.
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
        // Ignores repeated taps within the fast-click window, for both share and open.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The clicked view's id decides between sharing the URL and opening it in the web view.
        if (view.getId() == R.id.ivShare) {
            IntentUtil.shareText(mContext, getString(R.string.music_share_tips) + mMusicAdapter.getItem(position).getUrl());
        } else {
            BaseWebviewActivity.open(mContext, mMusicAdapter.getItem(position).getUrl(), mMusicAdapter.getItem(position).getName());
        }
    }
}
