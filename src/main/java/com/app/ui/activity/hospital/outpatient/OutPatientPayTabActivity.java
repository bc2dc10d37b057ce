/*
 * Shows outpatient fees for one patient and hospital in two tabs, unpaid and paid. The type of the
 * "bean" extra decides how these are obtained. A ConsultInfo starts a ConsultContinuedInfoManager
 * request, whose first result supplies the hospital id and card number. Any other extra is read
 * directly as a BookHosVo, with the patient taken from "bean1". Both paths end in initCurrView,
 * which needs mBookHosVo and pat to be set. onNewIntent reloads every pager when the screen is
 * brought back.
 */
package com.app.ui.activity.hospital.outpatient;

import android.content.Intent;
import android.os.Bundle;

import com.app.net.manager.consult.ConsultContinuedInfoManager;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.OutPatientPayBean;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.registered.BookHosVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.fee.OutPatFeePager;
import com.app.ui.pager.outpatient.OutPatientWaitPager;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.app.utiles.other.EmptyUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.List;

/**
 * 门诊缴费
 */
public class OutPatientPayTabActivity extends NormalActionBar {
    private ConsultInfo consult;


    private ViewPagerStringIconAdapter pagerStringIconAdapter;
    private TabLayout viewPagerIndicator;
    private ViewPagerNotSlide viewPager;
    private BookHosVo mBookHosVo;
    private ConsultContinuedInfoManager mConsultContinuedInfoManager;
    protected SysCommonPatVo pat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpatient_tab, true);
        setDefaultBar("门诊缴费");
        Serializable object = getObjectExtra("bean");
        if (object instanceof ConsultInfo) {
            consult = (ConsultInfo) object;
            mConsultContinuedInfoManager = new ConsultContinuedInfoManager(this);
            mConsultContinuedInfoManager.setConsuld(consult.consultId);
            // initCurrView, which calls loadingSucceed, runs only when this request's reply
            // reaches OnBack.
            mConsultContinuedInfoManager.doRequest();
        } else {
            // Any "bean" that is not a ConsultInfo is taken as a BookHosVo.
            mBookHosVo = (BookHosVo) getObjectExtra("bean");
            pat = (SysCommonPatVo) getObjectExtra("bean1");
            initCurrView();
        }

    }

    @Override
    public void OnBack(int action, Object obj, String msg, String jsonObj) {
        super.OnBack(action, obj, msg, jsonObj);
        switch (action) {
            case ConsultContinuedInfoManager.CONSULTCONTINUEDINFOMANAGER_SUCC:
                List<OutPatientPayBean> list = (List<OutPatientPayBean>) obj;
                // An empty or missing list is treated the same as a failed request.
                if (EmptyUtils.isListEmpty(list)) {
                    loadingFailed();
                    return;
                }
                // Only the first entry is used.
                OutPatientPayBean outPatientPayBean = list.get(0);
                mBookHosVo = new BookHosVo();
                // Both ids are filled here, since the paid-fee pager reads mBookHosVo.hosId.
                mBookHosVo.platHosId = outPatientPayBean.hosId;
                mBookHosVo.hosId = outPatientPayBean.hosId;

                // The patient is built from the consult's id and name, plus the card number from
                // the reply.
                pat = new SysCommonPatVo();
                pat.compatRecord = outPatientPayBean.bookCard;
                pat.compatId = consult.compatId;
                pat.compatName = consult.patName;
                initCurrView();
                break;
            case ConsultContinuedInfoManager.CONSULTCONTINUEDINFOMANAGER_FAIL:
                loadingFailed();
                break;
        }
    }

    /**
     * 初始化当前界面
     */
    private void initCurrView() {
        // Ends the loading state before the views are looked up and filled.
        loadingSucceed();
        viewPagerIndicator = findViewById(R.id.view_pager_indicator);
        viewPager = findViewById(R.id.view_pager);
        pagerStringIconAdapter = new ViewPagerStringIconAdapter();
        pagerStringIconAdapter.addItem(new OutPatientWaitPager(this, pat, mBookHosVo), "待支付", 0);
        pagerStringIconAdapter.addItem(new OutPatFeePager(this, 1013, mBookHosVo.hosId, pat), "已支付", 0);
        viewPager.setAdapter(pagerStringIconAdapter);
        viewPagerIndicator.setupWithViewPager(viewPager);
        // The screen opens on the unpaid tab.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent, such as returning after payment, reloads every pager. Before
        // initCurrView has run there is no adapter and nothing to reload.
        if (pagerStringIconAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerStringIconAdapter.getCount(); i++) {
            ((BaseViewPager) pagerStringIconAdapter.getListPager().get(i)).doRequest();
        }
    }
}
