// Stands in for WebRTC's AudioDeviceModule: the audio input/output handed to the media factory.
package org.webrtc.audio;

public interface AudioDeviceModule {
}
