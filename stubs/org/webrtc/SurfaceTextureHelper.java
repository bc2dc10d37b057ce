// Stands in for WebRTC's SurfaceTextureHelper: handed to capturers at initialize(), not used otherwise.
package org.webrtc;

public class SurfaceTextureHelper {
}
