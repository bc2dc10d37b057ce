/*
 * Handles online payment for a same-day registration. It starts either from a schedule slot passed
 * as "bean", in which case it first locks a number, or from an existing order id, in which case it
 * loads that order's details. The network managers report back through OnBack by action id: a
 * locked order (300) reloads its detail and may pay at once, the detail (84545) fills in the price
 * and the countdown, and the pay request (178799) either finishes or opens an HTML pay page. The
 * two check boxes act as a radio pair that sets isZifei, which picks halo type "2" or "3" for both
 * locking and paying. Final pay results arrive as a PayResultEvent on the main thread and are
 * passed on as OrderEvents.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.registered.OrderDetailManager;
import com.app.net.manager.registered.OrderManager;
import com.app.net.manager.registered.RegisterHaloPayManager;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.registered.BookNum;
import com.app.net.res.registered.BookScheme;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.order.MyOrderActivity1;
import com.app.ui.activity.order.MyOrderDetialActivity1;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.order.PickUpOrderDetailActivity;
import com.app.ui.bean.OrderData;
import com.app.ui.dialog.OrderStateDialog;
import com.app.ui.event.OrderEvent;
import com.app.ui.event.PayResultEvent;
import com.app.ui.view.dialog.MedicalAlertDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.DateUtile;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TodayHaloRegisterPayActivity extends NormalActionBar implements CompoundButton.OnCheckedChangeListener, OrderStateDialog.OverDialogListener {

    @BindView(R.id.price_num_tv)
    TextView priceNumTv;
    @BindView(R.id.time_pay_tv)
    TextView timePayTv;
    @BindView(R.id.medical_pay_rt)
    RelativeLayout medicalPayRt;
    @BindView(R.id.pay_time_ll)
    LinearLayout payTimeLl;
    @BindView(R.id.medical_yibao_tv)
    TextView medicalYibaoTv;
    @BindView(R.id.register_pay_prompt_tv)
    TextView promptTv;
    @BindView(R.id.pay_commit_tv)
    TextView payCommitTv;
    @BindViews({R.id.alipy_cb, R.id.medical_pay_cb})
    CheckBox[] patTypeCbs;
    /**
     * Set only when the screen is launched with a schedule; whether it is null decides whether
     * arg0 is read as compatId or as orderId.
     */
    private OrderData orderData;
    /**
     * Empty until it is passed in or returned by the lock; when non-empty, the commit button pays
     * this order instead of locking a new number.
     */
    private String orderId;
    private String compatId;
    private OrderStateDialog orderStateDialog;
    private MedicalAlertDialog medicalAlertDialog;
    RegisterHaloPayManager registerHaloPayManager; //支付
    private OrderDetailManager orderDetailManager;
    private OrderManager orderManager;
    /**
     * Latest order from the lock or the detail call; payV4 and setOrderSuccess read it, so onClick
     * refuses to pay an existing order until it has arrived.
     */
    BookOrderVo order;
    CountDownTimer countDownTimer;
    /**
     * Set by the countdown's onFinish and never cleared, so once time runs out the commit button
     * stays refused for the life of this screen.
     */
    boolean isoutTime;

    /**
     * True for self-pay (the Alipay box) and false for medical insurance; isPayWay still demands
     * an explicit check before the value is used.
     */
    private boolean isZifei = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_today_halo_register_pay);
        ButterKnife.bind(this);
        super.setBarBack();
        super.setBarTvText(1, "在线支付");
        super.setBarColor();
        super.showLine();
        orderData = (OrderData) super.getObjectExtra("bean");
        // What arg0 means depends on the bean: with a schedule it is the compatId sent with the
        // lock, otherwise it is an existing order id to load.
        if (orderData != null) {
            compatId = super.getStringExtra("arg0");
        } else {
            orderId = super.getStringExtra("arg0");
        }
        registerHaloPayManager = new RegisterHaloPayManager(this);
        orderDetailManager = new OrderDetailManager(this);
        orderManager = new OrderManager(this);
        orderStateDialog = new OrderStateDialog(this);
        initview();
        // Registered here and unregistered in onDestroy, so onBack(PayResultEvent) only reaches a
        // live screen.
        EventBus.getDefault().register(this);
    }

    @Override
    public void OnBack(int actionId, Object obj, String message, String sessionTime) {
        // The progress dialog is dismissed before any result is handled, including ids not matched
        // below.
        super.dialogDismiss();
        switch (actionId) {
            case 300: //预约成功
                order = (BookOrderVo) obj;
                // The compatId from the intent is stamped onto the returned order, so it travels
                // with the order to later screens.
                order.compatId = compatId;
                this.orderId = order.orderId;
                guaHaoDetail(orderId); //挂号详情
                // Pays at once only for type 1 with a non-zero fee. For example, bookFee 0 on type
                // 1, or any other type, skips payment and opens RegisterPaySuccessActivity with
                // the number password.
                if (orderData.type == 1 && order.bookFee.intValue() != 0) { //直接去支付
                    payV4(order);
                } else {
                    ActivityUtile.startActivity(RegisterPaySuccessActivity.class,
                            new String[]{order.getNumPasswordZ2()}, new Serializable[]{null, order});
                }
                break;
            case 84545: //挂号详情
                order = (BookOrderVo) obj;
                afterDetail(order);
                break;
            case 178799: //app支付宝支付
                String strMsg = (String) obj;
                // "success" means payment completed in the app, so the order detail opens; any
                // other string is passed, with the order, to RegisterPayHtmlActivity.
                if ("success".equals(strMsg)) {
                    ToastUtile.showToast("支付成功");
                    ActivityUtile.startActivitySerializable(MyOrderDetialActivity1.class, order);
                } else {
                    ActivityUtile.startActivitySerializable(RegisterPayHtmlActivity.class, strMsg, order);
                }
                break;
        }
        super.OnBack(actionId, obj, message, sessionTime);
    }

    private void initview() {
        for (int i = 0; i < patTypeCbs.length; i++) {
            patTypeCbs[i].setOnCheckedChangeListener(this);
        }
        // With an order id, the price and the countdown come from the detail call; otherwise the
        // fee is read from the schedule, formatted by NumberUtile.getTwoNum, and the countdown row
        // is hidden.
        if (!TextUtils.isEmpty(orderId)) {
            guaHaoDetail(orderId); //详情
        } else {
            payTimeLl.setVisibility(View.GONE);
            BookScheme bookScheme = orderData.bookScheme;
            priceNumTv.setText("" + NumberUtile.getTwoNum("" + bookScheme.getBookFee()));
        }
        setPrompt();
    }

    public void guaHaoDetail(String orderId) {
        orderDetailManager.setData(orderId);
    }

    public void afterDetail(final BookOrderVo bookOrderVo) {
        priceNumTv.setText("" + bookOrderVo.bookFee);
        // orderType "0" has no payment deadline. Any other type starts a countdown from
        // overplusTime seconds; for example, 900 gives 900000 ms ticking once a second.
        if ("0".equals(bookOrderVo.orderType)) {
            payTimeLl.setVisibility(View.GONE);
        } else { //显示支付倒计时
            payTimeLl.setVisibility(View.VISIBLE);
            countDownTimer = new CountDownTimer(bookOrderVo.overplusTime * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    timePayTv.setText(DateUtile.getDataFormatms(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    timePayTv.setText("00:00");
                    isoutTime = true;
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * 设置底部提示
     */
    private void setPrompt() {
        // Colours and text fragments are paired by index, nine of each, so adding a line means
        // adding to both arrays in step.
        Spanned spanned = StringUtile.getColorHtml(
                new String[]{"#8C8C8C", "#666666", "#8C8C8C", "#8C8C8C", "#666666", "#8C8C8C", "#8C8C8C",
                        "#666666", "#8C8C8C"}, // 对应颜色
                new String[]{
                        "1、",
                        "自费病人:&nbsp;&nbsp;",
                        "您可在线支付后凭手机内挂号单至就诊楼层就诊。<br>",
                        "2、",
                        "医保病人:&nbsp;&nbsp;",
                        "请到院后前往医院自助机使用医保卡或者医保电子凭证取号。<br>",
                        "3、",
                        "取消挂号(已支付):&nbsp;&nbsp;",
                        "挂号支付后，就诊日当天上午7：00前可取消挂号并退费；当日号支付成功后30分钟内可取消挂号并退费(线上原路退回)。超出上述时段，如果无法按时就诊，将无法在线取消，请在当天到医院收费窗口办理退号退费业务。<br>"
                } // 文字内容
        );
        promptTv.setText(spanned);
    }

    /**
     * 选择支付方式，支付
     */
    @Override
    @OnClick({R.id.medical_pay_rt, R.id.alipy_layout, R.id.pay_commit_tv})
    public void onClick(View view) {
        super.onClick(view);
        // Tapping a row checks its box, and onCheckedChanged then unchecks the other box and
        // updates the button text.
        switch (view.getId()) {
            case R.id.medical_pay_rt:
                patTypeCbs[1].setChecked(true);
                break;
            case R.id.alipy_layout:
                patTypeCbs[0].setChecked(true);
                break;
            case R.id.pay_commit_tv: //立即支付
                if (!isPayWay()) {
                    ToastUtile.showToast("请先选择支付方式");
                    return;
                }
                if (isoutTime) {
                    ToastUtile.showToast("订单已超时");
                    return;
                }
                // An existing order is paid directly, but only once its detail has loaded; without
                // an order id a number is locked first, and payment follows in OnBack case 300.
                if (!TextUtils.isEmpty(orderId)) {
                    if (order == null) {
                        return;
                    }
                    payV4(order);
                } else {
                    suoHao();
                }
                super.dialogShow();
                break;
        }
    }

    /**
     * 锁号 支付
     */
    public void suoHao() {
        BookNum bookNum = orderData.bookNum;
        // Null-safe on bookNum and bookScheme, except that type 1 reads bookScheme.bookHosId and
        // so requires bookScheme to be set.
        orderManager.setData(bookNum == null ? null : bookNum.bookNumId,
                orderData.bookScheme == null ? null : orderData.bookScheme.bookSchemeId,
              orderData.type == 1 ? ("" + orderData.bookScheme.bookHosId) : orderData.bookHosId
                , compatId, "auto");
        orderManager.setDate(orderData.type);
        orderManager.setHaloDate(bookNum != null ? bookNum.bookNumId : null);
        // "2" means self-pay and "3" means medical insurance, the same mapping payV4 uses.
        orderManager.setHaloType(isZifei ? "2" : "3");
        orderManager.request();
        super.dialogShow();
    }

    /**
     * 直接支付 app支付宝接口
     */
    public void payV4(BookOrderVo orderBean) {
        registerHaloPayManager.setData(orderBean.orderId, isZifei ? "2" : "3");
        registerHaloPayManager.request();
        super.dialogShow();
    }

    /**
     * 设置订单为已支付成功
     */
    public void setOrderSuccess() {
        // Marks the local order as paid, then reuses one OrderEvent object and changes only cls
        // before each of the four posts, so the order list, order detail and pick-up screens can
        // each react.
        order.setState("1");
        OrderEvent orderEvent = new OrderEvent();
        orderEvent.type = 2;
        orderEvent.cls = MyOrderDetialActivity1.class;
        orderEvent.orderId = order.orderId;
        EventBus.getDefault().post(orderEvent);
        orderEvent.cls = MyOrderActivity1.class;
        EventBus.getDefault().post(orderEvent);
        //通知取号界面
        orderEvent.cls = PickUpOrderActivity.class;
        EventBus.getDefault().post(orderEvent);
        orderEvent.cls = PickUpOrderDetailActivity.class;
        EventBus.getDefault().post(orderEvent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored, so the setChecked(false) calls below do not re-enter the switch.
        if (!isChecked) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.alipy_cb:
                patTypeCbs[1].setChecked(false);
                isZifei = true;
                payCommitTv.setText("立即支付");
                break;
            case R.id.medical_pay_cb:
                patTypeCbs[0].setChecked(false);
                isZifei = false;
                payCommitTv.setText("立即预约");
                break;
        }
    }

    /**
     * True when any box is checked; because the listener unchecks the other box, at most one is
     * checked at a time.
     */
    private boolean isPayWay() {
        boolean isPay = false;
        for (int i = 0; i < patTypeCbs.length; i++) {
            if (patTypeCbs[i].isChecked()) {
                isPay = true;
            }
        }
        return isPay;
    }

    @Override
    public void overDialog() {
        // OrderStateDialog's callback closes this screen.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)    //主线程
    public void onBack(PayResultEvent payResultEvent) {
        // Events meant for another screen are skipped by matching the class name.
        if (!payResultEvent.getClsName(getClass().getName())) {
            return;
        }
        String resultStatus = payResultEvent.resultCode;
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtile.showToast("支付成功");
            setOrderSuccess();
        } else {
            // "8000"代表支付结果确认中
            if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtile.showToast("支付结果确认中");
            } else {
                // 其他值判断为支付失败
                String tip = "支付失败";
                if (TextUtils.equals(resultStatus, "4000")) {
                    tip = "订单支付失败";
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    tip = "已取消";
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    tip = "网络连接出错";
                } else if (TextUtils.equals(resultStatus, "6004")) {
                    tip = "支付结果未知";
                }
                ToastUtile.showToast(tip);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The timer exists only when a deadline was shown; cancelling it stops onTick from
        // touching views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
