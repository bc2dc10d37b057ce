/*
 * Pays for a consultation passed in as the "bean" extra. The screen shows its fee and prepares a
 * pay request for the current patient and that consultId, and two rows toggle isAlipy. With
 * isAlipy false, pressing pay calls the pay manager with a fixed amount. With isAlipy true, it
 * reuses a cached order string or requests one, and OnBack caches and pays the reply. On success,
 * paySucceed posts a PayEvent or opens the completion screen, depending on the "arg0" type, and
 * the activity finishes.
 */
package com.app.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.pay.PayManager;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.treaty.InputCompleteActivity;
import com.app.ui.event.PayEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.zfb.AlipayManager;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends NormalActionBar {
    @BindView(R.id.alipy_cb)
     CheckBox alipyCb;
    @BindView(R.id.wechat_cb)
     CheckBox wechatCb;
    @BindView(R.id.consult_money_tv)
     TextView consultMoneyTv;
    /**
     * Required extra; onCreate finishes the activity when it is missing.
     */
    ConsultInfo consultInfo;
    private AlipayManager alipayManager;
    /**
     * Order string from the first matching OnBack reply; once set, later pay presses reuse it
     * without a new request.
     */
    private String orderInfo;
    private PayManager manager;
    /**
     * Raw "arg0" extra; it must be non-null by the time payment succeeds, because paySucceed
     * switches on it.
     */
    String type ;
    /**
     * Starts true; each row click sets it and checks only the matching box.
     */
    private boolean isAlipy=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        setBarColor();
        setBarTvText(1,"付款");
        setBarBack();
        showLine();
        // Binding must come before consultMoneyTv and the check boxes are used.
        ButterKnife.bind(this);
        consultInfo = (ConsultInfo) getObjectExtra("bean");
        type = getStringExtra("arg0");
        // Returns before the fee text and both managers are set up.
        if(consultInfo==null){
            finish();
            return;
        }
        consultMoneyTv.setText(""+consultInfo.consultFee);
        SysPat sysPat = baseApplication.getUser_2();
        manager = new PayManager(this);
        manager.setData(sysPat,String.valueOf(consultInfo.consultId),null);

        alipayManager = new AlipayManager(this);
        // Only the success callback acts; confirmation and failure callbacks do nothing.
        alipayManager.setOnPayListener(new PayOnListener());
    }


    @OnClick({R.id.wechat_layout, R.id.alipy_layout,R.id.pay_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.pay_btn:
                if(!isAlipy) {
                    alipayManager.pay(0.1);
                }else {
                    // A cached orderInfo starts payment right away, and no new order is
                    // requested. Otherwise the new order's reply calls pay in OnBack.
                    if (!TextUtils.isEmpty(orderInfo)) {
                        alipayManager.pay(orderInfo);
                        break;
                    }
                    // OnBack calls setDialogDismiss for every reply, so the dialog shown here
                    // closes whatever the outcome.
                    manager.setDialogShow(PayActivity.this);
                    manager.request();
                }
                break;
            case R.id.alipy_layout:
                isAlipy=true;
                wechatCb.setChecked(false);
                alipyCb.setChecked(true);
                break;
            case R.id.wechat_layout:
                isAlipy=false;
                wechatCb.setChecked(true);
                alipyCb.setChecked(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void OnBack(int what, Object object, String url, String tag) {
        manager.setDialogDismiss();
        // Only this reply code carries the order string, which is cached for repeat presses and
        // paid right away.
        if(what== 300){
            orderInfo= (String) object;
            alipayManager.pay(orderInfo);
        }
        super.OnBack(what, object, url, tag);
    }

    class PayOnListener implements AlipayManager.PayListener {
        @Override
        public void onPayAffirm(double numPrice) {

        }

        @Override
        public void onPayFailed(double numPrice) {

        }

        @Override
        public void onPaySucceed(double numPrice) {
            // The event is posted or the next screen opened before this screen closes.
            paySucceed();
            finish();
        }
    }

    private void paySucceed(){
        PayEvent payEvent = new PayEvent();
        // Type "1" and "2" post an event naming the detail screen, and only "1" also sets
        // consultId. Any other type marks the local consultation GOING and opens the completion
        // screen with type and consultation passed along.
        payEvent.type=1;
        switch (type){
            case "1":
                payEvent.cls = ConsultPicTxtDetailActivity.class;
                payEvent.consultId = consultInfo.consultId;
                EventBus.getDefault().post(payEvent);
                break;
            case "2":
                payEvent.cls = ConsultDetailActivity1.class;
                EventBus.getDefault().post(payEvent);
                break;
            default:
                consultInfo.consultStatus = "GOING";
                ActivityUtile.startActivitySerializable(InputCompleteActivity.class,type,consultInfo);
                break;
        }
    }
}
