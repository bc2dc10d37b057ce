/*
 * Shows each surgery record as a row with its name, state text, and labelled order and surgery
 * times taken from the record's getters.
 */
package com.app.ui.adapter.surgery;

import androidx.annotation.NonNull;

import com.app.net.res.surgery.SurgeryRecordBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class SurgeryRecordAdapter extends BaseQuickAdapter<SurgeryRecordBean> {
    public SurgeryRecordAdapter() {
        super(R.layout.item_surgery_record, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SurgeryRecordBean item) {
        super.convert(helper, item);
        helper.setText(R.id.record_name_tv, item.ssczmc);
        helper.setText(R.id.record_state_tv, item.getState());
        // Only the label prefixes are fixed here; the time text itself comes from the record's
        // getters.
        helper.setText(R.id.record_kd_time_tv, "开单时间: " + item.getkdsj());
        helper.setText(R.id.record_ss_time_tv, "手术时间: " + item.getSsrq());
    }
}
