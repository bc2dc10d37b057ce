/*
 * Fills the same item_endscope_ecg row as EndoscopoeEcgAdapter, but from an EcgItemNewVo:
 * examItemName goes in the title slot and applyDT in the time slot, both unformatted.
 */
package com.app.ui.adapter.report;

import com.app.net.res.report.EcgItemNewVo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class EndoscopoeEcgNewAdapter extends BaseQuickAdapter<EcgItemNewVo, BaseViewHolder> {
    public EndoscopoeEcgNewAdapter() {
        super(R.layout.item_endscope_ecg, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EcgItemNewVo item) {
        helper.setText(R.id.ecg_title_tv, item.examItemName);

        helper.setText(R.id.ecg_name_tv, item.patName);

        helper.setText(R.id.ecg_time_tv, item.applyDT);
    }
}
