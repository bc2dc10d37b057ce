/*
 * Confirm handler for the device setting dialog: it applies the selected devices through
 * MeetingDialogs, then dismisses the dialog.
 */
package info.emm.weiyicloud.hd;

import android.view.View;

class SureClickListener implements View.OnClickListener {
    final DeviceSettingDialog dialog;

    SureClickListener(DeviceSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.activity.applySelectedDevices();
        dialog.dismiss();
    }
}
