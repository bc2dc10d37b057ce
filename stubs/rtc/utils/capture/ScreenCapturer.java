// Stands in for the conference SDK's screen capturer (rtc.utils.capture): captures the screen granted by
// the media-projection result at a size. Robolectric has no screen capture, so it delivers no frames.
package rtc.utils.capture;

import android.content.Context;
import android.content.Intent;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;

import d.a.s;
import d.a.t;

public class ScreenCapturer implements t {
    private final Intent permissionData;
    private int width;
    private int height;
    private int fps = 15;

    public ScreenCapturer(Intent permissionData, int width, int height) {
        this.permissionData = permissionData;
        this.width = width;
        this.height = height;
    }

    @Override
    public s.a_2.b_2 a() {
        return s.a_2.b_2.SCREEN_CAST;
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

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        changeCaptureFormat(width, height, fps);
    }

    @Override
    public void stopCapture() {
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isScreencast() {
        return true;
    }
}
