/*
 * Reads QR code text from a Bitmap with ZXing. The pixels are copied into an RGBLuminanceSource
 * and decoded with shared hints that limit the search to QR codes, ask for a harder search and
 * read the text as UTF-8. If the HybridBinarizer pass fails, a second pass with
 * GlobalHistogramBinarizer runs on the same source.
 */
package com.lansanex.yiboapp.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 识别图片中的二维码(zxing)
 */
public class QRCodeDecoder {

    /**
     * Filled once in the static block and only read after that, by every decode call.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        HINTS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    /**
     * 同步识别(耗时，放在后台线程)，识别不出时为 null
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The stride equals the width, so the rows are packed back to back in pixels; this array
        // needs width*height ints of memory.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
            return result.getText();
        } catch (Exception e) {
            try {
                // GlobalHistogramBinarizer uses one global threshold, so it can succeed on images
                // where the local thresholds of HybridBinarizer fail.
                Result result = reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), HINTS);
                return result.getText();
            } catch (Exception e2) {
                // Both failures, including ZXing's NotFoundException, end up as a null result.
                return null;
            }
        }
    }
}
