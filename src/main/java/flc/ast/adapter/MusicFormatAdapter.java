/*
 * Lists AudioFormat choices. Each row shows the format's suffix and an icon picked by row
 * position, and only the row whose position equals selectedIndex shows the selection marker.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dongshu.ningle.R;

import flc.ast.databinding.ItemRvFormatStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.audio.AudioFormat;

public class MusicFormatAdapter extends BaseDBRVAdapter<AudioFormat, ItemRvFormatStyleBinding> {
    /**
     * Holds the adapter position of the highlighted row, counting from 0. The caller changes it
     * and must rebind the rows for the marker to move.
     */
    public int selectedIndex;
    public int[] icons = new int[]{R.drawable.mp3 , R.drawable.wav,R.drawable.aac,R.drawable.flac};
    public MusicFormatAdapter() {
        super(R.layout.item_rv_format_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFormatStyleBinding> holder, AudioFormat item) {
        super.convert(holder, item);
        ItemRvFormatStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.selectedView.setVisibility(selectedIndex == holder.getAdapterPosition() ? View.VISIBLE : View.GONE);
        dataBinding.tvFormat.setText(item.getSuffix());
        // The icon comes from the row's position, not from the format, so the list must hold at
        // most four rows, in the same order as icons.
        dataBinding.ivFormat.setImageResource(icons[holder.getAdapterPosition()]);
    }
}
