/*
 * Shows a dialog anchored to the bottom that lists StkResBean items through a MusicAdapter in a
 * vertical RecyclerView. The caller fills the public beans field, and initView hands it to the
 * adapter once. Tapping a row opens the item's URL in BaseWebviewActivity along with its name.
 * Tapping the row's ivShare child shares a tip string followed by the URL, and the close image
 * dismisses the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dongshu.ningle.R;

import flc.ast.MusicAdapter;
import flc.ast.databinding.DialogSearchStyleBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class SearchDialog extends BaseSmartDialog<DialogSearchStyleBinding> {
    /**
     * Read only in initView, so it must be assigned before that runs. This class does not push a
     * later reassignment to the adapter.
     */
    public List<StkResBean> beans;
    private MusicAdapter musicAdapter;

    public SearchDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        musicAdapter = new MusicAdapter();
        mDataBinding.listView.setAdapter(musicAdapter);

        // Child clicks are reported only for ids registered here, which makes ivShare the only
        // child view the listener below can see.
        musicAdapter.addChildClickViewIds(R.id.ivShare);
        musicAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivShare) {
                    // The shared text is the music_share_tips string with the item URL appended
                    // directly, with no separator added between them.
                    IntentUtil.shareText(getContext(), getContext().getString(R.string.music_share_tips) + musicAdapter.getItem(position).getUrl());
                }
            }
        });
        musicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BaseWebviewActivity.open(getContext(), musicAdapter.getItem(position).getUrl(), musicAdapter.getItem(position).getName());
            }
        });
        musicAdapter.setList(beans);
    }
}
