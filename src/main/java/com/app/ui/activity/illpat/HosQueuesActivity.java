/*
 * Shows three swipeable queue-calling pages for a patient, with tabs titled from the titles array.
 * onCreate reads the patient from the "bean" extra and takes its compatId and a fixed hospital id,
 * then builds the pages. Each pager gets the hospital id; the first also gets the patient id, and
 * the second gets the whole patient record.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.queus.HosBloodQueuesPager;
import com.app.ui.pager.queus.HosCheckQueuesPager;
import com.app.ui.pager.queus.HosMineQueuesPager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class HosQueuesActivity extends NormalActionBar {

    /**
     * The tab order must match the page order in getViews: own queue, check queue, blood-draw
     * queue.
     */
    private String[] titles = {"我的叫号", "检查叫号", "抽血叫号"};
    private ArrayList<BaseViewPager> listPager;
    private ViewPagerStringIconAdapter adapter;
    private ViewPager viewPager;
    private String compatId;
    private String hosId;
    private SysCommonPatVo pat;
    private String hosName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_queues);
        setBarTvText(1,"排队叫号");
        setBarColor();
        setBarBack();
        // The extra must be present, since compatId is read from it on the next line.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        compatId = pat.compatId;
        hosId = "095101";
        initViewpager();
    }

    private void initViewpager() {
        TabLayout indicator = (TabLayout) findViewById(R.id.view_pager_indicator);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        adapter = new ViewPagerStringIconAdapter(getViews(), getTitles(), new ArrayList<Integer>());
        viewPager.setAdapter(adapter);

        // The tabs are generated from the adapter's pages.
        indicator.setupWithViewPager(viewPager);

        // Opens on the first page, the patient's own queue.
        viewPager.setCurrentItem(0, true);
    }

    private ArrayList<BaseViewPager> getViews() {
        // Each call builds a new list; the field keeps the latest set of pages.
        listPager = new ArrayList<>();
        HosMineQueuesPager hosMineQueuesPager = new HosMineQueuesPager(this,hosId,compatId);
        listPager.add(hosMineQueuesPager);

        HosCheckQueuesPager hosCheckQueuesPager = new HosCheckQueuesPager(this,hosId,pat);
        listPager.add(hosCheckQueuesPager);

        HosBloodQueuesPager hosBloodQueuesPager = new HosBloodQueuesPager(this,hosId);
        listPager.add(hosBloodQueuesPager);

        return listPager;
    }

    private ArrayList<String> getTitles() {

        return new ArrayList<String>(Arrays.asList(titles));
    }
}
