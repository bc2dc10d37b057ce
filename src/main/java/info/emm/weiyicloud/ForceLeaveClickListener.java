/*
 * Asks WySdk to force the user with this item's user id to leave, then calls dismiss on the owning
 * UserItemBinder.
 */
package info.emm.weiyicloud;

import android.view.View;

class ForceLeaveClickListener implements View.OnClickListener {
    final UserItemBinder item;

    ForceLeaveClickListener(UserItemBinder userItemBinder) {
        this.item = userItemBinder;
    }

    @Override
    public void onClick(View view) {
        WySdk.getInstance().forceLeave(this.item.user.getUserId());
        this.item.dismiss();
    }
}
