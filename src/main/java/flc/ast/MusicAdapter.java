/*
 * Adapter for music resource rows. For each StkResBean it loads the thumbnail URL with Glide and
 * fills the name and description texts of the row binding.
 */
package flc.ast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dongshu.ningle.R;

import flc.ast.databinding.ItemRvMusicStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

/**
 * Music resource rows: thumbnail, name, description and a share icon (ivShare).
 */
public class MusicAdapter extends BaseDBRVAdapter<StkResBean, ItemRvMusicStyleBinding> {
    public MusicAdapter() {
        super(R.layout.item_rv_music_style, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvMusicStyleBinding> holder, StkResBean item) {
        // The base convert runs first, then this fills the row's views from the item.
        super.convert(holder, item);
        ItemRvMusicStyleBinding dataBinding = holder.getDataBinding();
        // Glide loads asynchronously and is tied to the adapter's context.
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.image);
        dataBinding.name.setText(item.getName());
        dataBinding.desc.setText(item.getDesc());
    }
}
