/*
 * Binds each feedback record to one list row: its creation time formatted as a year-month-day
 * date, its title and content, and a status label whose text and colour depend on whether the
 * record has been handled, with a divider line under every row except the last.
 */
package com.app.ui.adapter.complain;

import androidx.annotation.NonNull;

import com.app.net.res.complain.SysFeedback;
import com.app.utiles.time.DateUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class ComplainListAdapter extends BaseQuickAdapter<SysFeedback, BaseViewHolder> {

    public ComplainListAdapter() {
        super(R.layout.item_complain_list, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysFeedback item) {
        helper.setText(R.id.complain_item_time_tv, DateUtile.getDateFormat(item.createTime, DateUtile.DATA_FORMAT_YMD_2));
        helper.setText(R.id.complain_item_statues_tv, item.creatorType);
        helper.setText(R.id.complain_item_title_tv, item.title);
        helper.setText(R.id.complain_item_content_tv, item.content);
        // A null hasHandle counts as unhandled, so the pending label and its colour appear; only
        // an explicit true gives the replied label.
        if (item.hasHandle != null && item.hasHandle) {
            helper.setText(R.id.complain_item_statues_tv, "已回复");
            helper.setTextColor(R.id.complain_item_statues_tv, 0xff999999);
        } else {
            helper.setText(R.id.complain_item_statues_tv, "待审核");
            helper.setTextColor(R.id.complain_item_statues_tv, 0xff0893ff);
        }
        // With five items, positions 0 to 3 show the divider and position 4 hides it, since 4 is
        // not less than 5 - 1.
        helper.setVisible(R.id.complain_item_line, helper.getLayoutPosition() < getItemCount() - 1);
    }
}
