/*
 * checkVideo tests a state number, and onVideoState reports a new one.
 */
package info.emm.weiyicloud.user;

/**
 * 视频状态：0 未发布，1 发布中，2 已发布
 */
public interface VideoStates {
    boolean checkVideo(int state);

    void onVideoState(int state);
}
