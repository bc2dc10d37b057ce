/*
 * Turns a bitmap into ARGB pixels, then a luminance source, then a black-and-white bitmap, and
 * finally decoded text, using the shared hints from CodeHintsUtils.
 */
package com.app.utiles.photo;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

/**
 * Reads a code out of a picture.
 */
public class CodeUtils {

    /**
     * The text of the code in bitmap, null when there is none.
     */
    public static String parseCode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, so a 1000 x 800 picture takes 800,000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(binary, CodeHintsUtils.getDefaultDecodeHints()).getText();
        } catch (ReaderException e) {
            // Any ReaderException gives null here, whether no code was found or a code failed its
            // checksum or format.
            return null;
        }
    }
}
