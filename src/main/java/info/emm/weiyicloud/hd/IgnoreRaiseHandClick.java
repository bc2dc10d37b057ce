/*
 * Handles a tap on the ignore icon of a raise-hand row. It removes the user from the list adapter,
 * asks the SDK to cancel that user's raised hand, and then shows the empty-list text once no rows
 * remain.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.user.WyUser;

class IgnoreRaiseHandClick implements View.OnClickListener {
    final RaiseHandListAdapter adapter;
    final WyUser user;

    IgnoreRaiseHandClick(RaiseHandListAdapter adapter, WyUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        adapter.removeItem(user);
        WySdk.getInstance().cancelRaiseHand(user.getUserId());
        adapter.manager.raiseHandEmptyText.setVisibility(adapter.getDataSize() == 0 ? View.VISIBLE : View.GONE);
    }
}
