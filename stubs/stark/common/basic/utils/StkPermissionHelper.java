// Stand-in for the maker's SDK (stark.common): asks for runtime permissions through utilcodex's
// PermissionUtils, naming the SDK's own permission groups by their platform permissions.
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

public class StkPermissionHelper {

    /** Reading the device's audio files. */
    public static final String ACCESS_AUDIO = "stark.permission.ACCESS_AUDIO";

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        String[] platform = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            platform[i] = toPlatform(permissions[i]);
        }
        return new StkPermissionHelper(platform);
    }

    /** Why the permission is wanted; shown to the user when the system is asked. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /** Calls onGranted at once when every permission is held; otherwise asks the user. */
    public void request() {
        boolean granted = true;
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            mCallback.onGranted();
            return;
        }
        if (mDesc != null) Toast.makeText(Utils.getApp(), mDesc, Toast.LENGTH_LONG).show();
        PermissionUtils.permission(mPermissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                mCallback.onGranted();
            }

            @Override
            public void onDenied() {
                mCallback.onDenied();
            }
        }).request();
    }

    private static String toPlatform(String permission) {
        if (ACCESS_AUDIO.equals(permission)) {
            return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO
                    : Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
