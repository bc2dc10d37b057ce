/*
 * Fills each row of a patient's hospital record list with the hospital name and the record's
 * binding number.
 */
package com.app.ui.adapter.pat;

import com.app.net.res.pat.SysCommonPatRecord;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class PatHosAdapter extends BaseQuickAdapter<SysCommonPatRecord> {
    /**
     * The row layout id and the initial list are supplied by the caller.
     */
    public PatHosAdapter(int layoutResId, List<SysCommonPatRecord> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SysCommonPatRecord sysCommonPatRecord) {
        baseViewHolder.setText(R.id.hos_name_tv, sysCommonPatRecord.hosName);
        // The text comes from getBindingNum rather than a raw field.
        baseViewHolder.setText(R.id.pat_hos_num_tv, sysCommonPatRecord.getBindingNum());
    }
}
