/*
 * Dialog that lists the USB devices from MeetingManager so the user can check some of them.
 * bindView creates a DeviceListAdapter and stores it on MeetingDialogs, then wires cancel to
 * CancelClickListener2 and confirm to SureClickListener; confirm calls
 * MeetingDialogs.applySelectedDevices before dismissing.
 */
package info.emm.weiyicloud.hd;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.lib.base.dialog.BaseDialog;
import app.ui.dialog.ViewHolder;
import info.emm.weiyicloud.control.MeetingManager;
import info.emm.weiyicloud.meeting.R;

class DeviceSettingDialog extends BaseDialog {

    final MeetingDialogs activity;
    final android.content.Context context;

    /**
     * ctx and id go to BaseDialog; the separate context is kept for the layout manager and the
     * adapter.
     */
    DeviceSettingDialog(MeetingDialogs activity, android.content.Context ctx, int id, Context context) {
        super(ctx, id);

        this.activity = activity;
        this.context = context;
    }

    @Override
    public void bindView(ViewHolder holder) {
        RecyclerView recycelview = (RecyclerView) holder.findView(R.id.hd_dialog_setting_recycelview);
        TextView cancle = (TextView) holder.findView(R.id.dialog_simple_cancle);
        TextView sure = (TextView) holder.findView(R.id.dialog_simple_sure);
        // The adapter is stored on MeetingDialogs, not locally, so that object can reach the list;
        // each bindView call replaces it.
        activity.deviceAdapter = new DeviceListAdapter(this, context, R.layout.hd_item_capture);
        cancle.setOnClickListener(new CancelClickListener2(this));
        sure.setOnClickListener(new SureClickListener(this));
        recycelview.setLayoutManager(new LinearLayoutManager(context));
        recycelview.setAdapter(activity.deviceAdapter);
        // The list is filled from MeetingManager.getUsbDevices() on each bind, so devices are read
        // again whenever bindView runs.
        activity.deviceAdapter.setData(MeetingManager.getInstance().getUsbDevices());
    }
}
