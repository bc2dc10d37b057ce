/*
 * Builds a day-tab view: a TabLayout over a ViewPager with one DocTimePager per day, each asked
 * for a yyyy-MM-dd date. deptType "1" uses a seven-tab layout that depends on a 16:30 cutoff.
 * Other types use a date range chosen by cutoffs at 15:00 and 19:30 and by the haloSwitchHos flag.
 * The title list and the pager list are filled in step, so index n of one belongs to index n of
 * the other.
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

public class DocOptionTimePager extends BaseViewPager {

	private String deptName;
	private String  deptType;
	private String  deptId;
	private TabLayout view_pager_indicator;
	private ViewPager viewPager;
	private String haloSwitchHos;
	MDTOfficessBean mdtOfficessBean;
	public DocOptionTimePager(BaseActivity baseActivity, String deptId, String deptName, String deptType) {
		super(baseActivity);
		this.deptId = deptId;
		this.deptName = deptName;
		this.deptType = deptType;
	}

	public DocOptionTimePager(BaseActivity baseActivity, String deptId, String deptName, String deptType,MDTOfficessBean mdtOfficessBean) {
		super(baseActivity);
		this.deptId = deptId;
		this.deptName = deptName;
		this.deptType = deptType;
		this.mdtOfficessBean = mdtOfficessBean;
	}

	public DocOptionTimePager(BaseActivity baseActivity, String deptId, String deptName, String deptType,String haloSwitchHos,MDTOfficessBean mdtOfficessBean) {
		super(baseActivity);
		this.deptId = deptId;
		this.deptName = deptName;
		this.deptType = deptType;
		this.haloSwitchHos = haloSwitchHos;
		this.mdtOfficessBean = mdtOfficessBean;
	}

	@Override
	protected View onViewCreated() {
		View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_doc_option, null);
		view_pager_indicator = (TabLayout) view.findViewById(R.id.view_pager_indicator);
		viewPager = (ViewPager) view.findViewById(R.id.view_pager);
		// The adapter must be set before setupWithViewPager so the tabs can take their titles from
		// it.
		ViewPagerStringAdapter pager = initData();
		viewPager.setAdapter(pager);
		view_pager_indicator.setupWithViewPager(viewPager);
		return view;
	}

	private ViewPagerStringAdapter initData() {
		ArrayList<String> list = new ArrayList<>();
		ArrayList<BaseViewPager> baseViewPagerlist = new ArrayList<>();
		// Both lists are filled in parallel here; any insert must go into both at the same index,
		// or tabs and pages will go out of step.
		if("1".equals(deptType)){
			setTimePager(baseViewPagerlist,list);
		}else{
			setLongTimePager(baseViewPagerlist,list);
		}
		ViewPagerStringAdapter adapter = new ViewPagerStringAdapter(baseViewPagerlist,list);
		return 	adapter;
	}

	private void setLongTimePager(ArrayList<BaseViewPager> baseViewPagerlist,ArrayList<String> list){
		// The current time is formatted as HH:mm and compared with the cutoff; a negative result
		// picks this branch. The start offset is 0 when haloSwitchHos is "true", else 1, so this
		// gives 14 or 13 tabs.
		if(CalendarUtile.DateCompare(DateUtile.getDateFormat(new Date(System.currentTimeMillis()),DateUtile.DATA_FORMAT_HM),"15:00","HH:mm")<0){
			// haloSwitchHos is compared to the literal "true", so null or any other value counts
			// as false.
			int i = "true".equals(haloSwitchHos)?0:1;
			for (; i < 14; i++) {
				Date date = CalendarUtile.getTomorrowTime(i);
				String timeString = DateUtile.getDateFormat(date, DateUtile.DATA_FORMAT_YMD);
				String timeString1 = DateUtile.getDateFormat(date,DateUtile.DATA_FORMAT_MD_1);
				list.add("星期" + CalendarUtile.getDayOfWeek(date)
						+ "\n"
						+ timeString1);
				DocTimePager timePager = new DocTimePager(baseActivity, deptId, deptName, timeString, 2);
				timePager.setDeptType(deptType);
				timePager.setMDTOfficessBean(mdtOfficessBean);
				timePager.setHaloSwitchHos("true".equals(haloSwitchHos));
				baseViewPagerlist.add(timePager);

			}
		}else if(CalendarUtile.DateCompare(DateUtile.getDateFormat(new Date(System.currentTimeMillis()),DateUtile.DATA_FORMAT_HM),"19:30","HH:mm")<0){
			int i = "true".equals(haloSwitchHos)?0:1;
			for (; i < 15; i++) {
				Date date = CalendarUtile.getTomorrowTime(i);
				String timeString = DateUtile.getDateFormat(date,
						DateUtile.DATA_FORMAT_YMD);
				String timeString1 = DateUtile.getDateFormat(date,
						DateUtile.DATA_FORMAT_MD_1);
				list.add("星期" + CalendarUtile.getDayOfWeek(date)
						+ "\n"
						+ timeString1);
				DocTimePager timePager = new DocTimePager(baseActivity, deptId, deptName, timeString, 2);
				timePager.setDeptType(deptType);
				timePager.setMDTOfficessBean(mdtOfficessBean);
				timePager.setHaloSwitchHos("true".equals(haloSwitchHos));
				// Only the pager for offset 1 is marked as the next day; with haloSwitchHos "true"
				// that is the second tab.
				if(i == 1){
					timePager.setIsNextDay(true);
				}
				baseViewPagerlist.add(timePager);

			}
		}else{
			// After the later cutoff the start moves up by one (1 or 2 through 14), giving 14 or
			// 13 tabs.
			int i = "true".equals(haloSwitchHos)?1:2;
			for (; i < 15; i++) {
			 	Date date = CalendarUtile.getTomorrowTime(i);

			 	String timeString = DateUtile.getDateFormat(date,
			 			DateUtile.DATA_FORMAT_YMD);
			 	String timeString1 = DateUtile.getDateFormat(date, 
			 			DateUtile.DATA_FORMAT_MD_1);
			 	list.add("星期" + CalendarUtile.getDayOfWeek(date)
			 			+ "\n"
			 			+ timeString1);
				DocTimePager timePager = new DocTimePager(baseActivity, deptId, deptName, timeString, 2);
				timePager.setDeptType(deptType);
				timePager.setMDTOfficessBean(mdtOfficessBean);
				timePager.setHaloSwitchHos("true".equals(haloSwitchHos));
				baseViewPagerlist.add(timePager);
			}
		}


	}

	private void setTimePager(ArrayList<BaseViewPager> baseViewPagerlist,ArrayList<String> list){
		String timeString1 = DateUtile.getDateFormat(new Date(System.currentTimeMillis()),DateUtile.DATA_FORMAT_HM);;
		// Six fixed tabs for offsets 2 through 7 (i+1 for i from 1 to 6); one more next-day tab is
		// added after the loop, for seven in all. These pagers get only deptType, not the MDT bean
		// or haloSwitchHos.
		for(int i=1;i<7;i++){
		 	Date date = CalendarUtile.getTomorrowTime(i+1);

		 	String timeString = DateUtile.getDateFormat(date,
		 			DateUtile.DATA_FORMAT_YMD);
		 	String timeString2 = DateUtile.getDateFormat(date, 
		 			DateUtile.DATA_FORMAT_MD_1);
		 	list.add("星期" + CalendarUtile.getDayOfWeek(date)
		 			+ "\n"
		 			+ timeString2);
			DocTimePager timePager = new DocTimePager(baseActivity, deptId, deptName, timeString, 2);
			timePager.setDeptType(deptType);
			baseViewPagerlist.add(timePager);
		}
		String nextTimeString = "";
		Date date=null;
		// Before 16:30 the extra tab uses offset 1; otherwise it uses offset 8, one past the last
		// fixed tab.
		if(CalendarUtile.DateCompare(timeString1,"16:30","HH:mm")<0){
			date = CalendarUtile.getTomorrowTime(1);
			nextTimeString = DateUtile.getDateFormat(date,
					DateUtile.DATA_FORMAT_YMD);
		}else{
			date = CalendarUtile.getTomorrowTime(8);
			nextTimeString = DateUtile.getDateFormat(date,
					DateUtile.DATA_FORMAT_YMD);
		}
		DocTimePager timePager = new DocTimePager(baseActivity, deptId, deptName, nextTimeString, 2);
		timePager.setDeptType(deptType);
		timePager.setIsNextDay(true);
		// This title puts the month-day before the weekday, the reverse of the loop's titles.
		String timeString2 = DateUtile.getDateFormat(date,
				DateUtile.DATA_FORMAT_MD_1)+"\n星期"
						+ CalendarUtile.getDayOfWeek(date);
		// Before 16:30 the extra tab goes first, since offset 1 comes before the fixed offsets 2
		// to 7. Otherwise offset 8 goes last. Both lists get the same position.
		if(CalendarUtile.DateCompare(timeString1,"16:30","HH:mm")<0){
			list.add(0,timeString2);
			baseViewPagerlist.add(0,timePager);
		}else{
			list.add(timeString2);
			baseViewPagerlist.add(timePager);
		}
	}

}
