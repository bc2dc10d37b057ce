/*
 * Shows a patient's follow-up records as two tabbed pages, one for new and one for past
 * follow-ups. onCreate binds views, sets up the bar, reads the patient from the "bean" extra and
 * builds the pager. Each page is a FollowupRecordsPager given this activity, a mode code and the
 * patient. Returning to the activity reloads both pages.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.endoscopecenter.FollowupRecordsPager;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FollowupRecordsActivity extends NormalActionBar {
    @BindView(R.id.view_pager_indicator)
    TabLayout indicator;
    @BindView(R.id.view_pager)
    ViewPagerNotSlide viewPager;
    protected SysCommonPatVo pat;
    private ViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followup_records);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        setBarTvText(1, "我的随访");
        pat = (SysCommonPatVo) getObjectExtra("bean");
        initViewPager();
    }

    private void initViewPager() {
        adapter = new ViewPagerAdapter(getViews());
        viewPager.setAdapter(adapter);
        indicator.setupWithViewPager(viewPager);
        setTadIcon(indicator);
    }

    /**
     * Page order must match getTitles: index 0 uses code 102 under the first title, and index 1
     * uses code 103 under the second.
     */
    private ArrayList<BaseViewPager> getViews() {
        ArrayList<BaseViewPager> views = new ArrayList<>();
        FollowupRecordsPager newFollowUpPager = new FollowupRecordsPager(this, 102,pat);
        views.add(newFollowUpPager);
        FollowupRecordsPager historyFollowUpPager = new FollowupRecordsPager(this, 103,pat);
        views.add(historyFollowUpPager);
        return views;
    }

    private ArrayList<String> getTitles() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("新的随访");
        titles.add("历史随访");
        return titles;
    }

    /**
     * Must run after setupWithViewPager, which creates one tab per page, so getTabAt finds a tab
     * for each of the two titles. Each tab's label is replaced by a centered 15sp TextView whose
     * color follows the tabtextselect1 state list, so the selected tab can look different.
     */
    private void setTadIcon(TabLayout indicator) {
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

    /**
     * The casts hold because getViews adds only FollowupRecordsPager instances. Both pages request
     * their data again whenever the activity comes back from the stopped state.
     */
    @Override
    protected void onRestart() {
        ((FollowupRecordsPager)adapter.basePagers.get(0)).doRequest();
        ((FollowupRecordsPager)adapter.basePagers.get(1)).doRequest();
        super.onRestart();
    }
}
