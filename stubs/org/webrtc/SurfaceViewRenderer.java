// Stands in for WebRTC's SurfaceViewRenderer (its EGL drawing needs native code): a SurfaceView that
// takes a track's frames and reports the first frame and the frame size to its events.
package org.webrtc;

import android.content.Context;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private boolean firstFrame = true;
    private int frameWidth;
    private int frameHeight;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.events = rendererEvents;
        this.firstFrame = true;
    }

    public void release() {
        events = null;
    }

    public void clearImage() {
        firstFrame = true;
    }

    /**
     * These three are no-ops here, whereas WebRTC's renderer applies mirroring, scaling and the
     * hardware scaler when drawing.
     */
    public void setMirror(boolean mirror) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    /**
     * Frames are only reported here and never drawn, whereas WebRTC also renders them.
     */
    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents listener = events;
        if (listener == null) {
            return;
        }
        if (firstFrame) {
            firstFrame = false;
            listener.onFirstFrameRendered();
        }
        int width = frame.getBuffer().getWidth();
        int height = frame.getBuffer().getHeight();
        if (width != frameWidth || height != frameHeight) {
            frameWidth = width;
            frameHeight = height;
            listener.onFrameResolutionChanged(width, height, frame.getRotation());
        }
    }
}
