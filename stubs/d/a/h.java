// Stands in for the conference SDK's local stream (obfuscated d.a.h): made from a capturer (video,
// started at once into its track) or from stream options (audio only); a(map) sets its attributes,
// g() releases it.
package d.a;

import java.util.HashMap;

import rtc.base.StreamOptions;

public class h extends s {
    private t capturer;
    private final boolean hasAudio;

    public h(t capturer) {
        this.capturer = capturer;
        this.hasAudio = false;
        if (capturer != null) {
            capturer.initialize(null, null, videoTrack);
            capturer.startCapture(capturer.getWidth(), capturer.getHeight(), capturer.b());
        }
    }

    public h(StreamOptions options) {
        this.hasAudio = true;
    }

    public void a(HashMap<String, String> attributes) {
        this.attributes = attributes;
    }

    public boolean hasVideo() {
        return capturer != null;
    }

    public boolean hasAudio() {
        return hasAudio;
    }

    public void g() {
        if (capturer != null) {
            try {
                capturer.stopCapture();
            } catch (InterruptedException ignored) {
            }
            capturer = null;
        }
    }
}
