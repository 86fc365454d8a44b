/*
 * Returns a new path for a QR code image inside a qrcode folder, made unique by a timestamp.
 */
package com.simon.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件路径工具
 */
public class FileUtil {

    private static final String QR_DIR = "qrcode";

    private FileUtil() {
    }

    /**
     * 保存二维码图片的文件，放在相册目录下(不可用时放在应用自己的文件目录下)，文件名带时间戳
     */
    public static File getQrImageFile(Context context) {
        // Null when shared storage is unavailable, hence the fallback to the internal files
        // directory.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File qrDir = new File(dir, QR_DIR);
        if (!qrDir.exists()) {
            qrDir.mkdirs();
        }
        // Only the path is built, not the file; the name carries the current time in milliseconds.
        return new File(qrDir, "qrcode_" + System.currentTimeMillis() + ".jpg");
    }
}
