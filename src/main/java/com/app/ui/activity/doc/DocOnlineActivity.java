/*
 * Shows a paged list of online doctors that can be filtered by hospital, department, consult form
 * and sort order. Loading runs as a chain in OnBack: the department list is requested first, then
 * the hot departments. Only then is the DocListManager created and the doctor list requested, so
 * docListManager stays null until that step. Every filter choice updates the manager and calls
 * request() again. OnBack either replaces or appends adapter data, depending on a "first-last"
 * flag pair carried in the page string. Two popups, a shared SelectWindow and a DeptMenuView,
 * change the filters. Their callbacks reset the selected state of the filter labels.
 */
package com.app.ui.activity.doc;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.doc.DeptListManager;
import com.app.net.manager.doc.DocListManager;
import com.app.net.manager.doc.HotDeptManager;
import com.app.net.manager.registered.HospitalsManager;
import com.app.net.res.doc.HotStdDept;
import com.app.net.res.doc.SysGbDept;
import com.app.net.res.registered.BookHosVo;
import com.app.net.res.report.CheckConsultBean;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.treaty.TreatyConsultUpActivity;
import com.app.ui.adapter.SelectTypeAdapter;
import com.app.ui.adapter.doc.HotDeptAdapter;
import com.app.ui.adapter.doc.OnLineDoc2Adapter;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.view.popupview.DeptMenuView;
import com.app.ui.view.popupview.SelectWindow;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocOnlineActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener, AppBarLayout.OnOffsetChangedListener, BaseQuickAdapter.RequestLoadMoreListener {
    private DocListManager docListManager;
    /**
     * Adapter for the doctor list. The inner OnItemClickListener uses
     * DocOnlineActivity.this.adapter because its own adapter parameter hides this field.
     */
    private OnLineDoc2Adapter adapter = new OnLineDoc2Adapter();
    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.hos_type_lin)
    TextView hosTypeLin;

    @BindView(R.id.select_order_type_tv)
    TextView selectOrderTypeTv;
    @BindView(R.id.department_type_lin)
    TextView departmentTypeLin;
    @BindView(R.id.select_ask_type_tv)
    TextView selectAskTypeTv;
    @BindView(R.id.filter_container)
    LinearLayout filterContainer;
    @BindView(R.id.dept_lt)
    LinearLayout deptLt;
    @BindView(R.id.search_lt)
    LinearLayout searchLt;
    @BindView(R.id.collapsing_tool)
    CollapsingToolbarLayout collapsingTool;
    @BindView(R.id.bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.hot_dept_rv)
    RecyclerView hotDeptRv;

    private SelectTypeAdapter selectTypeAdapter;
    private SelectWindow selectWindow;
    private DeptMenuView deptMenuView;

    /**
     * type comes from extra "arg0": "0", "1" and "2" choose the title, and only "0" shows the
     * department row. trench "1" means the page was opened with a CheckConsultBean that must be
     * passed on to later screens.
     */
    private String type;
    private String trench;
    /**
     * Positions of the current choice in each popup, with -1 meaning none yet. They are handed
     * back to SelectTypeAdapter so a reopened popup highlights the previous choice.
     */
    private int wayType = -1;
    private int orderType = -1;
    private int hosType = -1;
    private DialogCustomWaiting dialog;
    /**
     * Hospitals with showStatus set, plus an "all" entry at index 0. The list is filled once by
     * OnBack case 23 and reused after that.
     */
    private ArrayList<BookHosVo> hosList;
    private HospitalsManager hospitalsManager;
    public CheckConsultBean checkConsultBean;
    private HotDeptManager hotDeptManager;
    private HotDeptAdapter hotDeptAdapter;
    private List<SysGbDept> deptlist;
    private DeptListManager deptListManager;

    @BindArray(R.array.order_type)
    String[] orderTypes;
    @BindArray(R.array.ask_type)
    String[] askTypes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_clinic, true);
        ButterKnife.bind(this);
        barViewGone();
        setBarTvText(2, "我的咨询");
        // Unlike arg0, extra arg1 is read later, in the hot-department step, to preselect a
        // department code.
        type = getStringExtra("arg0");
        trench = getStringExtra("arg2");
        if (!TextUtils.isEmpty(trench) && "1".equals(trench)) {
            checkConsultBean = (CheckConsultBean) getObjectExtra("bean");
        }
        lv.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is tied to lv. onLoadMoreRequested asks docListManager for the next page, and
        // OnBack turns paging off when the server reports the last page.
        adapter.setOnLoadMoreListener(this, lv);
        ImageView imageView = (ImageView) View.inflate(this, R.layout.doc_empty_iv_layout, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        adapter.setEmptyView(imageView);
        adapter.setOnItemClickListener(new OnItemClickListener());
        lv.setAdapter(adapter);
        barLayout.addOnOffsetChangedListener(this);
        collapsingTool.setScrimAnimationDuration(200L);
        hotDeptAdapter = new HotDeptAdapter();
        hotDeptAdapter.setOnItemClickListener(this);
        hotDeptRv.setAdapter(hotDeptAdapter);
        // The filter bar stays hidden until the first doctor page succeeds. popup placement uses
        // its height as an offset.
        filterContainer.setVisibility(View.GONE);
        deptListManager = new DeptListManager(this);
        dialog = new DialogCustomWaiting(this);
        hospitalsManager = new HospitalsManager(this);
        hotDeptManager = new HotDeptManager(this);
        deptMenuView = new DeptMenuView(this, new DeptMenuClick());
        // Both popups are given lv through setViewAlpha, presumably to dim the list while they are
        // open.
        deptMenuView.setViewAlpha(lv);
        if (type.equals("1")) {
            deptLt.setVisibility(View.GONE);
            setBarTvText(1, "专科护理");
        }
        if (type.equals("0")) {
            deptLt.setVisibility(View.VISIBLE);
            setBarTvText(1, "网络诊间");
        }
        if (type.equals("2")) {// 药剂科
            deptLt.setVisibility(View.GONE);
            setBarTvText(1, "药剂科");
        }
        // docListManager is still null here, so this starts the chain with the department list
        // request.
        doRequest();
    }

    @Override
    protected void doRequest() {
        // On a retry, whichever stage the chain reached is repeated: the doctor list once the
        // manager exists, otherwise the department list.
        if (docListManager != null) {
            docListManager.request();
        } else {
            deptListManager.request();
        }

    }

    @OnClick({R.id.hos_type_lin, R.id.select_order_type_tv, R.id.select_ask_type_tv, R.id.department_type_lin, R.id.recomand_doc_rt, R.id.my_consult_tv, R.id.search_tv, R.id.bar_back_tv})
    public void onclick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bar_back_tv:
                finish();
                break;
            case R.id.hos_type_lin:
                // Collapses the app bar before showing a popup so the popup's anchor sits just
                // under the filter bar. isExpand stops a collapse being requested when the bar is
                // already (nearly) collapsed.
                if (isExpand) barLayout.setExpanded(false);
                v.setSelected(true);
                // The first tap fetches hospitals, and OnBack case 23 opens the popup when they
                // arrive. Later taps reuse hosList. That is safe without initSelectAsk, because
                // case 23 always creates selectWindow before hosList becomes non-empty.
                if (hosList == null || hosList.size() == 0) {
                    hospitalsManager.setOnlineDocHosList();
                    hospitalsManager.request();
                    dialog.show();
                } else {
                    selectTypeAdapter.setListHos(hosList, hosType);
                    // The y offset is the filter bar height plus 0.5dp in pixels, truncated. At
                    // density 3.0, 0.5dp is 1.5px, which becomes 1.
                    selectWindow.show(searchLt, 0, filterContainer.getHeight() + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()), this);
                }
                break;
            case R.id.department_type_lin:
                if (isExpand) barLayout.setExpanded(false);
                v.setSelected(true);
                deptMenuView.show(searchLt, 0, filterContainer.getHeight() + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()), this);
                break;
            case R.id.select_ask_type_tv:
                if (isExpand) barLayout.setExpanded(false);
                // SelectWindow is created lazily and shared by the consult-form, sort and hospital
                // lists. The set* call before show() decides which list and type it displays.
                if (selectWindow == null) {
                    initSelectAsk();
                }
                v.setSelected(true);
                selectTypeAdapter.setListWay(wayType);
                selectWindow.show(searchLt, 0, filterContainer.getHeight() + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()), this);
                break;
            case R.id.select_order_type_tv:
                if (isExpand) barLayout.setExpanded(false);
                if (selectWindow == null) {
                    initSelectAsk();
                }
                v.setSelected(true);
                selectTypeAdapter.setListOrder(orderType);
                selectWindow.show(searchLt, 0, filterContainer.getHeight() + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()), this);
                break;
            case R.id.recomand_doc_rt:
                // Recommending a doctor needs a logged-in user. Otherwise the login screen opens
                // and the method returns without opening the consult form.
                if (baseApplication.getUser_2() == null) {
                    ToastUtile.showToast("请先登录");
                    ActivityUtile.startActivityCommon(LoginActivity.class);
                    return;
                }
                ActivityUtile.startActivityCommon(TreatyConsultUpActivity.class);
                break;
            case R.id.my_consult_tv:
                ActivityUtile.startActivityCommon(ConsultActivity.class);
                break;
            case R.id.search_tv:
                // When trench is "1", the search screen receives trench and checkConsultBean so it
                // keeps the consult context.
                if (!TextUtils.isEmpty(trench) && "1".equals(trench)) {
                    ActivityUtile.startActivitySerializable(DocSearchActivity.class, trench, checkConsultBean);
                } else {
                    ActivityUtile.startActivityCommon(DocSearchActivity.class);
                }
                break;

        }
    }

    //  初始化筛选弹窗
    private void initSelectAsk() {
        selectTypeAdapter = new SelectTypeAdapter();
        selectWindow = new SelectWindow(this, selectTypeAdapter);
        selectWindow.setViewAlpha(lv);
        selectWindow.setOnPopupSelectListener(new OptionMenuClick());
    }

    //  按医院id筛选
    private void setHosInfo(String string) {
        // Changing a filter re-requests from the manager with its other filter settings unchanged.
        // The waiting dialog stays up until OnBack dismisses it.
        docListManager.setHosType(string);
        dialog.show();
        docListManager.request();
    }

    //  按问诊形式筛选
    private void setStatues(int position) {
        // Positions 0–4 map to the five consult forms in the popup's order. Any other position
        // sets nothing but still triggers a request with the current filters.
        if (position == 0) {
            docListManager.setDataDocAll();
        }
        if (position == 1) {
            docListManager.setDataDocOnlineVideo();
        }
        if (position == 2) {
            docListManager.setDataDocOnline();
        }
        if (position == 3) {
            docListManager.setDataTeamOnline();
        }
        if (position == 4) {
            docListManager.setDataPrescriptionOnline();
        }
        dialog.show();
        docListManager.request();
    }

    //  排序方式
    private void setSort(int position) {
        // The sort popup position is passed straight to the manager as the sort key.
        docListManager.setDateDocPraise(position);
        dialog.show();
        docListManager.request();
    }

    @Override
    protected void option() {
        // The action bar's right button ("my consults") checks login. The my_consult_tv click does
        // not.
        if (baseApplication.getUser_2() == null) {
            ActivityUtile.startActivityCommon(LoginActivity.class);
        } else {
            ActivityUtile.startActivityCommon(ConsultActivity.class);
        }
    }

    @Override
    public void OnBack(int what, Object object, String url, String page) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                filterContainer.setVisibility(View.VISIBLE);
                loadingSucceed();
                // A null result is treated as an empty page, so the adapter still gets updated and
                // shows its empty view.
                List data = (List) object;
                if (data == null) {
                    data = new ArrayList<>();
                }
                // page carries two flags joined by "-": whether this is the first page and whether
                // more pages follow. For example, "true-false" replaces the list and turns
                // load-more off, while "false-true" appends and keeps paging.
                String[] split = page.split("-");
                if ("true".equals(split[0])) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
                adapter.setEnableLoadMore("true".equals(split[1]));
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                // Only a failed first page clears the list. A failed later page keeps the rows
                // already shown.
                if (docListManager.getPageIndex() == 1) {
                    adapter.setNewData(new ArrayList<>());
                    adapter.setEnableLoadMore(false);
                }
                loadingFailed();
                break;
            case 23:
                dialog.dismiss();
                // Keeps only hospitals flagged showStatus, then puts an "all hospitals" entry at
                // index 0. Popup position 0 therefore means no hospital filter, and hosType
                // records that position.
                hosList = getShowStatusList((ArrayList<BookHosVo>) object);
                if (selectWindow == null) {
                    initSelectAsk();
                }
                BookHosVo bookHosVo = new BookHosVo();
                bookHosVo.hosName = "全部医院";
                hosList.add(0, bookHosVo);
                selectTypeAdapter.setListHos(hosList, hosType);
                selectWindow.show(searchLt, 0, filterContainer.getHeight() + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()), this);
                break;
            case 24:
                dialog.dismiss();
                break;
            case DeptListManager.DEPT_SUCCED: //  部门列表成功后,则请求热门部门
                deptlist = (List<SysGbDept>) object;
                // An empty or null department list adds no menu entries, but the hot-dept request
                // still runs so the doctor list is loaded.
                if (deptlist != null && deptlist.size() != 0) {
                    SysGbDept deptOrderBy = new SysGbDept();
                    deptOrderBy.gbDeptName = "全部科室";
                    // The "all departments" entry goes first, and choosing it sends its null code
                    // to the manager.
                    deptlist.add(0, deptOrderBy);
                    deptMenuView.setDept(deptlist);
                    hotDeptManager.reuqestDept();
                } else {
                    hotDeptManager.reuqestDept();
                }
                break;
            case HotDeptManager.HOT_DEPT_SUCCESS: //  热门部门  部门列表已经请求成功
                if (object != null) {
                    hotDeptAdapter.setNewData((List<HotStdDept>) object);
                    hotDeptRv.setLayoutManager(hotDeptAdapter.getLayoutManager());
                }
                //  部门字典请求成功后,则继续执行后续,请求医生列表
                docListManager = new DocListManager(this);
                String dept = getStringExtra("arg1");
                // If arg1 names a department code that is found in the department tree, it is
                // applied through onDeptClick, which also labels the department button. Otherwise,
                // as with no arg1, the list is loaded with no department filter and with the
                // doctor type from arg0.
                if (!TextUtils.isEmpty(dept)) {
                    HotStdDept selectDeptCode = getSelectDeptCode(dept);
                    if (selectDeptCode != null) {
                        onDeptClick(selectDeptCode);
                    } else {
                        docListManager.setDataDocOnline(null);
                        docListManager.setDocType(type);
                        docListManager.request();
                    }
                } else {
                    docListManager.setDataDocOnline(null);
                    docListManager.setDocType(type);
                    docListManager.request();
                }
                break;
            case HotDeptManager.HOT_DEPT_FAIL:
            case 701:
                loadingFailed();
                break;
            default:
                loadingFailed();
                break;
        }
        // Runs for every result, including the case 23 early dismiss. This closes the dialog and
        // ends any running load-more before the base class handles the result with an empty page
        // string.
        dialog.dismiss();
        adapter.loadMoreComplete();
        super.OnBack(what, object, url, "");
    }

    //  通过科室编码 选择科室
    private HotStdDept getSelectDeptCode(String code) {
        List<SysGbDept> list = deptlist;
        if (EmptyUtils.isListEmpty(list)) {
            return null;
        }
        for (SysGbDept gbDept : list) {
            if (EmptyUtils.isListEmpty(gbDept.sonGbDeptList)) {
                continue;
            }
            for (SysGbDept childGbDept : gbDept.sonGbDeptList) {
                if (code.equals(childGbDept.gbDeptCode)) {
                    HotStdDept hotDept = new HotStdDept();
                    hotDept.deptName = childGbDept.gbDeptName;
                    hotDept.deptCode = childGbDept.gbDeptCode;
                    return hotDept;
                }
            }
        }
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //  热门部门图标item条目
        HotStdDept hotStdDept = (HotStdDept) hotDeptAdapter.getData().get(position);
        onDeptClick(hotStdDept);
    }

    //  选择科室事件
    public void onDeptClick(HotStdDept hotStdDept) {
        departmentTypeLin.setSelected(false);
        departmentTypeLin.setText(hotStdDept.deptName);
        // The label is grey for the "all departments" entry and blue for a real department, so the
        // user can see a department filter is active.
        String color = "全部科室".equals(hotStdDept.deptName) ? "#333333" : "#1A96D5";
        departmentTypeLin.setTextColor(Color.parseColor(color));
        docListManager.setDataDocOnline(hotStdDept.deptCode);
        dialog.show();
        docListManager.request();
        // Unlike a choice made from the department menu, a hot-department pick also collapses the
        // app bar so the filtered list is in view.
        barLayout.setExpanded(false);
    }

    /**
     * Builds a new list instead of filtering the one it is given, so adding the "all" entry later
     * does not change the manager's data.
     */
    private ArrayList<BookHosVo> getShowStatusList(ArrayList<BookHosVo> hospitalList) {
        ArrayList<BookHosVo> list = new ArrayList<>();
        for (int i = 0; i < hospitalList.size(); i++) {
            BookHosVo bean = hospitalList.get(i);
            if (bean.showStatus) {
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The offset goes from 0 (fully expanded) down to -totalScrollRange (collapsed). The bar
        // counts as expanded while it is at least 2px short of fully collapsed: with a range of
        // 300, offsets -298 to 0 give true and -299 or -300 give false.
        isExpand = i >= -(appBarLayout.getTotalScrollRange()) + 2;
    }

    @Override
    public void onLoadMoreRequested() {
        docListManager.request();
    }

    boolean isExpand = true;

    class OnItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // With trench "1", the doctor card gets the doctor and checkConsultBean under keys "2"
            // and trench. Otherwise it gets only the doctor under "2".
            if (!TextUtils.isEmpty(trench) && "1".equals(trench)) {
                ActivityUtile.startActivity(DocCardActivity.class, new String[]{"2", trench},
                        new Serializable[]{(Serializable) DocOnlineActivity.this.adapter.getItem(position), checkConsultBean});
            } else {
                ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", (Serializable) DocOnlineActivity.this.adapter.getItem(position));
            }
        }
    }

    class DeptMenuClick implements DeptMenuView.OnDeptClickListener {

        @Override
        public void selectDept(SysGbDept sysGbDept, boolean isParent) {
            departmentTypeLin.setSelected(false);
            departmentTypeLin.setText(sysGbDept.gbDeptName);
            String color = "全部科室".equals(sysGbDept.gbDeptName) ? "#333333" : "#1A96D5";
            departmentTypeLin.setTextColor(Color.parseColor(color));
            docListManager.setDataDocOnline(sysGbDept.gbDeptCode);
            dialog.show();
            docListManager.request();
        }

        @Override
        public void onDismiss() {
            // Clears the selected state of every filter label when either popup closes, including
            // when nothing was picked.
            selectAskTypeTv.setSelected(false);
            selectOrderTypeTv.setSelected(false);
            hosTypeLin.setSelected(false);
            departmentTypeLin.setSelected(false);
        }
    }

    // 筛选菜单点击事件
    class OptionMenuClick implements SelectWindow.OnPopupSelectListener {

        @Override
        public void onPopupSelectListener(AdapterView<?> parent, View view, int position, long id) {
            selectAskTypeTv.setSelected(false);
            selectOrderTypeTv.setSelected(false);
            hosTypeLin.setSelected(false);
            // The adapter's type tells which list the shared window showed: 1 is consult form, 2
            // is sort order and 3 is hospital. The position is applied as a filter and stored for
            // the next time the popup opens.
            int type = selectTypeAdapter.getType();
            String name = selectTypeAdapter.getName(position);
            if (type == 1) {
                setStatues(position);
                // For a name containing "-", only the text before the first "-" is shown on the
                // button. For example, "Video-extra" shows "Video".
                if(name.contains("-")) {
                    String[] split = name.split("-");
                    selectAskTypeTv.setText(split[0]);
                } else {
                    selectAskTypeTv.setText(name);
                }
                wayType = position;
                String color = "全部形式".equals(name) ? "#333333" : "#1A96D5";
                selectAskTypeTv.setTextColor(Color.parseColor(color));
            }
            if (type == 2) {
                setSort(position);
                selectOrderTypeTv.setText(name);
                orderType = position;
                String color = "默认排序".equals(name) ? "#333333" : "#1A96D5";
                selectOrderTypeTv.setTextColor(Color.parseColor(color));
            }
            if (type == 3) {
                // The hospital id is taken from the adapter by position. Position 0, the added
                // "all" entry, carries whatever id that empty BookHosVo provides.
                setHosInfo(selectTypeAdapter.getHosId(position));
                hosTypeLin.setText(name);
                hosType = position;
                String color = "全部医院".equals(name) ? "#333333" : "#1A96D5";
                hosTypeLin.setTextColor(Color.parseColor(color));
            }
        }

        @Override
        public void onDismiss() {
            selectAskTypeTv.setSelected(false);
            selectOrderTypeTv.setSelected(false);
            hosTypeLin.setSelected(false);
        }
    }

}
