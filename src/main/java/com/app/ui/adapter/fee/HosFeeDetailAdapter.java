/*
 * Fills an outpat_detail_item row for each HosFeeDetailItem. The group header shows only on items
 * that carry a HosFeeDetailKey, and the item's own price line is always shown.
 */
package com.app.ui.adapter.fee;

import com.app.net.res.fee.HosFeeDetailItem;
import com.app.net.res.fee.HosFeeDetailKey;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class HosFeeDetailAdapter extends BaseQuickAdapter<HosFeeDetailItem> {

    public HosFeeDetailAdapter() {
        super(R.layout.outpat_detail_item, new ArrayList<HosFeeDetailItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, HosFeeDetailItem item) {
        HosFeeDetailKey key = item.key;
        // Rows are recycled, so the header must be hidden again here. setGone with false makes
        // key_item_rl GONE, and true makes it VISIBLE.
        if(key == null){
            helper.setGone(R.id.key_item_rl,false);
        }else{
            helper.setGone(R.id.key_item_rl,true);
            helper.setText(R.id.item_name_tv,key.xIANGMUGLMC);
            helper.setText(R.id.item_count_tv,"¥" +key.count);
        }

        // Values are joined as they are, e.g. dANJIA 2.5, xIANGMUDW ml and sHULIANG 4 give
        // ¥2.5/mlx4 on the second line.
        helper.setText(R.id.sub_item_name_tv,item.xIANGMUMC+"(单价×数量)\n" +
                "¥" +item.dANJIA+"/"+item.xIANGMUDW+"x"+item.sHULIANG);
        helper.setText(R.id.sub_item_count_tv,"¥" +item.jINE);
    }

}
