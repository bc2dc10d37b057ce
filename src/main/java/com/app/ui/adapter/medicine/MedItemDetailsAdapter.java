/*
 * Lists PharmacyBean drugs in item_med_details rows, starting from an empty ArrayList that later
 * data fills. Each row shows the name, a two-colour specification and quantity line, and a dose,
 * frequency and method line. The manual text view is registered for child clicks.
 */
package com.app.ui.adapter.medicine;

import android.content.Context;

import com.app.net.res.medicine.PharmacyBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class MedItemDetailsAdapter extends BaseQuickAdapter<PharmacyBean> {
    private Context context;

    public MedItemDetailsAdapter(Context context) {
        super(R.layout.item_med_details, new ArrayList<PharmacyBean>());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PharmacyBean item) {
        helper.setText(R.id.med_det_name_tv, item.yPMC);
        // The two arrays pair up by index: the 规格 part gets #999999 and the getMedNum text gets
        // #1A96D5.
        helper.setText(R.id.med_det_rule_tv, StringUtile.getColorHtml(new String[]{"#999999", "#1A96D5"}, new String[]{"规格：" + item.yPGG, "   " + item.getMedNum()}));
        helper.setText(R.id.med_det_user_tv, "用法用量：" + "剂量：" + item.jL + "；频率：" + item.pL + "；用法：" + item.yF);
        helper.addOnClickListener(R.id.med_det_manual_tv);
    }
}
