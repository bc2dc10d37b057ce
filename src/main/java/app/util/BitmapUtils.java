/*
 * Downsamples bitmaps and writes them to files as PNG. scaleBitmap encodes the source to an
 * in-memory JPEG, reads its bounds, picks an integer sample size from the dominant side and
 * decodes again with it. saveBitmap needs mounted storage, writes the bitmap and then recycles it.
 * saveScaledBitmap chains the two, so the scaled copy is recycled after saving while the caller's
 * source is not.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import info.emm.commonlib.widget.clip.StorageUtils;

/**
 * bitmap 工具类
 */
public class BitmapUtils {
    private static final String TAG = "a";

    /**
     * 缩放bitmap
     */
    public static Bitmap resizeBitmap(final Bitmap source, float maxWidth, float maxHeight) {
        // Delegates with identical arguments.
        return scaleBitmap(source, maxWidth, maxHeight);
    }

    /**
     * 缩放bitmap
     */
    public static Bitmap scaleBitmap(final Bitmap source, float maxWidth, float maxHeight) {
        if (source == null) {
            throw new IllegalArgumentException(
                    "source can not be empty.");
        }

        // A non-positive bound on either axis replaces both bounds with 480 by 800.
        if (maxWidth <= 0 || maxHeight <= 0) {
            maxWidth = 480.0F;
            maxHeight = 800.0F;
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Both decode passes read these quality-100 JPEG bytes, so any transparency in the source
        // is lost.
        source.compress(Bitmap.CompressFormat.JPEG, 100, os);
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        int height = options.outHeight;

        int sampleSize;
        // max width
        if (width >= height && width > maxWidth) {
            // Landscape or square images use the width, portrait ones the height. Example: 1920 by
            // 1080 with maxWidth 480 gives round(4.0) = 4.
            sampleSize = Math.round(width / maxWidth);
        } else if (width <= height && height > maxHeight) {
            // max height
            sampleSize = Math.round(options.outHeight / maxHeight);
        } else {
            sampleSize = 1;
        }

        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The result may still exceed the bounds: a width of 1000 with maxWidth 480 rounds 2.08 to
        // 2, which gives 500 pixels.
        options.inSampleSize = sampleSize;

        // 缩放后的bitmap
        is = new ByteArrayInputStream(os.toByteArray());
        Bitmap rs = BitmapFactory.decodeStream(is, null, options);

        closeQuietly(is);
        closeQuietly(os);

        return rs;
    }

    /**
     * 保存bitmap, 会recycle bitmap<br>
     */
    public static void saveBitmap(final Bitmap source,
                                  final File file) {

        // ensure SdCard is available
        if (!StorageUtils.isSdCardMounted()) {
            // Storage is checked before the file is opened; if it is unavailable, this throws and
            // nothing is written.
            throw new RuntimeException("sdcard is not available.");
        }
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            // With a null source nothing is compressed, but the stream has already created or
            // truncated the file.
            boolean compress = source != null && source.compress(
                    Bitmap.CompressFormat.PNG, 100, outStream);
            if (compress) {
                outStream.flush();
            }

        } catch (IOException e) {
            // On an I/O error the partial file is deleted and the error is logged, not rethrown.
            file.delete();
            Log.e(TAG, e.getMessage(), e);
        } finally {
            closeQuietly(outStream);
            // The bitmap is recycled on both success and failure, so callers must not use it after
            // this call.
            if (source != null) {
                source.recycle();
            }
        }
    }


    public static void saveScaledBitmap(final Bitmap source, final String targetPath, float maxWidth, float maxHeight) {
        // A null source throws IllegalArgumentException here, before any file is touched.
        Bitmap resizeBitmap = resizeBitmap(source, maxWidth, maxHeight);
        File file = new File(targetPath);
        saveBitmap(resizeBitmap, file);
    }

    private static void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void closeQuietly(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
