/*
 * Lists BookDept entries in the select-list dialog row layout, showing only each department's
 * name; the list starts empty and is filled later by callers.
 */
package com.app.ui.adapter.endoscopecenter;

import com.app.net.res.endoscopecenter.BookDept;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class InspectionReportDialogAdapter extends BaseQuickAdapter<BookDept> {

    public InspectionReportDialogAdapter() {
        super(R.layout.item_select_list_dialog, new ArrayList<BookDept>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDept item) {
        helper.setText(R.id.tv_dept,item.deptName);
    }
}
