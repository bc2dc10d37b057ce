/*
 * Entry screen for medication info. Two rows open MedInformationActivity, with type "2" for
 * discharge and "1" for outpatient, and pass the patient currently held. That patient is first
 * read from intent extra "bean". Afterwards it is replaced by CheckRportEvent posts meant for this
 * class, which arrive over EventBus between registration in onCreate and onDestroy.
 */
package com.app.ui.activity.medicine;

import android.os.Bundle;
import android.view.View;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.event.CheckRportEvent;
import com.app.utiles.other.ActivityUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用药信息
 */
public class MedQueryActivity extends NormalActionBar {

    /**就诊人信息*/
    private SysCommonPatVo mSysCommonPatVo ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medicine_query);
        setBarTvText(1,"用药信息");
        setBarColor();
        setBarBack();
        showLine();
        initCurrView();
        initData();
        // Registration comes after initData, so the intent patient is loaded before any event can
        // replace it.
        EventBus.getDefault().register(this);
    }


    /**通过 getObjectExtra 获取就诊人信息*/
    private void initData(){
        // The extra is read only when no patient is held yet.
        if(mSysCommonPatVo == null){
            mSysCommonPatVo = (SysCommonPatVo) getObjectExtra("bean");
        }
    }

    private void initCurrView(){
        findViewById(R.id.medicine_outpatient_root).setOnClickListener(this);
        findViewById(R.id.medicine_discharged_root).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.medicine_discharged_root://出院带药信息
                // If no patient has been set, null is passed on to the next screen.
                ActivityUtile.startActivitySerializable(MedInformationActivity.class , "2" , mSysCommonPatVo);
                break;
            case R.id.medicine_outpatient_root://门诊用药信息
                ActivityUtile.startActivitySerializable(MedInformationActivity.class , "1" , mSysCommonPatVo);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(CheckRportEvent event){
        // Events whose getClsName check fails for this class's name are ignored, so only posts
        // meant for this screen change the patient.
        if(!event.getClsName(getClass().getName())) {
            return;
        }
        // The handler runs on the main thread, so the field is updated on the same thread that
        // reads it in onClick.
        this.mSysCommonPatVo = event.pat;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate; without it, EventBus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
