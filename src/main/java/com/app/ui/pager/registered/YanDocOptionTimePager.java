/*
 * Builds a tabbed date picker for one department: each tab pairs a day label with a child pager
 * that lists doctors for that date, bound to a ViewPager and TabLayout. initData picks the set by
 * deptType. Type "1" gets DocTimePager tabs from setTimePager, and any other type gets
 * YanDocTimePager tabs from setLongTimePager. That range depends on the current time against 15:00
 * and 19:30 and on haloSwitchHos. Labels and pagers are added in step, so indicators[n] always
 * titles pagers[n].
 */
package com.app.ui.pager.registered;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.ViewPagerStringAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.time.CalendarUtile;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Date;

public class YanDocOptionTimePager extends BaseViewPager {

    private String deptId;
    private String daptName;
    private String deptType;
    private String haloSwitchHos;
    MDTOfficessBean mdtOfficessBean;

    private ViewPager viewPager;

    /**
     * Only the six-argument form sets haloSwitchHos; here it stays null, which counts as not
     * "true" below.
     */
    public YanDocOptionTimePager(BaseActivity baseActivity, String id, String name, String type) {
        super(baseActivity);
        deptId = id;
        daptName = name;
        deptType = type;
    }

    public YanDocOptionTimePager(BaseActivity baseActivity, String id, String name, String type, MDTOfficessBean bean) {
        super(baseActivity);
        deptId = id;
        daptName = name;
        deptType = type;
        mdtOfficessBean = bean;
    }

    public YanDocOptionTimePager(BaseActivity baseActivity, String id, String name, String type, String haloSwitchHos, MDTOfficessBean bean) {
        super(baseActivity);
        deptId = id;
        daptName = name;
        deptType = type;
        this.haloSwitchHos = haloSwitchHos;
        mdtOfficessBean = bean;
    }

    @Override
    protected View onViewCreated() {
        View contentView = LayoutInflater.from(baseActivity).inflate(R.layout.pager_doc_option, null);
        TabLayout viewPagerIndicator = (TabLayout) contentView.findViewById(R.id.view_pager_indicator);

        viewPager = (ViewPager) contentView.findViewById(R.id.view_pager);
        // The adapter is filled and set before setupWithViewPager so the TabLayout takes its
        // titles from the finished indicators list.
        ViewPagerStringAdapter adapter = initData();
        viewPager.setAdapter(adapter);
        viewPagerIndicator.setupWithViewPager(viewPager);
        return contentView;
    }

    private ViewPagerStringAdapter initData() {
        ArrayList<String> indicators = new ArrayList<>();
        ArrayList<BaseViewPager> pagers = new ArrayList<>();

        if ("1".equals(deptType)) {
            setTimePager(pagers, indicators);
        } else {
            setLongTimePager(pagers, indicators);
        }

        return new ViewPagerStringAdapter(pagers, indicators);
    }

    /**
     * Creates one tab per getTomorrowTime offset, each with its own date string passed to a
     * YanDocTimePager in mode 2. The offset range depends on two time cut-offs and haloSwitchHos.
     */
    private void setLongTimePager(ArrayList<BaseViewPager> pagers, ArrayList<String> indicators) {
        String str = DateUtile.getDateFormat(new Date(System.currentTimeMillis()), DateUtile.DATA_FORMAT_HM);
        // Compares the current "HH:mm" string with 15:00; a negative result takes the shortest
        // window, offsets begin..13.
        int i = CalendarUtile.DateCompare(str, "15:00", "HH:mm");
        if(i<0){
            // haloSwitchHos "true" starts one offset earlier, adding one tab; e.g. 14 tabs (0..13)
            // instead of 13 (1..13).
            int begin = "true".equals(haloSwitchHos)?0:1;
            for (int j = begin; j < 14; j++) {
                Date tomorrowTime = CalendarUtile.getTomorrowTime(j);
                String data = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_YMD);
                String md = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_MD_1);
                indicators.add("星期" + CalendarUtile.getDayOfWeek(tomorrowTime) + "\n" + md);
                YanDocTimePager yanDocTimePager = new YanDocTimePager(baseActivity, deptId, daptName, data, 2);
                yanDocTimePager.setDeptType(deptType);
                yanDocTimePager.setMDTOfficessBean(mdtOfficessBean);
                yanDocTimePager.setHaloSwitchHos("true".equals(haloSwitchHos));
                pagers.add(yanDocTimePager);
            }
        } else {
            // Past the first cut-off the window runs to offset 14, split again at 19:30.
            i = CalendarUtile.DateCompare(str, "19:30", "HH:mm");
          if(i<0){
              int begin = "true".equals(haloSwitchHos)?0:1;
              for (int j = begin; j < 15; j++) {
                  Date tomorrowTime = CalendarUtile.getTomorrowTime(j);
                  String data = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_YMD);
                  String md = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_MD_1);
                  indicators.add("星期" + CalendarUtile.getDayOfWeek(tomorrowTime) + "\n" + md);
                  YanDocTimePager yanDocTimePager = new YanDocTimePager(baseActivity, deptId, daptName, data, 2);
                  yanDocTimePager.setDeptType(deptType);
                  yanDocTimePager.setMDTOfficessBean(mdtOfficessBean);
                  yanDocTimePager.setHaloSwitchHos("true".equals(haloSwitchHos));
                  // Only in this middle window is the offset-1 tab flagged as next day; when begin
                  // is 1 that is the first tab.
                  if(j==1){
                      yanDocTimePager.setIsNextDay(true);
                  }
                  pagers.add(yanDocTimePager);
              }
          }else{
              // After the later cut-off both starts move up by one; e.g. haloSwitchHos null gives
              // offsets 2..14, 13 tabs.
              int begin = "true".equals(haloSwitchHos)?1:2;
              for (int j = begin; j < 15; j++) {
                  Date tomorrowTime = CalendarUtile.getTomorrowTime(j);
                  String data = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_YMD);
                  String md = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_MD_1);
                  indicators.add("星期" + CalendarUtile.getDayOfWeek(tomorrowTime) + "\n" + md);
                  YanDocTimePager yanDocTimePager = new YanDocTimePager(baseActivity, deptId, daptName, data, 2);
                  yanDocTimePager.setDeptType(deptType);
                  yanDocTimePager.setMDTOfficessBean(mdtOfficessBean);
                  yanDocTimePager.setHaloSwitchHos("true".equals(haloSwitchHos));
                  pagers.add(yanDocTimePager);
              }
          }
        }
    }

    /**
     * Adds six DocTimePager tabs for offsets 2..7, then one next-day tab whose date and position
     * depend on the time compared with 16:30.
     */
    private void setTimePager(ArrayList<BaseViewPager> pagers, ArrayList<String> indicators) {
        Date nowDate = new Date(System.currentTimeMillis());
        String str = DateUtile.getDateFormat(nowDate, DateUtile.DATA_FORMAT_HM);
        for (int i = 1; i < 7; i++) {
            Date tomorrowTime = CalendarUtile.getTomorrowTime(i + 1);
            String data = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_YMD);
            String md = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_MD_1);
            indicators.add("星期" + CalendarUtile.getDayOfWeek(tomorrowTime) + "\n" + md);
            DocTimePager docTimePager = new DocTimePager(baseActivity, deptId, daptName, data, 2);
            docTimePager.setDeptType(deptType);
            pagers.add(docTimePager);
        }

        Date tomorrowTime;
        // Negative result: offset 1 is inserted at index 0 ahead of offsets 2..7; otherwise offset
        // 8 is appended after them. Either way there are seven tabs.
        int i = CalendarUtile.DateCompare(str, "16:30", "HH:mm");
        if (i < 0) {
            tomorrowTime = CalendarUtile.getTomorrowTime(1);// 明天
        } else {
            tomorrowTime = CalendarUtile.getTomorrowTime(7 + 1);// 下周
        }
        String data = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_YMD);
        String md = DateUtile.getDateFormat(tomorrowTime, DateUtile.DATA_FORMAT_MD_1);
        // This label puts the month-day before the weekday, the reverse of the other tabs.
        String indicator = md + "\n星期" + CalendarUtile.getDayOfWeek(tomorrowTime);
        DocTimePager docTimePager = new DocTimePager(baseActivity, deptId, daptName, data, 2);
        docTimePager.setDeptType(deptType);
        // The extra tab is flagged as next day whichever date it holds.
        docTimePager.setIsNextDay(true);
        if (i < 0) {
            indicators.add(0, indicator);
            pagers.add(0, docTimePager);
        } else {
            indicators.add(indicator);
            pagers.add(docTimePager);
        }
    }
}
