/*
 * Lists one hospital's departments in a single list and, when one is picked, opens the next screen
 * chosen by the mode from extra "arg0" and by the hospital's flags. onCreate reads the hospital
 * bean, sets up the adapter and two request managers, and doRequest fires just one of them
 * depending on isSchool. Both replies come back through OnBack, where the grouped departments are
 * flattened into one BookDept list for the adapter. Row clicks and the search field then route
 * onward through ActivityUtile.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.common.Constraint;
import com.app.net.manager.registered.OfficessManager;
import com.app.net.manager.registered.OfficessSchoolManager;
import com.app.net.res.registered.BookDept;
import com.app.net.res.registered.BookDeptSchoolListVo;
import com.app.net.res.registered.BookDeptSchoolVo;
import com.app.net.res.registered.BookHosVo;
import com.app.net.res.registered.SysStdDeptVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.SearchDocInfoActivity;
import com.app.ui.adapter.registered.DepartOptionRightAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class BoAoOfficesOptionActivity extends NormalActionBar implements AdapterView.OnItemClickListener {
    @BindView(R.id.group_lv)
    ListView groupLv;
    @BindView(R.id.items_lv)
    ListView itemsLv;
    @BindView(R.id.search_doc_ll)
    LinearLayout searchDocLl;

    private OfficessManager officessManager;
    private DepartOptionRightAdapter adapterRight;
    /**
     * Mode from extra "arg0"; item clicks and search act only on "1" and "2", so any other value
     * opens nothing.
     */
    private String type;
    private BookHosVo hospital;
    private String title, bookHosId;
    private OfficessSchoolManager mOfficessSchoolManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boao_offices_option, true);
        ButterKnife.bind(this);
        type = getStringExtra("arg0");
        // The bean extra is required, since hosName and bookHosId are read from it right below.
        hospital = (BookHosVo) getObjectExtra("bean");
        setBarColor();
        setBarBack();
        title = hospital.hosName;
        // String concatenation turns the numeric id into the text passed to search.
        bookHosId = hospital.bookHosId + "";
        setBarTvText(1, title);
        showLine();

        //初始化适配器
        adapterRight = new DepartOptionRightAdapter(this);
        itemsLv.setAdapter(adapterRight);
        itemsLv.setOnItemClickListener(this);
        officessManager = new OfficessManager(this);
        officessManager.setData(String.valueOf(hospital.bookHosId));
        if ("2".equals(type)) {
            officessManager.setRegisterType("REGISTER_BOOK");
        }

        mOfficessSchoolManager = new OfficessSchoolManager(this);
        // School hospitals load through the school manager, and doctor search is hidden for them.
        if (hospital.isSchool) {
            searchDocLl.setVisibility(View.GONE);
        }
        doRequest();
    }

    @Override
    protected void doRequest() {
        // Exactly one request is issued per call, matching the isSchool branch taken in onCreate.
        if (hospital.isSchool) {
            mOfficessSchoolManager.request();
        } else {
            officessManager.request();
        }
    }

    @Override
    public void OnBack(int whatWhere, Object object, String succMsg, String failMsg) {
        switch (whatWhere) {
            // Result of the school request: the nested lists are flattened through getDeptList,
            // and the departments of every group reach the adapter in server order.
            case 90310:
                List<SysStdDeptVo> deptList = getDeptList((List<BookDeptSchoolListVo>) object);
                // An empty or null result leaves the adapter's current rows in place, yet loading
                // is still marked as succeeded.
                if (!EmptyUtils.isListEmpty(deptList)) {
                    List<BookDept> list = new ArrayList<>();
                    for (SysStdDeptVo groupVo : deptList) {
                        list.addAll(groupVo.deptList);
                    }
                    adapterRight.setData(list);
                }
                loadingSucceed();
                break;

            case BaseManager.WHAT_DEAL_SUCCEED:
                // The ordinary request already returns grouped departments; group names are
                // dropped and only each group's departments are kept, in order.
                List<SysStdDeptVo> deptLists = (List<SysStdDeptVo>) object;
                if (!EmptyUtils.isListEmpty(deptLists)) {
                    List<BookDept> listR = new ArrayList<>();
                    for (int i = 0; i < deptLists.size(); i++) {
                        List<BookDept> deptList1 = deptLists.get(i).deptList;
                        listR.addAll(deptList1);
                    }
                    adapterRight.setData(listR);
                }
                loadingSucceed();
                break;
            // Any other code marks loading failed; super.OnBack still runs for every code.
            default:
                loadingFailed();
                break;
        }
        super.OnBack(whatWhere, object, succMsg, failMsg);
    }

    /**
     * Rebuilds the school reply into the same group shape as the ordinary reply: each office group
     * becomes a SysStdDeptVo named after the office, and its children become BookDept items. For
     * example, a child with officeId "42" yields bookDeptId 42; a non-numeric officeId makes
     * Integer.parseInt throw.
     */
    private List<SysStdDeptVo> getDeptList(List<BookDeptSchoolListVo> list) {
        List<SysStdDeptVo> listG = new ArrayList<>();
        SysStdDeptVo vo;
        for (BookDeptSchoolListVo schoolListVo : list) {
            vo = new SysStdDeptVo();
            vo.deptName = schoolListVo.officeName;
            List<BookDeptSchoolVo> childList = schoolListVo.list;
            List<BookDept> deptList = new ArrayList<>();
            for (BookDeptSchoolVo schoolVo : childList) {
                BookDept dept = new BookDept();
                dept.deptName = schoolVo.officeName;
                dept.bookDeptId = Integer.parseInt(schoolVo.officeId);
                deptList.add(dept);
            }
            vo.deptList = deptList;
            listG.add(vo);
        }
        return listG;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int id1 = parent.getId();
        switch (id1) {
            case R.id.items_lv:
                // Marks the tapped row as the selected one in the adapter.
                adapterRight.setOptionIndex(position);
                BookDept item = (BookDept) parent.getItemAtPosition(position);
                int deptId = item.bookDeptId;
                String deptIdStr = String.valueOf(deptId);
                if ("1".equals(type)) {
                    ActivityUtile.startActivityString(DocOptionDayActivity.class, deptIdStr, item.deptName, type);
                }
                if ("2".equals(type)) {
                    // A null haloSwitchHos counts as false, which keeps the Boolean from being
                    // unboxed when it is null.
                    boolean haloSwitch = hospital.haloSwitchHos != null && hospital.haloSwitchHos;
                    if (hospital.isSchool) {
                        // School hospitals always go to DocOptionActivity, with "1" where other
                        // hospitals pass "".
                        ActivityUtile.startActivityString(DocOptionActivity.class, deptIdStr, item.deptName, "1",
                                hospital.platHosId);
                    } else if ("MDT".equals(item.deptType)) {
                        ActivityUtile.startActivitySerializable(MDTRegisterAgreementActivity.class,
                                type, title, item);
                    } else if (Constraint.getType() == 0 && "121310".equals(deptIdStr) ||
                            Constraint.getType() == 1 && "3123".equals(deptIdStr) ||
                            Constraint.getType() == 3 && "2319".equals(deptIdStr)) {
                        ActivityUtile.startActivityString(YanDocOptionActivity.class, deptIdStr, item.deptName, "",
                                hospital.platHosId, String.valueOf(haloSwitch));
                    } else {
                        ActivityUtile.startActivityString(DocOptionActivity.class, deptIdStr, item.deptName, "",
                                hospital.platHosId, String.valueOf(haloSwitch));
                    }
                }
                break;
        }
    }

    @OnClick(R.id.search_doc_et)
    public void jumpSearch(View view) {
        // The search mode is swapped: type "1" passes "2" and type "2" passes "1". String.valueOf
        // gives "null" when haloSwitchHos is null.
        if ("1".equals(type)) {
            ActivityUtile.startActivityString(SearchDocInfoActivity.class, "2", title, bookHosId,
                    String.valueOf(hospital.haloSwitchHos));
        }
        if ("2".equals(type)) {
            ActivityUtile.startActivityString(SearchDocInfoActivity.class, "1", title, bookHosId,
                    String.valueOf(hospital.haloSwitchHos));
        }
    }

}
