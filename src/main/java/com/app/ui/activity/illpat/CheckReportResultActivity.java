/*
 * Shows a patient's reports as two pages in a ViewPager with a tab indicator, each page built from
 * the "arg0" type, the "bean" patient and a fixed code of 3 or 4. Type "1" hides the extra tab row
 * and sets a title. Type "2" hides the action bar and shows a two-button row; each button
 * recolours both buttons, posts a CheckReportTypeEvent of type 2 or 3 aimed at CheckReportPager,
 * then makes both pages request again. The type and patient must be read before setupViewPager,
 * since the pages receive them when built.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.event.CheckReportTypeEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.checkReport.CheckReportPager;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

public class CheckReportResultActivity extends NormalActionBar {

    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    public String type;
    private ViewPagerStringIconAdapter adapter;
    @BindView(R.id.left_iv)
    ImageView barLeftTv;
    @BindView(R.id.bar_right_tv)
    TextView barRightTv;
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.tab_left_tv)
    TextView tabLeftTv;
    @BindView(R.id.tab_rignt_tv)
    TextView tabRigntTv;
    private SysCommonPat sysCommonPat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_report_result);
        ButterKnife.bind(this);
        setBarColor();
        showLine();
        setBarBack();
        String title = "";
        // Read before setupViewPager so the pages are created with the real type and patient
        // rather than null.
        type = getStringExtra("arg0");
        sysCommonPat = (SysCommonPat) getObjectExtra("bean");
        setupViewPager(viewPager);
        // Only "1" and "2" are handled; any other value keeps an empty title and the tab row's
        // layout default.
        if ("1".equals(type)) {
            rlTab.setVisibility(View.GONE);
            title = "检查报告单";
        }
        if ("2".equals(type)) {
            hideActionBar();
            rlTab.setVisibility(View.VISIBLE);
            tabLeftTv.setText("检验报告");
            tabRigntTv.setText("北湖院区");
            tabLeftTv.setOnClickListener(this);
            tabRigntTv.setOnClickListener(this);

            // Initial state matches a click on the left button: it is selected with white text,
            // the right one blue.
            tabLeftTv.setSelected(true);
            tabRigntTv.setSelected(false);
            tabRigntTv.setTextColor(0xff2f83ff);
            tabLeftTv.setTextColor(0xffffffff);
            // The back icon gets a listener only in this branch, so left_iv in onClick fires for
            // type "2" alone.
            barLeftTv.setOnClickListener(this);

        }
        setBarTvText(1, title);
    }

    public void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerStringIconAdapter();
        // Pages are added in order, so index 0 is the code 3 page and index 1 the code 4 page, the
        // indexes onClick reloads.
        adapter.addItem(new CheckReportPager(this, type, 3, sysCommonPat), getString(R.string.report_time4), 0);
        adapter.addItem(new CheckReportPager(this, type, 4, sysCommonPat), getString(R.string.report_time5), 0);
        viewPager.setAdapter(adapter);
        // Tab labels come from the titles given to the adapter in addItem.
        viewPagerIndicator.setupWithViewPager(viewPager);
    }


    @Override
    protected void onClick(int id) {
        super.onClick(id);
        switch (id) {
            case R.id.left_iv:
                onBackPressed();
                break;
            case R.id.tab_left_tv:
                tabLeftTv.setSelected(true);
                tabRigntTv.setSelected(false);
                tabRigntTv.setTextColor(0xff2f83ff);
                tabLeftTv.setTextColor(0xffffffff);
                CheckReportTypeEvent ev = new CheckReportTypeEvent();
                ev.setClsName(CheckReportPager.class);
                ev.type = 2;
                // Posts type 2 to CheckReportPager subscribers, then reloads both pages so each
                // fetches again.
                EventBus.getDefault().post(ev);
                ((BaseViewPager) adapter.getListPager().get(0)).doRequest();
                ((BaseViewPager) adapter.getListPager().get(1)).doRequest();
                break;
            case R.id.tab_rignt_tv:
                tabLeftTv.setSelected(false);
                tabRigntTv.setSelected(true);
                tabRigntTv.setTextColor(0xffffffff);
                tabLeftTv.setTextColor(0xff2f83ff);
                CheckReportTypeEvent ev2 = new CheckReportTypeEvent();
                ev2.setClsName(CheckReportPager.class);
                ev2.type = 3;
                // Same steps as the left button, with the selection reversed and type 3 sent
                // instead.
                EventBus.getDefault().post(ev2);
                ((BaseViewPager) adapter.getListPager().get(0)).doRequest();
                ((BaseViewPager) adapter.getListPager().get(1)).doRequest();
                break;
        }
    }

    public void test() {
    }

}
