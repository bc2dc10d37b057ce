/*
 * Renders department groups, each row naming the group and holding a two-column nested grid of its
 * departments. Tapping a department opens a follow-up screen chosen from the type given at
 * construction and the hospital's flags. Type "1" opens the daily doctor screen. Type "2" branches
 * on the school-hospital flag, the MDT department type and a short list of department ids per
 * Constraint.getType(). Any other type opens nothing.
 */
package com.app.ui.adapter.address;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.Constraint;
import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.BookHosVo;
import com.app.net.res.registered.SysStdDeptVo;
import com.app.ui.activity.registered.DocOptionActivity;
import com.app.ui.activity.registered.DocOptionDayActivity;
import com.app.ui.activity.registered.MDTRegisterAgreementActivity;
import com.app.ui.activity.registered.YanDocOptionActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

/**
 *
 *
 *
 *  科室列表
 */

public class OfficesOptionRvAdapter extends BaseQuickAdapter<SysStdDeptVo> {

    private Context mcontext;
    private String type;
    private String title;
    private BookHosVo hospital;

    /**
     * hospital is read here for its name, so it must not be null, and that name is later passed as
     * the title to the MDT agreement screen.
     */
    public OfficesOptionRvAdapter(Context context, String types, BookHosVo SchoolHospital) {
        super(R.layout.item_offices_option_new, null);
        mcontext = context;
        type = types;
        hospital = SchoolHospital;
        title = hospital.hosName;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysStdDeptVo item) {
        super.convert(helper, item);
        helper.setText(R.id.dept_name_tv, item.deptName);
        // A fresh nested adapter, layout manager and click handler are built on every bind, so a
        // recycled row never keeps the previous group's departments.
        OfficesOptionDeptRvAdapter adapter = new OfficesOptionDeptRvAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(mcontext, 2);
        RecyclerView recyclerView = helper.getView(R.id.dept_rv);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.deptList);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                //点击进入科室
                BookDept deptSelect = (BookDept) adapter.getItem(position);
                // The numeric id becomes a string because the navigation calls take strings and
                // the id checks below compare strings.
                String deptIdDoc = String.valueOf(deptSelect.bookDeptId);


                if ("1".equals(type)) {
                    ActivityUtile.startActivityString(DocOptionDayActivity.class, deptIdDoc, deptSelect.deptName, type);
                }
                if ("2".equals(type)) {
                    // A null halo switch counts as false, so the doctor screens always receive
                    // "true" or "false" from String.valueOf.
                    boolean haloSwitchHos = hospital.haloSwitchHos == null ? false : hospital.haloSwitchHos;
                    if (hospital.isSchool) {
                        // School hospitals skip the MDT and department-id checks and pass "1"
                        // where the other branches pass an empty string.
                        ActivityUtile.startActivityString(DocOptionActivity.class, deptIdDoc, deptSelect.deptName, "1", hospital.platHosId);
                    } else {
                        if ("MDT".equals(deptSelect.deptType)) {
                            ActivityUtile.startActivitySerializable(MDTRegisterAgreementActivity.class, type, title, deptSelect);
                        } else if (Constraint.getType()==0&&"121310".equals(deptIdDoc)||Constraint.getType()==1&&"3123".equals(deptIdDoc)
                                || Constraint.getType()==3&& "2319".equals(deptIdDoc)) {
                            ActivityUtile.startActivityString(YanDocOptionActivity.class, deptIdDoc, deptSelect.deptName, "", hospital.platHosId, String.valueOf(haloSwitchHos));
                        } else {
                            ActivityUtile.startActivityString(DocOptionActivity.class, deptIdDoc, deptSelect.deptName, "", hospital.platHosId, String.valueOf(haloSwitchHos));
                        }
                    }
                }
            }
        });
    }
}
