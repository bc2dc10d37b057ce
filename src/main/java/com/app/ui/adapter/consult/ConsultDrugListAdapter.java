/*
 * Renders each prescription order as two lines, its id and the drug's common name, each with the
 * label in #999999 and the value in #333333 via StringUtile.getColorHtml.
 */
package com.app.ui.adapter.consult;

import android.text.Spanned;

import com.app.net.res.consult.PrescriptionOrderInfoVO;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

/**
 * 处方药品适配器
 */

public class ConsultDrugListAdapter extends BaseQuickAdapter<PrescriptionOrderInfoVO> {

    public ConsultDrugListAdapter() {
        // The row layout is fixed to item_last_drug_list and the adapter starts with no data.
        super(R.layout.item_last_drug_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionOrderInfoVO item) {
        //处方单号
        Spanned orderId = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"处方单号：", item.id});
        //处方药品
        Spanned drugName = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"处方药品：", item.commonName});
        helper.setText(R.id.item_drug_id_tv, orderId);
        helper.setText(R.id.item_drug_name_tv, drugName);
    }
}
