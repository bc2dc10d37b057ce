/*
 * Renders SysDrugDetails search results, where the product name always shows. The manufacturer,
 * specification (规格) and dosage form (剂型) views each appear only when their field is non-empty, so
 * empty fields leave no blank line. The bottom divider is hidden on the last row.
 */
package com.app.ui.adapter.know.drug;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.net.res.know.drug.SysDrugDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class DrugDescriptionSearchAdapter extends BaseQuickAdapter<SysDrugDetails, BaseViewHolder> {


    public DrugDescriptionSearchAdapter() {
        super(R.layout.item_drug_main_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysDrugDetails item) {

        helper.setText(R.id.drug_search_title_tv, item.productsName);
        // TextUtils.isEmpty treats null and "" alike. setGone's second argument is the visible
        // flag, so false collapses the view to GONE and true shows it.
        if (TextUtils.isEmpty(item.drugsManufactor)){
            helper.setGone(R.id.drug_search_content_tv, false);
        }else {
            helper.setGone(R.id.drug_search_content_tv, true);
            helper.setText(R.id.drug_search_content_tv, item.drugsManufactor);
        }
        if (TextUtils.isEmpty(item.drugsRule)){
            helper.setGone(R.id.drug_search_rule_tv, false);
        }else {
            helper.setGone(R.id.drug_search_rule_tv, true);
            helper.setText(R.id.drug_search_rule_tv, "规格: " + item.drugsRule);
        }

        if (TextUtils.isEmpty(item.drugsDosage)){
            helper.setGone(R.id.drug_search_standard_tv, false);
        }else {
            helper.setGone(R.id.drug_search_standard_tv, true);
            helper.setText(R.id.drug_search_standard_tv, "剂型: " + item.drugsDosage);
        }
        // Divider hidden only on the final position, e.g. position 4 of 5 items.
        helper.setVisible(R.id.list_line, helper.getLayoutPosition() < getItemCount() - 1);
    }
}
