package flc.ast.activity;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dongshu.ningle.R;

/**
 * Result of the speed/pitch export started by MusicExportCallback. The editor reports on its own
 * thread, so the screen is updated on the UI thread.
 */
public class MusicExportListener implements OnEditorListener {

    private final MusicExportCallback callback;

    public MusicExportListener(MusicExportCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        final AudioAdjustActivity activity = callback.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissDialog();
                ToastUtils.showShort(R.string.save_success_please_check_tips);
                // Leaves the adjust screen only after the dialog is dismissed. On failure the user
                // stays there to try again.
                activity.onBackPressed();
                // also close the selection screen, as the sibling tools do
                ActivityUtils.finishActivity(SelAudioActivity.class);
            }
        });
    }

    @Override
    public void onFailure() {
        final AudioAdjustActivity activity = callback.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissDialog();
                ToastUtils.showShort(R.string.adjust_def);
            }
        });
    }

    /**
     * Progress is ignored, and the dialog stays until success or failure.
     */
    @Override
    public void onProgress(float progress) {
    }
}
