/*
 * Turns a Drawable into a Bitmap, and a Bitmap into PNG bytes. drawableToBitmap returns the bitmap
 * a drawable already wraps when there is one. Otherwise it renders the drawable onto a new canvas,
 * and Bitmap2Bytes can then encode that result.
 */
package com.lansanex.yiboapp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * 图片的转换
 */
public class BitMapUtil {

    /**
     * 把图片画到一张位图上
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable whose bitmap is null falls through to the drawing path, so any non-null
        // input gives a non-null result.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1 (a ColorDrawable, for example), so the size
        // is clamped to 1 because createBitmap rejects zero or negative sizes.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 位图压成 png 字节
     */
    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
