/*
 * Binds one department name per grid cell, and OfficesOptionRvAdapter creates one of these for
 * each group row and handles its clicks.
 */
package com.app.ui.adapter.address;

import androidx.annotation.NonNull;

import com.app.net.res.registered.BookDept;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

/**
 *
 *  科室列表详情
 */

public class OfficesOptionDeptRvAdapter extends BaseQuickAdapter<BookDept> {
    public OfficesOptionDeptRvAdapter() {
        super(R.layout.item_offices_option_dept_new, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookDept item) {
        super.convert(helper, item);
        helper.setText(R.id.name_tv, item.deptName);
    }
}
