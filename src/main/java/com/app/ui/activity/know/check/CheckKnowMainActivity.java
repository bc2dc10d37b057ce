/*
 * Builds a tabbed screen with one tab per module returned by HealthInforManager. onCreate wires
 * the views, sets the manager's data to 5 and sends the request. On success, OnBack stores the
 * module list, and setModuleView turns each module into a CheckKnowExaminationPager page titled by
 * its inspectionItem. The search label opens CheckKnowSearchActivity.
 */
package com.app.ui.activity.know.check;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.net.manager.endoscopecenter.HealthInforManager;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.pager.know.check.CheckKnowExaminationPager;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class CheckKnowMainActivity extends NormalActionBar {

    private ViewPagerNotSlide checkMainVp;
    private TabLayout checkMainTab;
    private TextView checkMainSearchTv;
    private HealthInforManager mHealthInforManager;
    private ViewPagerStringIconAdapter pagerStringIconAdapter;
    /**
     * Set only by a successful response and read by setModuleView.
     */
    private List<EndoscopeHealthInfomationVo> moduleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_check_main);
        setDefaultBar("检查须知");
        initCurrView();

        mHealthInforManager = new HealthInforManager(this);
        // The value 5 is passed unchanged; the search screen sets the same value.
        mHealthInforManager.setData(5);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mHealthInforManager.request();
    }

    @Override
    public void OnBack(int what, Object object, String message, String url) {
        // Here the base class handles the result before the switch, not after it.
        super.OnBack(what, object, message, url);
        switch (what) {
            case HealthInforManager.HEALTH_IMFOR_SUCCESS:
                // Loading is marked as succeeded before the list is checked, so an empty list
                // still counts as success and simply builds no tabs.
                loadingSucceed();
                moduleList = (List<EndoscopeHealthInfomationVo>) object;
                setModuleView();
                break;
            case HealthInforManager.HEALTH_IMFOR_FAIL:
                loadingFailed();
                break;
        }
    }

    private void setModuleView() {
        // For a null or empty list, no pages are added and the pager gets no adapter.
        if (EmptyUtils.isListEmpty(moduleList)) {
            return;
        }
        // Up to three tabs share the width, and more than three scroll: 3 modules give MODE_FIXED,
        // while 4 give MODE_SCROLLABLE.
        if (moduleList.size() <= 3) {
            checkMainTab.setTabMode(TabLayout.MODE_FIXED);
        } else {
            checkMainTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        for (int i = 0; i < moduleList.size(); i++) {
            EndoscopeHealthInfomationVo endoscopeHealthInfomationVo = moduleList.get(i);
            // Each page gets its index i and the module's sysInformationList. The module's
            // inspectionItem becomes the tab text, and 0 is passed as the third argument.
            pagerStringIconAdapter.addItem(new CheckKnowExaminationPager(this, i, endoscopeHealthInfomationVo.sysInformationList), endoscopeHealthInfomationVo.inspectionItem, 0);
        }
        // The adapter is attached only after all pages are added, and setupWithViewPager then
        // builds the tabs from its page titles.
        checkMainVp.setAdapter(pagerStringIconAdapter);
        checkMainTab.setupWithViewPager(checkMainVp);
        checkMainVp.setCurrentItem(0);
    }

    private void initCurrView() {
        checkMainSearchTv = (TextView) findViewById(R.id.check_main_search_tv);
        checkMainTab = (TabLayout) findViewById(R.id.check_main_tab);
        checkMainVp = (ViewPagerNotSlide) findViewById(R.id.check_main_vp);
        checkMainSearchTv.setOnClickListener(this);
        // Created here so that setModuleView can add pages to it, which means initCurrView must
        // run before any response arrives.
        pagerStringIconAdapter = new ViewPagerStringIconAdapter();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.check_main_search_tv:
                ActivityUtile.startActivityCommon(CheckKnowSearchActivity.class);
                break;
        }
    }


}
