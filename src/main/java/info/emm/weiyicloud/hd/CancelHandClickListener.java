/*
 * Handles the cancel button on one raise-hand row: it removes that user from the adapter, switches
 * off their first camera's video when no desktop device ids are listed for them, tells the SDK the
 * hand is lowered, and updates the empty-list label.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.model.CameraBean;
import info.emm.weiyicloud.user.WyUser;

import java.util.List;

class CancelHandClickListener implements View.OnClickListener {

  final RaiseHandListAdapter adapter;
  final WyUser user;

  CancelHandClickListener(RaiseHandListAdapter adapter, WyUser user) {
    this.adapter = adapter;
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    adapter.removeItem(this.user);
    List<?> surfaceViews = HdFileManager.getInstance().getDesktopDeviceIds(this.user.getUserId());
    if (surfaceViews.size() <= 0) {
      List<CameraBean> cameraBeans = this.user.getCamerasForName();
      MeetingUserList.getInstance().setUserVideo(this.user.getUserId(), cameraBeans.get(0).getVideoDeviceId(), false);
    }
    WySdk.getInstance().cancelRaiseHand(this.user.getUserId());
    // This check runs after removeItem, so the size already excludes this user and the label
    // appears once the last row is gone.
    adapter.manager.raiseHandEmptyText.setVisibility(adapter.getDataSize() == 0 ? View.VISIBLE : View.GONE);
  }
}
