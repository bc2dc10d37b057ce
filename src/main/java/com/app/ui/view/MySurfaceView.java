/*
 * Shows the front camera's preview on this surface, driven by the SurfaceHolder callbacks
 * registered in the constructor. surfaceCreated opens the camera once and binds it to the holder,
 * surfaceChanged starts the preview, and surfaceDestroyed releases the camera so the next creation
 * reopens it.
 */
package com.app.ui.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.app.utiles.other.DLog;

import java.io.IOException;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "MySurfaceView";
    private Camera mCamera;
    /**
     * Static, so each new instance overwrites it; surfaceCreated passes this field, not its
     * parameter, as the preview display.
     */
    private static SurfaceHolder holder;
    /**
     * Degrees; surfaceCreated applies only positive values, so 0 keeps the camera's default
     * orientation.
     */
    private int rotate;

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DLog.e(TAG, "new View ...");
        holder = this.getHolder();
        holder.addCallback(this);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        DLog.e(TAG, "surfaceCreated...");
        // The null check keeps a repeated callback from opening the camera twice.
        if (mCamera == null) {
            mCamera = Camera.open( Camera.CameraInfo.CAMERA_FACING_FRONT);
            try {
                mCamera.setPreviewDisplay(this.holder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (rotate > 0) {
                mCamera.setDisplayOrientation(rotate);
            }
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        DLog.e(TAG, "surfaceChanged...");
        // The preview starts here, after the surface has its size, not in surfaceCreated.
        mCamera.startPreview();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        DLog.e(TAG, "surfaceChanged...");
        if (mCamera != null) {
            // Nulling after release lets the next surfaceCreated open the camera again.
            mCamera.release();
            mCamera = null;
        }
    }

    // x轴旋转角度
    public void rotateCamera(int x) {
        // Stored first, so an angle set before the camera opens is applied when surfaceCreated
        // runs.
        rotate = x;
        if (mCamera == null) {
            return;
        }
        mCamera.setDisplayOrientation(x); // 旋转PREVIEW
    }

}
