/*
 * Screen for changing a patient's login phone number. It shows the patient's name, masked ID and
 * masked phone from the "bean" extra, requests an SMS code for the phone passed as "arg1", and
 * submits the typed code with the check token and update type. Requesting a code starts a
 * 60-second countdown driven by a Handler that re-posts itself once a second. A submit success
 * opens a dialog whose event 0 closes back to the login screen or the main screen, depending on
 * updateType.
 */
package com.app.ui.activity.account.phone;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.manager.account.UpdateHisMobileSubmitManager;
import com.app.net.manager.code.CodeManger;
import com.app.net.res.CaptchaVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.dialog.DialogCheckIdcard;
import com.app.ui.dialog.base.BaseDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.lang.ref.WeakReference;

public class UpdateHisMobileSubmitActivity extends NormalActionBar implements BaseDialog.BaseDialogListener{

	private EditText mobilePhoneEt,mobileCodeEt;

	private TextView mobileNameTv,mobileIdcardTv,mobilePhoneTv,mobileGetcodeTv,mobileUpdateTv;

	protected SysCommonPatVo pat;

	/**
	 * 验证令牌
	 */
	private String checkToken;

	/**
	 * An updateType of "1" sends false to setDataCheckToken and later returns to LoginActivity;
	 * any other value sends true and returns to MainActivity with "3". VcPhone is the raw number
	 * the code goes to, while the field shows its masked form.
	 */
	private String updateType,VcPhone;

	/**
	 * Stays null until a CODE_WHAT_SUCCEED callback with resultCode "1" arrives, and while it is
	 * null a submit click does nothing.
	 */
	private CaptchaVo mCaptchaVo;

	private CodeManger mCodeManger;

	private UpdateHisMobileSubmitManager mUpdateHisMobileManager;
	
	private DialogCheckIdcard mDialogCheckIdcard;

	/**
	 * Seconds left before a resend is allowed; it is reset to 60 whenever the button is
	 * re-enabled.
	 */
	private int codeTime=60;
	/**
	 * Each tick decrements codeTime, then either re-enables the button at zero or refreshes the
	 * label and posts the next tick. Example: starting from 60, the 59th tick shows "1s后重发" and
	 * the 60th reaches 0, which restores 60 and removes any pending message.
	 */
	private Handler codeHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			codeTime--;
			if(codeTime<=0){
				setCodeViewStyle(true);
				//更新按钮的状态
			}else{
				setCodeViewStyle(false);
				codeHandler.sendEmptyMessageDelayed(0,1000);

			}
			return false;
		}
	}).get());
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_his_mobile_submit);
		setDefaultBar("修改登录账号");
		// The extras must be read before initCurrView, which shows VcPhone, and before
		// setBindData, which dereferences pat.
		pat=(SysCommonPatVo) getObjectExtra("bean");
		checkToken=getStringExtra("arg0");
		VcPhone=getStringExtra("arg1");
		updateType=getStringExtra("arg2");
		initCurrView();
		setBindData();
		mCodeManger = new CodeManger(this);
		mUpdateHisMobileManager = new UpdateHisMobileSubmitManager(this);

	}
	private void setBindData(){
		// Each label pairs a gray caption with a dark value, and the ID and phone use the record's
		// masked forms.
		Spanned spText = StringUtile.getColorHtml(new String[] { "#999999", "#333333" }, new String[]{"姓名：",pat.compatName});
		mobileNameTv.setText(spText);
		spText = StringUtile.getColorHtml(new String[] { "#999999", "#333333" }, new String[]{"身份证号：",pat.getHintCard()});
		mobileIdcardTv.setText(spText);
		spText = StringUtile.getColorHtml(new String[] { "#999999", "#333333" }, new String[]{"已有的登录账号：",pat.getHintPhone()});
		mobilePhoneTv.setText(spText);

	}

	private void initCurrView(){
		mobileNameTv=(TextView)findViewById(R.id.mobile_name_tv);
		mobileIdcardTv=(TextView)findViewById(R.id.mobile_idcard_tv);
		mobilePhoneTv=(TextView)findViewById(R.id.mobile_phone_tv);
		mobilePhoneEt=(EditText)findViewById(R.id.mobile_phone_et);
		mobileGetcodeTv=(TextView)findViewById(R.id.mobile_getcode_tv);
		mobileCodeEt=(EditText)findViewById(R.id.mobile_code_et);
		mobileUpdateTv=(TextView)findViewById(R.id.mobile_update_tv);
		// Submit starts disabled; afterTextChanged turns it on once both fields hold text.
		mobileUpdateTv.setClickable(false);
		//设置手机号码
		mobilePhoneEt.setText(StringUtile.getHintPhone(VcPhone));
		mobilePhoneEt.addTextChangedListener(new BaseActivity.TextChangeListener());
		mobileCodeEt.addTextChangedListener(new BaseActivity.TextChangeListener());
		// The phone is display-only, so the code always goes to VcPhone and never to edited text.
		mobilePhoneEt.setFocusable(false);
		
		mDialogCheckIdcard=new DialogCheckIdcard(this);
		mDialogCheckIdcard.setBaseDialogListener(this);
		setCodeViewStyle(true);

	}
	@Override
	public void OnBack(int process, Object resultBean,String resultNote, String resultCode) {
		switch (process){
			case CodeManger.CODE_WHAT_SUCCEED:
				// Only resultCode "1" stores the captcha, and other results keep the previous one.
				if("1".equals(resultCode)){
					mCaptchaVo=(CaptchaVo)resultBean;
				}
				break;
			case CodeManger.CODE_WHAT_FAILED:
				if("1".equals(resultCode)){
					// A failure with "1" stops the countdown and lets the user request again.
					setCodeViewStyle(true);
				}
				dialogDismiss();
				break;
			case UpdateHisMobileSubmitManager.UPDATEHISMOBILEMANAGER_SUBMIT_FAIL:
				dialogDismiss();
				break;
			case UpdateHisMobileSubmitManager.UPDATEHISMOBILEMANAGER_SUBMIT_SUCC:
				dialogDismiss();
				mDialogCheckIdcard.showSucc();
				break;
		}
		// The superclass always receives an empty result code here.
		super.OnBack(process, resultBean, resultNote, "");
	}

	@OnClick({ R.id.mobile_getcode_tv, R.id.mobile_update_tv })
	public void OnClick(View v) {
		switch (v.getId()) {
			case R.id.mobile_getcode_tv:
				getCode();
				break;

			case R.id.mobile_update_tv:
				// Without a captcha from a code request, the click is ignored and no progress
				// dialog appears.
				if(mCaptchaVo==null) return;
				updateMobile();
				dialogShow();
				break;

		}
	}

	public void updateMobile(){
		// The typed code is written into the server-issued captcha object, so one object carries
		// both parts of the submission.
		mCaptchaVo.captcha=mobileCodeEt.getText().toString();
		mUpdateHisMobileManager.setData(checkToken,mCaptchaVo,updateType);
		mUpdateHisMobileManager.doRequest();
	}

	@Override
	public void afterTextChanged(Editable s) {
		super.afterTextChanged(s);
		if(TextUtils.isEmpty(mobilePhoneEt.getText())||TextUtils.isEmpty(mobileCodeEt.getText())){
			mobileUpdateTv.setClickable(false);
			mobileUpdateTv.setBackgroundResource(R.drawable.shape_gray_radius_bg);
		}else{
			mobileUpdateTv.setClickable(true);
			mobileUpdateTv.setBackgroundResource(R.drawable.shape_blue_radius_bg);
		}
	}
	/**
	 * 获取验证码
	 */
	private void getCode() {
		// An empty VcPhone shows a toast and returns before the countdown starts.
		String phone=VcPhone;
		if(TextUtils.isEmpty(phone)){
			ToastUtile.showToast("请输入正确的手机号码");
			return ;
		}
		if("1".equals(updateType)){
			mCodeManger.setDataCheckToken(phone, checkToken,false);
		}else{
			mCodeManger.setDataCheckToken(phone, checkToken,true);
		}
		// The countdown starts as soon as the phone is handed to the code manager; a failure
		// callback resets it.
		setCodeViewStyle(false);
		codeHandler.sendEmptyMessageDelayed(0,1000);
	}
	/**
	 * 设置获取验证码样式
	 */
	public void setCodeViewStyle(boolean clickAble){
		// True enables the button, resets codeTime to 60 and drops the pending tick, which stops
		// the countdown; false disables it and shows the remaining seconds.
		if(clickAble){
			mobileGetcodeTv.setClickable(true);
			mobileGetcodeTv.setBackgroundResource(R.drawable.shape_blue_radius_bg);
			mobileGetcodeTv.setText("获取验证码");
			codeTime=60;
			codeHandler.removeMessages(0);
		}else{
			mobileGetcodeTv.setClickable(false);
			mobileGetcodeTv.setBackgroundResource(R.drawable.shape_gray_radius_bg);
			mobileGetcodeTv.setText(codeTime+"s后重发");
		}
	}
	@Override
	public void onDialogEvent(int eventID, Object... datas) {
		// Only event 0 navigates away, and any other event is ignored.
		if(eventID == 0) {
			if("1".equals(updateType)){
				ActivityUtile.closeTopActivity(LoginActivity.class);
			}else{
				ActivityUtile.closeTopActivity(MainActivity.class,"3");
			}
		}
	}
}
