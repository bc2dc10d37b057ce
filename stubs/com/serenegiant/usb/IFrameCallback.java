// Stands in for UVCCamera's IFrameCallback (saki4510t UVCCamera, not served by Maven Central): receives
// preview frames.
package com.serenegiant.usb;

import java.nio.ByteBuffer;

public interface IFrameCallback {
    void onFrame(ByteBuffer frame);
}
