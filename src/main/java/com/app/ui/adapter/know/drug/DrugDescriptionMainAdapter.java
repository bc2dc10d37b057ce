/*
 * Shows each string in the list as the project name text of an item_drug_main_list row, with
 * BaseQuickAdapter inflating and binding each row.
 */
package com.app.ui.adapter.know.drug;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class DrugDescriptionMainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DrugDescriptionMainAdapter() {
        super(R.layout.item_drug_main_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        helper.setText(R.id.drug_item_project_name_tv, item);
    }
}
