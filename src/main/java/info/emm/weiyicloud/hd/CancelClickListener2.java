/*
 * Click handler for the device setting dialog's cancel button; it only dismisses the dialog and
 * applies no selection.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class CancelClickListener2 implements View.OnClickListener {

    final DeviceSettingDialog dialog;

    CancelClickListener2(DeviceSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
