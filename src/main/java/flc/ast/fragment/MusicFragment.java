/*
 * Runs the music page. initView sets up a horizontal hot list and a vertical guess list and routes
 * their item clicks and three button clicks back here. initData then requests each tag's first
 * page, and the callbacks replace the adapter contents. Search works only on the rows those
 * requests have loaded by then, shown in a dialog. An item tap opens the resource's URL in a web
 * view.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.ningle.R;

import flc.ast.activity.MusicListActivity;
import flc.ast.adapter.GuessAdapter;
import flc.ast.adapter.HotAdapter;
import flc.ast.databinding.FragmentMusicBinding;
import flc.ast.dialog.SearchDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

/**
 * The music page: the first page of the hot and guess resources, each with a "More" link to the
 * music list, and a search over the rows loaded here.
 */
public class MusicFragment extends BaseNoModelFragment<FragmentMusicBinding> {

    /**
     * Created in initView and filled by getData. The search reads their current rows, so it sees
     * nothing until the requests have returned.
     */
    private HotAdapter mHotAdapter;
    private GuessAdapter mGuessAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_music;
    }

    @Override
    public void initView() {
        // Must run before initData, which passes these adapters to getData.
        mHotAdapter = new HotAdapter();
        // The hot list scrolls sideways. The guess list below uses the default vertical layout.
        mDataBinding.rvHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvHot.setAdapter(mHotAdapter);
        // Both adapters report item taps to onItemClickCallback below.
        mHotAdapter.setOnItemClickListener(this);
        mGuessAdapter = new GuessAdapter();
        mDataBinding.rvGuess.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvGuess.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener(this);
        mDataBinding.tvHotMore.setOnClickListener(this);
        mDataBinding.tvGuessMore.setOnClickListener(this);
        mDataBinding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The two requests are independent, and each fills only its own adapter when its answer
        // arrives.
        getData("hot", mHotAdapter);
        getData("guess", mGuessAdapter);
    }

    /** Shows the tag's first page, as the music list asks for it; a failure shows its message. */
    private void getData(String tag, BaseQuickAdapter<StkResBean, ?> adapter) {
        // The callback replaces the adapter's whole list with the returned page. On failure, the
        // list keeps its old rows and the message is toasted.
        StkResApi.getTagResourceList(this, tag, StkResApi.createParamMap(1, 20), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    adapter.setList(data);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped.
        if (FastClickUtil.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.tvHotMore:
                MusicListActivity.start(mContext, getString(R.string.music_hot), "hot");
                break;
            case R.id.tvGuessMore:
                MusicListActivity.start(mContext, getString(R.string.music_guess), "guess");
                break;
            case R.id.tvSearch:
                // The query is trimmed, so a field of only spaces counts as empty in search.
                search(mDataBinding.etSearch.getText().toString().trim());
                break;
            default:
                // Other ids go to the base fragment's handler.
                super.onClick(v);
        }
    }

    /** Shows the loaded hot and guess resources whose name holds the word, ignoring case. */
    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            ToastUtils.showShort(R.string.search_empty_tips);
            return;
        }
        // Copies the hot rows first and then the guess rows, so matches keep that order.
        List<StkResBean> loaded = new ArrayList<>(mHotAdapter.getData());
        loaded.addAll(mGuessAdapter.getData());
        // Both sides are lowercased with Locale.ROOT, so matching does not change with the device
        // language. For example, "rain" finds "Spring Rain".
        String lowerWord = word.toLowerCase(Locale.ROOT);
        List<StkResBean> found = new ArrayList<>();
        for (StkResBean bean : loaded) {
            if (bean.getName().toLowerCase(Locale.ROOT).contains(lowerWord)) {
                found.add(bean);
            }
        }
        // No match shows a toast and opens no dialog.
        if (found.isEmpty()) {
            ToastUtils.showShort(R.string.search_no_result);
            return;
        }
        SearchDialog dialog = new SearchDialog(mContext);
        // The dialog gets its rows through this field before it is shown.
        dialog.beans = found;
        dialog.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters hold StkResBean rows, so the cast holds for a tap from either list.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
