/*
 * Shows a refreshable list of doctor and department entries for one department and sends a tapped
 * entry on to login, patient, booking or department screens. onViewCreated builds the list and the
 * managers, then doRequest asks docManager for data, and every answer comes back through OnBack.
 * For deptType "1" that first answer is shown directly. For any other type it triggers
 * mJointOutpatientManager, and the 70011 answer is merged with the stored list through getDocs. A
 * tapped entry whose deptCategory is "1" is parked in hosDoc until the HosGetManager answer picks
 * the next screen.
 */
package com.app.ui.pager.registered;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.app.net.common.BaseManager;
import com.app.net.manager.registered.JointOutpatientManager;
import com.app.net.manager.registered.OfficessDocManager;
import com.app.net.manager.system.HosGetManager;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.registered.DeptAndDocActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.registered.RegisterDeptActivity;
import com.app.ui.adapter.registered.DocOptionAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own item click listener; refresh and load-more go through the inner LoadingListener.
 */
public class YanDocOptionPager extends BaseViewPager implements AdapterView.OnItemClickListener {

    private RefreshMoreList lv;

    private DocOptionAdapter adapter;
    private OfficessDocManager docManager;
    private JointOutpatientManager mJointOutpatientManager;
    private HosGetManager hosGetManager;
    private LinearLayout emptyLt;
    /**
     * Holds the docManager result between callbacks so the 70011 case can merge it; it is swapped
     * for an empty list when null or empty.
     */
    private List<BookDocVo> list;
    private String deptId;
    private String deptName;
    private String deptType;
    /**
     * Forwarded as an extra to the started screens on the non-"1" paths only.
     */
    private String haloSwitchHos;
    MDTOfficessBean mdtOfficessBean;
    /**
     * Entry awaiting the HosGetManager answer: set in onItemClick just before
     * hosGetManager.doRequest and read in OnBack, so a second such tap before the answer replaces
     * it.
     */
    public BookDocVo hosDoc;

    /**
     * With this form mdtOfficessBean and haloSwitchHos stay null and are forwarded as null.
     */
    public YanDocOptionPager(BaseActivity baseActivity, String id, String name, String type) {
        super(baseActivity, true);
        deptId = id;
        deptName = name;
        deptType = type;
    }

    public YanDocOptionPager(BaseActivity baseActivity, String id, String name, String type, MDTOfficessBean mdtOfficessBean) {
        super(baseActivity, true);
        deptId = id;
        deptName = name;
        deptType = type;
        this.mdtOfficessBean = mdtOfficessBean;
    }

    public YanDocOptionPager(BaseActivity baseActivity, String id, String name, String type, String haloSwitchHos, MDTOfficessBean mdtOfficessBean) {
        super(baseActivity, true);
        deptId = id;
        deptName = name;
        deptType = type;
        this.haloSwitchHos = haloSwitchHos;
        this.mdtOfficessBean = mdtOfficessBean;
    }

    @Override
    protected View onViewCreated() {
        View contentView = LayoutInflater.from(baseActivity).inflate(R.layout.view_list_refresh_no_divider, null);

        lv = (RefreshMoreList) contentView.findViewById(R.id.lv);
        emptyLt = (LinearLayout) contentView.findViewById(R.id.empty_lt);
        adapter = new DocOptionAdapter(baseActivity);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        // Both pull-to-refresh and load-more re-run the whole first request; isMore is not used.
        lv.setOnLoadingListener(new LoadingListener());

        // Department type "1" puts the adapter in school mode; the same check also chooses the
        // request and click handling below.
        if ("1".equals(deptType)) {
            adapter.setIsSchool(true);
        }

        docManager = new OfficessDocManager(this);
        mJointOutpatientManager = new JointOutpatientManager(this);
        // The joint manager gets the department id here but is only requested after a docManager
        // success for non-"1" types.
        mJointOutpatientManager.setData(deptId);
        hosGetManager = new HosGetManager(this);

        doRequest();
        return contentView;
    }

    @Override
    public void doRequest() {
        // Type "1" uses the school-day request and every other type the first-page request, both
        // with null as second argument.
        if ("1".equals(deptType)) {
            Date tempDate = new Date();
            String date = DateUtile.getDateFormat(tempDate, DateUtile.DATA_FORMAT_YMD);
            docManager.setSchoolDayData(deptId, null);
        } else {
            docManager.setFirstData(deptId, null);
        }
        docManager.request();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv:
                // Not logged in: open login and stop; the tapped entry is not kept.
                if (baseApplication.getUser_2() == null) {
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    break;
                }
                // Boolean.valueOf gives true only for "true" in any case, so a null or missing
                // stored flag counts as false and blocks booking.
                boolean isDef = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_DEF_SYSPAT));
                boolean isHaveSys = Boolean.valueOf(DataSave.stringGet(DataSave.HAVA_SYSPAT));
                // Having no patient at all is reported before having no default patient.
                if (!isHaveSys) {
                    ToastUtile.showToast("您还没有就诊人信息，请先添加就诊人");
                    ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    break;
                }
                if (!isDef) {
                    ToastUtile.showToast("您还没有设置默认就诊人，请先将一个就诊人设置为默认就诊人");
                    ActivityUtile.startActivityCommon(PatCardsActivity.class);
                    break;
                }
                if ("1".equals(deptType)) {
                    BookDocVo bookDocVo = (BookDocVo) parent.getItemAtPosition(position);
                    Class aClass = DocBookActivity.class;
                    if (bookDocVo.bookDocId == null) {
                        aClass = RegisterDeptActivity.class;
                    }
                    // Fills a missing department name from the pager, changing the adapter's item
                    // in place so the next screen gets a name.
                    if (TextUtils.isEmpty(bookDocVo.deptName)) {
                        bookDocVo.deptName = deptName;
                    }
                    ActivityUtile.startActivitySerializable("1".equals(deptType) ? RegisterDeptActivity.class : aClass, "2", deptId, deptType, bookDocVo);
                } else {
                    BookDocVo bookDocVo = (BookDocVo) parent.getItemAtPosition(position);
                    if (TextUtils.isEmpty(bookDocVo.deptName)) {
                        bookDocVo.deptName = deptName;
                    }
                    // For deptCategory "1" the target screen is not chosen here; OnBack picks it
                    // when HOS_GET_SUCC arrives.
                    if ("1".equals(bookDocVo.deptCategory)) {
                        hosDoc = bookDocVo;
                        hosGetManager.setId(bookDocVo.bookHosId + "", bookDocVo.bookDeptId + "");
                        hosGetManager.doRequest();
                        break;
                    }
                    // Entries without a doctor id are department entries: the pager's own
                    // department opens its register screen, and any other department opens the
                    // department-and-doctor screen. Example: deptId "12" and bookDeptId 12 match
                    // through String.valueOf and go to RegisterDeptActivity.
                    if (bookDocVo.bookDocId == null) {
                        if (deptId.equals(String.valueOf(bookDocVo.bookDeptId))) {
                            ActivityUtile.startActivity(RegisterDeptActivity.class, new String[]{"2", deptId, deptType, haloSwitchHos}, new Serializable[]{bookDocVo, mdtOfficessBean});
                        } else {
                            ActivityUtile.startActivity(DeptAndDocActivity.class,
                                    new String[]{bookDocVo.bookDeptId + "", deptType, bookDocVo.getName(), haloSwitchHos}, new Serializable[]{mdtOfficessBean});
                        }
                    } else {
                        // Entries with a doctor id open the doctor's booking screen.
                        ActivityUtile.startActivitySerializable(DocBookActivity.class, "2", deptId, deptType, haloSwitchHos, bookDocVo);
                    }
                }
                break;
        }
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String flag) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                list = (List<BookDocVo>) obj;
                if ("1".equals(deptType)) {
                    if (list == null || list.size() == 0) {
                        list = new ArrayList<>();
                        emptyLt.setVisibility(View.VISIBLE);
                    } else {
                        emptyLt.setVisibility(View.GONE);
                    }
                    List<BookDocVo> bookDocVos = getDocs(list, null);
                    adapter.setData(bookDocVos);
                    loadingSucceed();
                } else {
                    // Non-"1" types show nothing yet; the list appears only when the second
                    // request answers.
                    mJointOutpatientManager.request();
                }
                break;
            case 70011:
                // This local shadows the field: this.list is the docManager result and list is the
                // new one.
                List<BookDocVo> list = (List<BookDocVo>) obj;
                if (this.list == null || this.list.size() == 0) {
                    this.list = new ArrayList<>();
                    emptyLt.setVisibility(View.VISIBLE);
                } else {
                    emptyLt.setVisibility(View.GONE);
                }

                // This second check overrides the first, so the empty layout stays visible only
                // when both lists are null or empty.
                if ((this.list != null && this.list.size() > 0) || (list != null && list.size() > 0)) {
                    emptyLt.setVisibility(View.GONE);
                } else {
                    emptyLt.setVisibility(View.VISIBLE);
                }
                List<BookDocVo> bookDocVos = getDocs(this.list, list);

                adapter.setData(bookDocVos);
                loadingSucceed();
                break;
            // obj says where hosDoc goes: true opens the department-and-doctor screen for its
            // department, false opens the register screen.
            case HosGetManager.HOS_GET_SUCC:
                if ((boolean) obj) {
                    ActivityUtile.startActivity(DeptAndDocActivity.class,
                            new String[]{hosDoc.bookDeptId + "", deptType, hosDoc.getName(), haloSwitchHos}
                            , new Serializable[]{mdtOfficessBean});
                } else {
                    ActivityUtile.startActivity(RegisterDeptActivity.class, new String[]{"2", deptId, deptType, haloSwitchHos}, new Serializable[]{hosDoc, mdtOfficessBean});
                }
                break;
            case HosGetManager.HOS_GET_FAIL:
                ToastUtile.showToast(msg);
                break;
            // Any other result code shows the failed state.
            default:
                loadingFailed();
                break;
        }
        // Runs for every result code, so the refresh indicator stops even after a hospital check
        // or a failure.
        lv.OnRenovationComplete();
        super.OnBack(what, obj, msg, flag);
    }

    /**
     * Puts entries with a bookDocId first, in their order, then all others; a docName of "普通号" is
     * moved to the front of the others, then list2 is appended. list1 must be non-null, which both
     * callers ensure. Example: list1 [D1, X, P("普通号"), D2] and list2 [J] give [D1, D2, P, X, J]
     * with division index 2.
     */
    private List<BookDocVo> getDocs(List<BookDocVo> list1, List<BookDocVo> list2) {
        List<BookDocVo> newList = new ArrayList<>();
        List<BookDocVo> newList2 = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            BookDocVo bookDocVo = list1.get(i);
            if (bookDocVo.bookDocId != null) {
                newList.add(bookDocVo);
            } else if ("普通号".equals(bookDocVo.docName)) {
                newList2.add(0, bookDocVo);
            } else {
                newList2.add(bookDocVo);
            }
        }

        if(list2!=null){
            newList2.addAll(list2);
        }
        // Set before merging, so the index equals the number of doctor entries.
        adapter.setDivisionIndex(newList.size());
        if (newList2.size() > 0) {
            newList.addAll(newList2);
        }
        return newList;
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isMore) {
            doRequest();
        }
    }
}
