// Stands in for the conference SDK's camera capturer (obfuscated d.c.a.c_2): a capturer of the front or
// back camera at a size and frame rate; switchCamera swaps them. Robolectric has no camera, so it
// delivers no frames.
package d.c.a;

import android.content.Context;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;

import d.a.s;
import d.a.t;

public class c_2 implements t {
    private int width;
    private int height;
    private int fps;
    private boolean frontFacing;
    private boolean capturing;

    private c_2(int width, int height, int fps, boolean frontFacing) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frontFacing = frontFacing;
    }

    public static c_2 create(int width, int height, int fps, boolean captureToTexture, boolean frontFacing) {
        return new c_2(width, height, fps, frontFacing);
    }

    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler handler) {
        if (!capturing) {
            if (handler != null) handler.onCameraSwitchError("camera is not capturing");
            return;
        }
        frontFacing = !frontFacing;
        if (handler != null) handler.onCameraSwitchDone(frontFacing);
    }

    @Override
    public s.a_2.b_2 a() {
        return s.a_2.b_2.CAMERA;
    }

    @Override
    public int b() {
        return fps;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    /**
     * The empty body keeps no observer, so no frames ever reach the track, unlike a WebRTC camera
     * capturer, which hands each captured frame to the observer given here.
     */
    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        changeCaptureFormat(width, height, fps);
        capturing = true;
    }

    @Override
    public void stopCapture() {
        capturing = false;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    @Override
    public void dispose() {
        capturing = false;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }
}
