/*
 * Probes the camera by opening it with the legacy Camera API and releasing it at once. Only an
 * exception makes it report false, so a null result still counts as usable.
 */
package com.lansanex.yiboapp.utils;

import android.hardware.Camera;

public class CommonUtil {
    /*
     * 判断camera是否可以使用
     */
    public static boolean isCameraCanUse() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
        } catch (Exception e) {
            canUse = false;
        }
        if (canUse && mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }
}
