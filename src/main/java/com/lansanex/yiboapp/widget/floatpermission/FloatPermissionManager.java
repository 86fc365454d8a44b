/*
 * Checks whether the app may draw over other apps and, if not, opens the system settings page for
 * this package.
 */
package com.lansanex.yiboapp.widget.floatpermission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 悬浮窗权限：检查是否已允许在其他应用上层显示，未允许时打开系统的授权页
 */
public class FloatPermissionManager {

    public boolean checkPermission(Context context) {
        // Before Android 6.0 this permission is granted at install, so it is reported as held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.canDrawOverlays(context);
    }

    /**
     * 没有权限时打开系统的悬浮窗授权页
     */
    public void applyPermission(Context context) {
        if (checkPermission(context)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets the settings page start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
