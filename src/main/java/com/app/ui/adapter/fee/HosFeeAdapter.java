/*
 * Binds each HosFeeItem to one hos_fee_item row. Three text views get plain strings and the status
 * view gets colored HTML text. The adapter keeps no state beyond its list, which starts empty.
 */
package com.app.ui.adapter.fee;

import android.widget.TextView;

import com.app.net.res.fee.HosFeeItem;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class HosFeeAdapter extends BaseQuickAdapter<HosFeeItem> {

    public HosFeeAdapter() {
        super(R.layout.hos_fee_item, new ArrayList<HosFeeItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HosFeeItem item) {
        helper.setText(R.id.name_pat_hos_tv,item.xINGMING+"  "+item.bINGQUMC);
        helper.setText(R.id.hos_entertime_tv,"住院日期： "+item.rUYUANRQ);
        helper.setText(R.id.hos_outtime_tv,"出院日期： "+item.cHUYUANRQ);
        TextView tvName = helper.getView(R.id.hos_type_tv);
        // The two arrays are parallel: the label is drawn in the first color and getStatusName()
        // in the second.
        tvName.setText(StringUtile.getColorHtml(new String[]{"#999999","#1A96D5"},new String[]{"住院状态： ",item.getStatusName()}));
    }

}
