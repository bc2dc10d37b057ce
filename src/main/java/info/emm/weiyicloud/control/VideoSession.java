/*
 * Groups one user's video parts: a capturer, a localStream built from it, and a stream set later.
 * It also keeps muted and rendering flags and an int state. setStream moves the state to 2 or 0,
 * and releaseStream acts only in state 2. release hands the whole session to ReleaseTask on
 * BackgroundExecutor, while releaseAsync clears only stream there. Only the state methods are
 * synchronized.
 */
package info.emm.weiyicloud.control;

import info.emm.weiyicloud.user.VideoStates;
import info.emm.weiyicloud.widget.WySurface;

import java.util.HashMap;

import org.webrtc.CameraVideoCapturer;

public class VideoSession implements VideoStates {
    /**
     * Package access lets ReleaseTask clear these fields.
     */
    d.b.h stream;
    d.a.h localStream;
    d.a.t capturer;
    private String userId;
    private String userName;
    private boolean muted = false;
    private boolean rendering = false;
    /**
     * 0 while no stream is set and 2 after one is set. It is read and written only through the
     * synchronized checkVideo and onVideoState.
     */
    private int state = 0;

    public VideoSession(d.a.t capturer,String userId,String userName) {
        this.localStream = new d.a.h(capturer);
        this.capturer = capturer;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "video");
        map.put("name", userName);
        map.put("userId", userId);
        // The map holds type "video" and the user's name and id, and is passed to the
        // localStream's a method.
        this.localStream.a(map);
        this.userName = userName;
        this.userId = userId;
    }

    private void releaseStream() {
        // Returns at once unless the state is 2. For example, after setStream(null) the state is 0
        // and nothing is released.
        if (!checkVideo(2)) {
            return;
        }
        if (stream != null) {
            stream.b();
            stream = null;
            onVideoState(0);
        }
    }


    public void stopRendering() {
        setRendering(false);
    }

    public void changeCaptureFormat(int width, int height, int frameRate) {
       if (capturer != null) {

           capturer.changeCaptureFormat(width,height,frameRate);
       }

    }

    public void setStream(d.b.h stream) {
        this.stream = stream;
        // A null stream sets the state to 0 and any other stream sets it to 2, which is what
        // releaseStream checks.
        onVideoState(stream == null ? 0 : 2);
    }


    /**
     * Rendering is marked only when a localStream exists; surface must not be null.
     */
    public void renderTo(WySurface surface) {
        if (localStream !=null) {
            surface.renderVideoStream(localStream);
            setRendering(true);
        }
    }

    public void switchCamera2(CameraVideoCapturer.CameraSwitchHandler switchHandler) {
        // Only a capturer of type d.c.a.c_2 can switch; any other capturer ignores the call.
        if (capturer != null && capturer instanceof d.c.a.c_2) {
            d.c.a.c_2 webrtcCapturer = (d.c.a.c_2) capturer;
            webrtcCapturer.switchCamera(switchHandler);
        }
    }
    public void setRendering(boolean rendering) {
        this.rendering = rendering;
    }
    /**
     * Returns before the teardown runs, because ReleaseTask executes on the background executor.
     */
    public void release() {
        BackgroundExecutor.getInstance().execute(new ReleaseTask(this));
    }

    public void setMuted(boolean muted) {

        this.muted = muted;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public synchronized boolean checkVideo(int state) {
        return this.state == state;
    }

    public d.a.h getLocalStream() {
        return localStream;
    }

    public d.b.h getStream() {
        return stream;
    }

    public boolean isRendering() {
        // Turns false once localStream is cleared, even if the flag is still true.
        return hasLocalStream() && rendering;
    }

    public boolean hasLocalStream() {
        return localStream != null;
    }

    public boolean hasStream() {
        return stream != null;
    }

    public boolean isMuted() {
        return muted;
    }

    public void stopCapture() {
        if (capturer != null) {
            try {
                // An InterruptedException is printed rather than passed on.
                capturer.stopCapture();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void releaseAsync() {
        // Unlike release, this leaves the capturer and localStream in place.
        BackgroundExecutor.getInstance().execute(this::releaseStream);
    }
    @Override
    public synchronized void onVideoState(int state) {
        this.state = state;
    }
}
