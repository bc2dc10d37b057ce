/*
 * Click handler for one remote video row that shows or hides that stream's surface. While
 * isOtherChaimanSync is true, it only shows the chairman-limit toast. A selected row removes the
 * surface, unpublishes the stream and clears hasSurface. An unselected row adds a surface,
 * subscribes if a remote stream exists, publishes and sets hasSurface. The list and any open
 * dialog are then refreshed.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.TextView;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.user.RemoteUser;
import info.emm.weiyicloud.user.WyStreamBean;
import info.emm.weiyicloud.widget.WySurface;

class ToggleVideoClickListener implements View.OnClickListener {

  final MeetingUserList userList;
  final TextView selectText;
  final WyStreamBean item;
  final RemoteUser user;

  ToggleVideoClickListener(MeetingUserList userList, TextView selectText, WyStreamBean item, RemoteUser user) {
    this.userList = userList;
    this.selectText = selectText;
    this.item = item;
    this.user = user;
  }

  @Override
  public void onClick(View view) {

    boolean bool = WySdk.getInstance().isOtherChaimanSync();
    if (bool) {
      ToastUtils.showToast(userList.context.getString(R.string.chairman_limit), 0);
      return;
    }

    // The text view's selected state is read as the row's current shown state.
    if (this.selectText.isSelected()) {
      HdFileManager.getInstance().removeSurface(this.item.getDeviceId());
      WySdk.getInstance().unPublishUserVideo(this.item);
      this.item.setHasSurface(false);
    } else {
      WySurface surfaceView = HdFileManager.getInstance().addSurface(this.user, this.item.getDeviceId());
      // If addSurface returns null, nothing is published and hasSurface keeps its value.
      if (surfaceView != null) {
        if (this.item.getRemoteStream() != null) {
          WySdk.getInstance().subscribeVideo(surfaceView, this.item);
        }

        WySdk.getInstance().publishUserVideo(this.user.getUserId(), this.item.getDeviceId());
        this.item.setHasSurface(true);
      }
    }

    userList.refreshList();
    if (userList.dialog != null) {
      userList.dialog.refresh();
    }
  }
}
