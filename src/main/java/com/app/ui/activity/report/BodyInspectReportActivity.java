/*
 * Shows a patient's physical-exam reports in two swipeable pages with a tab strip above them.
 * onCreate binds the views and reads the patient object passed under the "bean" extra before
 * building the pager, because both pages are constructed with that object. The tab strip is linked
 * to the pager before the custom tab labels are applied, since setTadIcon fetches the tabs that
 * already exist by index and replaces their views.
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
import com.app.ui.pager.report.BodyInspectReportPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class BodyInspectReportActivity extends NormalActionBar {
    @BindView(R.id.view_pager_indicator)
    TabLayout indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ViewPagerAdapter adapter;
    //传过来的bean实体信息对象
    private SysCommonPat sysCommonPat;
    //最新
    private final int ONE_YEAR=1012;
    //三年内
    private final int THREE_YEAR=1013;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_examination_report);
        ButterKnife.bind(this);
        sysCommonPat=(SysCommonPat)getObjectExtra("bean");
        showLine();
        setBarBack();
        setBarColor();
        setBarTvText(1,"体检报告");
        initViewPager();
        setTadIcon(indicator);
    }
    /**
     * setupWithViewPager creates one tab per adapter page, which is why this must run before
     * setTadIcon looks tabs up with getTabAt.
     */
    private void initViewPager(){
        adapter=new ViewPagerAdapter(getViews());
        viewPager.setAdapter(adapter);
        indicator.setupWithViewPager(viewPager);
    }
    private ArrayList<String> getTitles(){
        ArrayList<String>list=new ArrayList<>();
        list.add("最近");
        list.add("三年内");
        return list;
    }

    /**
     * The page order must match getTitles: index 0 pairs with "最近" and index 1 with "三年内".
     */
    private ArrayList<BaseViewPager> getViews(){
        ArrayList<BaseViewPager>list=new ArrayList<>();
        list.add(new BodyInspectReportPager(this,ONE_YEAR,sysCommonPat));
        list.add(new BodyInspectReportPager(this,THREE_YEAR,sysCommonPat));
        return list;
    }
    /**
     * For each title, takes the tab already created at that index and gives it a centred 16sp
     * TextView with that title. The text uses the tabtextselect1 colour state list, so its colour
     * can change with the tab's state rather than staying fixed.
     */
    private void setTadIcon(TabLayout tabLayout){
        for (int i=0;i<getTitles().size();i++){
            TabLayout.Tab tab=tabLayout.newTab();
            tab=tabLayout.getTabAt(i);
            TextView textView=new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            textView.setText(getTitles().get(i));
            textView.setTextColor(getResources().getColorStateList(R.color.tabtextselect1));
            tab.setCustomView(textView);
        }
    }
}
