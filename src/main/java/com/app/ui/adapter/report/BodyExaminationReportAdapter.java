/*
 * Shows each BodyReportListRes as a dated summary on R.layout.item_body_report, starting with no
 * data.
 */
package com.app.ui.adapter.report;

import com.app.net.res.report.BodyReportListRes;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.Date;

public class BodyExaminationReportAdapter extends BaseQuickAdapter<BodyReportListRes> {

    public BodyExaminationReportAdapter() {
        super(R.layout.item_body_report, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, BodyReportListRes item) {
        // zONGJIANRQ is parsed through DateUtile with the current time passed as a second Date,
        // then formatted with DATA_FORMAT_YMD.
        String date= DateUtile.getDateFormat(DateUtile.stringToDate(item.zONGJIANRQ,new Date(System.currentTimeMillis())), DateUtile.DATA_FORMAT_YMD);
        holder.setText(R.id.date_tv,"报告日期 "+date);
        // Carriage returns become newlines, so "a\rb" shows on two lines; zONGJIANXJ must be
        // non-null.
        holder.setText(R.id.content_tv,item.zONGJIANXJ.replaceAll("\r","\n"));
    }
}
