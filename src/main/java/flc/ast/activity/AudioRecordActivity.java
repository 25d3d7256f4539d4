/*
 * Lists the files stored under an "AudioRecord" folder in the app's internal files directory,
 * plays one when its row is tapped, and deletes one after a confirmation dialog. getData checks
 * the folder and switches between the list and the empty-state view. For a non-empty folder,
 * getFolderData builds one FolderBean per file and hands the list to the adapter. getData reads
 * mRecordAdapter, so initView must create the adapter before getData runs. A confirmed delete
 * calls getData again, which is how the list refreshes.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dongshu.ningle.R;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.FolderBean;
import flc.ast.databinding.ActivityAudioRecordBinding;
import flc.ast.dialog.DeleteDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class AudioRecordActivity extends BaseAc<ActivityAudioRecordBinding> {

    /**
     * Created in initView and read by getData, the click callback and the delete dialog, so it
     * must be set before any of them runs.
     */
    public RecordAdapter mRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_record;
    }

    @Override
    public void initData() {
        getData();
    }

    //获取数据源
    public final void getData() {
        String rootPath = PathUtils.getInternalAppFilesPath() + "/AudioRecord";
        // If the directory can neither be found nor created, the method returns and leaves the
        // list exactly as it was.
        if (!FileUtils.createOrExistsDir(FileUtils.getFileByPath(rootPath))) {
            return;
        }

        //根目录下的文件beans
        List<File> files = FileUtils.listFilesInDir(FileUtils.getFileByPath(rootPath), false);
        if (CollectionUtils.isEmpty(files)) {
            // Drops stale entries, for example after the last recording has been deleted, before
            // the list is hidden.
            mRecordAdapter.getData().clear();

            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {

            mDataBinding.tvNoData.setVisibility(View.GONE);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            // Only the files directly inside the folder are passed on, because the listing above
            // is non-recursive.
            getFolderData(files);
        }
    }

    //文件
    private void getFolderData(List<File> files) {
        // doBackground builds the beans and emits them; accept receives that emitted list and
        // replaces the adapter contents with it.
        RxUtil.create(new RxUtil.Callback<List<FolderBean>>() {
            @Override
            public void accept(List<FolderBean> list) {
                // An empty result leaves the adapter's current items in place.
                if (!CollectionUtils.isEmpty(list)) {
                    mRecordAdapter.setList(list);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<FolderBean>> e) {
                List<FolderBean> list = new ArrayList<>();
                for (File file : files) {
                    // The modified time is formatted to minute precision with the pattern shown,
                    // and the size is read from the file's path.
                    FolderBean bean = new FolderBean(file.getName(), file.getPath(),
                            TimeUtils.millis2String(file.lastModified(), "yyyy-MM-dd HH:mm"), FileUtils.getSize(file.getPath()));
                    list.add(bean);
                }
                e.onNext(list);
            }
        });
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        // Row clicks and taps on the ivDelete child view both reach onItemClickCallback through
        // this activity.
        mRecordAdapter.setOnItemClickListener(this);
        mRecordAdapter.addChildClickViewIds(R.id.ivDelete);
        mRecordAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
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
        if (adapter instanceof RecordAdapter) {
            int id = view.getId();
            // The clicked view's id tells the delete icon apart from a tap on the row itself.
            if (id == R.id.ivDelete) {
                showDeleteDialog(position);
            } else {
                AudioPlayActivity.start(mContext, mRecordAdapter.getItem(position).getPath());
            }
        }
    }

    /**
     * The position is captured when the dialog opens, and onConfirm deletes the entry at that
     * position, so the list must not change while the dialog is showing.
     */
    private void showDeleteDialog(int position) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.Listener() {
            @Override
            public void onConfirm() {
                FileUtils.delete(mRecordAdapter.getItem(position).getPath());
                // Reloads from disk so that both the list and the empty-state view reflect the
                // deletion.
                getData();
            }
        });
        deleteDialog.show();
    }
}
