/*
 * Opens the user dialog for the remote user bound to this row by calling showUserDialog on the
 * adapter's host.
 */
package info.emm.weiyicloud;

import android.view.View;

import info.emm.weiyicloud.user.RemoteUser;

class RemoteUserClickListener implements View.OnClickListener {

    final RemoteUserAdapter owner;
    final RemoteUser user;

    RemoteUserClickListener(RemoteUserAdapter owner, RemoteUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        owner.host.showUserDialog(user);
    }

}
