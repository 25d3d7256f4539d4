/*
 * Plays the source audio, lets the user pick an output format from a grid, and then converts the
 * file to that format. initView fills the grid with every AudioFormat value except M4A and wires
 * the start button. Tapping a grid cell stores the choice in the adapter's selectedFormat, and
 * clickStartConvert reads it before passing the source and output paths to
 * EpEditor.audioFormatConvert.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpEditor;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dongshu.ningle.R;
import com.valtaza.audio.edit.adapter.AudioFormatAdapter;
import com.valtaza.audio.edit.databinding.FragmentAeFormatConvertBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.WorkPathUtil;

public class AudioFormatConvertFragment extends BaseAudioGoSaveFragment<FragmentAeFormatConvertBinding> {

    /**
     * Number of columns in the format grid.
     */
    private static final int SPAN_COUNT = 4;
    private AudioFormatAdapter mFormatAdapter;

    @Override
    public TextView getAudioNameView() {
        return mDataBinding.layoutPlayer.tvAudioName;
    }

    @Override
    public TextView getDurationView() {
        return mDataBinding.layoutPlayer.tvDuration;
    }

    @Override
    public ImageView getPlayAnimView() {
        return mDataBinding.layoutPlayer.ivPlayAnim;
    }

    @Override
    public ImageView getPlayPauseView() {
        return mDataBinding.layoutPlayer.ivPlayPause;
    }

    @Override
    public SeekBar getPlayTimeSeekBar() {
        return mDataBinding.layoutPlayer.sbPlayTime;
    }

    @Override
    public TextView getPlayTimeView() {
        return mDataBinding.layoutPlayer.tvPlayTime;
    }

    @Override
    public void initView() {
        super.initView();

        mDataBinding.rvFormat.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        mFormatAdapter = new AudioFormatAdapter();
        mFormatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The selection is kept on the adapter itself, and the whole list is refreshed
                // because the previously selected cell has to redraw as well as the tapped one.
                mFormatAdapter.selectedFormat = mFormatAdapter.getItem(position);
                mFormatAdapter.notifyDataSetChanged();
            }
        });
        mFormatAdapter.setNewInstance(loadAudioFormats());
        mDataBinding.rvFormat.setAdapter(mFormatAdapter);

        mDataBinding.btnStartConvert.setOnClickListener(view -> clickStartConvert());
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.layoutPlayer.container);
    }

    private void clickStartConvert() {
        AudioFormat selectedFormat = mFormatAdapter.selectedFormat;
        // Nothing is selected until a cell is tapped, so the user gets a prompt and no conversion
        // starts.
        if (selectedFormat == null) {
            ToastUtils.showShort(R.string.ae_sel_format_tip);
            return;
        }

        String fileName = FileUtils.getFileNameNoExtension(mOriAudioPath);
        // The output keeps the source base name and takes the chosen format's suffix in place of
        // the old extension.
        String outPath = WorkPathUtil.generateAudioFilePathByName(fileName + selectedFormat.getSuffix());
        showDialog(getString(R.string.handling));
        EpEditor.audioFormatConvert(mOriAudioPath, outPath, createEditorListener(outPath));
    }

    private List<AudioFormat> loadAudioFormats() {
        List<AudioFormat> formats = new ArrayList<>();
        for (AudioFormat format : AudioFormat.values()) {
            formats.add(format);
        }
        // M4A is removed after the copy, so it is never offered as a target even though the enum
        // defines it.
        formats.remove(AudioFormat.M4A);
        return formats;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ae_format_convert;
    }

}
