/*
 * Shows a toast when a remote user applies for or cancels the chairman or speaker role, then asks
 * MeetingDialogs to refresh. It is built with the activity, an action name, the permission body
 * and the user. The activity supplies the formatted string resources. The action picks which pair
 * of messages applies, and the permission value picks apply or cancel within that pair.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.PermissionBody;
import info.emm.weiyicloud.user.RemoteUser;

import app.util.ToastUtils;

class ApplyNoticeRunnable implements Runnable {
    String action;
    PermissionBody permission;
    RemoteUser user;
    final HdMeetingActivity owner;

    ApplyNoticeRunnable(HdMeetingActivity owner, String action, PermissionBody permission, RemoteUser user) {
        this.owner = owner;
        this.action = action;
        this.permission = permission;
        this.user = user;
    }

    @Override
    public void run() {
        LogHelper.logDebug(HdMeetingActivity.TAG, "applySpeaker:");
        // The action is dereferenced directly, so it must be non-null. The permission checks put
        // the literal first, so a null permission value just skips the toast. Any action other
        // than the two names shown produces no toast at all.
        if (this.action.equals("applyChairman")) {
            if ("apply".equals(this.permission.getPermission())) {
                ToastUtils.showToast(this.owner.getString(R.string.apply_the_chainman, new Object[]{this.user.getNickName()}));
            } else if ("cancel".equals(this.permission.getPermission())) {
                ToastUtils.showToast(this.owner.getString(R.string.cancle_the_chainman, new Object[]{this.user.getNickName()}));
            }
        } else if (this.action.equals("applySpeaker")) {
            if ("apply".equals(this.permission.getPermission())) {
                ToastUtils.showToast(this.owner.getString(R.string.apply_the_speaker, new Object[]{this.user.getNickName()}));
            } else if ("cancel".equals(this.permission.getPermission())) {
                ToastUtils.showToast(this.owner.getString(R.string.cancle_the_speaker, new Object[]{this.user.getNickName()}));
            }
        }

        // Runs for every action and permission value, including ones that showed no toast.
        MeetingDialogs.getInstance().notifyFileChanged();
    }
}
