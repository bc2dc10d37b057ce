/*
 * Hosts the five main pages in one ViewPager, with five TextView tabs kept in step with it: a
 * swipe selects the tab through onPageSelected, and a tab tap moves the pager through
 * setSelectPager. The order of the pagers list sets the index shared by tabs, pages and callers
 * such as clickHealthInfo. The activity also passes login state to every page: onNewIntent either
 * refreshes them all after a login or clears the user and opens the login screen. An EventBus
 * subscription, registered in onCreate and dropped in onDestroy, passes unread-message counts to
 * the home page.
 */
package com.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.event.MsgNoReadsEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.main.HomeAppPager;
import com.app.ui.pager.main.MinePager;
import com.app.ui.pager.main.NewsTabPager;
import com.app.ui.pager.main.SeeDoctorAppPager;
import com.app.ui.pager.main.ServicePager;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.gj.patient.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 主页：首页、看病、服务、资讯、我的 五个标签页
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager mainVp;
    private TextView[] tabs;
    /**
     * Order matters, because index i here must match tabs[i]: 0 HomeAppPager, 1 SeeDoctorAppPager,
     * 2 ServicePager, 3 NewsTabPager, 4 MinePager.
     */
    private ArrayList<BaseViewPager> pagers = new ArrayList<>();
    private HomeAppPager homeAppPager;
    private NewsTabPager newsTabPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainVp = (ViewPager) findViewById(R.id.main_vp);
        tabs = new TextView[]{(TextView) findViewById(R.id.main_home_tv), (TextView) findViewById(R.id.main_seedoc_tv),
                (TextView) findViewById(R.id.main_service_tv), (TextView) findViewById(R.id.main_news_tv),
                (TextView) findViewById(R.id.main_mine_tv)};
        homeAppPager = new HomeAppPager(this);
        newsTabPager = new NewsTabPager(this);
        pagers.add(homeAppPager);
        pagers.add(new SeeDoctorAppPager(this));
        pagers.add(new ServicePager(this));
        pagers.add(newsTabPager);
        pagers.add(new MinePager(this));
        // A limit equal to the page count (5) keeps every page's view alive instead of recreating
        // it when tabs switch.
        mainVp.setOffscreenPageLimit(pagers.size());
        mainVp.setAdapter(new ViewPagerAdapter(pagers));
        mainVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelected(position);
            }
        });
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        setTabSelected(0);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                // Tab taps jump without animation; tabs are compared by identity, so only the five
                // tabs in the array can match.
                setSelectPager(i, false);
            }
        }
    }

    /**
     * 切换标签页
     */
    public void setSelectPager(int index, boolean smoothScroll) {
        mainVp.setCurrentItem(index, smoothScroll);
        // The tab is set directly because moving to the page already shown fires no
        // onPageSelected.
        setTabSelected(index);
    }

    private void setTabSelected(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    /**
     * 首页图标：头部展开时为首页图标，收起时为回到顶部图标
     */
    public void setMainIcon(boolean isMain) {
        tabs[0].setCompoundDrawablesWithIntrinsicBounds(0,
                isMain ? R.drawable.main_tab_home : R.drawable.main_tab_home_top, 0, 0);
    }

    /**
     * 资讯列表的"更多"：切到资讯页的对应分类
     */
    public void clickHealthInfo(int index) {
        // 3 is NewsTabPager's position in pagers.
        setSelectPager(3, false);
        newsTabPager.setViewPagerIndex(index);
    }

    /**
     * 退出登录
     */
    public void exitLogin() {
        baseApplication.setUser(null);
        for (BaseViewPager pager : pagers) {
            pager.userExit();
        }
    }

    /**
     * closeTopActivity 回到主页：arg0 为 "1" 登录成功，"2" 被迫下线（arg1 为提示），"3" 需重新登录
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that first
        // created the activity.
        setIntent(intent);
        String type = intent.getStringExtra("arg0");
        if ("1".equals(type)) {
            for (BaseViewPager pager : pagers) {
                pager.doRestRequest();
                pager.onDataRefresh();
            }
        } else if ("2".equals(type) || "3".equals(type)) {
            exitLogin();
            String msg = intent.getStringExtra("arg1");
            if (!TextUtils.isEmpty(msg)) {
                ToastUtile.showToast(msg);
            }
            ActivityUtile.startActivityCommon(LoginActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(MsgNoReadsEvent event) {
        // The event is ignored unless this class is among its named receivers, and only type 1 is
        // handled.
        if (!event.getClsName(getClass().getName())) return;
        if (event.type == 1) homeAppPager.setNoReadMsg(event.msgNum);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        for (BaseViewPager pager : pagers) {
            pager.onDestroy();
        }
    }
}
