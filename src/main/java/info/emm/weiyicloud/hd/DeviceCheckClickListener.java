/*
 * Check handler for one USB device row: each tap inverts the ImageView's selected state and copies
 * the new state into that row's bean.
 */
package info.emm.weiyicloud.hd;

import android.view.View;
import android.widget.ImageView;

import info.emm.weiyicloud.model.UsbDeviceBean;

class DeviceCheckClickListener implements View.OnClickListener {
    final DeviceListAdapter adapter;
    final ImageView imageView;
    final UsbDeviceBean bean;

    DeviceCheckClickListener(DeviceListAdapter adapter, ImageView imageView, UsbDeviceBean bean) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        imageView.setSelected(!imageView.isSelected());
        // Reading back isSelected() keeps the bean equal to the view, so a later bind by
        // DeviceListAdapter shows the same state.
        bean.setChecked(imageView.isSelected());
    }
}
