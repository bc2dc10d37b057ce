/*
 * Shows one exam report's details across three tabbed pages and offers two actions below them.
 * onCreate reads the report object from the "bean" extra and a type string from "arg0" before
 * building the pager, since the pages are constructed from them. The PDF button's colours depend
 * on whether the report has a tIJIANBM value, and the button is hidden entirely when the type is
 * "0". Clicks on the two buttons arrive in onClick, which opens either ReportSelectNewActivity
 * with the whole report or TJPDFWebActivity with a PDF URL.
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.Constraint;
import com.app.net.res.report.BodyReportListRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.TJPDFWebActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.report.InspectDetailPager;
import com.app.ui.pager.report.InspectReportPager1;
import com.app.utiles.other.ActivityUtile;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class BodyReportDetialActivity extends NormalActionBar {
    @BindView(R.id.view_pager_indicator)
    TabLayout indicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.look_pdf_tv)
    TextView lookPdfTv;
    private ViewPagerAdapter adapter;
    //体检异常
    private final int REPORT_DETIAL=1112;
    //医生建议
    private final int DOC_SUGGEST=1113;

    //传过来的bean
    BodyReportListRes bean;
    /**
     * Comes from the "arg0" extra. The value "0" hides the PDF button, and the same string is
     * passed on to the third page.
     */
    private String codeType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_report_detial);
        ButterKnife.bind(this);
        bean=(BodyReportListRes) getObjectExtra("bean");
        codeType=getStringExtra("arg0");
        showLine();
        setBarBack();
        setBarColor();
        setBarTvText(1,"体检报告详情");
        initViewPager();
        setTadIcon(indicator);
        // Without a tIJIANBM value the button only gets a different colour pair and stays
        // clickable; onClick checks the same condition again and does nothing in that case.
        if(TextUtils.isEmpty(bean.tIJIANBM)){
            lookPdfTv.setTextColor(0xff333333);
            lookPdfTv.setBackgroundColor(0xffd7d7d7);
        }else {
            lookPdfTv.setTextColor(0xffffffff);
            lookPdfTv.setBackgroundColor(0xff40beb1);
        }
        // Visibility is set in both branches, so the result does not depend on the layout's
        // default.
        if("0".equals(codeType))lookPdfTv.setVisibility(View.GONE);
        else lookPdfTv.setVisibility(View.VISIBLE);
    }
    private void initViewPager(){
        adapter=new ViewPagerAdapter(getViews());
        viewPager.setAdapter(adapter);
        indicator.setupWithViewPager(viewPager);
    }
    private ArrayList<String> getTitles(){
        ArrayList<String>list=new ArrayList<>();
        list.add("体检异常");
        list.add("医生建议");
        list.add("体检报告");
        return list;
    }

    /**
     * The order here must match getTitles. Pages 0 and 1 are the same InspectDetailPager class,
     * told apart by REPORT_DETIAL and DOC_SUGGEST. Page 2 is built from bAH, tIJIANBM and the type
     * string.
     */
    private ArrayList<BaseViewPager> getViews(){
        ArrayList<BaseViewPager>list=new ArrayList<>();
        list.add(new InspectDetailPager(this,REPORT_DETIAL,bean));
        list.add(new InspectDetailPager(this,DOC_SUGGEST,bean));
        list.add(new InspectReportPager1(this,bean.bAH,bean.tIJIANBM,codeType));
        return list;
    }
    /**
     * Replaces each tab's view with a centred 15sp TextView holding the title at that index. The
     * tabs must already exist; initViewPager ensures this by linking the strip to the three-page
     * adapter first.
     */
    private void setTadIcon(TabLayout tabLayout){
        for (int i=0;i<getTitles().size();i++){
            TabLayout.Tab tab=tabLayout.newTab();
            tab=tabLayout.getTabAt(i);
            TextView textView=new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(15);
            textView.setText(getTitles().get(i));
            textView.setTextColor(getResources().getColorStateList(R.color.tabtextselect1));
            tab.setCustomView(textView);
        }
    }

    /**
     * Both ids reach this method through the click listeners set up by the binder.
     */
    @Override
    @OnClick({R.id.ask_doc_tv,R.id.look_pdf_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ask_doc_tv:
                ActivityUtile.startActivitySerializable(ReportSelectNewActivity.class,bean);
                break;
            case R.id.look_pdf_tv:
                if(!TextUtils.isEmpty(bean.tIJIANBM)) {
                    // Constraint.getTJPdfUrl supplies the format string; bAH fills its first
                    // placeholder and tIJIANBM its second. The resulting URL is passed as the
                    // string extra to TJPDFWebActivity.
                    ActivityUtile.startActivityString(TJPDFWebActivity.class, String.format(Constraint.getTJPdfUrl(), bean.bAH, bean.tIJIANBM));
                }
            break;
        }
        // Every click, whatever its id, is also passed on to the base class's onClick after the
        // local handling.
        super.onClick(view);
    }
}
