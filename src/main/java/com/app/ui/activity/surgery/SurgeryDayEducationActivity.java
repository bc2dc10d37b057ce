/*
 * Shows day-surgery education articles for one department, grouped by category. onCreate sends the
 * title request. Its reply in OnBack stores titleBean, sets the bar title and, when there are
 * categories, builds one tab for each. Selecting or reselecting a tab, or pulling to load, asks
 * listManager for the articles of the category at index positon, and the list reply fills the
 * adapter. titleBean and positon are the state shared by tabs, loading and requests, so no list
 * can be requested before the title reply arrives. Tapping an article opens it in a web page, and
 * the search text opens the search screen.
 */
package com.app.ui.activity.surgery;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.net.common.Constraint;
import com.app.net.manager.doc.DocSerachManager;
import com.app.net.manager.surgery.SurgeryDayEducationListManager;
import com.app.net.manager.surgery.SurgeryDayEducationManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomation;
import com.app.net.res.surgery.SurgeryDayEducationTitleBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.adapter.surgery.SurgeryOnlineClinicAdapter;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 日间手术教育
 */
public class SurgeryDayEducationActivity extends NormalActionBar implements AdapterView.OnItemClickListener, TabLayout.OnTabSelectedListener {


    private RelativeLayout searchRl;

    private TextView searchTv;

    private TabLayout indicator;

    private RefreshMoreList lv;
    /**
     * Null until the title reply arrives. LoadingListener checks for null, while the tab callbacks
     * expect it to be set, which holds because tabs are only created from it.
     */
    public SurgeryDayEducationTitleBean titleBean;

    public SurgeryDayEducationManager titleManager;
    public SurgeryDayEducationListManager listManager;
    /**
     * Index into titleBean.healthInfomationList for the current tab. It starts at 0, which matches
     * the single-category path in OnBack.
     */
    public int positon;

    private LinearLayout emptyReportLl;

    private TextView emptyReportTv;

    private SurgeryOnlineClinicAdapter adapter;
    private SwipeRefreshLayout swipe;
    private DocSerachManager docSerachManager;


    int searchType;
    String keyWord;
    private List<String> keyWords;
    private String typeStatus;
    private View view;
    /**
     * Read from "arg0". Together with typeStatus ("arg1"), it goes with every request and is
     * passed on to the search and article screens.
     */
    public String jobNumber;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surgery_day_education);

        jobNumber = getStringExtra("arg0");
        typeStatus = getStringExtra("arg1");
        initViews();
        titleManager = new SurgeryDayEducationManager(this);
        // Built before the title request starts, because the title reply may request a list at
        // once.
        listManager = new SurgeryDayEducationListManager(this);
        titleManager.setJobNumber(jobNumber, typeStatus);
        titleManager.doRequest();
    }

    private void initViews() {
        searchRl = (RelativeLayout) findViewById(R.id.search_rl);
        searchTv = (TextView) findViewById(R.id.search_tv);
        indicator = (TabLayout) findViewById(R.id.view_pager_indicator);
        lv = (RefreshMoreList) findViewById(R.id.lv);
        emptyReportLl = (LinearLayout) findViewById(R.id.empty_report_ll);
        emptyReportTv = (TextView) findViewById(R.id.empty_report_tv);
        view = findViewById(R.id.view);
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipe);

        searchTv.setOnClickListener(this);

        adapter = new SurgeryOnlineClinicAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setOnLoadingListener(new LoadingListener());

    }

    public void initLv(AbstractBaseAdapter adapter, boolean canRefresh) {
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setDivider(null);
        lv.setOnLoadingListener(new LoadingListener());
        lv.getSwipeLayout().setEnabled(!canRefresh);
        adapter.notifyDataSetChanged();
    }

    private void initTab(List<EndoscopeHealthInfomation> mTitles) {
        // The listener is added before any tab. When TabLayout selects the first tab added,
        // onTabSelected runs and loads that category's list.
        indicator.addOnTabSelectedListener(this);
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = indicator.newTab();
            tab.setText(mTitles.get(i).inspectionItem);
            indicator.addTab(tab);
        }
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean refresh) {
            // Before the title reply there is nothing to load, so only the refresh indicator is
            // stopped.
            if (titleBean == null) {
                lv.OnRenovationComplete();
                return;
            }
            if (EmptyUtils.isListEmpty(titleBean.healthInfomationList)) return;
            listManager.setList(jobNumber, titleBean.healthInfomationList.get(positon).id, typeStatus);
            listManager.doRequest();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_tv:
                if (titleBean == null) break;
                // Passes jobNumber, the department name and typeStatus, which the search screen
                // reads as "arg0", "arg1" (its bar title) and "arg2".
                ActivityUtile.startActivityString(SurgeryDayEducationSearchActivity.class, jobNumber, titleBean.deptName, typeStatus);
                break;
        }

        super.onClick(v);
    }


    @Override
    public void OnBack(int flag, Object entity, String msg, String other) {
        switch (flag) {
            case SurgeryDayEducationManager.SURGERY_DAY_EDUCATION_TITLE_SUCC:
                titleBean = (SurgeryDayEducationTitleBean) entity;
                setDefaultBar(titleBean.deptName);
                // With no categories, the empty view is shown and tabs, search and swipe refresh
                // are turned off, so no list is ever requested.
                if (EmptyUtils.isListEmpty(titleBean.healthInfomationList)) {
                    emptyReportLl.setVisibility(View.VISIBLE);
                    indicator.setVisibility(View.GONE);
                    searchRl.setVisibility(View.GONE);
                    swipe.setEnabled(false);
                    break;
                }

                if (titleBean.healthInfomationList.size() > 1) {
                    initTab(titleBean.healthInfomationList);
                } else {
                    initTab(titleBean.healthInfomationList);
                    indicator.setVisibility(View.GONE);
                    listManager.setList(jobNumber, titleBean.healthInfomationList.get(0).id, typeStatus);
                    listManager.doRequest();

                }


                break;
            case SurgeryDayEducationManager.SURGERY_DAY_EDUCATION_TITLE_FAIL:
                ToastUtile.showToast(msg);
                break;
            case SurgeryDayEducationListManager.SURGERY_DAY_EDUCATION_LIST_SUCC:
                List<SysInformation> listBeans = (List<SysInformation>) entity;
                // A null or empty reply is replaced by an empty list, so the adapter clears the
                // previous category's articles while the empty view shows.
                if (EmptyUtils.isListEmpty(listBeans)) {
                    listBeans = new ArrayList<>();
                    emptyReportLl.setVisibility(View.VISIBLE);
                } else {
                    emptyReportLl.setVisibility(View.GONE);
                }

                // Tabs stay hidden for a single category. For example, three categories give three
                // visible tabs.
                if (titleBean.healthInfomationList.size() == 1) {
                    indicator.setVisibility(View.GONE);
                } else {
                    indicator.setVisibility(View.VISIBLE);
                }
                adapter.setData(listBeans);
                lv.OnRenovationComplete();
                break;
        }
        // other is passed as an empty string, not the value received.
        super.OnBack(flag, entity, msg, "");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The article's newId and typeStatus fill Constraint.getDaytimeSurgeryUrl() in that order.
        // The result opens in a web page without a title bar.
        ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, String.format(Constraint.getDaytimeSurgeryUrl(), ((SysInformation) adapter.getItem(position)).newId, typeStatus));

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        positon = tab.getPosition();
        listManager.setList(jobNumber, titleBean.healthInfomationList.get(positon).id, typeStatus);
        listManager.doRequest();

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Tapping the current tab again reloads its list, just as selecting it does.
        positon = tab.getPosition();
        listManager.setList(jobNumber, titleBean.healthInfomationList.get(positon).id, typeStatus);
        listManager.doRequest();

    }
}
