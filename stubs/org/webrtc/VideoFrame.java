// Stands in for WebRTC's VideoFrame: one captured frame (buffer, rotation, timestamp); release()
// gives it back once the sink is done with it.
package org.webrtc;

public class VideoFrame {
    public interface Buffer {
        int getWidth();

        int getHeight();
    }

    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    private boolean released;

    /**
     * Only sets a flag, whereas WebRTC's release drops a buffer reference.
     */
    public void release() {
        released = true;
    }
}
