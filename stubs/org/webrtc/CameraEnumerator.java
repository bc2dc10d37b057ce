// Stands in for WebRTC's CameraEnumerator: the device's camera names.
package org.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();
}
