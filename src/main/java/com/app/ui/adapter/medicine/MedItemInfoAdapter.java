/*
 * Lists PharmacyBean records in item_med_info rows, starting from an empty list. The medType fixed
 * at construction decides what the title line and the prescription-number view show. Every row
 * ends with the patient name.
 */
package com.app.ui.adapter.medicine;

import android.content.Context;

import com.app.net.res.medicine.PharmacyBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class MedItemInfoAdapter extends BaseQuickAdapter<PharmacyBean> {

    private Context context;
    private int medType;

    public MedItemInfoAdapter(Context context, int medType) {
        super(R.layout.item_med_info, new ArrayList<PharmacyBean>());
        this.context = context;
        this.medType = medType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PharmacyBean item) {

        // A medType of 1 shows the prescription type and date plus a visible prescription number
        // (cFSB). Any other value shows oUT_DATE and hides the number view.
        if (medType != 1) {
            helper.setText(R.id.med_info_name_tv, item.oUT_DATE);
            helper.setVisible(R.id.med_info_id_tv, false);
        } else {
            helper.setText(R.id.med_info_name_tv, item.cFLX + " " + item.cFRQ);
            helper.setVisible(R.id.med_info_id_tv, true);
            helper.setText(R.id.med_info_id_tv, "处方号: " + item.cFSB);
        }
        helper.setText(R.id.med_info_pat_tv, "就诊人: " + item.patName);

    }
}
