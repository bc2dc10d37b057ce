/*
 * Binds each OueryOutpatItem to an out_pat_fee_item row: a date with a fixed label prefix, and the
 * amount field as it is.
 */
package com.app.ui.adapter.fee;

import com.app.net.res.fee.OueryOutpatItem;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class OutPatFeeAdapter extends BaseQuickAdapter<OueryOutpatItem> {

    public OutPatFeeAdapter() {
        super(R.layout.out_pat_fee_item, new ArrayList<OueryOutpatItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OueryOutpatItem item) {
        helper.setText(R.id.outpat_date_tv,"日期："+item.jIESUANRQ);
        // jIESUANJE goes to setText unchanged, with no currency sign added, unlike the detail
        // adapters.
        helper.setText(R.id.outpat_fee_price_tv,item.jIESUANJE);
    }

}
