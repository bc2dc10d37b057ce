/*
 * Click handler that only shows a chairman-limit toast while isOtherChaimanSync reports true;
 * otherwise it toggles the local video and refreshes the dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

import app.util.ToastUtils;
import info.emm.weiyicloud.WySdk;
import info.emm.weiyicloud.meeting.R;

class ChairmanLimitClickListener2 implements View.OnClickListener {

  final MeetingUserList userList;

  ChairmanLimitClickListener2(MeetingUserList userList) {
    this.userList = userList;
  }

  @Override
  public void onClick(View view) {
    boolean bool = WySdk.getInstance().isOtherChaimanSync();
    if (bool) {
      ToastUtils.showToast(userList.context.getString(R.string.chairman_limit), 0);
    } else {
      this.userList.toggleLocalVideo();
      // The refresh follows the toggle so the dialog reads the new video state.
      this.userList.dialog.refresh();
    }
  }
}
