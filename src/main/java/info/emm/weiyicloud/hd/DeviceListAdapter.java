/*
 * Recycler adapter that binds each UsbDeviceBean to a row showing its device name and video name,
 * plus a check image. Taps on the image update the bean through DeviceCheckClickListener, and on
 * every bind the row's check is taken from the bean's checked flag.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import lib.common.ui.adapter.RecyclerBaseAdapter;
import lib.common.ui.adapter.CommonViewHolder;
import info.emm.weiyicloud.meeting.R;
import info.emm.weiyicloud.model.UsbDeviceBean;

class DeviceListAdapter extends RecyclerBaseAdapter<UsbDeviceBean> {
    final DeviceSettingDialog dialog;

    DeviceListAdapter(DeviceSettingDialog dialog, Context context, int id) {
        super(context, id);
        this.dialog = dialog;
    }

    @Override
    public void convert(CommonViewHolder holder, UsbDeviceBean bean, int position) {
        ImageView select = (ImageView) holder.getView(R.id.hd_item_setting_select);
        TextView device_name = (TextView) holder.getView(R.id.hd_item_setting_device_name);
        TextView video_name = (TextView) holder.getView(R.id.hd_item_setting_video_name);
        // A new listener is set on each bind so that a recycled row's image updates the bean now
        // bound to it, not an earlier one.
        select.setOnClickListener(new DeviceCheckClickListener(this, select, bean));
        device_name.setText(bean.getDeviceName());
        video_name.setText(bean.getVideoName());
        select.clearAnimation();
        // Selection is restored from the bean, so a recycled view does not keep the check state of
        // the row it showed before.
        select.setSelected(bean.isChecked());
    }
}
