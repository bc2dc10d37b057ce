/*
 * Shows each reservation record with the applicant's name, gender and age, a colored status, the
 * requested ward and the request time. Status "0" is pending and "2" is refused; any other value,
 * null included, is shown as agreed. Only pending records expose the ask-doctor button.
 */
package com.app.ui.adapter.endoscopecenter;

import android.widget.TextView;

import com.app.net.res.endoscopecenter.ResevationRecordListRes;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class ReservationRecordListAdapter extends BaseQuickAdapter<ResevationRecordListRes> {

    public ReservationRecordListAdapter() {
        super(R.layout.item_reservation_record_list, new ArrayList<ResevationRecordListRes>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ResevationRecordListRes item) {
        helper.setText(R.id.name_tv,item.applicationName+"  "+item.getGender()+"  "+item.applicationAge);
        TextView stateTv = helper.getView(R.id.state_tv);
        // The divider and ask-doctor button are hidden on every bind so a recycled row loses them,
        // and only the pending branch shows them again. The child click is registered regardless
        // of which branch runs.
        helper.setGone(R.id.view,false);
        helper.setGone(R.id.ask_doc_tv,false);
        helper.addOnClickListener(R.id.ask_doc_tv);
        if("0".equals(item.applicationStatus)) {
            // Colors are ARGB ints with full alpha: blue for pending and agreed, red for refused.
            stateTv.setTextColor(0xFF2F83FF);
            stateTv.setText("待处理");
            helper.setGone(R.id.view,true);
            helper.setGone(R.id.ask_doc_tv,true);
        }else if("2".equals(item.applicationStatus)) {
            stateTv.setTextColor(0xFFFF5050);
            stateTv.setText("已拒绝");
        }else {
            stateTv.setTextColor(0xFF2F83FF);
            stateTv.setText("已同意");
        }
        helper.setText(R.id.inpatient_area_tv,"住院病区："+item.hopeHosAddress);
        helper.setText(R.id.time_tv,"预约时间："+DateUtile.getDateFormat(item.createTime, DateUtile.DATA_FORMAT_ZW_YMD_HMS));
    }
}
