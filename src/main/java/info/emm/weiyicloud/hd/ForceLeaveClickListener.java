/*
 * A click handler from the per-user action dialog that asks the SDK to force the dialog's user out
 * of the meeting, then closes the list's dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;

class ForceLeaveClickListener implements View.OnClickListener {
    final UserItemAdapter owner;

    ForceLeaveClickListener(UserItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        WySdk.getInstance().forceLeave(this.owner.user.getUserId());
        // owner.owner is the MeetingUserList that holds the dialog.
        this.owner.owner.dialog.dismiss();
    }
}
