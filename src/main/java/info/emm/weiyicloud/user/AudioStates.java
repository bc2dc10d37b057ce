/*
 * checkAudio tests a state number, and onAudioState reports a new one.
 */
package info.emm.weiyicloud.user;

/**
 * 音频状态：0 未发布，1 发布中，2 已发布
 */
public interface AudioStates {
    boolean checkAudio(int state);

    void onAudioState(int state);
}
