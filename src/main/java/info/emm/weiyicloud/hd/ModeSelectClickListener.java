/*
 * Applies the layout radio choice: setMode(0) for the main layout, setMode(1) for the average
 * layout, and no mode call if neither is checked. The dialog is dismissed in every case.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class ModeSelectClickListener implements View.OnClickListener {

  final MeetingDialogs dialogs;

  ModeSelectClickListener(MeetingDialogs dialogs) {
    this.dialogs = dialogs;
  }

  @Override
  public void onClick(View view) {

    if (this.dialogs.mainLayoutRadio.isChecked()) {
      HdFileManager.getInstance().setMode(0);
    } else if (this.dialogs.averageLayoutRadio.isChecked()) {
      HdFileManager.getInstance().setMode(1);
    }
    dialogs.layoutDialog.dismiss();
  }
}
