/*
 * Shows an admissions menu whose three rows each start a different flow: one opens a waiting page
 * with a URL from Constraint, one opens the admission selection screen, and one sends an
 * information request through InforSingleManager. That request's result comes back through OnBack,
 * which opens an external link in a viewer or shows the item in a news detail screen. The manager
 * is created in onCreate, before any row can be tapped.
 */
package com.app.ui.activity.hospital.handled;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.net.common.Constraint;
import com.app.net.manager.endoscopecenter.InforSingleManager;
import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.illpat.WaitForHosActivity;
import com.app.ui.activity.news.NewsDetailActivity;
import com.app.utiles.other.ActivityUtile;

public class HosEnterTypeActivity extends NormalActionBar {

    /**等候入院*/
    private RelativeLayout waitAdmissionRl;
    /**申请入院*/
    private RelativeLayout requestAdmissionRl;
    /**入院服务宣教*/
    private RelativeLayout hospitalDisciplineRl;
    private InforSingleManager mInforSingleManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_enter_type);
        setDefaultBar("入院服务");
        // Built before initViews so the education row's listener never sees a null manager.
        mInforSingleManager = new InforSingleManager(this);
        initViews();
    }

    private void initViews(){
        waitAdmissionRl = (RelativeLayout)findViewById(R.id.wait_admission_rl);
        requestAdmissionRl = (RelativeLayout)findViewById(R.id.request_admission_rl);
        hospitalDisciplineRl = (RelativeLayout)findViewById(R.id.hospital_discipline_rl);
        waitAdmissionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the URL string from Constraint to the waiting screen, not fixed data.
                ActivityUtile.startActivityString(WaitForHosActivity.class, Constraint.getDhryUrl());
            }
        });
        requestAdmissionRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtile.startActivityCommon(HosHandledSelectActivity.class);
            }
        });
        hospitalDisciplineRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title must be set before request(), since it picks which information item is
                // fetched.
                mInforSingleManager.setData("入院服务宣教");
                mInforSingleManager.request();
            }
        });
    }

    @Override
    public void OnBack(int serviceStartId, Object object, String stateDesc,
                       String failurecause) {
        // result of the single information request
        if(serviceStartId == 77894){
            // The cast assumes this result id always carries a SysInformation, or it throws
            // ClassCastException.
            SysInformation mSysInformation = (SysInformation) object;
            // The constant comes first, so a null newsType falls through to the in-app detail
            // screen.
            if("EXTERNALLINKS".equals(mSysInformation.newsType)){
                Intent intent= new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(mSysInformation.content);
                intent.setData(content_url);
                // Pinning the target class bypasses the chooser. If that browser package is
                // missing on the device, the pinned class is dropped so any viewer can open it.
                intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");
                if (intent.resolveActivity(getPackageManager()) == null) {
                    intent.setComponent(null);
                }
                startActivity(intent);
            }else{
                ActivityUtile.startActivitySerializable(NewsDetailActivity.class, mSysInformation);
            }
            // For this result the base handler gets an empty failure cause.
            failurecause = "";
        }
        // Results with any id, not just this one, still reach the base handler.
        super.OnBack(serviceStartId, object, stateDesc, failurecause);
    }

}
