/*
 * Shows voice types in the shared option cell, highlighting the one stored by setSelected.
 */
package com.valtaza.audio.edit.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dongshu.ningle.R;
import com.valtaza.audio.edit.fmod.VoiceType;

/**
 * Grid of voice types, each shown by its label.
 */
public class VoiceTypeAdapter extends BaseQuickAdapter<VoiceType, BaseViewHolder> {

    /**
     * Null until set, so at first no cell is highlighted.
     */
    private VoiceType mSelected;

    public VoiceTypeAdapter() {
        super(R.layout.item_ae_option);
    }

    public VoiceType getSelected() {
        return mSelected;
    }

    /**
     * The caller refreshes the list afterwards.
     */
    public void setSelected(VoiceType selected) {
        mSelected = selected;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VoiceType item) {
        holder.setText(R.id.tvOption, item.label);
        // Compared by reference; an equal but distinct VoiceType is not highlighted.
        holder.setBackgroundResource(R.id.tvOption,
                item == mSelected ? R.color.ae_option_selected : R.color.ae_option_normal);
    }
}
