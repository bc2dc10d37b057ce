/*
 * Shows two tab pages of health education for the patient passed as the "bean" extra: a personal
 * list and a general list. Both pages are HealthEducationPager instances that share that patient.
 * The titles are added in the same order as the pages, so each tab label sits at the same index as
 * its page.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.endoscopecenter.HealthEducationPager;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.app.utiles.other.ActivityUtile;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 健康教育列表：我的教育、基础教育两页（"bean" 为就诊人）
 */
public class HealthEducationActivityListActivity extends NormalActionBar {
    @BindView(R.id.view_pager)
    ViewPagerNotSlide viewPager;
    @BindView(R.id.head_rl)
    RelativeLayout headRl;
    /**
     * Passed to both pagers and not read again in this class.
     */
    private SysCommonPatVo pat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_education_list);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        setBarTvText(1, "健康教育");
        pat = (SysCommonPatVo) getObjectExtra("bean");
        ArrayList<BaseViewPager> views = new ArrayList<>();
        views.add(new HealthEducationPager(this, HealthEducationPager.MY_EDUCATION, pat));
        views.add(new HealthEducationPager(this, HealthEducationPager.BASICS_EDUCATION, pat));
        ArrayList<String> titles = new ArrayList<>();
        titles.add("我的教育");
        titles.add("基础教育");
        viewPager.setAdapter(new ViewPagerStringAdapter(views, titles));
        // The indicator is found by id instead of being bound, and it is linked to the pager only
        // after the adapter is set.
        TabLayout indicator = (TabLayout) findViewById(R.id.view_pager_indicator);
        indicator.setupWithViewPager(viewPager);
    }

    /**
     * Opens the education search screen without passing any extras.
     */
    public void onViewClicked() {
        ActivityUtile.startActivityCommon(SearchEducationActivityListActivity.class);
    }
}
