/*
 * Shows the fee for an image order and lets the user pick one of two payment options. After a
 * successful payment, it polls the server until an image link is ready and opens that link in a
 * WebActivity. Clicks and checkbox changes set isAlipy, and the commit button then either requests
 * order data through PayImageManager or calls AlipayManager.pay directly; a PAT_IMAGE_SUCCESS
 * result is handed on to AlipayManager.pay. AlipayManager reports back through PayOnListener,
 * whose success path starts CheckDicomManager. Every manager result arrives in OnBack, which runs
 * the retry loop together with numberHandler and the timeNum counter.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.endoscopecenter.CheckDicomManager;
import com.app.net.manager.endoscopecenter.PayImageManager;
import com.app.net.res.endoscopecenter.BookImageBean;
import com.app.net.res.endoscopecenter.CheckDicomResult;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.WebActivity;
import com.app.ui.event.PayImageEvent;
import com.app.ui.view.dialog.ImagelAlertDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.zfb.AlipayManager;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：影像付款
 */
public class ImagePayActivity extends NormalActionBar implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.pay_num_tv)
    TextView payNumTv;
    @BindViews({R.id.alipy_cb, R.id.wechat_cb})
    CheckBox[] patTypeCbs;
    /**
     * This is the order passed in the intent extra "bean". initview reads its fee with no null
     * check, so the extra must be present.
     */
    BookImageBean bean;
    /**
     * Starts as true, but a commit still needs a checked box, as checked by isPayWay.
     */
    private boolean isAlipy = true;
    private AlipayManager alipayManager;
    private PayImageManager manager;
    private String url;
    private CheckDicomManager checkDicomManager;
    private ImagelAlertDialog imagelAlertDialog;
    private String orderInfo;
    /**
     * Counts polling rounds that returned no link. A value of 0 means no such round yet, polling
     * stops at 12, and the count goes back to 0 whenever polling ends.
     */
    private int timeNum = 0;
    /**
     * Each delayed message with what 0 sends one more CheckDicomManager request. removeMessages(0)
     * cancels any that are still pending.
     */
    private Handler numberHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            checkDicomManager.request(true, "");
            return false;
        }
    }).get());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pay);
        ButterKnife.bind(this);
        setBarBack();
        setBarTvText(1, "付款");
        setBarColor();
        showLine();
        bean = (BookImageBean) getObjectExtra("bean");
        initview();
    }

    private void initview() {
        // Registers this activity on both boxes, so that checking one can uncheck the other.
        for (int i = 0; i < patTypeCbs.length; i++) {
            patTypeCbs[i].setOnCheckedChangeListener(this);
        }
        payNumTv.setText("￥" + NumberUtile.getDouble(NumberUtile.getStringToInt(bean.fee)));
        manager = new PayImageManager(this);
        alipayManager = new AlipayManager(this);
        alipayManager.setOnPayListener(new PayOnListener());
        imagelAlertDialog = new ImagelAlertDialog(this);
    }

    @Override
    @OnClick({R.id.alipy_layout, R.id.wechat_layout, R.id.pay_commit_tv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.alipy_layout:
                // Setting the box fires onCheckedChanged, which updates isAlipy and unchecks the
                // other option.
                patTypeCbs[0].setChecked(true);
                break;
            case R.id.wechat_layout:
                patTypeCbs[1].setChecked(true);
                break;
            case R.id.pay_commit_tv:
                if (!isPayWay()) {
                    ToastUtile.showToast("请先选择支付方式");
                } else if (isAlipy) {
                    // When isAlipy is true, an order is fetched from the server first, and payment
                    // continues in OnBack on PAT_IMAGE_SUCCESS.
                    manager.setData(bean.accessionNumber, bean.compatId);
                    manager.setDialogShow(this);
                    manager.request();
                } else {
                    alipayManager.pay(0.1);
                }
                break;
        }
    }

    @Override
    public void OnBack(int status, Object result, String where, String message) {
        // Both manager types report here. The status value tells which request a result belongs
        // to, and the loading dialogs are dismissed for every status.
        manager.setDialogDismiss();
        switch (status) {
            // image check result
            case BaseManager.WHAT_DEAL_SUCCEED:
                CheckDicomResult resutl = (CheckDicomResult) result;
                if (resutl == null) {
                    break;
                }
                // A result not yet marked isShow is requested again at once and does not count
                // toward the timeNum limit.
                if (!resutl.isShow) {
                    checkDicomManager.request(true, "");
                    break;
                }

                // Trace with no link: the first empty result retries at once and sets timeNum to
                // 1. Results at timeNum 1 to 11 each schedule a retry 5 seconds later, so after 11
                // delayed retries (about 55 seconds) timeNum is 12. The next empty result then
                // stops polling and shows the server's msg.
                if (!TextUtils.isEmpty(resutl.mdUrl)) {
                    imagelAlertDialog.dismiss();
                    // Pending retries are cancelled before the screen closes, so that no queued
                    // request is left in the handler.
                    numberHandler.removeMessages(0);
                    timeNum = 0;
                    ActivityUtile.startActivityString(WebActivity.class, resutl.mdUrl, "", "");
                    finish();
                } else if (timeNum == 0) {
                    checkDicomManager.request(true, "");
                    imagelAlertDialog.show();
                    timeNum++;
                } else if (timeNum >= 12) {
                    imagelAlertDialog.dismiss();
                    numberHandler.removeMessages(0);
                    timeNum = 0;
                    ToastUtile.showToast(resutl.msg);
                } else {
                    numberHandler.sendEmptyMessageDelayed(0, 5 * 1000);
                    timeNum++;
                }
                break;
            // image check failed
            case BaseManager.WHAT_DEAL_FAILED:
                ToastUtile.showToast("调取失败");
                imagelAlertDialog.dismiss();
                numberHandler.removeMessages(0);
                timeNum = 0;
                break;
            // order info received
            case PayImageManager.PAT_IMAGE_SUCCESS:
                // The result is the order string, which is handed straight to AlipayManager.pay.
                orderInfo = (String) result;
                alipayManager.pay(orderInfo);
                break;
            // order request failed
            case PayImageManager.PAT_IMAGE_FAIL:
                ToastUtile.showToast("订单获取失败");
                break;
        }
        // This runs for every status, after the switch.
        dialogDismiss();
        super.OnBack(status, result, where, message);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignoring unchecks stops recursion, because unchecking the other box calls this method
        // again with isChecked false.
        if (!isChecked) return;
        switch (buttonView.getId()) {
            case R.id.alipy_cb:
                patTypeCbs[1].setChecked(false);
                isAlipy = true;
                break;
            case R.id.wechat_cb:
                patTypeCbs[0].setChecked(false);
                isAlipy = false;
                break;
        }
    }

    /**
     * Only a successful payment is acted on; the confirm and failed callbacks do nothing.
     */
    class PayOnListener implements AlipayManager.PayListener {

        @Override
        public void onPaySucceed(double price) {
            paySucceed();
        }

        @Override
        public void onPayAffirm(double price) {

        }

        @Override
        public void onPayFailed(double price) {

        }
    }

    private void paySucceed() {
        ToastUtile.showToast("支付成功");
        // Created once with accessionNumber and mediId, then reused by every retry in OnBack and
        // in numberHandler.
        if (checkDicomManager == null) {
            checkDicomManager = new CheckDicomManager(this);
            checkDicomManager.setData(bean.accessionNumber, bean.mediId);
        }
        dialogShow();
        // The first check passes false, and every later retry passes true.
        checkDicomManager.request(false, "");

        // Posts a PayImageEvent on EventBus, naming DataImageActivity as the class in the event.
        PayImageEvent event = new PayImageEvent();
        event.cls = DataImageActivity.class;
        EventBus.getDefault().post(event);
    }

    /**
     * 是否选择了付款方式
     */
    private boolean isPayWay() {
        // True when at least one box is checked. With both boxes unchecked, a commit click only
        // shows a toast.
        boolean isPayWay = false;
        for (int i = 0; i < patTypeCbs.length; i++) {
            if (patTypeCbs[i].isChecked()) isPayWay = true;
        }
        return isPayWay;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
