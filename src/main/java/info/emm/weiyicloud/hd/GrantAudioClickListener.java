/*
 * Grants a user with a raised hand their audio: it removes their row, sends an audio-open for
 * their user id, lowers their hand, and shows the empty label when no rows remain.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.user.WyUser;

class GrantAudioClickListener implements View.OnClickListener {

  final RaiseHandListAdapter adapter;
  final WyUser user;

  GrantAudioClickListener(RaiseHandListAdapter adapter, WyUser user) {
    this.adapter = adapter;
    this.user = user;
  }

  @Override
  public void onClick(View view) {

    adapter.removeItem(this.user);
    WySdk.getInstance().sendAudioOpen(true, this.user.getUserId());
    WySdk.getInstance().cancelRaiseHand(this.user.getUserId());
    // This check runs after removeItem, so the size already excludes this user.
    adapter.manager.raiseHandEmptyText.setVisibility(adapter.getDataSize() == 0 ? View.VISIBLE : View.GONE);
  }
}
