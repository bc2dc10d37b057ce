/*
 * Shows a patient's outpatient or discharge medication history in four time-range tabs. Extra
 * "arg0" gives the type (1 outpatient, 2 discharge) and sets the title. Each tab is a MedInfoPager
 * built with that type and a range index from 1 to 4, covering a week, three months, half a year
 * and a year. getPat exposes the patient passed in extra "bean".
 */
package com.app.ui.activity.medicine;

import android.os.Bundle;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.pager.medicine.MedInfoPager;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.google.android.material.tabs.TabLayout;

public class MedInformationActivity extends NormalActionBar {

    /**就诊人*/
    private SysCommonPatVo mSysCommonPatVo;
    /**用药类型：1门诊 2出院*/
    private int medType;
    private TabLayout viewPagerIndicator;
    private ViewPagerNotSlide viewPager;
    private ViewPagerStringIconAdapter pagerStringIconAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_information);
        setBarBack();
        setBarColor();
        showLine();
        // medType must be parsed before initCurrView, because every pager is built with it. A
        // non-numeric "arg0" throws NumberFormatException.
        medType = Integer.parseInt(getStringExtra("arg0"));
        mSysCommonPatVo = (SysCommonPatVo) getObjectExtra("bean");
        // Any value other than 1 or 2 leaves the title unset.
        switch (medType){
            case 1:
                setBarTvText(1 , "门诊用药信息");
                break;
            case 2:
                setBarTvText(1 , "出院带药信息");
                break;
        }
        initCurrView();
    }

    private void initCurrView(){
        viewPagerIndicator = (TabLayout) findViewById(R.id.view_pager_indicator);
        viewPager = (ViewPagerNotSlide) findViewById(R.id.view_pager);
        pagerStringIconAdapter = new ViewPagerStringIconAdapter();
        // The last argument is 0 for every tab, and the text is the label the tab strip shows.
        pagerStringIconAdapter.addItem(new MedInfoPager(this , medType , 1), "一周内", 0);
        pagerStringIconAdapter.addItem(new MedInfoPager(this , medType , 2), "近三个月", 0);
        pagerStringIconAdapter.addItem(new MedInfoPager(this , medType , 3), "半年内", 0);
        pagerStringIconAdapter.addItem(new MedInfoPager(this , medType , 4), "一年内", 0);
        viewPager.setAdapter(pagerStringIconAdapter);
        // The tab strip builds one tab per pager, taking its titles from the adapter.
        viewPagerIndicator.setupWithViewPager(viewPager);
        // Opens on the first tab, the one-week range.
        viewPager.setCurrentItem(0);
    }

    public SysCommonPatVo getPat(){ return this.mSysCommonPatVo; }

}
