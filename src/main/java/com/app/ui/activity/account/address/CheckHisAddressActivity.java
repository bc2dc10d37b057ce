/*
 * Shows the chosen patient's name, masked ID card and masked phone, and lets the user switch to
 * another patient card or continue to that patient's address list. The patient comes from the
 * "bean" extra, or the logged-in user's patient record if there is none. It is replaced when a
 * matching CheckRportEvent arrives or after binding finishes, and each replacement repaints the
 * three labels through setBindData. Pressing next runs the inherited binding check on the current
 * patient, and both the success path and the not-bound path open UpdateHisAddressListActivity with
 * that patient.
 */
package com.app.ui.activity.account.address;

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

/**
 * <p>
 * 详细描述：个人中心-修改个人住址
 */

public class CheckHisAddressActivity extends PatNameBindingActivity {

    protected SysCommonPatVo currPat;

    private TextView mobileSelectTv;
    private TextView mobileNameTv;
    private TextView mobileIdcardTv;
    private TextView mobilePhoneTv;
    private TextView mobileNextTv;


    /********************************
     * 父类方法
     *******************************/
    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        // The layout must be set before initCurrView looks up its views, and the views must exist
        // before setBindData writes to them.
        setContentView(R.layout.activity_check_his_address);
        setDefaultBar("修改个人住址");
        initCurrView();

        // An explicitly passed patient takes priority over the logged-in user's own record.
        currPat = (SysCommonPatVo) getObjectExtra("bean");
        if (currPat == null)
            currPat = baseApplication.getUser_2().sysCommonPatVo;
        setBindData();

        initManager();
    }


    private void setBindData() {
        // The two arrays run in parallel, so the grey colour goes with the label and the darker
        // colour with the patient's value.
        Spanned standText = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"姓名：", currPat.compatName});
        mobileNameTv.setText(standText);

        standText = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"身份证号：", currPat.getHintCard()});
        mobileIdcardTv.setText(standText);

        standText = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"手机号：", currPat.getHintPhone()});
        mobilePhoneTv.setText(standText);
    }

    private void initCurrView() {
        mobileSelectTv = (TextView) this.findViewById(R.id.mobile_select_tv);
        mobileNameTv = (TextView) this.findViewById(R.id.mobile_name_tv);
        mobileIdcardTv = (TextView) this.findViewById(R.id.mobile_idcard_tv);
        mobilePhoneTv = (TextView) this.findViewById(R.id.mobile_phone_tv);
        mobileNextTv = (TextView) this.findViewById(R.id.mobile_next_tv);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(CheckRportEvent event) {
        // Events meant for other screens are ignored; only an event naming this class replaces the
        // patient.
        if (!event.getClsName(this.getClass().getName()))
            return;

        currPat = event.pat;
        setBindData();
    }


    /********************************
     * 事件处理
     *******************************/
    @OnClick({R.id.mobile_select_tv, R.id.mobile_next_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.mobile_select_tv:
                String[] params = {"109"};
                ActivityUtile.startActivityNotNewTask(this, PatCardsActivity.class, params);
                break;
            case R.id.mobile_next_tv:
                // The outcome of the check comes back through checkSuccess, notBindMed or
                // afterBinding below, not as a return value.
                checkIsBind(currPat);
                break;
        }
    }

    @Override
    public void checkSuccess() {
        super.checkSuccess();
        ActivityUtile.startActivitySerializable(UpdateHisAddressListActivity.class, currPat);
    }

    @Override
    protected boolean notBindMed() {
        // This opens the address list whether or not the patient is bound to a medical card.
        ActivityUtile.startActivitySerializable(UpdateHisAddressListActivity.class, currPat);
        return false;
    }

    @Override
    public void afterBinding() {
        super.afterBinding();

        // pat is the inherited field filled in by the binding flow, and it becomes the patient
        // shown and passed on.
        currPat = pat;
        setBindData();
    }
}
