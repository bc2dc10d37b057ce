/*
 * Applies a user event from the meeting to the interface.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyUser;

import app.util.ToastUtils;

/**
 * 用户加入会议或状态变化时的界面处理
 */
class JoinRunnable implements Runnable {
    String action;
    RemoteUser user;
    final HdMeetingActivity owner;

    JoinRunnable(HdMeetingActivity owner, String action, RemoteUser user) {
        this.owner = owner;
        this.action = action;
        this.user = user;
    }

    @Override
    public void run() {
        // Only a "join" action shows the join toast and adds the user to MeetingUserList.
        if ("join".equals(this.action)) {
            ToastUtils.showToast(this.owner.getString(R.string.join_the_meeting, new Object[]{this.user.getNickName()}));
            MeetingUserList.getInstance().addUser(this.user);
        }
        // Runs for every action: the user's surfaces are removed from HdFileManager and the list's
        // audio state is refreshed.
        HdFileManager.getInstance().removeUserSurfaces(this.user);
        MeetingUserList.getInstance().onAudioChanged((WyUser) this.user);
    }
}
