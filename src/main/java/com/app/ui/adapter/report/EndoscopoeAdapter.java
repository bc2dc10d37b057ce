/*
 * Binds each endoscope report to one list row, showing the report date reformatted to
 * DATA_FORMAT_YMD after a "报告日期 " label, the conclusion after "诊断:", and the check type. The
 * adapter starts with no data.
 */
package com.app.ui.adapter.report;

import com.app.net.res.endoscopecenter.EndoscopeReportDetail;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.Date;

public class EndoscopoeAdapter extends BaseQuickAdapter<EndoscopeReportDetail> {
    public EndoscopoeAdapter() {
        super(R.layout.item_endscope_report, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EndoscopeReportDetail item) {
        // bGRQ is parsed by DateUtile.stringToDate, with the current time passed as its second
        // argument, and the resulting Date is then printed with DATA_FORMAT_YMD.
        helper.setText(R.id.date_tv,
                "报告日期 " + DateUtile.getDateFormat(DateUtile.stringToDate(item.bGRQ, new Date(System.currentTimeMillis())),
                        DateUtile.DATA_FORMAT_YMD));

        helper.setText(R.id.content_tv,"诊断:"+item.zDJL);

        helper.setText(R.id.item_name_tv,item.cHECK_TYPE);
    }
}
