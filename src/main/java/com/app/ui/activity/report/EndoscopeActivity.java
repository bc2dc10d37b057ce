/*
 * Hosts one endoscope report page for the patient passed in the intent, inside a ViewPager with a
 * hidden tab strip. onCreate binds the views, reads the SysCommonPat extra and sets up the bar. It
 * then builds the pager and only afterwards styles the tabs, because the tabs exist only once
 * setupWithViewPager has run. getViews and getTitles each return one entry, so there is one page
 * and one tab.
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.SysCommonPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.report.EndoscopeReportPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/*
 * 内窥镜报告
 * */
public class EndoscopeActivity extends NormalActionBar {

    @BindView(R.id.view_pager_indicator)
    TabLayout indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ViewPagerAdapter adapter;
    private SysCommonPat sysCommonPat;
    private final int ONE_YEAR = 1012;
    private final int THREE_YEAR = 1013;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_examination_report);
        ButterKnife.bind(this);
        sysCommonPat = (SysCommonPat) getObjectExtra("bean");
        showLine();
        setBarBack();
        setBarColor();
        setBarTvText(1, "内镜报告");
        initViewPager();
        setTadIcon(indicator);
    }

    private void initViewPager() {
        adapter = new ViewPagerAdapter(getViews());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page. The strip is then hidden, so the
        // tab styling below is not visible while it stays GONE.
        indicator.setupWithViewPager(viewPager);
        indicator.setVisibility(View.GONE);
    }

    private ArrayList<String> getTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("一年内");
        return titles;
    }

    private ArrayList<BaseViewPager> getViews() {
        ArrayList<BaseViewPager> views = new ArrayList<>();
        views.add(new EndoscopeReportPager(this, ONE_YEAR, sysCommonPat));
        return views;
    }

    private void setTadIcon(TabLayout indicator) {
        // getTitles and getViews must stay the same length, because getTabAt returns null for an
        // index past the tabs that setupWithViewPager created. getTitles builds a new list on
        // every call.
        for (int i = 0; i < getTitles().size(); i++) {
            indicator.newTab();
            TabLayout.Tab tab = indicator.getTabAt(i);
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
            textView.setText(getTitles().get(i));
            textView.setTextColor(getResources().getColorStateList(R.color.tabtextselect1));
            tab.setCustomView(textView);
        }
    }

}
