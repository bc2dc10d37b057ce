// Stands in for WebRTC's CapturerObserver: where a capturer delivers its frames.
package org.webrtc;

public interface CapturerObserver {
    void onFrameCaptured(VideoFrame frame);
}
