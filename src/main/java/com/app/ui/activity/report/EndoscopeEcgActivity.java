/*
 * Shows a patient's ECG reports in two tabbed pages, one for the past year and one for the past
 * three years. onCreate binds the views, takes the patient from the "bean" extra and sets up the
 * action bar. It then builds the pager and links the tab strip to it, and only after that replaces
 * each tab's label with a custom TextView. Both pages get the same patient and differ only in the
 * range code passed to them.
 */
package com.app.ui.activity.report;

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
import com.app.ui.pager.report.EndoscopeEcgtPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class EndoscopeEcgActivity extends NormalActionBar {


    /**
     * Bound by ButterKnife.bind in onCreate; its tabs come from the pager's pages through
     * setupWithViewPager.
     */
    @BindView(R.id.view_pager_indicator)
    TabLayout indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private ViewPagerAdapter adapter;
    private SysCommonPat pat;
    /**
     * Range codes handed to each EndoscopeEcgtPager; the first page gets ONE_YEAR and the second
     * THREE_YEAR.
     */
    private final int ONE_YEAR = 1012;
    private final int THREE_YEAR = 1013;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_examination_report);
        ButterKnife.bind(this);
        pat = (SysCommonPat) getObjectExtra("bean");
        setBarBack();
        setBarColor();
        setBarTvText(1, "心电报告");
        initViewPager();
        // Must run after initViewPager, because getTabAt(i) only has tabs once setupWithViewPager
        // has made them.
        setTadIcon(indicator);
    }


    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        // The page order here sets the tab order: index 0 is the one-year page and index 1 the
        // three-year page, matching getTitles.
        adapter = new ViewPagerAdapter(getViews());
        viewPager.setAdapter(adapter);
        indicator.setupWithViewPager(viewPager);
    }

    private ArrayList<String> getTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("一年内");
        titles.add("三年内");
        return titles;
    }


    private ArrayList<BaseViewPager> getViews() {
        ArrayList<BaseViewPager> viewPragers = new ArrayList<>();
        viewPragers.add(new EndoscopeEcgtPager(this, ONE_YEAR, pat));
        viewPragers.add(new EndoscopeEcgtPager(this, THREE_YEAR, pat));
        return viewPragers;
    }

    /**
     * For each title index i, takes tab i and sets as its view a centered 15sp TextView with title
     * i. The color comes from the tabtextselect1 state list, so it follows selection. It relies on
     * the pager having as many pages as there are titles, two and two here.
     */
    private void setTadIcon(TabLayout indicator) {
        //获取设置的标题
        for (int i = 0; i < getTitles().size(); i++) {
            indicator.newTab();
            //获取某一个table
            final TabLayout.Tab tabAt = indicator.getTabAt(i);
            //获取自定义tab文字
            final TextView tv = new TextView(this);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(15f);
            tv.setText(getTitles().get(i));
            tv.setTextColor(getResources().getColorStateList(R.color.tabtextselect1));
            tabAt.setCustomView(tv);
        }
    }


}
