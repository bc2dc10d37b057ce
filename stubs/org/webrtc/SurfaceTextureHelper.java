// Stands in for WebRTC's SurfaceTextureHelper: handed to capturers at initialize(); holds the
// SurfaceTexture that a capturer draws its frames into.
package org.webrtc;

import android.graphics.SurfaceTexture;

public class SurfaceTextureHelper {
    private SurfaceTexture surfaceTexture;

    public SurfaceTexture getSurfaceTexture() {
        if (surfaceTexture == null) surfaceTexture = new SurfaceTexture(0);
        return surfaceTexture;
    }
}
