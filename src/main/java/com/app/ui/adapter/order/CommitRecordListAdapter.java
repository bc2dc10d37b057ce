/*
 * Shows BookOrderVo registration records in item_commit_record rows, starting from an empty list.
 * Each row shows the department, doctor name, order info, hospital, patient and booking fee texts.
 */
package com.app.ui.adapter.order;

import com.app.net.res.consult.BookOrderVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class CommitRecordListAdapter extends BaseQuickAdapter<BookOrderVo> {


    public CommitRecordListAdapter() {
        super(R.layout.item_commit_record, new ArrayList<BookOrderVo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BookOrderVo item) {

        getViewHolderPosition(helper);

        helper.setText(R.id.order_doc_dept_tv, item.deptName);
        helper.setText(R.id.order_doc_name_tv, item.getdocName());
        helper.setText(R.id.order_date_number_tv, item.getOrderInfo());
        helper.setText(R.id.order_hos_tv, item.hosName);
        helper.setText(R.id.order_pat_tv, "就诊人:" + item.patientName);
        // bookFee is appended as is after the ¥ sign, so its own string form decides the amount
        // displayed.
        helper.setText(R.id.order_price_tv, "挂号费: ¥" + item.bookFee);
    }
}
