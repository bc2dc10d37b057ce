/*
 * Shows one registration order in detail and offers the actions its state allows: cancel, continue
 * paying, book again, describe the condition, or call for help. onCreate takes the order from the
 * "bean" extra, binds the views and calls doRequest, which hands the order id to
 * OrderDetailManager and runs the hospital info request. Results come back through OnBack, where
 * the order result replaces bean and drives setData. setData fills the text views, then sets
 * button visibility from the order state, starting a payment countdown for unpaid orders whose
 * orderType is not "0". Cancelling passes through a confirm dialog to onDialogRightClick and
 * CancelOrderManager; a successful cancel reloads and posts an OrderEvent, and matching incoming
 * OrderEvents trigger another reload.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.CancelOrderManager;
import com.app.net.manager.registered.DocBookHosInfoManager;
import com.app.net.manager.registered.OrderDetailManager;
import com.app.net.res.consult.BookOrderVo;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookHosInfo;
import com.app.net.res.registered.GroupPracticeBean;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.registered.RegisterDeptActivity;
import com.app.ui.activity.registered.RegisterPayActivity;
import com.app.ui.activity.registered.TodayHaloRegisterPayActivity;
import com.app.ui.dialog.DialogCallPhone;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.OrderStateDialog;
import com.app.ui.event.OrderEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.Json;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.DateUtile;
import com.google.zxing.client.utile.QRCodeUtil;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 类：<p>我的预约单详情</p>
 *
 */
public class MyOrderDetialActivity1 extends NormalActionBar {
    @BindView(R.id.order_type_cancel_tv)
    TextView orderTypeCancelTv;
    @BindView(R.id.order_type_pay_tv)
    TextView orderTypePayTv;
    @BindView(R.id.order_type_again_tv)
    TextView orderTypeAgainTv;
    @BindView(R.id.order_type_describe_tv)
    TextView orderTypeDescribeTv;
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
     * The order being shown. It starts as the object from the launching intent and is replaced by
     * each detail result in OnBack.
     */
    private BookOrderVo bean;
    private DialogCallPhone dialogCallPhone;
    OrderDetailManager orderDetailManager;
    private BookHosInfo bookHosInfo;
    CancelOrderManager cancelManager;
    private DocBookHosInfoManager bookHosInfoManager;
    private OrderStateDialog orderStateDialog;
    /**
     * Taken from the "arg0" extra. Only the value "1" changes back navigation.
     */
    private String type;
    @BindView(R.id.order_address_tv)
    TextView orderAddressTv;
    @BindView(R.id.delay_hint_tv)
    TextView delayHintTv;
    @BindView(R.id.pay_count_down_tv)
    TextView payCountDownTv;
    @BindView(R.id.order_choose_dept_ll)
    LinearLayout orderChooseDeptLl;
    @BindView(R.id.order_choose_dept_tv)
    TextView orderChooseDeptTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detial1, true);
        ButterKnife.bind(this);
        //显示标题栏下的线
        showLine();
        setBarBack();
        setBarColor();
        setBarTvText(1, "挂号详情");
        // The launching intent must carry this order, because bookHosId is read from it on the
        // following lines.
        bean = (BookOrderVo) getObjectExtra("bean");
        type = getStringExtra("arg0"); //1 主页
        bookHosInfoManager = new DocBookHosInfoManager(this);
        // Configured before doRequest, which calls this manager's doRequest.
        bookHosInfoManager.setBookHosInfo(bean.bookHosId);
        doRequest();
        cancelManager = new CancelOrderManager(this);
        orderStateDialog = new OrderStateDialog(this);
        // Registered here and unregistered in onDestroy, so refresh receives OrderEvents on the
        // main thread while the activity lives.
        EventBus.getDefault().register(this);
    }

    /**
     * 网络请求发送
     */
    @Override
    protected void doRequest() {
        // Created lazily so repeated calls from onRestart and refresh reuse one manager.
        if (orderDetailManager == null) {
            orderDetailManager = new OrderDetailManager(this);
        }
        orderDetailManager.setData(bean.orderId);
        //医院挂号通知
        bookHosInfoManager.doRequest();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads the order, so changes made on other screens show up.
        doRequest();
    }

    /**
     * The single payment countdown. setData cancels any running timer before choosing the state,
     * so only one ticks at a time; onDestroy also cancels it.
     */
    CountDownTimer countDownTimer;

    private void setData() {
        if (bean == null) {
            return;
        }
        String patBind = bean.getPatBind();
        // Only a real record number is drawn as a 600 by 210 barcode. For the "暂无" value the image
        // keeps whatever it had, but the text line below is still written.
        if (!patBind.equals("暂无")) {
            Bitmap bitmap = QRCodeUtil.creatBarcode(this, patBind, 600, 210, false);
            orderVodeIv.setImageBitmap(bitmap);
        }
        orderVodeTv.setText("病案号："+patBind);

        orderTimeTv.setText(bean.getOrderInfo());
        time_tv.setText("候诊预估时间：" + bean.gotoTime + "(以医院实际情况为准)");
        // The status pair is passed with index 1 as the color and index 0 as the text, the same
        // colors-then-texts order used by the countdown below.
        Spanned colorHtml = StringUtile.getColorHtml(
                new String[]{bean.getStatusInfo()[1]},
                new String[]{bean.getStatusInfo()[0]});
        orderStateTv.setText(colorHtml);
        orderHosTv.setText(bean.hosName);
        hosAddressTv.setText(bean.hosAddress);
        orderDeptTv.setText(bean.deptName);
        orderDocTv.setText(bean.getdocName());
        orderPriceTv.setText("¥" + bean.bookFee);
        //MDT科室选择
        if (EmptyUtils.isListEmpty(bean.mdtDeptList)) {
            orderChooseDeptLl.setVisibility(View.GONE);
        } else {
            orderChooseDeptLl.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            GroupPracticeBean data = null;
            // Builds one "dept (title)" line per entry, with a newline between entries and none
            // after the last. For example, entries A/X and B/Y give "A (X)\nB (Y)".
            for (int i = 0; i < bean.mdtDeptList.size(); i++) {
                data = bean.mdtDeptList.get(i);
                if (i == bean.mdtDeptList.size() - 1) {
                    stringBuffer.append(data.deptName + " (" + data.docTitle + ")");
                } else {
                    stringBuffer.append(data.deptName + " (" + data.docTitle + ")" + "\n");
                }
            }
            orderChooseDeptTv.setText(stringBuffer.toString());
        }

        //挂号类型 3：到院医保取号
        if ("3".equals(bean.registeType)) {
            orderPayTv.setText("到院医保取号");
        } else {
            orderPayTv.setText("在线支付");
        }
        orderPasswordTv.setText(bean.getNumPasswordZ2());

        orderPatTv.setText(bean.getPatInfo());

        orderPatNumberTv.setText(StringUtile.getHintCard(bean.compatIdcard));
        orderPatPhoneTv.setText(StringUtile.getHintPhone(bean.compatMobile));
        orderAddressTv.setText(bean.gotoAddress);
        String hint = "";
        // orderType "1" picks order_notice3, "0" or "2" pick order_notice1, and any other value
        // leaves the hint empty.
        if (bean.orderType.equals("1")) {
            hint = getResources().getString(R.string.order_notice3);
        }
        if (bean.orderType.equals("0") || bean.orderType.equals("2")) {
            hint = getResources().getString(R.string.order_notice1);
        }
        orderHintTv.setText(hint);

        // These defaults are reset before the state switch because the countdown restyles the pay
        // button and setData runs again on every reload.
        orderTypeDescribeTv.setVisibility(View.GONE);
        orderTypePayTv.setBackgroundResource(R.drawable.order_btn_bg);
        orderTypePayTv.setTextColor(0xff3b9dff);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // States "4" and "5" hide every action, "-1" and "1" show the describe button, "0" offers
        // payment, "2" and "3" hide cancel and pay, and "6" to "8" show the help button with an
        // explanation. Any view a case does not touch keeps the visibility it had after the
        // previous setData.
        switch (bean.getState()) {
            case "5"://已取消
            case "4":
                orderTypeAgainTv.setVisibility(View.GONE);
                payCountDownTv.setVisibility(View.GONE);
                orderTypePayTv.setVisibility(View.GONE);
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.GONE);
                break;
            case "-1":
            case "1":
                orderTypeDescribeTv.setVisibility(View.VISIBLE);
                orderTypePayTv.setVisibility(View.GONE);
                payCountDownTv.setVisibility(View.GONE);
                orderTypeAgainTv.setVisibility(View.GONE);
                //只有挂号或有挂号类型时才显示
                if (bean.orderType.equals("1") || !TextUtils.isEmpty(bean.getRegisteType())) {
                    if (bean.patCanWithdrawal) {
                        orderTypeCancelTv.setVisibility(View.VISIBLE);
                    } else {
                        orderTypeCancelTv.setVisibility(View.GONE);
                    }
                    callHelperTv.setVisibility(View.GONE);
                }
                break;
            case "0":
                orderTypeAgainTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.GONE);
                payCountDownTv.setVisibility(View.VISIBLE);
                orderTypeCancelTv.setVisibility(View.GONE);
                // orderType "0" shows pay and cancel with no countdown. Any other type hides
                // cancel and runs the timer instead.
                if ("0".equals(bean.orderType)) {
                    orderTypePayTv.setVisibility(View.VISIBLE);
                    payCountDownTv.setVisibility(View.GONE);
                    orderTypeCancelTv.setVisibility(View.VISIBLE);
                } else {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    //付款剩余时间（秒）
                    countDownTimer = new CountDownTimer(bean.overplusTime * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Spanned colorHtml1 = StringUtile.getColorHtml(
                                    new String[]{"#333333", "#FF5050", "#333333"},
                                    new String[]{"请在", DateUtile.getDataFormatms(millisUntilFinished), "内完成支付"});
                            orderTypePayTv.setText("立即支付");
                            orderTypePayTv.setBackgroundResource(R.drawable.blue_2e83ff_5_bg);
                            orderTypePayTv.setTextColor(0xffffffff);
                            payCountDownTv.setText(colorHtml1);
                            // Called once per tick, so it runs about overplusTime times over the
                            // countdown.
                            bean.setTimeSubtract();
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, the order is marked "5" locally and setData
                            // draws it again through the cancelled branch, which hides every
                            // action.
                            bean.setState("5");
                            //到时间后刷新当前界面
                            setData();
                        }
                    };
                    countDownTimer.start();
                }
                break;
            case "2":
            case "3":
                orderTypeCancelTv.setVisibility(View.GONE);
                orderTypePayTv.setVisibility(View.GONE);
                payCountDownTv.setVisibility(View.GONE);
                break;
            case "6":
                orderTypePayTv.setVisibility(View.GONE);
                payCountDownTv.setVisibility(View.GONE);
                orderTypeAgainTv.setVisibility(View.GONE);
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setVisibility(View.VISIBLE);
                //错误原因显示
                Spanned errortxt = bean.getErrortxt(this);
                orderStateDescribeTv.setText(errortxt);
                break;
            case "7":
                orderTypePayTv.setVisibility(View.GONE);
                payCountDownTv.setVisibility(View.GONE);
                orderTypeAgainTv.setVisibility(View.GONE);
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setText(R.string.order_ing);
                break;
            case "8":
                orderTypePayTv.setVisibility(View.GONE);
                payCountDownTv.setVisibility(View.GONE);
                orderTypeAgainTv.setVisibility(View.GONE);
                orderTypeCancelTv.setVisibility(View.GONE);
                callHelperTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setVisibility(View.VISIBLE);
                orderStateDescribeTv.setText(R.string.order_abnormal);
                break;
            default:
                break;
        }
        // HOUR_OF_DAY greater than 7 means 08:00 or later. At 08:15 an order whose ableCurrDay is
        // true loses its cancel button; at 07:30 the check is skipped.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 7) {
            if (bean.ableCurrDay()) {
                orderTypeCancelTv.setVisibility(View.GONE);
            }
        }

        // This runs after the state switch and the hour check, so for orderType "1"
        // patCanWithdrawal alone decides whether cancel is visible.
        if ("1".equals(bean.orderType)) {
            orderTypeCancelTv.setText("取消挂号");
            if (bean.patCanWithdrawal) {
                orderTypeCancelTv.setVisibility(View.VISIBLE);
            } else {
                orderTypeCancelTv.setVisibility(View.GONE);
            }
        } else {
            orderTypeCancelTv.setText("取消预约");
        }
        // The dialog from a previous setData is closed first, so after a reload it is shown again
        // only if the new status still calls for it.
        if (orderStateDialog.isShowing())
            orderStateDialog.dismiss();

        // These checks read orderStatus rather than getState. Integer.valueOf throws
        // NumberFormatException if orderType is not numeric, and isFinishing keeps the dialog from
        // showing on a closing activity.
        if ("6".equals(bean.orderStatus)) {
            //显示弹窗
            Spanned errortxt1 = bean.getErrortxt(this);
            orderStateDialog.setDialogType(109, false, errortxt1, bean.getWarn(), Integer.valueOf(bean.orderType));
            if (!isFinishing()) {
                orderStateDialog.show();
            }
        }

        if ("7".equals(bean.orderStatus)) {
            orderStateDialog.setDialogType(108, false);
            if (!isFinishing()) {
                orderStateDialog.show();
            }
        }
    }

    @Override
    @OnClick({R.id.order_type_cancel_tv, R.id.order_type_pay_tv, R.id.order_type_again_tv, R.id.order_type_describe_tv, R.id.call_helper_tv})
    public void onClick(View view) {
        super.onClick(view);
        // All five bound click targets arrive here after the base onClick has run.
        switch (view.getId()) {
            case R.id.order_type_cancel_tv:
                //取消预约
                if (dialogFunctionSelect == null) {
                    dialogFunctionSelect = new DialogFunctionSelect(this);
                    dialogFunctionSelect.setOnDialogClick(new DialogSelect());
                    dialogFunctionSelect.setMsgGravity(Gravity.LEFT);
                    dialogFunctionSelect.setData("提示",
                            "频繁退号可能被加入黑名单", "取消", "确认");
                }
                dialogFunctionSelect.show();
                break;
            case R.id.order_type_pay_tv://继续付款
                // haloSwitchHos is a Boolean object, so it is null-checked before unboxing. When
                // it is true, the pay screen gets only the order id; otherwise RegisterPayActivity
                // gets the whole order.
                if (bean.haloSwitchHos != null && bean.haloSwitchHos) {
                    ActivityUtile.startActivityString(TodayHaloRegisterPayActivity.class, bean.orderId);
                } else {
                    ActivityUtile.startActivitySerializable(RegisterPayActivity.class, bean);
                }
                break;
            // The order becomes a BookDocVo through a JSON round trip, so only fields whose names
            // match in both classes carry over.
            case R.id.order_type_again_tv:
                //重新下单
                BookDocVo bookDocVo = (BookDocVo) Json.json2Obj(Json.obj2Json(bean), BookDocVo.class);
                // With a doctor id the doctor screen is started; otherwise the department screen.
                if (!TextUtils.isEmpty(bean.docId)) {
                    ActivityUtile.startActivitySerializable(DocBookActivity.class, "2", bookDocVo);
                } else {
                    ActivityUtile.startActivitySerializable(RegisterDeptActivity.class, "2", bookDocVo);//查询科室
                }
                break;
            case R.id.order_type_describe_tv:
                ActivityUtile.startActivitySerializable(ConditionDescriptionSubmitActivity.class, bean);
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
        // orderType "1" cancels through setWithdrawalDate and any other type through setDate.
        // dialogShow stays up until OnBack receives 3020 or 3021, where dialogDismiss closes it.
        if ("1".equals(bean.orderType)) {
            cancelManager.setWithdrawalDate(bean.orderId);
        } else {
            cancelManager.setDate(bean.orderId);
        }
        cancelManager.request();
        dialogShow();
    }

    /**
     * 网络请求回调
     *
     * @param what
     * @param obj
     */
    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        // Every branch ends in super.OnBack with msg and other as this switch leaves them, so the
        // base handler sees any values cleared here.
        switch (what) {
            case 3020://取消订单
                dialogDismiss();
                // Reloads the detail to show the new state, then posts an OrderEvent of type 1
                // addressed by cls to MyOrderActivity1.
                doRequest();
                //抛出消息
                OrderEvent orderEvent = new OrderEvent();
                orderEvent.type = 1;//类型
                orderEvent.orderId = bean.orderId;
                orderEvent.cls = MyOrderActivity1.class;
                EventBus.getDefault().post(orderEvent);
                // Clearing msg and other stops the base handler from showing its own message on top
                // of the toast.
                msg = "";
                other = "";
                ToastUtile.showToast("取消成功");
                break;
            case 3021://取消预约失败
                dialogDismiss();
                break;
            case 84545:
                // Replaces bean entirely, so later clicks and cancels work on the fresh order.
                bean = (BookOrderVo) obj;
                setData();
                loadingSucceed();
                break;
            case 47444:
                loadingFailed();
                break;
            case 91025:
                bookHosInfo = (BookHosInfo) obj;
                // The remind text gets a leading comma, so a desc of "x" shows ",x". An empty desc
                // still makes the view visible but blank.
                if (bookHosInfo != null && bookHosInfo.bookRemindStatus) {
                    delayHintTv.setVisibility(View.VISIBLE);
                    delayHintTv.setText(
                            TextUtils.isEmpty(bookHosInfo.bookRemindDesc) ? "" : "," + bookHosInfo.bookRemindDesc
                    );
                } else {
                    delayHintTv.setVisibility(View.GONE);
                }
                break;
            case 91026:
                // A null other keeps the base handler from showing a message for this code.
                other = null;
                break;
        }
        super.OnBack(what, obj, msg, other);
    }

    @Override
    public void onBackPressed() {
        // Only a launch with arg0 "1" also calls closeTopActivity for MainActivity before the
        // normal back handling.
        if (!TextUtils.isEmpty(type) && "1".equals(type)) {
            ActivityUtile.closeTopActivity(MainActivity.class);
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks or onFinish from calling setData after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // removeAllStickyEvents clears sticky events on the whole default bus, not only those for
        // this screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderEvent bean) {
        // The parameter shadows the bean field. Only events for which getClsName with this class
        // name returns true cause a reload.
        if (!bean.getClsName(getClass().getName()))
            return;
        doRequest();
    }
}
