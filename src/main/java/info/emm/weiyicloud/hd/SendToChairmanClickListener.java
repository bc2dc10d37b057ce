/*
 * A per-user dialog button that asks the SDK to hand the chairman role to that user by id, then
 * closes the user list dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;

class SendToChairmanClickListener implements View.OnClickListener {
    final UserItemAdapter owner;

    SendToChairmanClickListener(UserItemAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        WySdk.getInstance().sendToChairman(this.owner.user.getUserId());
        this.owner.owner.dialog.dismiss();
    }
}
