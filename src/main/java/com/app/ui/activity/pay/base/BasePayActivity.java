/*
 * Base payment screen: onCreate shows the amount passed as extra "arg0", binds the views and sets
 * up an AlipayManager whose listener closes the screen after a reported success. Tapping the
 * WeChat or Alipay row sets payType and checks only the matching checkbox. The pay button then
 * pays with the stored order info for that type or, if that info is empty, calls the matching
 * fetch method. zfbInfo and wxInfo start null, so the first pay tap for either type goes to its
 * fetch method.
 */
package com.app.ui.activity.pay.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.zfb.AlipayManager;

public class BasePayActivity extends NormalActionBar {

    @BindView(R.id.consult_money_tv)
    TextView consultMoneyTv;
    @BindView(R.id.alipy_cb)
    CheckBox alipyCb;
    @BindView(R.id.wechat_cb)
    CheckBox wechatCb;

    private AlipayManager alipayManager;

    //金额
    protected String price;

    /**
     * Defaults to 0, so the Alipay branch runs when the user taps pay without choosing a row; the
     * checkboxes' starting state comes from the layout, not from this value.
     */
    protected int payType = 0;//[0-支付宝 1-微信]

    protected String wxInfo;
    protected String zfbInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        setBarColor();
        setBarTvText(1, "付款");
        setBarBack();
        showLine();
        // Binding must run before initCurrView, which writes to consultMoneyTv.
        ButterKnife.bind(this);
        price = getStringExtra("arg0");
        initCurrView();
        initManager();
    }

    private void initCurrView(){
        consultMoneyTv.setText(price);
    }

    private void initManager(){
        alipayManager = new AlipayManager(this);
        alipayManager.setOnPayListener(new PayOnListener());
    }

    @OnClick({
            R.id.wechat_layout,
            R.id.alipy_layout,
            R.id.pay_btn
    })
    public void click(View view){
        switch (view.getId()){
            case R.id.wechat_layout://微信
                payType = 1;
                wechatCb.setChecked(true);
                alipyCb.setChecked(false);
                break;
            case R.id.alipy_layout://支付宝
                payType = 0;
                wechatCb.setChecked(false);
                alipyCb.setChecked(true);
                break;
            case R.id.pay_btn://支付
                // A payType other than 0 or 1 matches no case, and the tap does nothing.
                switch (payType){
                    case 0:
                        if(TextUtils.isEmpty(zfbInfo)){
                            getZfbInfo();
                        }else{
                            payZfb();
                        }
                        break;
                    case 1:
                        if(TextUtils.isEmpty(wxInfo)){
                            getWxInfo();
                        }else{
                            payWx();
                        }
                        break;
                }
                break;
        }
    }

    protected void payZfb(){
        alipayManager.pay(zfbInfo);
    }

    protected void payWx(){}

    protected void paySucceed(){

    }

    protected void getWxInfo(){}

    protected void getZfbInfo(){}

    class PayOnListener implements AlipayManager.PayListener{

        @Override
        public void onPaySucceed(double orderPrice) {
            paySucceed();
            finish();
        }

        @Override
        public void onPayAffirm(double orderPrice) {

        }

        @Override
        public void onPayFailed(double orderPrice) {

        }
    }
}
