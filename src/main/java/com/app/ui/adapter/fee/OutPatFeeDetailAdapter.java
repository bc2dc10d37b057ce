/*
 * Does the same row binding as the hospital detail adapter, but for OueryOutpatSubItem. The shared
 * outpat_detail_item layout shows a category header only when the item has an OueryOutpatKey, then
 * the item's unit price, unit, quantity and total.
 */
package com.app.ui.adapter.fee;

import com.app.net.res.fee.OueryOutpatKey;
import com.app.net.res.fee.OueryOutpatSubItem;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class OutPatFeeDetailAdapter extends BaseQuickAdapter<OueryOutpatSubItem> {

    public OutPatFeeDetailAdapter() {
        super(R.layout.outpat_detail_item, new ArrayList<OueryOutpatSubItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, OueryOutpatSubItem item) {
        OueryOutpatKey key = item.key;
        // A null key collapses the header. The else branch must show it again, since a recycled
        // holder may have hidden it.
        if(key == null){
            helper.setGone(R.id.key_item_rl,false);
        }else{
            helper.setGone(R.id.key_item_rl,true);
            helper.setText(R.id.item_name_tv,key.xIANGMUGLMC);
            helper.setText(R.id.item_count_tv,"¥" +key.count);
        }

        helper.setText(R.id.sub_item_name_tv,item.xIANGMUMC+"(单价×数量)\n" +
                "¥" +item.dANJIA+"/"+item.xIANGMUDW+"x"+item.sHULIANG);
        // jIESUANJE gets only a ¥ prefix, so any number formatting comes from the field itself.
        helper.setText(R.id.sub_item_count_tv,"¥" +item.jINE);
    }

}
