/*
 * Confirms the consult fee before a consult is submitted: onCreate reads the UpConsultInfo passed
 * as the "bean" extra, asks ConsultRequestManager for the doctor's fee and shows it, and the next
 * button opens a pay-check dialog. Network results come back through OnBack, keyed by request
 * code. A fee failure switches the screen to its failed state, and an add-consult success posts a
 * ConsultPagerBaen event before opening the picture-and-text consult detail. A sticky
 * ConsultIssueEvent addressed to this class is kept in issueEvent while the activity is registered
 * with EventBus, from onCreate to onDestroy.
 */
package com.app.ui.activity.team;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.net.manager.consult.AddConsultManager;
import com.app.net.manager.consult.ConsultRequestManager;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.consult.UpConsultInfo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.dialog.DialogConsultPayCheck;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.event.ConsultIssueEvent;
import com.app.ui.event.ConsultPagerBaen;
import com.app.utiles.other.ActivityUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 费用确认页面
 */
public class ConsultCheckActivity extends NormalActionBar implements BaseDialog.BaseDialogListener {

    private UpConsultInfo mUpConsultInfo;
    private TextView consultPriceTv;
    private TextView consultNextTv;
    private DialogConsultPayCheck mDialogConsultPayCheck;
    private AddConsultManager addConsultManager;
    private ConsultRequestManager mConsultRequestManager;
    private ConsultIssueEvent issueEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_check, true);
        setDefaultBar("");
        // The "bean" extra must be an UpConsultInfo with sysDoc set, because the fee request below
        // dereferences both without a null check.
        mUpConsultInfo = (UpConsultInfo) getObjectExtra("bean");
        initCurrView();
        addConsultManager = new AddConsultManager(this);
        mConsultRequestManager = new ConsultRequestManager(this);
        // The fee arrives asynchronously in OnBack as CONSULTREQUESTMANAGER_SUCC or
        // CONSULTREQUESTMANAGER_FAIL.
        mConsultRequestManager.getFee(mUpConsultInfo.sysDoc.docId);
        // The subscriber is sticky, so a ConsultIssueEvent posted before this screen opened is
        // still delivered to onBack as soon as it registers.
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化view
     */
    private void initCurrView() {
        mDialogConsultPayCheck = new DialogConsultPayCheck(this);
        mDialogConsultPayCheck.setBaseDialogListener(this);
        consultPriceTv = findViewById(R.id.consult_price_tv);
        consultNextTv = findViewById(R.id.consult_next_tv);

        // Both views route clicks to this activity's onClick. After super.onClick has run, only
        // the next button does anything there.
        consultPriceTv.setOnClickListener(this);
        consultNextTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.consult_next_tv) {
            //下一步
            mDialogConsultPayCheck.show();
        }
    }

    @Override
    public void onDialogEvent(int status, Object... data) {
        // Status 1 from the pay-check dialog jumps to the detail screen for the consult id already
        // held in mUpConsultInfo.
        if (status == 1) {
            ActivityUtile.closeTopActivity(MainActivity.class);
            ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, mUpConsultInfo.consultId);
        }
    }

    @Override
    public void OnBack(int requestCode, Object data, String content, String content1) {
        // The loading dialog is closed for every result code, including codes not handled below.
        dialogDismiss();
        switch (requestCode) {
            case ConsultRequestManager.CONSULTREQUESTMANAGER_SUCC:
                //成功应答
                String fee = (String) data;
                // For a fee string of "30" the label reads "¥ 30".
                consultPriceTv.setText("¥ " + fee);
                loadingSucceed();
                break;
            case ConsultRequestManager.CONSULTREQUESTMANAGER_FAIL:
                //失败应答
                loadingFailed();
                break;
            case AddConsultManager.ADD_CONSULT_WHAT_SUCCCEED:
                ConsultInfo consultInfo = (ConsultInfo) data;
                double consultFee = consultInfo.consultFee;
                ConsultPagerBaen pagerBaen = new ConsultPagerBaen();
                pagerBaen.cls = ConsultActivity.class;
                pagerBaen.type = 10;
                // The event carries ConsultActivity and type 10 and is posted before the screen
                // change below.
                EventBus.getDefault().post(pagerBaen);
                ActivityUtile.closeTopActivity(MainActivity.class);
                ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, consultInfo.consultId, consultInfo.consultType);
                break;
        }
        super.OnBack(requestCode, data, content, content1);
    }

    //获取发布消息状态
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBack(ConsultIssueEvent object) {
        // Events meant for another class name are ignored. Only a matching event replaces
        // issueEvent.
        if (!object.getClsName(getClass().getName()))
            return;
        issueEvent = object;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
