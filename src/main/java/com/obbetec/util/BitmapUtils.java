/*
 * Loads an image file at reduced resolution and returns it as Base64 JPEG text. compressToBase64
 * calls decodeSampledBitmap, which reads the file twice: the first pass reads only the size,
 * calculateInSampleSize turns that size into a sample factor, and the second pass decodes the
 * pixels with that factor.
 */
package com.obbetec.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static String compressToBase64(String path){
        Bitmap bitmap = decodeSampledBitmap(path);
        // decodeFile gives null when the file is missing or cannot be decoded, so callers get null
        // rather than an exception.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 40 out of 100 trades image detail for a shorter string.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);//将bitmap放入字节数组流中
        byte[] bitmapByte = bos.toByteArray();
        // Recycled only after the bytes are copied out, because the bitmap cannot be used
        // afterwards.
        bitmap.recycle();
        return Base64.encodeToString(bitmapByte,Base64.DEFAULT);
    }
    /**
     * Compress图片
     */
    public static Bitmap decodeSampledBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeFile fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options,  480, 800);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // For a 1920x3200 image, both ratios round to 4, so the result is 4; for 1000x900, the
            // ratios are 2 and 1, and the smaller ratio, 1, is kept.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
