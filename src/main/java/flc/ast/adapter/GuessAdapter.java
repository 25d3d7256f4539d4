/*
 * Binds StkResBean items to rows of the item_rv_guess_style layout, filling each row from one
 * bean. Glide loads the bean's thumbnail URL into the image view, and its name and description go
 * into two text views.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dongshu.ningle.R;

import flc.ast.databinding.ItemRvGuessStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class GuessAdapter extends BaseDBRVAdapter<StkResBean, ItemRvGuessStyleBinding> {
    public GuessAdapter() {
        super(R.layout.item_rv_guess_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvGuessStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvGuessStyleBinding dataBinding = holder.getDataBinding();
        // Glide ties the load to the adapter's context. When the same image view is reused for
        // another item, the new request replaces the old one.
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvDesc.setText(item.getDesc());
    }
}
