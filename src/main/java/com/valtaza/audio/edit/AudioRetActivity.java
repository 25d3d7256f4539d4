/*
 * Shows the file an edit has just saved and lets the user accept it. The path arrives under
 * "path", and getFragmentBy wraps it in RetFragment, a bare player. Confirming copies the path
 * into the result both as the "path" extra and as a file Uri, sets RESULT_OK and finishes. The
 * title bar's back button only calls onBackPressed, so on that route no result is set.
 */
package com.valtaza.audio.edit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dongshu.ningle.R;
import com.hjq.bar.TitleBar;
import com.valtaza.audio.edit.databinding.LayoutAePlayerBinding;

import java.io.File;

/**
 * Result screen of every edit: plays the saved file; confirming returns it, going back cancels.
 */
public class AudioRetActivity extends BaseAudioCommonActivity {

    /**
     * Started from the fragment so the result comes back to that fragment's onActivityResult under
     * requestCode.
     */
    public static void startForRet(Fragment fragment, String savedPath, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), AudioRetActivity.class);
        intent.putExtra("path", savedPath);
        fragment.startActivityForResult(intent, requestCode);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String audioPath) {
        // A new RetFragment on each call; nothing here keeps a reference to it.
        return BaseAudioPlayFragment.newInstance(RetFragment.class, audioPath);
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_audio_ret);
        titleBar.setRightTitle(R.string.ae_confirm);
    }

    @Override
    public void onRightClick(View view) {
        // Read from the starting intent, the same path the fragment was built with.
        String path = getIntent().getStringExtra("path");
        Intent data = new Intent();
        data.putExtra("path", path);
        data.setData(Uri.fromFile(new File(path)));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The player block alone, playing the saved file.
     */
    public static class RetFragment extends BaseAudioPlayFragment<LayoutAePlayerBinding> {

        /**
         * The getters read the player layout's own views, since here it is the root binding rather
         * than an include.
         */
        @Override
        public TextView getAudioNameView() {
            return mDataBinding.tvAudioName;
        }

        @Override
        public ImageView getPlayAnimView() {
            return mDataBinding.ivPlayAnim;
        }

        @Override
        public ImageView getPlayPauseView() {
            return mDataBinding.ivPlayPause;
        }

        @Override
        public TextView getPlayTimeView() {
            return mDataBinding.tvPlayTime;
        }

        @Override
        public SeekBar getPlayTimeSeekBar() {
            return mDataBinding.sbPlayTime;
        }

        @Override
        public TextView getDurationView() {
            return mDataBinding.tvDuration;
        }

        @Override
        public int onCreate() {
            // layout_ae_player, which the app mapper pairs with LayoutAePlayerBindingImpl.
            return R.layout.layout_ae_player;
        }
    }
}
