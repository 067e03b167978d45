package com.lannovia.yuanli_android.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请
 * <p>
 * Already granted permissions call onGranted at once. Otherwise the system dialog is shown and
 * BaseActivity hands the result back through {@link #onRequestPermissionsResult}, which calls the
 * callback kept for that request code.
 */
public class PermissionUtil {

    private static final SparseArray<PermissionCallback> callbacks = new SparseArray<>();

    /**
     * The context must be an Activity.
     */
    public static void requestPermissions(Context context, int requestCode, String[] permissions,
                                          PermissionCallback callback) {
        Activity activity = (Activity) context;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        callbacks.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * 权限申请结果，由BaseActivity转交
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        PermissionCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        callbacks.remove(requestCode);
        List<String> denied = new ArrayList<>();
        boolean neverAsk = false;
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // No rationale after a denial means "don't ask again" was chosen.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAsk = true;
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied.toArray(new String[0]), neverAsk);
        }
    }

    public interface PermissionCallback {
        void onGranted();

        /**
         * @param neverAsk 是否被永久拒绝（不再询问）
         */
        void onDenied(String[] deniedPermissions, boolean neverAsk);
    }
}
