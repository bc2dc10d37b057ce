/*
 * Turns Base64 text or a file path into a Bitmap, returning null instead of throwing for missing
 * or bad input.
 */
package com.app.utiles.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * 图片解码
 */
public class ImageUtile {

    /**
     * Decodes a Base64 picture (a data: prefix is skipped); null when it is no picture.
     */
    public static Bitmap stringToBitmap(String str) {
        if (str == null) {
            return null;
        }
        // For "data:image/png;base64,..." decoding starts after the first comma. Without the
        // prefix, comma is -1 and the whole string is decoded.
        int comma = str.startsWith("data:") ? str.indexOf(',') : -1;
        try {
            byte[] bytes = Base64.decode(str.substring(comma + 1), Base64.DEFAULT);
            // Valid Base64 that holds no image gives null from BitmapFactory.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Bitmap getBitmapByPath(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
