/*
 * Turns a remote user's chairman or speaker permission request into a toast that names that user.
 * A message is built only for the actions applyChairman and applySpeaker with permission apply or
 * cancel; every other combination leaves msg null, so nothing is shown.
 */
package info.emm.weiyicloud;

import app.util.ToastUtils;
import info.emm.weiyicloud.control.LogHelper;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.PermissionBody;
import info.emm.weiyicloud.user.RemoteUser;

class PermissionNotifyTask implements Runnable {

    final MeetingActivity activity;
    final String action;
    final PermissionBody permission;
    final RemoteUser user;

    PermissionNotifyTask(MeetingActivity activity, String action, PermissionBody permission, RemoteUser user){
        this.activity = activity;
        this.action = action;
        this.permission = permission;
        this.user = user;
    }

    @Override
    public void run() {
        LogHelper.logDebug(activity.TAG, "applySpeaker:");

        String msg = null;
        // action.equals throws if action is null, while the permission checks put the literal
        // first and so accept a null from getPermission.
        if (action.equals("applyChairman")) {
            if ("apply".equals(permission.getPermission())) {
                msg = activity.getString(R.string.apply_the_chainman, user.getNickName());
            } else if ("cancel".equals(permission.getPermission())) {
                msg = activity.getString(R.string.cancle_the_chainman, user.getNickName());

            }
        } else if (action.equals("applySpeaker")) {
            if ("apply".equals(permission.getPermission())) {
                msg = activity.getString(R.string.apply_the_speaker, user.getNickName());
            } else if ("cancel".equals(permission.getPermission())) {
                msg = activity.getString(R.string.cancle_the_speaker, user.getNickName());
            }

        }

        // Null here means an unrecognised action or permission value.
        if(msg != null){
            ToastUtils.showToast(msg);
        }
    }
}
