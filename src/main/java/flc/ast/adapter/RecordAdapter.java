/*
 * Adapter for the saved works list. For each FolderBean it copies the name, time and size strings
 * into the row's three text views.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dongshu.ningle.R;

import flc.ast.bean.FolderBean;
import flc.ast.databinding.ItemRvRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Rows of the saved works: name, time, size and a delete icon (ivDelete).
 */
public class RecordAdapter extends BaseDBRVAdapter<FolderBean, ItemRvRecordStyleBinding> {
    public RecordAdapter() {
        super(R.layout.item_rv_record_style, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvRecordStyleBinding> holder, FolderBean item) {
        super.convert(holder, item);
        ItemRvRecordStyleBinding dataBinding = holder.getDataBinding();
        // time and size are shown exactly as the bean holds them; no formatting happens here.
        dataBinding.name.setText(item.getName());
        dataBinding.time.setText(item.getTime());
        dataBinding.size.setText(item.getSize());
    }
}
