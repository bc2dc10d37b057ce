// Stands in for the conference SDK's stream (obfuscated d.a.s): its attributes and its video track.
package d.a;

import org.webrtc.VideoTrack;

import java.util.HashMap;
import java.util.Map;

public abstract class s {
    protected HashMap<String, String> attributes = new HashMap<>();
    protected final VideoTrack videoTrack = new VideoTrack();

    public Map<String, String> a() {
        return attributes;
    }

    public VideoTrack getVideoTrack() {
        return videoTrack;
    }

    // Where a stream's media comes from.
    public static class a_2 {
        public enum b_2 { CAMERA, SCREEN_CAST, RAW_FILE, ENCODED_FILE, MIXED }
    }
}
