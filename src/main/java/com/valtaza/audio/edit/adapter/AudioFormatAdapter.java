package com.valtaza.audio.edit.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.ningle.R;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Grid of output formats, each shown by its suffix.
 */
public class AudioFormatAdapter extends BaseQuickAdapter<AudioFormat, BaseViewHolder> {

    /**
     * The picked format, drawn highlighted; the caller refreshes the list after changing it.
     */
    public AudioFormat selectedFormat;

    public AudioFormatAdapter() {
        super(R.layout.item_ae_option);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioFormat item) {
        holder.setText(R.id.tvOption, item.getSuffix());
        // Compared by identity: selectedFormat must be one of the list's own objects. Null
        // highlights no row.
        holder.setBackgroundResource(R.id.tvOption,
                item == selectedFormat ? R.color.ae_option_selected : R.color.ae_option_normal);
    }
}
