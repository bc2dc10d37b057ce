// Stands in for WebRTC's Camera1Enumerator: lists the cameras that android.hardware.Camera reports.
package org.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator implements CameraEnumerator {
    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        int count = Camera.getNumberOfCameras();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            // WebRTC's names also give the camera's facing and orientation.
            names[i] = "Camera " + i;
        }
        return names;
    }
}
