/*
 * Health-education screen that shows one tab per item returned by HealthInforManager. The optional
 * "arg0" serve id controls two things: whether the search bar is visible, and whether the id is
 * added to the request. OnBack turns a successful result into pager pages linked to the tab bar.
 * The search click opens the search screen with the same serve id.
 */
package com.app.ui.activity.sickroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.endoscopecenter.HealthInforManager;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.pager.endoscopecenter.HealthInforPager;
import com.app.utiles.other.ActivityUtile;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 健康宣教界面
 */
public class SickHealthActivity extends NormalActionBar
{
    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.search_rl)
    View searchRl;

    @BindView(R.id.search_tv)
    TextView searchTv;

    private ViewPagerStringIconAdapter adapter;

    private String healthInfomationServeId;

    private HealthInforManager healthInforManager;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_health);
        ButterKnife.bind(this);

        setBarBack();
        setBarColor();
        setBarTvText(1,"健康宣教");
        showLine();

        // Read before initCurrView and doRequest, since both depend on it.
        healthInfomationServeId =getStringExtra("arg0");

        initCurrView();
        healthInforManager = new HealthInforManager(this);
        doRequest();
    }

    /** 初始化界面 */
    private void initCurrView()
    {
        // Null and empty ids both hide the search bar; only a real id shows it.
        searchRl.setVisibility(TextUtils.isEmpty(healthInfomationServeId)? View.GONE : View.VISIBLE);
    }

    @Override
    protected void doRequest() {
        // The fixed value 3 is set on every request, before the optional serve id.
        healthInforManager.setData(3);
        // With no serve id, the request goes out without one.
        if (!TextUtils.isEmpty(healthInfomationServeId)) {
            healthInforManager.setHealthInfomationServeId(healthInfomationServeId);
        }
        healthInforManager.request();
    }

    @Override
    public void OnBack(int action, Object obj, String succeedMsg, String errorMsg)
    {
        switch (action){
            case HealthInforManager.HEALTH_IMFOR_FAIL:
                loadingFailed();
                break;
            case HealthInforManager.HEALTH_IMFOR_SUCCESS:
                @SuppressWarnings("unchecked")
                List<EndoscopeHealthInfomationVo> beans = (List<EndoscopeHealthInfomationVo>) obj;
                setupViewPager(beans);
                loadingSucceed();
                break;
        }
        // Called for every action, so any progress dialog is closed whatever the result.
        dialogDismiss();
        super.OnBack(action, obj, succeedMsg, errorMsg);
    }



    public void setupViewPager(List<EndoscopeHealthInfomationVo> beans)
    {
        // A null list leaves the current pager and tabs unchanged.
        if (beans == null) return;
        adapter = new ViewPagerStringIconAdapter();

        // Each item becomes one page whose tab title is its inspectionItem; for example, three
        // items give three tabs in list order.
        for (int i = 0; i < beans.size(); i++)
        {
            EndoscopeHealthInfomationVo bean = beans.get(i);
            adapter.addItem(new HealthInforPager(this, bean), bean.inspectionItem, 0);
        }
        viewPager.setAdapter(adapter);
        // The tabs are linked after the adapter is set, so they take their titles from it.
        viewPagerIndicator.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.search_tv})
    public void jumpSerch(View view)
    {
        // The serve id is passed on as the search screen's string argument.
        ActivityUtile.startActivityString(SickHealthSearchActivity.class, healthInfomationServeId);
    }

}
