/*
 * Runs the online payment screen for a registration order passed in as the "bean" extra. onCreate
 * binds views, starts an insurance check for the order's ID card, and fills the price and prompt;
 * orders whose type is not "0" also get a payment countdown. The user picks one of two mutually
 * exclusive checkboxes and submits. Results arrive through OnBack by request code and as
 * PayResultEvent on the EventBus. On a confirmed payment, RefreshHandler waits two seconds,
 * broadcasts order-state events, opens the order detail screen and closes this one.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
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

import com.app.net.manager.registered.InsuranceManager;
import com.app.net.manager.registered.OrderDetailManager;
import com.app.net.manager.registered.RegisterPayManager;
import com.app.net.res.consult.BookOrderVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.order.MyOrderActivity1;
import com.app.ui.activity.order.MyOrderDetialActivity1;
import com.app.ui.activity.order.PickUpOrderActivity;
import com.app.ui.activity.order.PickUpOrderDetailActivity;
import com.app.ui.dialog.OrderStateDialog;
import com.app.ui.event.OrderEvent;
import com.app.ui.event.PayResultEvent;
import com.app.ui.view.dialog.MedicalAlertDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.DateUtile;
import com.app.utiles.zfb.AlipayManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterPayActivity extends NormalActionBar implements
		CompoundButton.OnCheckedChangeListener,OrderStateDialog.OverDialogListener {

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
	/**
	 * Index 0 is alipy_cb and index 1 is medical_pay_cb; onClick, onCheckedChanged and the
	 * insurance check all rely on this order.
	 */
	@BindViews({ R.id.alipy_cb, R.id.medical_pay_cb })
	CheckBox patTypeCbs[];

	private AlipayManager alipayManager;
	private OrderDetailManager orderDetailManager;
	private OrderStateDialog orderStateDialog;
	BookOrderVo order;
	RegisterPayManager registerPayManager;
	InsuranceManager insuranceManager;
	CountDownTimer countDownTimer;
	private RefreshHandler refreshHandler;
	/**
	 * Set once the countdown finishes; while it is true, the commit button only shows a timeout
	 * toast.
	 */
	boolean isoutTime;
	private MedicalAlertDialog medicalAlertDialog;

	/**
	 * true sends pay type "2" on submit and false sends "1". It starts as true even though neither
	 * checkbox is checked, so isPayWay still gates submission.
	 */
	private boolean isAlipy = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_pay,true);
		ButterKnife.bind(this);
		setBarBack();
		setBarTvText(1, "在线支付");
		setBarColor();
		showLine();
		order = (BookOrderVo) getObjectExtra("bean");
		registerPayManager = new RegisterPayManager(this);
		insuranceManager = new InsuranceManager(this);
		orderDetailManager = new OrderDetailManager(this);
		orderStateDialog = new OrderStateDialog(this);
		// The insurance request is sent before initview; its result arrives later in OnBack and
		// may disable the medical option.
		insuranceManager.setData(order.compatIdcard);
		insuranceManager.request();
		refreshHandler = new RefreshHandler();
		initview();
		// Registration is undone in onDestroy; until then onBack receives PayResultEvent posts.
		EventBus.getDefault().register(this);
	}

	@Override
	public void OnBack(int type, Object o, String code, String error) {
		switch (type){
			// pay request result
			case 78799:
				dialogDismiss();
				String result = (String) o;
				// For the non-Alipay choice the result string is not inspected. Success is assumed
				// and handled after two seconds by RefreshHandler, which ignores the message code.
				if(!isAlipy){
					refreshHandler.sendEmptyMessageDelayed(102,2000L);
					dialogShow();
					break;
				}
				if("success".equals(result)){
					ToastUtile.showToast("支付成功");
					ActivityUtile.startActivitySerializable(MyOrderDetialActivity1.class, order);
				}else{
					// Any result other than "success" is passed, together with the order, to
					// RegisterPayHtmlActivity.
					ActivityUtile.startActivitySerializable(RegisterPayHtmlActivity.class, result, order);
				}
				finish();
				break;
			// medical insurance check result
			case 74786:
				Boolean isInsurance = (Boolean) o;
				// The medical option stays usable only when insurance is confirmed and the fee is
				// under 50. For example, a fee of 50 or an insurance result of false disables the
				// checkbox and row, greys the label and shows MedicalAlertDialog.
				if(isInsurance&&order.bookFee.intValue()<50){
					medicalYibaoTv.setSelected(true);
				}else{
					medicalYibaoTv.setSelected(false);
					medicalYibaoTv.setTextColor(0xFFCCCCCC);
					patTypeCbs[1].setEnabled(false);
					medicalPayRt.setEnabled(false);
					medicalAlertDialog = new MedicalAlertDialog(this);
					medicalAlertDialog.show();
				}
				loadingSucceed();
				break;
			case 32574:
				loadingFailed();
				break;
			// order detail loaded
            case 84545:
            	dialogDismiss();
            	// This local order comes from the response and shadows the field; the log call
            	// below reads the field instead.
            	BookOrderVo order = (BookOrderVo) o;
            	// Statuses "6" and "7" show the state dialog with different dialog types, and any
            	// other status goes straight to the detail screen. The isFinishing checks keep a
            	// dialog from opening on a closing activity.
            	if(order.orderStatus.equals("6")){
            		Spanned tip = order.getErrortxt(this);
					orderStateDialog.setDialogType(109,true,tip,order.getWarn(),Integer.valueOf(order.orderType));
					orderStateDialog.setOrderDate(order);
					orderStateDialog.setDialogListener(this);
					if(!isFinishing()){
						orderStateDialog.show();
					}
				}else if(order.orderStatus.equals("7")){
					orderStateDialog.setDialogType(108,true);
					orderStateDialog.setOrderDate(order);
					orderStateDialog.setDialogListener(this);
					if(!isFinishing()){
						orderStateDialog.show();
					}
				}else{
            		finish();
            		DLog.e("Linfo",this.order.orderId);
					ActivityUtile.startActivitySerializable(MyOrderDetialActivity1.class, order);
				}
				break;

			case 47444:
				finish();
				dialogDismiss();
				break;
			case 65555:
                dialogDismiss();
			    break;
		}
		// The base class receives every type after this switch, including types not listed here.
		super.OnBack(type, o, code, error);
	}

	private void initview() {

		for (int i = 0; i < patTypeCbs.length; i++) {

			patTypeCbs[i].setOnCheckedChangeListener(this);

		}
		alipayManager = new AlipayManager(this);
		alipayManager.setOnPayListener(new PayOnListener());
		priceNumTv.setText(NumberUtile.getTwoNum(order.bookFee+""));
		setPrompt();
		// Type "0" orders hide the countdown row and skip the timer, so isoutTime never becomes
		// true for them.
		if("0".equals(order.orderType)){
			payTimeLl.setVisibility(View.GONE);
			return;
		}
		// overplusTime is taken as seconds; for example, 90 gives a 90000 ms timer that rewrites
		// the label every second until it reaches zero.
		countDownTimer = new CountDownTimer(order.overplusTime*1000,1000) {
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

	private void setPrompt() {
		// Colors pair with prompt segments by index, and both arrays have five entries;
		// StringUtile.getColorHtml builds the displayed text from the two arrays.
		String color[] ={"#999999","#666666","#999999","#666666","#999999"};
		String prompt[] = {"1、自费病人:&nbsp;&nbsp;您可在线支付后凭手机内挂号单至就诊楼层就诊。<br>2、医保病人",
				"<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;(1)初诊病人:&nbsp;&nbsp;", "因您未曾在我院就诊过，我院无您的医保相关信息，您需要在就诊当天持医保卡在综合一体自助机或挂号收费窗口先取病案号后付挂号费。",
				"<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;(2)复诊病人:","<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" +
                    "A.如您此次的挂号费为15、25、30元，因属医保报销范畴，支付方式请选择医保挂账后凭手机内挂号单至就诊楼层就诊。" +
                    "<br>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;B.如您此次的挂号费为≥50元，因目前暂不支持支取历年账户，且属特需自费项目，请在线支付后凭手机内的挂号单至就诊楼层就诊。" +
				"<br>3、取消挂号(已支付)：挂号支付后，就诊日当天上午7：00前可取消挂号并退费；当日号支付成功后30分钟内可取消挂号并退费(线上原路退回)。超出上述时段，如果无法按时就诊，将无法在线取消，请在当天到医院收费窗口办理退号退费业务。" +
				"<br>4、医院门诊药房不提供塑料袋，请自备塑料袋。"};
		promptTv.setText(StringUtile.getColorHtml(color,prompt));
	}

	@Override
	@OnClick({ R.id.alipy_layout, R.id.medical_pay_rt, R.id.pay_commit_tv })
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.alipy_layout: {
				// Checking a box fires onCheckedChanged, which clears the other box and sets
				// isAlipy.
				patTypeCbs[0].setChecked(true);
				break;
			}
			case R.id.medical_pay_rt: {
				patTypeCbs[1].setChecked(true);
				break;
			}

			case R.id.pay_commit_tv: {
				// Submission needs a checked box and an unexpired countdown. The request sends the
				// order ID with "2" for Alipay or "1" otherwise, and the loading dialog stays up
				// until OnBack dismisses it.
				if (!isPayWay()) {
					ToastUtile.showToast("请先选择支付方式");
				} else {
					if (isoutTime){
						ToastUtile.showToast("订单已超时");
					}else{
						DLog.e("Linfo",order.orderId);
						registerPayManager.setData(order.orderId,isAlipy?"2":"1");
						registerPayManager.request();
						dialogShow();
					}
				}
			}

		}
	}
	public  void setOrderSuccess(){
		// The same OrderEvent object is posted four times with only cls changed between posts, so
		// each of the four order screens gets a type 2 event for this order ID.
		order.setState("1");
		OrderEvent event = new OrderEvent();
		event.type = 2;
		event.cls = MyOrderDetialActivity1.class;
    	event.orderId = order.orderId;
		EventBus.getDefault().post(event);
		event.cls = MyOrderActivity1.class;
		EventBus.getDefault().post(event);
		event.cls = PickUpOrderActivity.class;
		EventBus.getDefault().post(event);
    	event.cls = PickUpOrderDetailActivity.class;
    	EventBus.getDefault().post(event);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking also calls back here; returning early keeps the forced uncheck of the other
		// box from re-entering the switch.
		if (!isChecked)
			return;
		switch (buttonView.getId()) {
		case R.id.alipy_cb: {
			patTypeCbs[1].setChecked(false);
			isAlipy = true;
			break;
		}
		case R.id.medical_pay_cb: {
			patTypeCbs[0].setChecked(false);
			isAlipy = false;
			break;
		}

		}
	}

	private boolean isPayWay() {
		// Becomes true if at least one checkbox is checked.
		boolean i = false;
		for (int m = 0; m < patTypeCbs.length; m++) {
			if (patTypeCbs[m].isChecked())
				i = true;
		}
		return i;

	}

	@Override
	public void overDialog() {
		finish();
	}

	/**
	 * Every message is handled the same way whatever its what code (101 or 102), so both payment
	 * paths end here: mark the order paid, notify the order screens, open the detail screen and
	 * finish.
	 */
	class RefreshHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			setOrderSuccess();
			DLog.e("Linfo",order.orderId);
			ActivityUtile.startActivitySerializable(MyOrderDetialActivity1.class, order);
			dialogDismiss();
			finish();
		}
	}
	/**
	 * onPaySucceed takes the same delayed-success path as a "9000" result; the affirm and failure
	 * callbacks do nothing.
	 */
	class PayOnListener implements AlipayManager.PayListener {


		@Override
		public void onPayAffirm(double money) {
		}

		@Override
		public void onPaySucceed(double money) {
			refreshHandler.sendEmptyMessageDelayed(101, 2000);
			dialogShow();
		}

		@Override
		public void onPayFailed(double money) {

		}
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBack(PayResultEvent event) {
		// Events that getClsName rejects for this activity's class name are ignored.
		if(!event.getClsName(this.getClass().getName()))return;
		String resultStatus  = event.resultCode;
		// 判断resultStatus 为9000则代表支付成功
		if (TextUtils.equals(resultStatus, "9000")) {
			ToastUtile.showToast("支付成功");
			refreshHandler.sendEmptyMessageDelayed(101, 2000);
			dialogShow();
		} else {
			// 判断resultStatus 为非“9000”则代表可能支付失败
			if (TextUtils.equals(resultStatus, "8000")) {
				ToastUtile.showToast("支付结果确认中");
			} else {
				// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
				String reson = "支付失败";
				if (TextUtils.equals(resultStatus, "4000")) {
					reson = "订单支付失败";
				} else if (TextUtils.equals(resultStatus, "6001")) {
					reson = "已取消";
				} else if (TextUtils.equals(resultStatus, "6002")) {
					reson = "网络连接出错";
				} else if (TextUtils.equals(resultStatus, "6004")) {
					reson = "支付结果未知";
				}
				ToastUtile.showToast(reson);
			}
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// countDownTimer is null for type "0" orders, hence the check; cancelling stops onTick
		// from writing to the label after destruction.
		if(countDownTimer!=null) countDownTimer.cancel();
	}
}
