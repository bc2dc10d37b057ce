/*
 * Binds HospitalStatus records to visit-history rows showing the order date, the department and
 * two doctor names, with Chinese labels in front of the date and department.
 */
package com.app.ui.adapter.hospital;

import androidx.annotation.NonNull;

import com.app.net.res.handled.HospitalStatus;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

/**
 * 当前类作用说明：    就诊记录Adapter
 * <p>
 */

public class HospitalListAdapter extends BaseQuickAdapter<HospitalStatus> {

    public HospitalListAdapter() {
        // The adapter starts with no list; rows appear only once data is given to the base
        // adapter.
        super(R.layout.item_hospital_list, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HospitalStatus item) {
        super.convert(helper, item);
        helper.setText(R.id.hos_info_time_tv, "开单日期: " + item.kDRQ);
        helper.setText(R.id.hos_info_yq_tv, "科室: " + item.yQMC);
        helper.setText(R.id.hos_info_zg_doc_tv, item.getZgMc());
        helper.setText(R.id.hos_info_kd_doc_tv, item.getKdMc());
    }
}
