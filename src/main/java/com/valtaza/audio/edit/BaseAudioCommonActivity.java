package com.valtaza.audio.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dongshu.ningle.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * Host of every module screen: a title bar above the fragment built for the audio path passed in
 * under "path".
 */
public abstract class BaseAudioCommonActivity extends AppCompatActivity {

    /**
     * Starts cls for a result when requestCode is given and context is an Activity, else plainly.
     */
    public static void startForRet(Context context, Class<? extends BaseAudioCommonActivity> cls,
                                   String audioPath, Integer requestCode) {
        Intent intent = new Intent(context, cls);
        // Read back in onCreate under the same "path" key.
        intent.putExtra("path", audioPath);
        // A requestCode given with a non-Activity context is dropped, and no result comes back.
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Called in each onCreate with the "path" extra, which is null if the starter passed none.
     */
    @NonNull
    public abstract Fragment getFragmentBy(String audioPath);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ae_common);
        onConfigTitleBar(findViewById(R.id.titleBar));
        // replace, not add: after a recreation the fragment the subclass keeps is the one shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flAeContainer, getFragmentBy(getIntent().getStringExtra("path")))
                .commit();
    }

    /**
     * Overrides must call super, or the back and right clicks stop reaching the activity.
     */
    public void onConfigTitleBar(TitleBar titleBar) {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View view) {
                BaseAudioCommonActivity.this.onRightClick(view);
            }
        });
    }

    /**
     * Does nothing by default; screens with a right title override it.
     */
    public void onRightClick(View view) {
    }
}
