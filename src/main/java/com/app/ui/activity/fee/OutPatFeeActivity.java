/*
 * Shows a patient's outpatient fees in three tabbed pages, one for each time range. onCreate reads
 * the patient from the "bean" extra and builds one OutPatFeePager per range for that patient. It
 * attaches the pages to the ViewPager and links the TabLayout to it. Finally it replaces each
 * tab's view with a centered text label taken from getTitles, in the same order as the pages.
 */
package com.app.ui.activity.fee;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.fee.OutPatFeePager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 门诊费用
 **/
public class OutPatFeeActivity extends NormalActionBar {
    @BindView(R.id.view_pager_indicator)
    TabLayout indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ViewPagerAdapter adapter;
    private SysCommonPat sysCommonPat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_pat_fee);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        setBarTvText(1, "门诊费用");
        showLine();
        sysCommonPat = (SysCommonPat) getObjectExtra("bean");
        initViewPager();
        // This must run after initViewPager, because setupWithViewPager is what creates the one
        // tab per page that setTadIcon fetches with getTabAt.
        setTadIcon(indicator);
    }

    private void initViewPager() {
        adapter = new ViewPagerAdapter(getViews());
        viewPager.setAdapter(adapter);
        indicator.setupWithViewPager(viewPager);
    }


    private ArrayList<String> getTitles() {
        ArrayList<String> list = new ArrayList<>();
        list.add("三个月内");
        list.add("半年内");
        list.add("一年内");
        return list;
    }

    // one pager per time range, in the same order as the titles
    private ArrayList<BaseViewPager> getViews() {
        ArrayList<BaseViewPager> lists = new ArrayList<>();
        lists.add(new OutPatFeePager(this, 1011, sysCommonPat));
        lists.add(new OutPatFeePager(this, 1012, sysCommonPat));
        lists.add(new OutPatFeePager(this, 1013, sysCommonPat));
        return lists;
    }

    private void setTadIcon(TabLayout indicator) {
        // The loop count comes from the titles list, so titles and pages must stay the same length
        // and order. An extra title would make getTabAt return null for a tab that does not exist.
        for (int i = 0; i < getTitles().size(); i++) {
            indicator.newTab();
            TabLayout.Tab tab = indicator.getTabAt(i);
            TextView tabView = new TextView(this);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextSize(15);
            tabView.setText(getTitles().get(i));
            // A color state list lets the label's color follow the tab's selected state.
            tabView.setTextColor(getResources().getColorStateList(R.color.tabtextselect1));
            tab.setCustomView(tabView);
        }
    }
}
