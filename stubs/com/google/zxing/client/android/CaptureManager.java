// Stand-in for com.google.zxing.client.android.CaptureManager (the QR scanner library's scan
// controller, not served). The device camera can't be had here: the stand-in gives the finder view
// its framing rectangle and draws it, and tells the listener that no camera is open; it decodes
// nothing.
package com.google.zxing.client.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.camera.CameraManager;

public class CaptureManager {

    public interface OnCaptureListener {
        void handleDecode(Result rawResult, Bitmap barcode, float scaleFactor);

        void onCameraError(String errorMessage);
    }

    private final CaptureBaseView view;
    private final CameraManager cameraManager;
    private OnCaptureListener listener;

    public CaptureManager(Activity activity, SurfaceView surfaceView, CaptureBaseView view) {
        this.view = view;
        this.cameraManager = new CameraManager(activity);
    }

    public void setOnCaptureListener(OnCaptureListener listener) {
        this.listener = listener;
    }

    public void setBitmapCorpSzie(int width, int height) {
        cameraManager.setManualFramingRect(width, height);
    }

    public void setOrientation(boolean portrait) {
    }

    public void onResume() {
        view.setCameraManager(cameraManager);
        view.drawViewfinder();
        if (listener != null) {
            listener.onCameraError("相机不可用");
        }
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** A decode came: the scan is active again (nothing to restart without a camera). */
    public void onActivity() {
    }

    public void restartPreviewAfterDelay(long delayMs) {
        view.drawViewfinder();
    }

    /** Marks the decoded code's points on the captured frame. */
    public void drawResultPoints(Bitmap barcode, float scaleFactor, Result rawResult) {
        ResultPoint[] points = rawResult.getResultPoints();
        if (points == null || !barcode.isMutable()) {
            return;
        }
        Canvas canvas = new Canvas(barcode);
        Paint paint = new Paint();
        paint.setColor(0xC099CC00);
        for (ResultPoint p : points) {
            if (p != null) {
                canvas.drawCircle(scaleFactor * p.getX(), scaleFactor * p.getY(), 4f, paint);
            }
        }
    }
}
