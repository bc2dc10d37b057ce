/*
 * Shows complaint categories as selectable chips, each styled by its own selectItem flag, and
 * gathers the flagged entries on request. Selection is stored in the data objects rather than in
 * the adapter, so code that toggles selectItem must rebind the row before the new style appears.
 */
package com.app.ui.adapter.complain;

import androidx.annotation.NonNull;

import com.app.net.res.SysDictionary;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class ComplainSubmitAdapter extends BaseQuickAdapter<SysDictionary> {

    public ComplainSubmitAdapter() {
        super(R.layout.item_complain_submit_type, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysDictionary item) {
        super.convert(helper, item);
        helper.setText(R.id.complain_type_select_tv, item.dicValue);
        // Selected chips get white text on the blue rounded background, and all others get dark
        // text on the grey one.
        if (item.selectItem) {
            helper.setTextColor(R.id.complain_type_select_tv, 0xffffffff);
            helper.setBackgroundRes(R.id.complain_type_select_tv, R.drawable.shape_blue_16_radius_bg);
        } else {
            helper.setTextColor(R.id.complain_type_select_tv, 0xff333333);
            helper.setBackgroundRes(R.id.complain_type_select_tv, R.drawable.shape_gray_16_radius_bg);
        }
    }

    /**
     * Walks the data in adapter order and returns a new list holding only the flagged entries;
     * with nothing selected the list is empty.
     */
    public List<SysDictionary> getSelectList() {
        List<SysDictionary> selectList = new ArrayList<>();
        for (SysDictionary info : getData()) {
            if (info.selectItem) {
                selectList.add(info);
            }
        }
        return selectList;
    }
}
