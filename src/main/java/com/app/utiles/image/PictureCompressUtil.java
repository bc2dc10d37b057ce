/*
 * Makes a smaller JPEG copy of a picture. It first reads only the size, then picks a power-of-two
 * sample so the long side is at most 1280, decodes at that sample and writes the result at quality
 * 80 to the image cache.
 */
package com.app.utiles.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.utiles.other.FileUtile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：长边不超过 1280 像素，JPEG 质量 80
 */
public class PictureCompressUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * The compressed copy's path in the image cache; the original path when it cannot be decoded
     * or written.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        // Example for 4000 x 3000: 4000 > 1280, then 2000 > 1280, then 1000 fits, so sample is 4
        // and the result is about 1000 x 750. The long side can end up at about half the limit.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // Names based on the time keep earlier copies from being overwritten.
        File file = new File(FileUtile.getImageCachePathPrivate(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            // Runs after the return value is fixed, so the bitmap is freed on success and on
            // failure.
            bitmap.recycle();
        }
    }
}
