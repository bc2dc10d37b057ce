// Stands in for WebRTC's RendererCommon: scaling types, renderer events and the display-size rule.
package org.webrtc;

import android.graphics.Point;

public class RendererCommon {
    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    // Largest size of the frame's aspect ratio inside the given bounds (fit), or the bounds (fill).
    public static Point getDisplaySize(ScalingType scalingType, float videoAspectRatio, int maxDisplayWidth, int maxDisplayHeight) {
        if (scalingType == ScalingType.SCALE_ASPECT_FILL || videoAspectRatio <= 0) {
            return new Point(maxDisplayWidth, maxDisplayHeight);
        }
        // SCALE_ASPECT_BALANCED is treated as fit here, whereas WebRTC lets balanced crop down to
        // a 0.5625 visible fraction.
        int width = Math.min(maxDisplayWidth, Math.round(maxDisplayHeight * videoAspectRatio));
        int height = Math.min(maxDisplayHeight, Math.round(maxDisplayWidth / videoAspectRatio));
        return new Point(width, height);
    }
}
