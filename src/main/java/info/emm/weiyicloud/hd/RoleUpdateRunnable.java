/*
 * Applies a role change to the meeting screen. It updates whiteboard modify visibility, the
 * chairman and speaker indicators, and the share button's enabled state, then refreshes chairman
 * visibility in the user list.
 */
package info.emm.weiyicloud.hd;

import info.emm.weiyicloud.WySdk;

class RoleUpdateRunnable implements Runnable {
    String role;
    final HdMeetingActivity owner;

    RoleUpdateRunnable(HdMeetingActivity owner, String role) {
        this.owner = owner;
        this.role = role;
    }

    @Override
    public void run() {
        boolean canModify = WySdk.getInstance().canModify();
        // This step only ever turns whiteboard modify visibility on. The updateModifyVisibility
        // call after it runs in both cases.
        if (canModify) {
            HdFileManager.getInstance().whiteboard.setModifyVisibility(true);
        }

        HdFileManager.getInstance().updateModifyVisibility();
        // The role must equal "chairman" or "speaker" exactly. Any other value, including null,
        // leaves both indicators deselected.
        this.owner.chairmanTv.setSelected("chairman".equals(this.role));
        this.owner.speakerTv.setSelected("speaker".equals(this.role));
        this.owner.shareTv.setEnabled(canModify);
        MeetingUserList.getInstance().updateChairmanVisibility();
    }
}
