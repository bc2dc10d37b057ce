/*
 * Tracks one remote video feed, identified by user id and video device id: the subscription once
 * attached, the stream kept while unsubscribed, a surface flag and a requested resolution.
 * videoState is the shared state code. setSubscription sets it to 2 when given a subscription and
 * to 0 when given null. stop acts only in state 2, then calls b() on the subscription, drops it
 * and resets the target resolution. Reads and writes of the state code are synchronized on the
 * instance.
 */
package info.emm.weiyicloud.user;

import d.b.m;
import d.b.q;

public class WyStreamBean implements VideoStates {
    private final static String TAG = WyStreamBean.class.getSimpleName();
    private final String userId;
    private final String videoDeviceId;

    private q subscription; //订阅
    private m remoteStream;   //没有订阅时保存远程视频流

    private boolean hasSurface = false;           //标记是否有surface
    private q.b_2 videoOptions;
    /**
     * Starts at 0x0, and stop resets it to 0x0. setTargetResolution replaces the whole object
     * rather than editing its fields.
     */
    private ResolutionSize targetResolution = new ResolutionSize(0,0);

    //摄像头状态
    private int videoState = 0;

    public WyStreamBean(String userId, String videoDeviceId) {
        this.userId = userId;
        this.videoDeviceId = videoDeviceId;
    }

    public boolean attachedRemoteVideo(){
        return subscription != null;
    }

    @Override
    public synchronized boolean checkVideo(int state) {
        return this.videoState == state;
    }

    public String getDeviceId() {
        return videoDeviceId;
    }

    public m getRemoteStream() {
        return remoteStream;
    }

    public q getSubscription() {
        return subscription;
    }

    public ResolutionSize getTargetResolution() {
        return targetResolution;
    }

    public String getUserId() {
        return userId;
    }

    public boolean hasSurface() {
        return hasSurface;
    }

    @Override
    public synchronized void onVideoState(int state) {
        this.videoState = state;
    }

    public void setHasSurface(boolean hasSurface) {
        this.hasSurface = hasSurface;
    }

    public void setRemoteStream(m remoteStream) {
        this.remoteStream = remoteStream;
    }

    public void setSubscription(q subscription) {
        this.subscription = subscription;
        // A non-null subscription marks state 2 and null marks 0; stop depends on state 2 to act.
        onVideoState(subscription == null ? 0 : 2);
    }

    public void setTargetResolution(int width, int height) {
        targetResolution = new ResolutionSize(width,height);
    }

    public boolean stop() {
        // Returns false and changes nothing unless state is 2, for example after onVideoState has
        // set another value directly.
        if (!checkVideo(2)) {
            return false;
        }
        if (subscription != null) {
            // State drops to 0 only when a subscription was held, but the resolution is reset in
            // either case.
            subscription.b();
            subscription = null;
            onVideoState(0);
        }
        this.targetResolution = new ResolutionSize(0,0);
        return true;
    }

    /**
     * Inner class with a private constructor, so only WyStreamBean creates instances.
     */
    public class ResolutionSize{
        public int width;
        public int height;

        private ResolutionSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    @Override
    public String toString() {
        return "{" +
                "\"deviceId\":'" + getDeviceId() + '\''+
                '}';
    }
}
