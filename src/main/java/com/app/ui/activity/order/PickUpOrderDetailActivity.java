/*
 * Shows one registration order, starting from a BookOrderVo passed in the launching intent, then
 * refreshes it through OrderDetailManager and renders its fields and action buttons from the
 * order's state. Results arrive in OnBack keyed by an int code. A detail result replaces bean and
 * calls setData. A cancel result marks the order cancelled locally, re-renders it and posts an
 * OrderEvent addressed to PickUpOrderActivity. Cancelling goes through a confirm dialog before
 * onDialogRightClick sends the CancelOrderManager request, and paying opens one of two payment
 * screens. For unpaid orders, setData can start a CountDownTimer that re-renders the order as
 * cancelled when it expires.
 */
package com.app.ui.activity.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.CancelOrderManager;
import com.app.net.manager.registered.OrderDetailManager;
import com.app.net.res.consult.BookOrderVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.registered.RegisterPayActivity;
import com.app.ui.activity.registered.TodayHaloRegisterPayActivity;
import com.app.ui.dialog.DialogCallPhone;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.OrderStateDialog;
import com.app.ui.event.OrderEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.time.DateUtile;
import com.google.zxing.client.utile.QRCodeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickUpOrderDetailActivity extends NormalActionBar {
    @BindView(R.id.order_type_cancel_tv)
    TextView orderTypeCancelTv;
    @BindView(R.id.order_type_pay_tv)
    TextView orderTypePayTv;
    @BindView(R.id.order_type_rl)
    RelativeLayout orderTypeRl;

    @BindView(R.id.order_vode_iv)
    ImageView orderVodeIv;
    @BindView(R.id.order_vode_tv)
    TextView orderVodeTv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.order_state_tv)
    TextView orderStateTv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.order_hos_tv)
    TextView orderHosTv;
    @BindView(R.id.hos_address_tv)
    TextView hosAddressTv;
    @BindView(R.id.order_dept_tv)
    TextView orderDeptTv;
    @BindView(R.id.order_doc_tv)
    TextView orderDocTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.order_pay_tv)
    TextView orderPayTv;
    @BindView(R.id.order_password_tv)
    TextView orderPasswordTv;
    @BindView(R.id.order_pat_tv)
    TextView orderPatTv;
    @BindView(R.id.order_pat_number_tv)
    TextView orderPatNumberTv;
    @BindView(R.id.order_pat_phone_tv)
    TextView orderPatPhoneTv;
    @BindView(R.id.order_hint_tv)
    TextView orderHintTv;
    @BindView(R.id.order_state_describe_tv)
    TextView orderStateDescribeTv;
    @BindView(R.id.call_helper_tv)
    TextView callHelperTv;
    /**
     * Set only when setData starts a payment countdown; onDestroy cancels it.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.order_address_tv)
    TextView orderAddressTv;
    private DialogCallPhone dialogCallPhone;
    /**
     * The order on screen; it starts as the intent extra, is replaced by each detail result, and
     * is read by setData and every click handler.
     */
    private BookOrderVo bean;
    OrderDetailManager orderDetailManager;
    CancelOrderManager cancelManager;

    private OrderStateDialog orderStateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_up_order_detail);
        ButterKnife.bind(this);
        showLine();
        setBarBack();
        setBarColor();
        setBarTvText(1, "挂号详情");
        // The extra must be present because doRequest on the next line reads bean.orderId
        // immediately.
        bean = (BookOrderVo) getObjectExtra("bean");
        doRequest();
        cancelManager = new CancelOrderManager(this);
        orderStateDialog = new OrderStateDialog(this);
        // Pairs with the unregister in onDestroy; from here on, refresh receives OrderEvents.
        EventBus.getDefault().register(this);
    }

    @Override
    @OnClick({R.id.order_type_cancel_tv, R.id.order_type_pay_tv, R.id.call_helper_tv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.order_type_cancel_tv:

                // Built on the first tap and shown again on later taps without being rebuilt.
                if (dialogFunctionSelect == null) {
                    dialogFunctionSelect = new DialogFunctionSelect(this);
                    dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
                    dialogFunctionSelect.setMsgGravity(Gravity.LEFT);
                    dialogFunctionSelect.setData("提示", "频繁退号可能被加入黑名单，导致无法使用预约挂号功能。规则详见预约挂号须知", "取消", "确认");
                }
                dialogFunctionSelect.show();

                break;
            case R.id.order_type_pay_tv:


                // haloSwitchHos is a nullable Boolean, so null is treated like false and the order
                // goes to the general payment screen with the whole bean; only true passes just
                // the orderId to the other payment activity.
                if (bean.haloSwitchHos != null && bean.haloSwitchHos) {//华医达订单 进入华医达支付
                    ActivityUtile.startActivityString(TodayHaloRegisterPayActivity.class, bean.orderId);
                } else { //通用支付
                    ActivityUtile.startActivitySerializable(RegisterPayActivity.class, bean);
                }

                break;
            case R.id.call_helper_tv:
                if (dialogCallPhone == null) {
                    dialogCallPhone = new DialogCallPhone(this);
                }
                dialogCallPhone.show();

                break;
        }
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // Sends the cancel request for the current order and shows a progress dialog, which OnBack
        // dismisses on code 3020 or 3021.
        cancelManager.setDate(bean.orderId);
        cancelManager.request();
        dialogShow();

    }

    @Override
    public void OnBack(int what, Object object, String message, String busCode) {
        // Codes not listed here do nothing in this switch and only reach the base handler below.
        switch (what) {
            case 47444:
                loadingFailed();
                break;
            case 84545:
                // The result object becomes the new bean, so later renders and the pay and cancel
                // handlers use this copy.
                bean = (BookOrderVo) object;
                setData();
                loadingSucceed();
                break;
            case 3020:
                dialogDismiss();

                // The order is updated locally instead of being re-fetched; state "5" makes
                // setData hide pay and cancel and show the helper button.
                bean.orderStatusDescription = "已取消";
                bean.setState("5");
                setData();
                // The event is addressed to PickUpOrderActivity through cls and carries the
                // cancelled orderId, so a subscriber there can update that order.
                OrderEvent event = new OrderEvent();
                event.cls = PickUpOrderActivity.class;
                event.type = 1;
                event.orderId = bean.orderId;
                EventBus.getDefault().post(event);

                break;
            case 3021:
                dialogDismiss();
                break;
        }
        // The base handler runs for every code, with message and busCode replaced by empty
        // strings.
        super.OnBack(what, object, "", "");
    }

    @Override
    protected void doRequest() {
        // Created once and reused by later refreshes; each call points it at the current bean's
        // orderId.
        if (orderDetailManager == null) {
            orderDetailManager = new OrderDetailManager(this);
        }
        orderDetailManager.setData(bean.orderId);
    }

    private void setData() {
        if (bean == null) {
            return;
        }
        // A 600 by 210 barcode of this id is drawn only when the id is not the placeholder text,
        // while the id itself is shown in both cases.
        String compatId = bean.getPatBind();
        if (!compatId.equals("暂无")) {
            Bitmap code = QRCodeUtil.creatBarcode(PickUpOrderDetailActivity.this, compatId, 600, 210, false);
            orderVodeIv.setImageBitmap(code);
        }

        orderVodeTv.setText("病案号：" + compatId);
        orderTimeTv.setText(bean.getOrderInfo());
        time_tv.setText("候诊预估时间：" + bean.gotoTime);
        // getColorHtml takes colours first and texts second, so index 1 of getStatusInfo is the
        // colour and index 0 is the status text.
        Spanned spanned = StringUtile.getColorHtml(new String[]{bean.getStatusInfo()[1]}, new String[]{bean.getStatusInfo()[0]});
        orderStateTv.setText(spanned);
        orderHosTv.setText(bean.hosName);
        hosAddressTv.setText(bean.hosAddress);
        orderDeptTv.setText(bean.deptName);
        orderDocTv.setText(bean.getdocName());
        orderPriceTv.setText("¥" + bean.bookFee);
        orderPayTv.setText(bean.getRegisteType());
        orderPasswordTv.setText(bean.getNumPasswordZ2());
        orderPatTv.setText(bean.getPatInfo());
        orderPatNumberTv.setText(bean.compatIdcard);
        orderPatPhoneTv.setText(bean.compatMobile);
        orderAddressTv.setText(bean.gotoAddress);
        orderHintTv.setText("注意事项：\n" +
                " 1.支付完成后，凭手机预约记录到相关科室就诊。\n" +
                " 2.当日挂号必须在5分钟内支付，超时自动取消。");
        // Each branch only sets the visibility of the views it names; any other view keeps the
        // visibility it already had from the layout or an earlier setData call.
        switch (bean.getState()) {
            case "5":
            case "4":
                orderTypePayTv.setVisibility(View.GONE);
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.VISIBLE);
                break;
            case "-1":
            case "1":
                orderTypePayTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.GONE);
                // Cancel stays visible only when the order type is not "1" and there is no
                // registration type.
                if ("1".equals(bean.orderType) || !TextUtils.isEmpty(bean.getRegisteType())) {
                    orderTypeCancelTv.setVisibility(View.GONE);
                }
                break;
            case "0":
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.GONE);
                // orderType "0" shows a plain pay button with no countdown; any other type counts
                // down from overplusTime.
                if ("0".equals(bean.orderType)) {
                    orderTypePayTv.setVisibility(View.VISIBLE);
                } else {
                    // Counts down the remaining payment time on the pay button
                    countDownTimer = new CountDownTimer(bean.overplusTime * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Spanned spanned = StringUtile.getColorHtml(new String[]{"#2F83FF ", "#FAC315"}, new String[]{"立即支付", DateUtile.getDataFormatms(millisUntilFinished)});
                            orderTypePayTv.setText(spanned);
                            // Called on every tick so the bean's stored remaining time moves in
                            // step with the displayed countdown.
                            bean.setTimeSubtract();
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the order is marked state "5" and re-rendered
                            // through the branch that hides pay and cancel.
                            bean.setState("5");
                            setData();
                        }
                    };
                    countDownTimer.start();
                }
                break;
            case "2":
            case "3":
                orderTypePayTv.setVisibility(View.GONE);
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.VISIBLE);
                break;
            case "6":
                orderTypePayTv.setVisibility(View.GONE);
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setVisibility(View.VISIBLE);
                // Three coloured segments: the failure string resource, a fixed instruction and
                // the order's bookFailReason.
                Spanned spanned1 = StringUtile.getColorHtml(new String[]{"#F96A0E", "#E94746", "#F96A0E"}, new String[]{getResources().getString(R.string.order_fail), "如有需要,请到窗口重新支付挂号费", bean.bookFailReason});
                orderStateDescribeTv.setText(spanned1);
                break;
            case "7":
                orderTypePayTv.setVisibility(View.GONE);
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setText(R.string.order_ing);
                break;
            case "8":
                orderTypePayTv.setVisibility(View.GONE);
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setText(R.string.order_abnormal);
                break;
            default:
                break;
        }

        // These checks read orderStatus rather than getState(), and they show a dialog on every
        // setData call while the status is 6 or 7, including each refresh.
        if ("6".equals(bean.orderStatus)) {
            Spanned explain = bean.getErrortxt(this);
            // orderType must be an integer string here, or Integer.valueOf throws.
            orderStateDialog.setDialogType(109, false, explain, bean.getWarn(), Integer.valueOf(bean.orderType));
            orderStateDialog.show();
        }
        if ("7".equals(bean.orderStatus)) {
            orderStateDialog.setDialogType(108, false);
            orderStateDialog.show();
        }

        // Applied after the state switch so that orderType "1" shows the helper button whichever
        // branch ran.
        if ("1".equals(bean.orderType)) {
            callHelperTv.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish no longer update this activity after it is
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // This clears sticky events on the shared default bus, not only those meant for this
        // screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderEvent event) {
        // Every OrderEvent posted on the bus arrives here; only events whose class-name check
        // matches this activity trigger a reload.
        if (!event.getClsName(getClass().getName())) return;
        doRequest();
    }


}
