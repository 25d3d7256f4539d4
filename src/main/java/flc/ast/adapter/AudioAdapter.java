/*
 * Adapter for rows of audio files. For each AudioBean it fills the row's name, a
 * minutes-and-seconds duration and a size scaled to a readable unit.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dongshu.ningle.R;

import flc.ast.databinding.ItemRvAudioStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.TimeUtil;

/**
 * Rows of the device's audio: name, duration and size.
 */
public class AudioAdapter extends BaseDBRVAdapter<AudioBean, ItemRvAudioStyleBinding> {
    public AudioAdapter() {
        super(R.layout.item_rv_audio_style, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRvAudioStyleBinding> holder, AudioBean item) {
        super.convert(holder, item);
        ItemRvAudioStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.nameText.setText(item.getName());
        // The duration passes through TimeUtil.getMmss to become minutes:seconds text.
        dataBinding.timeText.setText(TimeUtil.getMmss(item.getDuration()));
        // byte2FitMemorySize picks the unit from the value, so for example 1536 bytes shows in KB
        // instead of B.
        dataBinding.sizeText.setText(ConvertUtils.byte2FitMemorySize(item.getSize()));
    }
}
