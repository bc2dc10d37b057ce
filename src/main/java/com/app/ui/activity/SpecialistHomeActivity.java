/*
 * Shows the SeeDoctorAppPager page as a standalone screen titled 专科服务 and releases the pager when
 * the activity is destroyed.
 */
package com.app.ui.activity;

import android.os.Bundle;

import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.pager.main.SeeDoctorAppPager;

/**
 * 名称：专科服务；其入口与看病页的专科服务栏相同，故整页显示看病页
 */
public class SpecialistHomeActivity extends NormalActionBar {

    private SeeDoctorAppPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new SeeDoctorAppPager(this);
        // The pager's own view is the whole content, so no layout resource is used.
        setContentView(pager.getView());
        setDefaultBar("专科服务");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pager.onDestroy();
    }
}
