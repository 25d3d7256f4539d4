/*
 * Binds StkResBean items to rows of the item_rv_hot_style layout. Each row shows the bean's name
 * and uses its one thumbnail URL twice: once as the plain foreground image, and once as the
 * background image after it passes through ContextBitmapTransform.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dongshu.ningle.R;

import flc.ast.databinding.ItemRvHotStyleBinding;
import flc.ast.view.ContextBitmapTransform;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class HotAdapter extends BaseDBRVAdapter<StkResBean, ItemRvHotStyleBinding> {
    public HotAdapter() {
        super(R.layout.item_rv_hot_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvHotStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvHotStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        // This is a second, separate request for the same URL. The transform applies only here, so
        // ivImage keeps the untouched bitmap.
        Glide.with(getContext()).load(item.getThumbUrl())
                .apply(RequestOptions.bitmapTransform(new ContextBitmapTransform(getContext()))).into(dataBinding.ivBg);
    }
}
