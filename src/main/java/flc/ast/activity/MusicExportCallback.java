/*
 * Exports the adjusted audio for AudioAdjustActivity in two steps. doBackground emits the source
 * file's media metadata. accept then builds an EpAudio from the activity's current path, pitch and
 * speed and hands it to EpEditor with a MusicExportListener.
 */
package flc.ast.activity;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class MusicExportCallback implements RxUtil.Callback<MediaMetadataInfo> {

    final AudioAdjustActivity activity;
    private final String name;

    public MusicExportCallback(AudioAdjustActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void doBackground(ObservableEmitter<MediaMetadataInfo> emitter) {
        emitter.onNext(MediaUtil.getMediaMetadataInfo(activity.musicPath));
    }

    @Override
    public void accept(MediaMetadataInfo mediaMetadataInfo) {
        EpAudio epAudio = new EpAudio(activity.musicPath);
        epAudio.setPitch(activity.mPitch);
        epAudio.setTempo(activity.mSpeed);
        // The sample rate is copied only when metadata was read and gives a positive rate;
        // otherwise none is set.
        if (mediaMetadataInfo != null && mediaMetadataInfo.getSampleRate() > 0) {
            epAudio.setSampleRate(mediaMetadataInfo.getSampleRate());
        }
        String extName = FileUtils.getFileExtension(activity.musicPath);
        // The saved file keeps the source file's extension and goes under /AudioRecord with the
        // chosen name.
        String saveFilePath = FileUtil.generateFilePathByName("/AudioRecord", name + "." + extName);
        EpEditor.audioExec(epAudio, saveFilePath, new MusicExportListener(this));
    }
}
