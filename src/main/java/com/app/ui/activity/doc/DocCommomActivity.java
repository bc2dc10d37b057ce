/*
 * Shows a paged list of doctors for the category passed as extra "arg0" ("0" to "3"), with a
 * filter bar for department, hospital, consultation way and sort order. onCreate calls doRequest;
 * because docListManager does not exist yet, this first loads the department list, and OnBack then
 * creates docListManager and requests the doctors. Each later filter pick sets one criterion on
 * docListManager, shows the waiting dialog and requests again. Every result comes back through
 * OnBack, which fills or extends the adapter and always closes the dialog. Hospital choices are
 * fetched only on the first tap of the hospital tab and are cached in hosList.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.doc.DeptListManager;
import com.app.net.manager.doc.DocListManager;
import com.app.net.manager.registered.HospitalsManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.doc.SysGbDept;
import com.app.net.res.registered.BookHosVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.adapter.SelectTypeAdapter;
import com.app.ui.adapter.doc.OnlineClinicAdapter;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.view.popupview.DeptMenuView;
import com.app.ui.view.popupview.SelectWindow;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;

import java.util.ArrayList;
import java.util.List;

public class DocCommomActivity extends NormalActionBar {

    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.department_type_lin)
    TextView departmentTypeLin;
    @BindView(R.id.select_ask_type_tv)
    TextView selectAskTypeTv;
    @BindView(R.id.select_order_type_tv)
    TextView selectOrderTypeTv;
    @BindView(R.id.hos_type_lin)
    TextView hosTypeLin;
    @BindView(R.id.filter_container)
    LinearLayout filterContainer;
    @BindView(R.id.hos_lt)
    LinearLayout hosLt;
    @BindView(R.id.dept_lt)
    LinearLayout deptLt;
    @BindView(R.id.search_lt)
    LinearLayout searchLt;
    @BindView(R.id.select_ask_type_ll)
    LinearLayout selectAskTypeLl;
    private DeptMenuView deptMenuView;
    @BindArray(R.array.order_type)
    String[] orderTypes;
    private SelectWindow selectWindow;//常用的选择 悬浮层
    private SelectTypeAdapter selectTypeAdapter;
    @BindArray(R.array.ask_type)
    String[] askTypes;
    /**
     * Row data for lv; onItemClick reads the clicked doctor from it by list position.
     */
    private OnlineClinicAdapter adapter = new OnlineClinicAdapter();
    /**
     * Null until the department list has loaded; doRequest and LoadingListener check for null to
     * decide which request to send.
     */
    private DocListManager docListManager;
    private String type; //0:网络诊间 1:专科护理  2:药剂科  3:线上续方
    /**
     * wayType, orderType and hosType are -1 until a choice is made, then hold the chosen row
     * position, which is passed back to the adapter when the pop-up reopens.
     */
    private int wayType = -1;
    private int orderType = -1;
    private int hosType = -1;

    private DeptListManager deptListManager;
    private DialogCustomWaiting dialog;
    private HospitalsManager hospitalsManager;
    /**
     * Null until the hospital request returns; from then on it holds an all-hospitals entry at
     * index 0 followed by the fetched hospitals.
     */
    ArrayList<BookHosVo> hosList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_commom, true);
        ButterKnife.bind(this);
        setBarTvText(2, "我的咨询");
        // The extra must be present, because the equals calls below dereference it.
        type = getStringExtra("arg0");

        setActionBarTextColor(2, ContextCompat.getColor(this, R.color.green_btn));
        setActionBarBackgroundColor(ContextCompat.getColor(this, R.color.colorff));
        setBarBack();
        lv.setAdapter(adapter);
        lv.setOnLoadingListener(new LoadingListener());
        filterContainer.setVisibility(View.GONE);
        deptListManager = new DeptListManager(this);
        dialog = new DialogCustomWaiting(this);
        hospitalsManager = new HospitalsManager(this);
        deptMenuView = new DeptMenuView(this, new DeptMenuClick());
        deptMenuView.setViewAlpha(lv);
        // Each category sets the title and hides filters: "1" hides department, "2" hides
        // department and hospital, "3" hides consultation way, and "0" shows department. Any other
        // value keeps the layout defaults.
        if (type.equals("1")) {
            deptLt.setVisibility(View.GONE);
            setBarTvText(1, "专科护理");
        }
        if (type.equals("0")) {
            deptLt.setVisibility(View.VISIBLE);
            setBarTvText(1, "网络诊间");
        }
        if (type.equals("2")) {
            deptLt.setVisibility(View.GONE);
            hosLt.setVisibility(View.GONE);
            setBarTvText(1, "药剂科");
        }
        if (type.equals("3")) {
            selectAskTypeLl.setVisibility(View.GONE);
            setBarTvText(1, "线上续方");
        }

        // On this first call docListManager is still null, so the department list is requested.
        doRequest();
    }


    @Override
    protected void doRequest() {
        if (docListManager != null) {
            docListManager.request();
        } else {
            deptListManager.request();
        }
    }


    @OnItemClick(R.id.lv)
    public void onItemClick(int position) {
        // The position is used directly as the adapter index, and the doctor is passed to
        // DocCardActivity as a serializable extra.
        ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", ((SysDoc) adapter.getItem(position)));
    }

    @OnClick({R.id.department_type_lin, R.id.select_ask_type_tv, R.id.select_order_type_tv, R.id.search_tv, R.id.hos_type_lin})
    public void onclick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.department_type_lin:
                view.setSelected(true);
                // The pop-up is offset by 0.5dp converted to whole pixels; at density 2.0 this is
                // 1px, and at density 1.0 it truncates to 0.
                deptMenuView.show(filterContainer, 0,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F,
                                getResources().getDisplayMetrics()), this);
                break;
            case R.id.hos_type_lin:
                view.setSelected(true);
                // A cached list is shown at once; otherwise the list is fetched, and OnBack code
                // 23 opens the window when it arrives.
                if (hosList != null && hosList.size() != 0) {
                    selectTypeAdapter.setListHos(hosList,hosType);
                    selectWindow.show(filterContainer, 0,
                            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F,
                                    getResources().getDisplayMetrics()), this);
                } else {
                    hospitalsManager.setOnlineDocHosList();
                    hospitalsManager.request();
                    dialog.show();

                }
                break;
            case R.id.select_ask_type_tv:
                // One SelectWindow is created lazily and reused for the way, sort and hospital
                // lists; OptionMenuClick reads selectTypeAdapter.getType() to tell which list a
                // pick came from.
                if (selectWindow == null) {
                    initSelectAsk();
                }
                view.setSelected(true);

                selectTypeAdapter.setListWay(wayType);
                selectWindow.show(filterContainer, 0,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F,
                                getResources().getDisplayMetrics()), this);
                break;
            case R.id.select_order_type_tv:
                if (selectWindow == null) {
                    initSelectAsk();
                }
                view.setSelected(true);
                selectTypeAdapter.setListOrder(orderType);
                selectWindow.show(filterContainer, 0,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F,
                                getResources().getDisplayMetrics()), this);
                break;
            case R.id.search_tv:
                // Search opens another screen and does not touch the current filters.
                ActivityUtile.startActivityCommon(DocSearchActivity.class);
                break;
        }
    }

    private void initSelectAsk() {
        selectTypeAdapter = new SelectTypeAdapter();
        selectWindow = new SelectWindow(this, selectTypeAdapter);
        selectWindow.setViewAlpha(lv);
        selectWindow.setOnPopupSelectListener(new OptionMenuClick());
        // Category "2" loads its own option set, so its consultation-way list differs from the
        // other categories.
        if ("2".equals(type)) {//药剂科使用单独的选项
            selectTypeAdapter.setMedTypeData();
        }
    }

    /**
     * Each filter setter here changes one criterion, shows the dialog and requests again; OnBack
     * closes the dialog when any result arrives.
     */
    private void setHosInfo(String id) {
        docListManager.setHosType(id);
        dialog.show();
        docListManager.request();
    }

    /**
     * Positions 0, 1 and 2 choose a preset; any other position changes nothing but still sends a
     * request.
     */
    private void setStatues(int position) {
        if (position == 0)
            docListManager.setDataDocAll();
        if (position == 1)
            docListManager.setDataDocOnlineVideo();
        if (position == 2)
            docListManager.setDataDocOnline();
        dialog.show();
        docListManager.request();
    }

    private void setSort(int position) {
        docListManager.setDateDocPraise(position);
        dialog.show();
        docListManager.request();
    }

    @Override
    protected void option() {
        // Users who are not logged in are sent to login before they can open the consultation
        // screen.
        if (baseApplication.getUser_2() == null) {
            ActivityUtile.startActivityCommon(LoginActivity.class);
        } else
            ActivityUtile.startActivityCommon(ConsultActivity.class);
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isFourceRefresh) {
            // Before docListManager exists, a pull only ends the refresh animation and retries the
            // department request.
            if (docListManager == null) {
                lv.OnRenovationComplete();
                doRequest();
                return;
            }
            if (isFourceRefresh) {
                // A forced refresh resets paging so the request fetches the first page again.
                docListManager.setPagerRest();
            }
            docListManager.request();
        }
    }

    @Override
    public void OnBack(int what, Object object, String status, String LOG_TYPE) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                // The filter bar stays hidden until the first doctor list has loaded successfully.
                filterContainer.setVisibility(View.VISIBLE);
                loadingSucceed();
                List<SysDoc> data = (List<SysDoc>) object;
                if (data == null)
                    data = new ArrayList<SysDoc>();
                // LOG_TYPE must contain a dash: the first part "true" replaces the list and
                // anything else appends, and the second part enables load-more. For example,
                // "true-false" shows a fresh first page with no further paging.
                String[] s = LOG_TYPE.split("-");
                if ("true".equals(s[0]))
                    adapter.setData(data);
                else
                    adapter.setAddData(data);
                lv.setLoadMore("true".equals(s[1]));
                lv.OnRenovationComplete();
                break;

            // Code 23 carries the hospital list as an ArrayList<BookHosVo>; inserting the
            // placeholder at index 0 shifts every fetched hospital down one position in the
            // selector.
            case 23:
                dialog.dismiss();
                hosList = (ArrayList<BookHosVo>) object;
                if (selectWindow == null) {
                    initSelectAsk();
                }
                BookHosVo h = new BookHosVo();
                h.hosName ="全部医院";
                hosList.add(0, h);
                selectTypeAdapter.setListHos(hosList,hosType);
                selectWindow.show(filterContainer, 0,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5F,
                                getResources().getDisplayMetrics()), this);
                break;
            // Code 24 only closes the waiting dialog.
            case 24:
                dialog.dismiss();
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                // Only a failed first page clears the list; a failed later page keeps the rows
                // already shown.
                if (docListManager.getPageIndex() == 1) {
                    adapter.setData(new ArrayList<SysDoc>());
                    lv.setLoadMore(false);
                }
                loadingFailed();
                lv.OnRenovationComplete();
                break;
            case DeptListManager.DEPT_SUCCED:
                List<SysGbDept> deptList=(List<SysGbDept>) object;
                // A missing department list is treated as empty, so only "all departments" is
                // offered and docListManager is still created.
                if(deptList==null)
                    deptList = new ArrayList<SysGbDept>();
                // The placeholder has no gbDeptCode set, so choosing it filters with that unset
                // code.
                SysGbDept alldict=new SysGbDept();
                alldict.gbDeptName="全部科室";
                deptList.add(0,alldict);
                deptMenuView.setDept(deptList);
                // A new manager is created on each department result, replacing any earlier one
                // and its paging state.
                docListManager = new DocListManager(this);
                // This is the same call DeptMenuClick makes with a department code, here made with
                // null before the first doctor request.
                docListManager.setDataDocOnline(null);
                docListManager.setDocType(type);
                docListManager.request();
                break;
            // Code 701 and any unlisted code are both reported as a load failure.
            case 701:
                loadingFailed();
                break;
            default:
                loadingFailed();
                break;
        }
        // Runs for every code, so dialogs opened for filter requests always close here.
        dialog.dismiss();
        // The base class receives an empty LOG_TYPE rather than the paging flags parsed above.
        super.OnBack(what, object, status, "");
    }


    /**
     * 筛选框 点击监听
     */
    class OptionMenuClick implements SelectWindow.OnPopupSelectListener {
        @Override
        public void onPopupSelectListener(AdapterView<?> parent, View view, int position, long id) {
            // Any pick clears the highlight on all three tabs, because the window may have been
            // opened from any of them.
            selectAskTypeTv.setSelected(false);
            selectOrderTypeTv.setSelected(false);
            hosTypeLin.setSelected(false);
            int type = selectTypeAdapter.getType();
            String name=selectTypeAdapter.getName(position);
            if (type == 1) {//选择咨询类型
                setStatues(position);
                // The label is cut at its first dash, so an option "A-B" shows as "A" on the tab.
                if(name.contains("-")){
                    name= name.split("-")[0];
                }
                selectAskTypeTv.setText(name);
                wayType = position;
            }
            if (type == 2) {//选择排序方式
                setSort(position);
                selectOrderTypeTv.setText(name);
                orderType = position;
            }
            if (type == 3) {//选择医院
                // Position 0 is the all-hospitals entry added in OnBack; the adapter maps each
                // position to its hospital id.
                setHosInfo(selectTypeAdapter.getHosId(position));
                hosTypeLin.setText(name);
                hosType = position;
            }
        }

        @Override
        public void onDismiss() {
            selectAskTypeTv.setSelected(false);
            selectOrderTypeTv.setSelected(false);
            hosTypeLin.setSelected(false);
        }
    }

    /**
     * 筛选框 点击监听
     */
    class DeptMenuClick implements DeptMenuView.OnDeptClickListener {
        @Override
        public void selectDept(SysGbDept dept, boolean Click) {
            // Clears the tab highlight and filters by the chosen department's code; for the
            // placeholder entry that code is unset.
            departmentTypeLin.setSelected(false);
            departmentTypeLin.setText(dept.gbDeptName);
            docListManager.setDataDocOnline(dept.gbDeptCode);
            dialog.show();
            docListManager.request();
        }



        @Override
        public void onDismiss() {
            selectAskTypeTv.setSelected(false);
            selectOrderTypeTv.setSelected(false);
            hosTypeLin.setSelected(false);
            departmentTypeLin.setSelected(false);
        }
    }

    /**
     * Returns a new list holding the entries whose showStatus is true, in their original order;
     * the input list is not changed.
     */
    private ArrayList<BookHosVo> getShowStatusList(ArrayList<BookHosVo> list) {
        ArrayList<BookHosVo> listShow = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BookHosVo h = list.get(i);
            if (h.showStatus)
                listShow.add(h);
        }
        return listShow;
    }

}
