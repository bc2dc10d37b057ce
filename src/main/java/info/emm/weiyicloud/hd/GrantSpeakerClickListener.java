/*
 * Works like the audio grant but also makes the user a speaker: it removes their row, sends
 * speaker and audio-open requests for their user id, cancels the raised hand, then shows the empty
 * label if no rows remain.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.user.WyUser;

class GrantSpeakerClickListener implements View.OnClickListener {
  final RaiseHandListAdapter adapter;
  final WyUser user;

  GrantSpeakerClickListener(RaiseHandListAdapter adapter, WyUser user) {
    this.adapter = adapter;
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    adapter.removeItem(this.user);
    WySdk.getInstance().sendToSpeaker(true, this.user.getUserId());
    WySdk.getInstance().sendAudioOpen(true, this.user.getUserId());
    WySdk.getInstance().cancelRaiseHand(this.user.getUserId());
    adapter.manager.raiseHandEmptyText.setVisibility(adapter.getDataSize() == 0 ? View.VISIBLE : View.GONE);
  }

}
