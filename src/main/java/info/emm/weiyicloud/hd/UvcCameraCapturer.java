/*
 * Feeds frames from a UVC USB camera into WebRTC. initialize must come first: it supplies the
 * CapturerObserver and the surface helper. onConnect then opens the camera, picks a preview format
 * and registers this object as the frame callback. After that, each onFrame copies the frame and
 * passes it to the observer. dispose stops and destroys the camera, and the camera field is
 * swapped and cleared under lock.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.util.Log;
import android.view.Surface;

import com.serenegiant.usb.IFrameCallback;
import com.serenegiant.usb.USBMonitor;
import com.serenegiant.usb.UVCCamera;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.webrtc.CapturerObserver;
import org.webrtc.NV21Buffer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;

public class UvcCameraCapturer implements d.a.t, IFrameCallback {
    private CapturerObserver capturerObserver;
    private int width;
    private int height;
    UVCCamera camera;
    private final Object lock = new Object();
    private int frameRate;
    private Surface surface;
    private Context context;
    private static final String TAG = "ac";

    public UvcCameraCapturer(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.frameRate = fps;
    }

    @Override
    public d.a.s.a_2.b_2 a() {
        return d.a.s.a_2.b_2.CAMERA;
    }

    @Override
    public int b() {
        return frameRate;
    }

    /**
     * Any camera opened earlier is destroyed first, so only one device is driven at a time. If
     * opening the new one fails, the method returns with no camera set.
     */
    public void onConnect(UsbDevice device, USBMonitor.UsbControlBlock ctrlBlock) {
        Log.d(TAG, "onConnect");
        synchronized (lock) {
            if (camera != null) {
                camera.destroy();
                camera = null;
            }
        }
        // The new camera is set up outside the lock and stored in the field only after preview has
        // started, so dispose never sees a half-configured camera.
        UVCCamera camera = new UVCCamera();
        try {
            camera.open(ctrlBlock);
        } catch (UnsupportedOperationException e) {
            e.printStackTrace();
            return;
        }
        try {
            // Tries frame format 1 first and falls back to format 0 when the size is rejected; the
            // log tags name them MJPEG and YUYV. If both are rejected, the camera is destroyed and
            // no capture starts.
            camera.setPreviewSize(width, height, 1);
            Log.d(TAG, "onConnect_MJPEG");
        } catch (final IllegalArgumentException e) {
            // fallback to YUV mode
            try {
                camera.setPreviewSize(width, height, 0);
                Log.d(TAG, "onConnect_YUYV");
            } catch (final IllegalArgumentException e1) {
                Log.w(TAG, "unsupport frameformat");
                camera.destroy();
                return;
            }
        }
        camera.setFrameCallback(this, 4);
        camera.startPreview();
        synchronized (lock) {
            this.camera = camera;
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
        Log.d(TAG, "changeCaptureFormat");
        synchronized (lock) {
            startCapture(width, height, fps);
        }
    }

    @Override
    public void dispose() {
        Log.d(TAG, "dispose");
        // Does nothing while no camera is connected. Otherwise the helper surface is released and
        // the camera is stopped and destroyed.
        synchronized (lock) {
            if (camera != null) {
                surface.release();
                surface = null;
                camera.stopPreview();
                camera.destroy();
                camera = null;
            }
        }
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        Log.d(TAG, "initialize");
        surface = new Surface(surfaceTextureHelper.getSurfaceTexture());
        this.capturerObserver = capturerObserver;
        this.context = context;
    }

    @Override
    public boolean isScreencast() {
        Log.d(TAG, "isScreencast");
        return false;
    }

    @Override
    public void onFrame(ByteBuffer yuyvFrame) {
        // Each frame is copied out of the ByteBuffer into a new array. The array is then wrapped
        // as an NV21 buffer at the configured width and height, with no release callback.
        byte[] data = new byte[yuyvFrame.remaining()];
        yuyvFrame.get(data);
        // Wall-clock milliseconds converted to nanoseconds; for example, 1000 ms becomes
        // 1,000,000,000 ns. Rotation is passed as 0.
        long timeNS = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
        NV21Buffer buffer = new NV21Buffer(data, width, height, null);
        VideoFrame videoFrame = new VideoFrame(buffer, 0, timeNS);
        capturerObserver.onFrameCaptured(videoFrame);
        // Released right after the observer call, which drops this method's reference to the
        // frame.
        videoFrame.release();
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        Log.d(TAG, "startCapture: ");
    }

    @Override
    public void stopCapture() {
    }
}
