/*
 * Shows a tab strip of news pages whose categories come from a server request. Creating the view
 * binds the widgets, builds the type manager and sends the request. OnBack then builds the
 * adapter: a fixed first tab of doctor posts, followed by one NewsPager per returned type. Until
 * that reply arrives the adapter is null, which setViewPagerIndex checks before moving the pager.
 */
package com.app.ui.pager.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.news.InformationTypeManager;
import com.app.net.res.news.SysInformationType;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.mydoc.DocNewArtPager;
import com.app.ui.pager.news.NewsPager;
import com.gj.patient.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsTabPager extends BaseViewPager {

	@BindView(R.id.view_pager_indicator)
	TabLayout viewPagerIndicator;

	@BindView(R.id.view_pager)
	ViewPager viewPager;

	InformationTypeManager manager;
	private ViewPagerStringIconAdapter adapter;


	public NewsTabPager(BaseActivity baseActivity) {
		super(baseActivity);
	}

	@Override
	protected View onViewCreated() {
		View views = LayoutInflater.from(baseActivity).inflate(R.layout.pager_main_news, null);
		ButterKnife.bind(this, views);
		manager = new InformationTypeManager(this);
		doRequest();
		return views;
	}

	/**
	 * 初始化viewPager
	 */
	public void setupViewPager(List<SysInformationType> list) {
		adapter = new ViewPagerStringIconAdapter();
		adapter.addItem(new DocNewArtPager(baseActivity), "医生发布", 0);
		// Tabs follow the list order. An empty list leaves only the fixed first tab.
		for (int i = 0; i < list.size(); i++) {
			SysInformationType sysInformationType = list.get(i);
			adapter.addItem(new NewsPager(baseActivity,sysInformationType.id,-1,null),sysInformationType.typeName,0);
		}
		viewPager.setAdapter(adapter);
		viewPagerIndicator.setupWithViewPager(viewPager);
	}

	@Override
	public void setViewPagerIndex(int index) {
		super.setViewPagerIndex(index);
		// Caller indices skip the fixed first tab, so index 0 selects page 1, the first server
		// type. With only the fixed tab, or before the reply, the pager is not moved.
		if (adapter != null && adapter.getCount()>1){
			index += 1;
			viewPager.setCurrentItem(index);
		}
	}

	@Override
	public void doRequest() {
		// manager is created in onViewCreated, so calls made before that do nothing.
		if (manager == null)
			return;
		manager.request();
	}

	@Override
	public void OnBack(int what, Object object, String errorType, String msg) {
		switch (what) {
		case BaseManager.WHAT_DEAL_SUCCEED:
			loadingSucceed();
			List<SysInformationType> list = (List<SysInformationType>) object;
			// A null result is treated as an empty list, so the fixed tab still appears.
			if(list==null){
				list = new ArrayList<>();
			}
			setupViewPager(list);
			loadingSucceed();
			break;
		default:
			loadingFailed();
			break;
		}
		super.OnBack(what, object, errorType, msg);
	}

}
