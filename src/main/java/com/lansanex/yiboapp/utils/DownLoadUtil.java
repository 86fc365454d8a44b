/*
 * Writes raw image bytes to a file and then broadcasts a media-scanner request for that file so
 * other apps notice it. saveQrCodeImage takes its target from FileUtil.getQrImageFile and
 * delegates to saveBitMap. saveBitMap returns true only when the write and the broadcast finish
 * without an IOException.
 */
package com.lansanex.yiboapp.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.simon.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownLoadUtil {

    /**
     * 保存二维码图片
     */
    public static boolean saveQrCodeImage(Context context, byte[] bitMap) {
        File qrImageFile = FileUtil.getQrImageFile(context);

        return saveBitMap(context, qrImageFile, bitMap);
    }

    /**
     * save the bitMap to file
     *
     * @param file   保存的文件
     * @param bitMap 图片数据
     */
    public static boolean saveBitMap(Context context, File file, byte[] bitMap) {
        FileOutputStream fos = null;
        try {
            // Opening the stream this way truncates any existing file, so a failed write can leave
            // it empty or partial.
            fos = new FileOutputStream(file);
            fos.write(bitMap);
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri); // 通知其他应用,有文件更改了
            context.sendBroadcast(intent);
            // Returning inside try still runs the finally block, so the stream is closed on
            // success as well.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // 关闭文件流
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException, while other exceptions propagate to the caller.
        return false;
    }
}
