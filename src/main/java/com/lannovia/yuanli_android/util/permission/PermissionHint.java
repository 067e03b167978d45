/*
 * Shows a dialog explaining that a named permission is blocked and offers a way to the system
 * settings page for this app.
 */
package com.lannovia.yuanli_android.util.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;

/**
 * 权限被永久拒绝后的提示
 * <p>
 * A dialog naming the permission, whose "去设置" button opens this app's system settings page.
 */
public class PermissionHint {

    public static void showPermissionHint(Context context, String permissionName) {
        // The name is put into the message. For example, "相机" gives "您已禁止相机权限，请前往设置中开启".
        BaseDialog dialog = new BaseDialog(context, R.mipmap.dialog_base, "权限申请",
                String.format("您已禁止%s权限，请前往设置中开启", permissionName), "取消", "去设置", false);
        // The settings page opens only through the dialog's extra-button listener, and cancel just
        // closes the dialog.
        dialog.setExtraListener(() -> openSettings(context));
        dialog.show();
    }

    private static void openSettings(Context context) {
        // The package: URI picks this app's own details page in system settings.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in needs to be an Activity.
        context.startActivity(intent);
    }
}
