/*
 * Shows one fixed item_admission_book_1 row per SysDocVo, starting from an empty list. It binds no
 * item fields and only makes look_edu_tv clickable.
 */
package com.app.ui.adapter.prehoswait;

import com.app.net.res.doc.SysDocVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

/**
 * 住院通知书
 */

public class AdmissionBook1Adapter extends BaseQuickAdapter<SysDocVo> {

    public AdmissionBook1Adapter() {

        super(R.layout.item_admission_book_1,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SysDocVo item) {

        // Taps on this child go to the adapter's child-click listener with the row position, so
        // the hosting screen decides what to do.
        helper.addOnClickListener(R.id.look_edu_tv);
    }
}
