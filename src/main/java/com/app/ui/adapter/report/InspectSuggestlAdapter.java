/*
 * Shows a doctor's-advice section by reusing the item_report row: the title and content are
 * written verbatim, and the nested list area is never used.
 */
package com.app.ui.adapter.report;

import com.app.net.res.report.BodyReportBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

/**
 * desc 检验 医生建议
 */
public class InspectSuggestlAdapter extends BaseQuickAdapter<BodyReportBean> {

    public InspectSuggestlAdapter(List<BodyReportBean> list) {
        super(R.layout.item_report, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BodyReportBean item) {
        String title = item.title;
        String content = item.content;
        helper.setText(R.id.report_title_tv, title);
        helper.setText(R.id.report_content_tv, content);
        // setVisible(false) makes the RecyclerView invisible but keeps its space in the
        // item_report layout.
        helper.setVisible(R.id.rv, false);
    }
}
