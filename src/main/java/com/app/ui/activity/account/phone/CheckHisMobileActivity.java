/*
 * Shows the name, masked ID number and hospital-registered phone of one patient, and lets the user
 * go on to change that phone. The patient comes from the "bean" extra, or else from the logged-in
 * user's own patient record. It is replaced when another patient is picked or when the parent
 * finishes binding, and each change redraws the three labels through setBindData. The next button
 * goes straight to UploadIdCardActivity when the "arg0" extra is "ADD". Otherwise it runs the
 * inherited checkIsBind, and the overridden checkSuccess and notBindMed open that same screen with
 * the current patient and "1".
 */
package com.app.ui.activity.account.phone;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.event.CheckRportEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckHisMobileActivity extends PatNameBindingActivity {
    private TextView mobileSelectTv;
    private TextView mobileNameTv;
    private TextView mobileIdcardTv;
    private TextView mobilePhoneTv;
    private TextView mobileNextTv;

    protected SysCommonPatVo currPat;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_his_mobile);
        setDefaultBar("修改预留手机号");

        // The views must be looked up before setBindData writes to them below.
        initCurrView();
        currPat= (SysCommonPatVo) getObjectExtra("bean");
        type=getStringExtra("arg0");

        // With no extra, the page falls back to the user's own patient; setBindData dereferences
        // currPat, so it must not stay null here.
        if (currPat == null) {
            currPat = baseApplication.getUser_2().sysCommonPatVo;
        }
        setBindData();
        initManager();
    }

    private void setBindData() {
        // Each pair of arrays lines up a colour with a text: for example, the label "姓名：" is drawn
        // in #999999, followed by compatName in #333333.
        Spanned sname = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"姓名：", currPat.compatName});
        mobileNameTv.setText(sname);
        Spanned sidcard = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"身份证号：", currPat.getHintCard()});
        mobileIdcardTv.setText(sidcard);
        Spanned sphone = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"医院已有手机号为：", currPat.getHintPhone()});
        mobilePhoneTv.setText(sphone);

    }

    private void initCurrView() {
        mobileSelectTv = findViewById(R.id.mobile_select_tv);
        mobileNameTv = findViewById(R.id.mobile_name_tv);
        mobileIdcardTv = findViewById(R.id.mobile_idcard_tv);
        mobilePhoneTv = findViewById(R.id.mobile_phone_tv);
        mobileNextTv = findViewById(R.id.mobile_next_tv);
    }

    //选择患者发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(CheckRportEvent event) {
        // The event is ignored unless its getClsName check accepts this class's name, so a patient
        // chosen for another screen leaves this one unchanged.
        if(!event.getClsName(getClass().getName())){
            return;
        }
        currPat=event.pat;
        setBindData();
    }


    @OnClick({R.id.mobile_select_tv, R.id.mobile_next_tv})
    public void OnClick(View v) {
        // Both bound views share this handler, and the view id picks the branch.
        switch (v.getId()) {
            case R.id.mobile_select_tv:
                ActivityUtile.startActivityNotNewTask(this, PatCardsActivity.class,"107");
                break;
            case R.id.mobile_next_tv:
                // "ADD" skips the binding check and opens the ID upload screen directly; any other
                // type, including a missing (null) one, runs checkIsBind on currPat.
                if("ADD".equals(type)){
                    ActivityUtile.startActivity(UploadIdCardActivity.class,currPat,"1");
                }else {
                    checkIsBind(currPat);
                }
                break;
        }

    }

    @Override
    public void checkSuccess() {
        super.checkSuccess();
        ActivityUtile.startActivity(UploadIdCardActivity.class,currPat,"1");

    }

    @Override
    protected boolean notBindMed() {
        ActivityUtile.startActivity(UploadIdCardActivity.class,currPat,"1");
        return false;
    }

    @Override
    public void afterBinding() {
        super.afterBinding();
        // After binding, the parent's pat becomes the current patient, so the labels show the
        // newly bound one.
        currPat = pat;
        setBindData();
    }
}
