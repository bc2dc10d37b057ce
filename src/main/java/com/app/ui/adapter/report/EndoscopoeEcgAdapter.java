/*
 * Binds each EcgItemVo to the shared item_endscope_ecg row, writing reportType, patName and
 * confirmDate as they arrive, with no formatting. It extends the library BaseQuickAdapter directly
 * and starts with no data.
 */
package com.app.ui.adapter.report;

import com.app.net.res.report.EcgItemVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class EndoscopoeEcgAdapter extends BaseQuickAdapter<EcgItemVo, BaseViewHolder> {
    public EndoscopoeEcgAdapter() {
        super(R.layout.item_endscope_ecg, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EcgItemVo item) {
        // The title, name and time views are the same view ids that EndoscopoeEcgNewAdapter fills.
        helper.setText(R.id.ecg_title_tv, item.reportType);

        helper.setText(R.id.ecg_name_tv, item.patName);

        helper.setText(R.id.ecg_time_tv, item.confirmDate);
    }
}
