/*
 * Binds department search rows with the department name and a description line prefixed with
 * 科室介绍：. The list starts empty.
 */
package com.app.ui.adapter.doc;

import android.text.TextUtils;

import com.app.net.res.registered.BookDept;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class DeptNumAdapter extends BaseQuickAdapter<BookDept> {


    public DeptNumAdapter() {
        super(R.layout.item_dept_num_search, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, BookDept item) {
        helper.setText(R.id.dept_tv,item.deptName);
        // An empty or null description still shows the bare 科室介绍： label instead of hiding the
        // line.
        helper.setText(R.id.dept_introduce_tv, TextUtils.isEmpty(item.deptDescription)?"科室介绍：":"科室介绍："+item.deptDescription);
    }
}
