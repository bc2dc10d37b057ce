/*
 * Shows a two-tab doctor picker for one hospital, with one page by expert and one by date, held in
 * a pager that does not slide, and loads a reminder notice from the dictionary service into
 * informTv. Intent extras arg0 to arg4 and the bean are passed to both pages. The notice text
 * arrives in OnBack under action 74545.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.dic.DictionaryManager;
import com.app.net.res.registered.MDTOfficessBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.TabActionBar;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.registered.YanDocOptionPager;
import com.app.ui.pager.registered.YanDocOptionTimePager;
import com.app.ui.view.pager.ViewPagerNotSlide;

import java.util.ArrayList;

public class YanDocOptionActivity extends TabActionBar {
	@BindView(R.id.view_pager)
	ViewPagerNotSlide viewPager;
	@BindView(R.id.inform_tv)
	TextView informTv;
	private MDTOfficessBean mdtOfficessBean;
	private String deptType;
	private String platHosId;	//平台医院id
	private String haloSwitchHos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_doc_option);
		String hosname = super.getStringExtra("arg0");
		// arg1 is passed to both pages in their showName slot.
		String hosId = super.getStringExtra("arg1");
		deptType = super.getStringExtra("arg2");
		platHosId = super.getStringExtra("arg3");
		haloSwitchHos = super.getStringExtra("arg4");
		mdtOfficessBean = (MDTOfficessBean) super.getObjectExtra("bean");
		ButterKnife.bind(this);
		super.setBarBack();
		super.setBarColor();
		ViewPagerAdapter adapter = new ViewPagerAdapter(getViews(hosname, hosId));
		super.restOptionTab(new String[]{"按专家预约", "按日期预约"}, 0);
		viewPager.setAdapter(adapter);
		// key must be set before doRequest below, which sends it to the dictionary manager.
		key = "ORDER_BOOK_REMIND";
		informTv.setSelected(true);
		// For this one platform hospital id, the expert tab is removed and the date page (index 1)
		// is shown first.
		if (!TextUtils.isEmpty(platHosId) && "095104".equals(platHosId)) {	//去掉专家预约
			super.optionTabRight();
			optionTab(1);
		}
		doRequest();
	}

	DictionaryManager dictionaryManager;
	String key;

	@Override
	protected void doRequest() {
		super.doRequest();
		// Created lazily, so repeated doRequest calls reuse one manager.
		if (dictionaryManager == null) {
			dictionaryManager = new DictionaryManager(this);
		}
		dictionaryManager.setData(key, "");
		dictionaryManager.request();
	}

	private ArrayList<BaseViewPager> getViews(String hosname, String showName) {
		ArrayList<BaseViewPager> shows = new ArrayList<BaseViewPager>();
		shows.add(new YanDocOptionPager(this, hosname, showName, deptType, haloSwitchHos, mdtOfficessBean));
		shows.add(new YanDocOptionTimePager(this, hosname, showName, deptType, haloSwitchHos, mdtOfficessBean));
		return shows;
	}

	@Override
	public void OnBack(int actionId, Object obj, String message, String other) {
		switch (actionId) {
			case 74545:
				String inform = (String) obj;
				// An empty notice clears the text instead of being parsed as HTML.
				if (TextUtils.isEmpty(inform)) {
					informTv.setText("");
				}else {
					informTv.setText(Html.fromHtml(inform));
				}
				break;

		}
		super.OnBack(actionId, obj, message, other);
	}

	@Override
	public void optionTab(int index) {
		// Tab index maps straight to the pager page: 0 is by expert, 1 is by date.
		viewPager.setCurrentItem(index);
	}
	
}
