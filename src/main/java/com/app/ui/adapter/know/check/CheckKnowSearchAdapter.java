/*
 * Lists SysInformation search results with BaseQuickAdapter, inflating item_check_know_search for
 * each row and showing the item's title.
 */
package com.app.ui.adapter.know.check;

import androidx.annotation.NonNull;

import com.app.net.res.Infor.SysInformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class CheckKnowSearchAdapter extends BaseQuickAdapter<SysInformation, BaseViewHolder> {


    public CheckKnowSearchAdapter() {
        super(R.layout.item_check_know_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysInformation item) {

        helper.setText(R.id.check_search_title_tv, item.title);
        // The divider is shown only when the layout position is below the last index, so with 4
        // items only position 3 hides it.
        helper.setVisible(R.id.list_line, helper.getLayoutPosition() < getItemCount() - 1);
    }
}
