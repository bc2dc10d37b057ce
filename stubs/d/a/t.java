// Stands in for the conference SDK's video capturer (obfuscated d.a.t): WebRTC's capturer calls plus
// the source kind (a) and frame rate (b).
package d.a;

import android.content.Context;

import org.webrtc.CapturerObserver;
import org.webrtc.SurfaceTextureHelper;

public interface t {
    s.a_2.b_2 a();

    int b();

    int getWidth();

    int getHeight();

    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int fps);

    void stopCapture() throws InterruptedException;

    void changeCaptureFormat(int width, int height, int fps);

    void dispose();

    boolean isScreencast();
}
