// Stands in for WebRTC's EglBase (io.github.webrtc-sdk:android needs native EGL that Robolectric can't
// load): a shared rendering context handle that the renderers pass around.
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
