/*
 * Lists the departments of one hospital, grouped, in a RecyclerView. onCreate takes the page type
 * and the hospital from the extras and picks one of two managers: school hospitals use the school
 * manager and hide the search row, while others use the standard manager. Each reply is shaped
 * into a list of SysStdDeptVo groups and handed to the adapter. Tapping the search box opens the
 * department and doctor search with a mode that depends on the page type.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.registered.OfficessManager;
import com.app.net.manager.registered.OfficessSchoolManager;
import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.BookDeptSchoolListVo;
import com.app.net.res.registered.BookDeptSchoolVo;
import com.app.net.res.registered.BookHosVo;
import com.app.net.res.registered.SysStdDeptVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.SearchDeptDocNumActivity;
import com.app.ui.adapter.address.OfficesOptionRvAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择机构下的 科室
 */

public class OfficesOptionActivity extends NormalActionBar {
    @BindView(R.id.search_doc_ll)
    LinearLayout searchDocLl;
    @BindView(R.id.all_rv)
    RecyclerView allRv;

    /**
     * Page mode from arg0: "2" asks the standard manager for the booking register type, and
     * jumpSearch maps the value to a search mode.
     */
    private String type;
    private BookHosVo hospital;
    private OfficesOptionRvAdapter rvAdapter;
    private OfficessManager officessManager;
    private OfficessSchoolManager mOfficessSchoolManager;
    private String title;
    private String bookHosId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offices_option, true);
        ButterKnife.bind(this);

        type = getStringExtra("arg0");
        hospital = (BookHosVo) getObjectExtra("bean");
        setBarColor();
        setBarBack();
        title = hospital.hosName;
        bookHosId = "" +hospital.bookHosId;
        setBarTvText(1, title);
        showLine();

        rvAdapter = new OfficesOptionRvAdapter(this, type,hospital);
        allRv.setLayoutManager(new LinearLayoutManager(this));
        allRv.setAdapter(rvAdapter);

        officessManager = new OfficessManager(this);
        officessManager.setData(String.valueOf(hospital.bookHosId));
        // Only type "2" sets a register type; other types send the request without one.
        if ("2".equals(type)) {
            officessManager.setRegisterType("REGISTER_BOOK");
        }
        mOfficessSchoolManager = new OfficessSchoolManager(this);
        // School hospitals offer no search, and doRequest sends their request through the school
        // manager instead.
        if (hospital.isSchool) {
            searchDocLl.setVisibility(View.GONE);
        }
        doRequest();
    }

    @Override
    protected void doRequest() {
        if (hospital.isSchool) {
            mOfficessSchoolManager.request();
        } else {
            officessManager.request();
        }
    }

    @Override
    public void OnBack(int requestCode, Object object, String msg, String other) {
        switch (requestCode) {
            // Standard reply. For one hospital, matched by a fixed platHosId, all groups are
            // merged into a single group under a fixed name; for example, groups of 3 and 4
            // departments become one group of 7.
            case BaseManager.WHAT_DEAL_SUCCEED: {
                List<SysStdDeptVo> list = (List<SysStdDeptVo>) object;
                if ("095107".equals(hospital.platHosId) && !EmptyUtils.isListEmpty(list)) {
                    List<BookDept> bookDepts = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        SysStdDeptVo stdDeptVo = list.get(i);
                        List<BookDept> depts = stdDeptVo.deptList;
                        bookDepts.addAll(depts);
                    }
                    List<SysStdDeptVo> modelList = new ArrayList<>();
                    SysStdDeptVo vo = new SysStdDeptVo();
                    vo.deptList = bookDepts;
                    vo.deptName = "博奥院区";
                    modelList.add(vo);
                    rvAdapter.setNewData(modelList);
                    loadingSucceed();
                } else {
                    rvAdapter.setNewData(list);
                    loadingSucceed();
                }
            }
            break;
            // School reply: its lists are converted into the same group shape before they reach
            // the adapter.
            case 90310: {
                List<BookDeptSchoolListVo> list = (List<BookDeptSchoolListVo>) object;
                rvAdapter.setNewData(getDeptList(list));
                loadingSucceed();
            }
            break;
            default:
                loadingFailed();
                break;
        }
        // The base handler runs for every code, after loading has been marked as succeeded or
        // failed.
        super.OnBack(requestCode, object, msg, other);
    }

    /**
     * Maps each school office group to a department group and each office in it to a BookDept with
     * a name and an id; an officeId that is not numeric makes parseInt throw
     * NumberFormatException.
     */
    private List<SysStdDeptVo> getDeptList(List<BookDeptSchoolListVo> list) {
        List<SysStdDeptVo> ls = new ArrayList<>();
        for (BookDeptSchoolListVo vo : list) {
            SysStdDeptVo vo2 = new SysStdDeptVo();
            vo2.deptName = vo.officeName;
            List<BookDept> bookDepts = new ArrayList<>();
            for (BookDeptSchoolVo vo1 : vo.list) {
                BookDept dept = new BookDept();
                dept.deptName = vo1.officeName;
                dept.bookDeptId = Integer.parseInt(vo1.officeId);
                bookDepts.add(dept);
            }
            vo2.deptList = bookDepts;
            ls.add(vo2);
        }
        return ls;
    }

    @OnClick(R.id.search_doc_et)
    public void jumpSearch(View view) {
        if ("1".equals(type)) {
            ActivityUtile.startActivityString(SearchDeptDocNumActivity.class, "2", title, bookHosId, String.valueOf(hospital.haloSwitchHos));
        }
        if ("2".equals(type)) {
            ActivityUtile.startActivityString(SearchDeptDocNumActivity.class, "1", title, bookHosId, String.valueOf(hospital.haloSwitchHos));
        }
    }
}
