/*
 * Callbacks through which meeting-control commands reach an implementer, one method per command:
 * layout, the main video and audio, panel visibility, each user's audio, video and speaker, the
 * automatic and sync switches, and sending feedback.
 */
package info.emm.weiyicloud.listerner;

/**
 * 会控指令的观察者
 */
public interface ControlChairmanObserver {
    void changeLayoutType(String layoutType);

    void changeMainVideoAndAudio(String targetUserId, String targetDeviceId, boolean enable);

    void changMembersShow();

    void changMessageShow();

    void userVideoSync();

    void changeUserAudio(String targetUserId);

    void changeUserVideo(String targetUserId, String targetDeviceId);

    void changeUserSpeaker(String targetUserId);

    void changeAutoAudio();

    void changeAutoRaiseHand();

    void changeAutoRecord();

    void changeAutoSpeaker();

    void changeGlobalSync();

    void changeManuallySync();

    void sendFeedBack();
}
