/*
 * Payment screen for a consultation order: it shows the amount due after any coupon, a countdown
 * until the order expires, and two pay-type checkboxes of which at most one is checked. onCreate
 * reads the ConsultInfo bean and a type string, runs initview to set up the managers and the
 * timer, and then runs doRequest to ask for the usable coupon count. Results from that request and
 * from PayManager both arrive in OnBack, keyed by request code. Coupon changes arrive as
 * CouponEvents, and the payment outcome is posted as PayEvents before the screen moves to a detail
 * screen chosen by type.
 */
package com.app.ui.activity.team;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.coupon.CouponCountManager;
import com.app.net.manager.pay.PayManager;
import com.app.net.res.consult.ConsultInfo;
import com.app.net.res.coupon.CouponMyCouponVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.coupon.SelectCouponActivity;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.patient.PatChatActivity1;
import com.app.ui.activity.treaty.InputCompleteActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.CouponEvent;
import com.app.ui.event.PayEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;
import com.app.utiles.time.DateUtile;
import com.app.utiles.zfb.AlipayManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//线上支付
public class TeamPayActivity extends NormalActionBar implements CompoundButton.OnCheckedChangeListener {

	@BindView(R.id.pay_num_tv)
	TextView payNumTv;
	@BindViews({ R.id.alipy_cb, R.id.wechat_cb })
	CheckBox[] patTypeCbs;
	@BindView(R.id.coupon_num_tv)
	TextView couponNumTv;

	@BindView(R.id.time_pay_tv)
	TextView timePayTv;

	@BindView(R.id.time_lt)
	LinearLayout timeLt;

	boolean isoutTime;

	CountDownTimer countDownTimer;
	private PayManager manager;
	/**
	 * True while the alipy checkbox is the selected one; onCheckedChanged keeps it in step with
	 * the boxes.
	 */
	private boolean isAlipy = true;
	private AlipayManager alipayManager;
	private ConsultInfo bean;
	private CouponCountManager couponCountManager;
	private CouponMyCouponVo couponMyCouponVo;
	private String type;
	/**
	 * Usable coupon count from the last count request, kept so the coupon label can be restored
	 * after a coupon is removed.
	 */
	int countNum;

	private String orderInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team_pay, true);
		ButterKnife.bind(this);
		setBarBack();
		setBarTvText(1, "付款");
		setBarColor();
		showLine();
		bean = (ConsultInfo) getObjectExtra("bean");
		type = getStringExtra("arg0");
		// initview must run before doRequest. OnBack dismisses manager's dialog for every result,
		// and manager is only created in initview.
		initview();
		doRequest();
		EventBus.getDefault().register(this);
	}

	@Override
	protected void doRequest() {
		if (couponCountManager == null)
			couponCountManager = new CouponCountManager(this);
		// The fee is scaled by 100 into couponMoney's unit. Math.round keeps a fee such as 0.29,
		// whose product is 28.999..., at 29 instead of truncating it to 28.
		couponCountManager.setData(bean.consultType, (int) Math.round(bean.consultFee * 100));
		couponCountManager.request();
	}

	private void initview() {
		for (int i = 0; i < patTypeCbs.length; i++) {
			patTypeCbs[i].setOnCheckedChangeListener(this);
		}
		// Amount due is the fee times 100 minus couponMoney, floored at 0. For example, fee 12.5
		// with couponMoney 300 gives 1250 - 300 = 950, while couponMoney 1500 gives a negative
		// value and shows 0.
		payNumTv.setText("￥" + (bean.consultFee * 100 - bean.couponMoney >= 0 ? NumberUtile.getDouble((int) (bean.consultFee * 100 - bean.couponMoney)) : 0));
		manager = new PayManager(this);
		alipayManager = new AlipayManager(this);
		alipayManager.setOnPayListener(new PayOnListener());
		// getOverTime is used as the remaining milliseconds. The label refreshes every second, and
		// when time runs out the label shows 00:00 and ActivityUtile.closeTopActivity is called
		// with this consult's id and type.
		countDownTimer = new CountDownTimer(bean.getOverTime(), 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				timePayTv.setText(DateUtile.getDataFormatms1(millisUntilFinished));
			}

			@Override
			public void onFinish() {
				timePayTv.setText("00:00");
				isoutTime = true;
				ActivityUtile.closeTopActivity(ConsultPicTxtDetailActivity.class, bean.consultId, bean.consultType);
			}
		};
		countDownTimer.start();
	}

	@Override
	@OnClick({ R.id.alipy_layout, R.id.wechat_layout, R.id.pay_commit_tv, R.id.coupon_select_rt })
	public void onClick(View view) {
		super.onClick(view);
		switch (view.getId()) {
		case R.id.alipy_layout:
			patTypeCbs[0].setChecked(true);
			break;
		case R.id.wechat_layout:
			patTypeCbs[1].setChecked(true);
			break;
		case R.id.pay_commit_tv:
			if (!isPayWay()) {
				ToastUtile.showToast("请先选择支付方式");
				return;
			}
			if (!isAlipy) {
				alipayManager.pay(0.1);
				return;
			} else {
				// The pay request carries the user, the consult id and couponModelId, which coupon
				// events set or clear.
				SysPat user = baseApplication.getUser_2();
				manager.setData(user, String.valueOf(bean.consultId), bean.couponModelId);
				manager.setDialogShow(this);
				manager.request();
			}
			break;
		case R.id.coupon_select_rt:
			// The chosen coupon is applied later, when a CouponEvent reaches onBack.
			ActivityUtile.startActivitySerializable(SelectCouponActivity.class, "1", bean);
			break;
		default:
			break;
		}
	}

	@Override
	public void OnBack(int requestCode, Object result, String resultNote, String stateCode) {
		manager.setDialogDismiss();
		switch (requestCode) {
		case 65787:
			loadingFailed();
			break;
		case 66787:
			// The count result is an Integer. When a coupon is already applied (couponModelId is
			// not empty), its reduction replaces the count text.
			countNum = (int) result;
			couponNumTv.setText(countNum == 0 ? "无可用礼券" : countNum + "个礼券可用");
			if (!TextUtils.isEmpty(bean.couponModelId))
				couponNumTv.setText("减￥" + NumberUtile.getDouble(bean.couponMoney));
			loadingSucceed();
			break;
		case 301:
			// This result completes the order only when the coupon covers the whole fee; otherwise
			// it does nothing here.
			if (bean.consultFee * 100 - bean.couponMoney <= 0) {
				paySucceed();
			}
			break;
		case 300:
			// The type-7 event is posted before any navigation. A free order or a result of
			// "success" finishes as paid; any other result is passed to TeamPayHtmlActivity, which
			// loads its arg0 extra as a page.
			payCommit();
			orderInfo = (String) result;
			if (bean.consultFee * 100 - bean.couponMoney <= 0) {
				paySucceed();
			} else {
				if ("success".equals(orderInfo)) {
					ToastUtile.showToast("支付成功");
					paySucceed();
				} else {
					ActivityUtile.startActivitySerializable(TeamPayHtmlActivity.class, orderInfo, type, bean);
				}
			}
			break;
		default:
			break;
		}
		super.OnBack(requestCode, result, resultNote, stateCode);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking the other box calls back here with isChecked false. This early return stops
		// the two boxes from toggling each other in a loop.
		if (!isChecked)
			return;
		switch (buttonView.getId()) {
		case R.id.alipy_cb:
			patTypeCbs[1].setChecked(false);
			isAlipy = true;
			break;
		case R.id.wechat_cb:
			patTypeCbs[0].setChecked(false);
			isAlipy = false;
			break;

		default:
			break;
		}
	}

	class PayOnListener implements AlipayManager.PayListener {
		@Override
		public void onPaySucceed(double payMoney) {
			paySucceed();
		}

		@Override
		public void onPayAffirm(double payMoney) {

		}

		@Override
		public void onPayFailed(double payMoney) {

		}
	}

	@Override
	public void onBackPressed() {
		// The dialog is built once and then reused. VIDEO and DOCVIDEO consults get a shorter
		// prompt than the default expiry notice.
		if (dialogFunctionSelect == null) {
			dialogFunctionSelect = new DialogFunctionSelect(this);
			dialogFunctionSelect.setMsgGravity(Gravity.LEFT);
			dialogFunctionSelect.setOnDialogClick(new DialogSelect());
			String left = "确定不支付吗？", right = "您的订单已经生成，15分钟不支付会自动取消。";
			if (bean.consultType.equals("VIDEO") || bean.consultType.equals("DOCVIDEO")) {
				left = "提示";
				right = "确定不支付吗";
			}
			dialogFunctionSelect.setData(left, right, "暂不支付", "继续支付");
		}
		dialogFunctionSelect.show();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onBack(CouponEvent event) {
		// Events addressed to another class, as judged by getClsName, are ignored. Type 1 applies
		// the chosen coupon. Type 2 removes it: it restores the full amount and the count label,
		// and clears couponModelId so the next pay request sends no coupon.
		if (!event.getClsName(getClass().getName()))
			return;
		switch (event.type) {
		case 1:
			onCouponSelect(event.couponMyCouponVo);
			break;
		case 2:
			bean.couponMoney = 0;
			payNumTv.setText("￥" + (bean.consultFee * 100 - bean.couponMoney >= 0 ? NumberUtile.getDouble((int) (bean.consultFee * 100 - bean.couponMoney)) : 0));
			couponNumTv.setText(countNum == 0 ? "无可用礼券" : countNum + "个礼券可用");
			couponMyCouponVo = null;
			bean.couponModelId = null;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDialogLeftClick() {
		super.onDialogLeftClick();
		// Leaving without paying opens the detail screen for the consult type, or no screen for an
		// unknown type, and then always finishes this screen.
		switch (bean.consultType) {
		case "DOCPIC":
			ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, bean.consultId);
			break;
		case "DOCVIDEO":
		case "VIDEO":
			ActivityUtile.startActivityString(ConsultDetailActivity1.class, bean.consultId);
			break;
		case "TEAMPIC":
			ActivityUtile.startActivityString(ConsultTeamDetailActivity.class, bean.consultId);
			break;
		case "PERSONAL_TIME_PIC":
			ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, bean.consultId, bean.consultType);
			break;
		default:
			break;
		}
		finish();
	}

	private void onCouponSelect(CouponMyCouponVo couponMyCouponVo) {//选择礼券
		this.couponMyCouponVo = couponMyCouponVo;
		// A null coupon is stored and nothing else changes, so the displayed amounts stay as they
		// were.
		if (couponMyCouponVo == null) {
			return;
		}
		String numStr = "";
		String couponStr = "";
		switch (couponMyCouponVo.couponType) {
		case "DISCOUNT_COUPON":
			numStr = "￥" + NumberUtile.getDouble((int) (bean.consultFee * couponMyCouponVo.reductionMoney));
			couponStr = couponMyCouponVo.reductionMoney / 10 + "折";
			break;
		case "FULL_REDUCTION_COUPON":
		case "DIRECT_REDUCTION_COUPON":
			// Reduction coupons store their amount in couponMoney, so the later free-order checks
			// in OnBack see the reduced total.
			bean.couponMoney = couponMyCouponVo.reductionMoney;
			numStr = "￥" + (bean.consultFee * 100 - bean.couponMoney >= 0 ? (NumberUtile.getDouble((int) (bean.consultFee * 100 - bean.couponMoney))) : 0);
			couponStr = "减￥" + NumberUtile.getDouble(couponMyCouponVo.reductionMoney);
			break;
		default:
			break;
		}
		payNumTv.setText(numStr);
		couponNumTv.setText(couponStr);
		// The id is recorded for every non-null coupon, so the next pay request applies it.
		bean.couponModelId = couponMyCouponVo.id;
	}

	private void payCommit() {
		PayEvent payEvent = new PayEvent();
		payEvent.type = 7;
		// type picks which screen the type-7 event is addressed to; any other value leaves cls
		// unset.
		switch (type) {
		case "1":
			payEvent.cls = PatChatActivity1.class;
			break;
		case "2":
			payEvent.cls = ConsultDetailActivity1.class;
			break;
		case "3":
			payEvent.cls = ConsultTeamDetailActivity.class;
			break;
		default:
			break;
		}
		payEvent.consultId = bean.consultId;
		EventBus.getDefault().post(payEvent);

	}

	private void paySucceed() {
		PayEvent payEvent = new PayEvent();
		payEvent.type = 1;
		// The type-1 event addresses only types "1" and "2". Navigation covers types "1" to "3";
		// any other type marks the consult GOING and opens InputCompleteActivity, and then this
		// screen closes.
		switch (type) {
		case "1":
			payEvent.cls = PatChatActivity1.class;
			break;
		case "2":
			payEvent.cls = ConsultDetailActivity1.class;
			break;
		default:
			break;
		}
		switch (type) {
		case "1":
			ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, bean.consultId, bean.consultType);
			break;
		case "2":
			ActivityUtile.startActivityString(ConsultDetailActivity1.class, bean.consultId);
			break;
		case "3":
			ActivityUtile.startActivityString(ConsultTeamDetailActivity.class, bean.consultId);
			break;
		default:
			bean.consultStatus = "GOING";
			ActivityUtile.startActivitySerializable(InputCompleteActivity.class, this.type, bean);
			break;
		}
		EventBus.getDefault().post(payEvent);
		finish();
	}

	private boolean isPayWay() {
		boolean isSelect = false;
		for (int i = 0; i < patTypeCbs.length; i++) {
			if (patTypeCbs[i].isChecked()) {
				isSelect = true;
			}

		}
		return isSelect;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer keeps onFinish from firing after this screen is gone.
		if (countDownTimer != null)
			countDownTimer.cancel();
		EventBus.getDefault().unregister(this);
	}
}
