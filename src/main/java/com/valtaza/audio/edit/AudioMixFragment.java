/*
 * Mixes every clip in the shared clip adapter into one new MP3 file through EpEditor.audioMix and
 * reports the result through the base editor listener.
 */
package com.valtaza.audio.edit;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import com.dongshu.ningle.R;
import com.valtaza.audio.edit.adapter.AudioClipAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.WorkPathUtil;

public class AudioMixFragment extends BaseAudioConcatMixFragment {

    @Override
    public void executeEdit() {
        List<AudioClipAdapter.ClipItem> clips = mAdapter.clips;
        List<EpAudio> epAudios = new ArrayList<>();
        for (AudioClipAdapter.ClipItem clip : clips) {
            epAudios.add(createEpAudio(clip));
        }
        if (epAudios.size() == 0) {
            return;
        }

        String outPath = WorkPathUtil.generateAudioFilePathByName(
            System.currentTimeMillis() + "_" + getString(R.string.ae_mix) + ".mp3");
        showDialog(getString(R.string.handling));
        EpEditor.audioMix(epAudios, outPath, createEditorListener(outPath));
    }
}
