/*
 * Sets up the video fragment once run. It fills in the meeting title, wires each icon's click to
 * one of the private handlers and decides whether to start local video. Local video starts when a
 * USB camera is connected and the local user is not hidden; outside global or manual sync, a
 * surface is also attached, and the publish icon's selected state records the outcome. It then
 * registers the audio publish callback, starts a 2-second surface poll in debug mode and restores
 * media.
 */
package info.emm.weiyicloud;

import android.view.View;

import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.user.WyUser;
import info.emm.weiyicloud.widget.WySurface;

class MeetingSetupRunnable implements Runnable {

    final VideoFragment fragment;

    MeetingSetupRunnable(VideoFragment fragment) {
        this.fragment = fragment;
    }

    private void onSwitchCameraClick(View v) {
        WySdk.getInstance().switchCamera(fragment.joinCallback);
    }

    private void onMoreClick(View v) {
        // Marks the user icon selected, then drops the user-list popup below it.
        fragment.userIcon.setSelected(true);
        fragment.userListPopup.showAsDropDown(fragment.userIcon);
    }

    private void onExitClick(View v) {
        // exited is set before leaving the meeting and closing the host activity.
        fragment.exited = true;
        WySdk.getInstance().exitMeeting();
        fragment.getActivity().finish();
    }

    private void onDelegateClick(View v) {
        fragment.toggleCamera();
    }

    private void onAudioClick(View v) {
        // Requests the opposite of the SDK's current audio state; the audio icon is updated later
        // by PublishAudioCallback, not here.
        fragment.publishAudio2(!WySdk.getInstance().hasmAudio());
    }

    private void onVideoClick(View v) {
        fragment.exitToHost();
    }

    @Override
    public void run() {
        fragment.titleView.setText(((MeetingActivity) fragment.getActivity()).getMeetingBean().getMeetingname());
        fragment.cameraSwitchIcon.setVisibility(
                WySdk.getInstance().getLocalUser().isHideUser() ? View.GONE : View.VISIBLE);
        fragment.cameraSwitchIcon.setOnClickListener(v -> onSwitchCameraClick(v));
        fragment.userIcon.setOnClickListener(v -> onMoreClick(v));
        fragment.quitIcon.setOnClickListener(v -> onExitClick(v));
        fragment.publishIcon.setOnClickListener(v -> onDelegateClick(v));
        final WyUser mySelf = WySdk.getInstance().getLocalUser();
        // Local video needs both a USB camera and a visible user; otherwise the publish icon
        // starts unselected.
        if (MeetingManager.getInstance().isUsbConnected() && !mySelf.isHideUser()) {
            //创建视频流
            WySdk.getInstance().creatLocalVideoStream(fragment.deviceId, fragment.resolutionConfig[0], fragment.resolutionConfig[1], fragment.resolutionConfig[2]);
            // Under global or manual synchronization no local surface is made here. createSurface
            // can also return null, in which case nothing is attached.
            if (!WySdk.getInstance().isGlobalSynchronize() && !WySdk.getInstance().isManualSynchronize()) {
                WySurface surface = fragment.createSurface(mySelf, fragment.deviceId);
                if (surface != null) {
                    MeetingManager.getInstance().attachSurface(fragment.deviceId, surface);
                }
            }
            fragment.publishIcon.setSelected(true);
        } else {
            fragment.publishIcon.setSelected(false);
        }
        // Audio starts unselected; the callback registered next updates it from the SDK's results.
        fragment.audioIcon.setSelected(false);
        WySdk.getInstance().setPublishAudioCallBack(new PublishAudioCallback(this));
        fragment.audioIcon.setOnClickListener(v -> onAudioClick(v));
        if (WySdk.getInstance().isDebugModel()) {
            // Runs PollTask at once and then every 2000 ms on the fragment's timer.
            fragment.timer.schedule(new PollTask(this), 0, 2000);
        }
        fragment.toFloatIcon.setOnClickListener(v -> onVideoClick(v));
        fragment.restoreMedia();
    }
}
