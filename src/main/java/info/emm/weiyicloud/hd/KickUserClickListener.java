/*
 * Hands the row's remote user to the holder owner's kickUser when the control is tapped.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.user.RemoteUser;

class KickUserClickListener implements View.OnClickListener {

    final HdViewHolder parent;
    final RemoteUser user;

    KickUserClickListener(HdViewHolder parent, RemoteUser user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        parent.owner.kickUser(user);
    }
}
