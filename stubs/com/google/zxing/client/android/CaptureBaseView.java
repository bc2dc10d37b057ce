// Stand-in for com.google.zxing.client.android.CaptureBaseView (the QR scanner library's finder
// view, not served): the view a CaptureManager draws the finder and result points on.
package com.google.zxing.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.camera.CameraManager;

public abstract class CaptureBaseView extends View {

    public CaptureBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setCameraManager(CameraManager manager);

    public abstract void drawViewfinder();

    public abstract void addPossibleResultPoint(ResultPoint point);
}
