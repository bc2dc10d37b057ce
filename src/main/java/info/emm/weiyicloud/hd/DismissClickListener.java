/*
 * Click handler that only dismisses the layout dialog, without applying any mode change.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

  final MeetingDialogs dialogs;

  DismissClickListener(MeetingDialogs dialogs) {
    this.dialogs = dialogs;
  }

  @Override
  public void onClick(View view) {
    this.dialogs.layoutDialog.dismiss();
  }
}
