/*
 * Encodes text as a CODE_128 BitMatrix with the zxing MultiFormatWriter and paints it pixel by
 * pixel into a white bitmap, optionally adding a band with the text underneath.
 */
package com.google.zxing.client.utile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Draws codes with the zxing core writer.
 */
public class QRCodeUtil {

    /**
     * A CODE_128 barcode of contents, width x height px; with displayCode the text is drawn under it.
     * null when contents cannot be encoded.
     */
    public static Bitmap creatBarcode(Context context, String contents, int width, int height, boolean displayCode) {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, width, height);
        } catch (WriterException | IllegalArgumentException e) {
            // Content that CODE_128 cannot carry, or a bad size, ends here.
            return null;
        }
        // The band is a quarter of the bar height: height 200 adds 50 rows, with text size 35 and
        // the baseline at 240.
        int textHeight = displayCode ? height / 4 : 0;
        Bitmap bitmap = Bitmap.createBitmap(width, height + textHeight, Bitmap.Config.ARGB_8888);
        // Everything starts white, so only set modules are painted and the text band stays white.
        bitmap.eraseColor(Color.WHITE);
        // Bounded by both the matrix and the requested size, so a matrix larger than asked never
        // writes outside the bitmap.
        for (int y = 0; y < matrix.getHeight() && y < height; y++) {
            for (int x = 0; x < matrix.getWidth() && x < width; x++) {
                if (matrix.get(x, y)) {
                    bitmap.setPixel(x, y, Color.BLACK);
                }
            }
        }
        if (displayCode) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setTextSize(textHeight * 0.7f);
            paint.setTextAlign(Paint.Align.CENTER);
            new Canvas(bitmap).drawText(contents, width / 2f, height + textHeight * 0.8f, paint);
        }
        return bitmap;
    }
}
