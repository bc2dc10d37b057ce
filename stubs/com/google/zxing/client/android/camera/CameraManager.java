// Stand-in for com.google.zxing.client.android.camera.CameraManager (the QR scanner library the
// app's scan screen is built on, not served): knows the framing rectangle, the square of the given
// crop size in the middle of the screen, that the scan view draws its finder around. It opens no
// camera.
package com.google.zxing.client.android.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public final class CameraManager {

    private final Context context;
    private int width;
    private int height;

    public CameraManager(Context context) {
        this.context = context;
    }

    public void setManualFramingRect(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Gives a screen-centred rectangle even though no camera is open, whereas ZXing's own
     * CameraManager gives null while no camera is open.
     */
    public Rect getFramingRect() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int w = width > 0 ? Math.min(width, dm.widthPixels) : dm.widthPixels * 5 / 8;
        int h = height > 0 ? Math.min(height, dm.heightPixels) : w;
        int left = (dm.widthPixels - w) / 2;
        int top = (dm.heightPixels - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }
}
