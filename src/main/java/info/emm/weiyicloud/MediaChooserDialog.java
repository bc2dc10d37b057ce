/*
 * Dialog offering camera, photo gallery or cancel to the meeting activity. bindView wires each row
 * of the layout to its listener class, passing this dialog so those listeners can reach the host
 * activity; the camera and gallery listeners also dismiss the host's commonDialog.
 */
package info.emm.weiyicloud;

import android.content.Context;
import android.widget.TextView;

import common.lib.base.dialog.BaseDialog;
import app.ui.dialog.ViewHolder;
import info.emm.weiyicloud.meeting.R;

class MediaChooserDialog extends BaseDialog {
    final MeetingActivity host;

    MediaChooserDialog(MeetingActivity host, Context context, int layoutId) {
        super(context, layoutId);
        this.host = host;
    }

    @Override
    public void bindView(ViewHolder holder) {
        TextView cameraOption = (TextView) holder.findView(R.id.dialog_simple_tv1);
        TextView galleryOption = (TextView) holder.findView(R.id.dialog_simple_tv2);
        TextView cancelOption = (TextView) holder.findView(R.id.dialog_simple_cancle);
        cameraOption.setOnClickListener(new CameraOptionClickListener(this));
        galleryOption.setOnClickListener(new PhotoOptionClickListener(this));
        cancelOption.setOnClickListener(new CancelClickListener(this));
        // Only the two option rows get text here; the cancel row keeps whatever text its layout
        // defines.
        cameraOption.setText(this.host.getString(R.string.camera));
        galleryOption.setText(this.host.getString(R.string.from_photos));
    }
}
