// Stands in for WebRTC's JavaAudioDeviceModule: built with the echo-canceller and noise-suppressor choice.
package org.webrtc.audio;

import android.content.Context;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    final boolean hardwareAec;
    final boolean hardwareNs;

    private JavaAudioDeviceModule(boolean hardwareAec, boolean hardwareNs) {
        this.hardwareAec = hardwareAec;
        this.hardwareNs = hardwareNs;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        /**
         * Both default to false here, whereas WebRTC's builder defaults each to whether the device
         * supports it.
         */
        private boolean aec;
        private boolean ns;

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            aec = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            ns = use;
            return this;
        }

        public AudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(aec, ns);
        }
    }
}
