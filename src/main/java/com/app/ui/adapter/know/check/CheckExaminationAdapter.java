/*
 * Lists SysInformation items with BaseQuickAdapter, inflating item_know_check_examination for each
 * row and showing the item's title.
 */
package com.app.ui.adapter.know.check;

import androidx.annotation.NonNull;

import com.app.net.res.Infor.SysInformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class CheckExaminationAdapter extends BaseQuickAdapter<SysInformation, BaseViewHolder> {


    public CheckExaminationAdapter() {
        super(R.layout.item_know_check_examination);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysInformation item) {

        helper.setText(R.id.check_examination_tv, item.title);
        // The divider shows on every row but the last: with 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        helper.setVisible(R.id.list_line, helper.getLayoutPosition() < getItemCount() - 1);
    }
}
