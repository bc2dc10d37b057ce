/*
 * Checks a patient's mobile number with an SMS code before a change request is sent for that
 * patient. onCreate takes the patient from the "bean" extra, or from the logged-in user's record,
 * and asks AddComPatChangeManager for the mobile registered to the patient's id card. OnBack case
 * 3700 then either shows that number masked and locks the field, or clears the field and hides the
 * change row. doCodeRequest hands the number to CodeManger, and case 600 keeps the returned cid
 * both in a field and in DataSave. The submit text then sends a ChangeComPatBeanReq built from
 * currPat, the cid and the typed code.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.AddComPatChangeManager;
import com.app.net.manager.account.ChangeComPatManager;
import com.app.net.manager.code.CodeManger;
import com.app.net.req.account.ChangeComPatBeanReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.account.AddComPatChangeBean;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.phone.CheckHisMobileActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.sickroom.SickRoomPatActivity;
import com.app.ui.event.AcFinishEvent;
import com.app.ui.event.PatCardEvent;
import com.app.ui.view.TimeButton;
import com.app.ui.view.dialog.BindingDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改人变更
 */
public class CommomPatCheckChangeActivity extends NormalActionBar implements TimeButton.GetCode
		, BindingDialog.onSubmitClickListenr {
	
	@BindView(R.id.pat_phone_et)
	EditText patPhoneEt;
	
	@BindView(R.id.pat_code_et)
	EditText patCodeEt;
	
	@BindView(R.id.register_code_btn)
	TimeButton registerCodeBtn;
	
	@BindView(R.id.que_add_text)
	TextView queAddText;
	
	@BindView(R.id.change_phone_text)
	TextView changePhoneText;
	@BindView(R.id.ll_change)
	LinearLayout changeLl;
	
	private CodeManger codeManager;
	
	private ChangeComPatManager cardChangeManager;
	
	private BindingDialog bindingDialog;
	
	/**
	 * Set in onCreate before any request, and read by both click handlers and doCodeRequest.
	 */
	protected SysCommonPatVo currPat;
	
	private String cid;//发送验证码返回值
	/**
	 * Unmasked mobile from the 3700 response; when set it takes precedence over the field text,
	 * which then holds only the masked form.
	 */
	private  String phoneNum;
	private SysCommonPatVo sysCommonPat;
	private AddComPatChangeManager changeManager;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_commom_pat_check_change);
		ButterKnife.bind(this);
		setBarColor();
		setBarBack();
		setBarTvText(1, "就诊人验证");
		codeManager = new CodeManger(this);
		changeManager = new AddComPatChangeManager(this);
		cardChangeManager = new ChangeComPatManager(this);
		currPat = (SysCommonPatVo) getObjectExtra("bean");
		// Falls back to the logged-in user's own patient record when no "bean" extra was passed.
		if(null==currPat){
			currPat = baseApplication.getUser_2().sysCommonPatVo;
		}
		initview();
		// Queries in "UPDATE" mode by id card; the answer arrives in OnBack as case 3700.
		changeManager.setData(currPat.compatIdcard,"UPDATE");
		changeManager.request();
		EventBus.getDefault().register(this);
	}
	private void initview(){
		registerCodeBtn.setText("发送验证码", 0xff999999, R.drawable.code_btn_bg);
		registerCodeBtn.setListener(this);
		bindingDialog = new BindingDialog(this, R.style.BindingDialog);
		bindingDialog.setListenr(this);
		queAddText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// phoneNum is validated first because the field may show only the masked number,
				// which is not a full phone number.
				if (TextUtils.isEmpty(phoneNum)){
					if (!StringUtile.isPhone(patPhoneEt.getText().toString())){
						ToastUtile.showToast("请输入正确的手机号");
						return;
					}
				}else if (!StringUtile.isPhone(phoneNum)){
					ToastUtile.showToast("请输入正确的手机号");
					return;
				}

				String code = patCodeEt.getText().toString();
				//cid为空时从本地存储中读取
				if (TextUtils.isEmpty(cid)) cid = DataSave.stringGet(DataSave.CODE_CID);

				// cid is checked before the code, so a missing cid shows the get-code message even
				// when a code was typed.
				if (TextUtils.isEmpty(cid)) {
					ToastUtile.showToast("请获取验证码");
					return;
				}

				if (TextUtils.isEmpty(code)|| TextUtils.isEmpty(cid)) {
					ToastUtile.showToast("请输入验证码");
					return;
				}

				ChangeComPatBeanReq commBean = new ChangeComPatBeanReq();
				commBean.compatId = currPat.compatId;
				commBean.compatName = currPat.compatName;
				commBean.compatIdcard = currPat.compatIdcard;
				commBean.cid = cid;
				commBean.captcha = code;
				// Same precedence as the validation above: the typed field is used only when no
				// registered number was loaded.
				if (TextUtils.isEmpty(phoneNum))commBean.compatMobile = patPhoneEt.getText().toString();//手机号
				else commBean.compatMobile = phoneNum;
				cardChangeManager.setData(commBean);
				cardChangeManager.request();
				// The dialog is dismissed in OnBack, which dismisses it on every callback.
				cardChangeManager.setDialogShow(CommomPatCheckChangeActivity.this);

			}
		});
		
		changePhoneText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Writes the unmasked number into the shared currPat so that
				// CheckHisMobileActivity receives it.
				if (!TextUtils.isEmpty(phoneNum)){
					currPat.compatMobile=phoneNum;
				}
				ActivityUtile.startActivity(CheckHisMobileActivity.class,currPat);
			}
		});
	}
	@Override
	public void OnBack(int requestCode, Object object, String message, String other) {
		// Some cases overwrite message or other before they are passed to super.OnBack; 703 and
		// 4701 toast the message here and blank it.
		switch (requestCode) {
			//发送验证码
			case 600: {
				CaptchaVo vo = (CaptchaVo) object;
				// Also saved to DataSave so the submit handler can restore it when the field is
				// empty.
				cid = vo.cid;
				DataSave.stringSave(DataSave.CODE_CID, vo.cid);
				message = "验证码发送成功";
				break;
			}
			case 702:
				finish();
				other = "";
				break;
			case 703: {
				ToastUtile.showToast(message);
				message = "";
				other = "";
				break;
			}
			case 4701: {
				ToastUtile.showToast(message);
				message = "";
				break;
			}
			case 3700: {
				AddComPatChangeBean bean = (AddComPatChangeBean) object;
				// An empty mobile leaves phoneNum unchanged, so an earlier value would still win
				// over the typed field.
				if (null!=bean&&!TextUtils.isEmpty(bean.mobile)){
					phoneNum = bean.mobile;
					patPhoneEt.setText(StringUtile.getHintPhone(phoneNum));
					patPhoneEt.setFocusable(false);
					changeLl.setVisibility(View.VISIBLE);
				}else {
					patPhoneEt.setText("");
					changeLl.setVisibility(View.GONE);
				}
			}
			break;

			default:
				break;
		}
		cardChangeManager.setDialogDismiss();
		super.OnBack(requestCode, object, message, other);
	}
	@Override
	public boolean doCodeRequest () {
		String phone;
		// Uses the same precedence as submit, so a masked field never reaches CodeManger.
		if (!TextUtils.isEmpty(phoneNum)){
			phone = phoneNum;
		}else {
			phone = patPhoneEt.getText().toString().trim();
		}
		//1、获取手机号，检查手机格式
		if(!StringUtile.isPhone(phone)) {
			ToastUtile.showToast("请输入正确的手机号");
			return false;
		}
		if (null==codeManager){
			codeManager = new CodeManger(this);
		}
		// Only stores the phone and patient id in codeManager; no request is called here, and
		// returning false stops before any data is set.
		codeManager.setData(phone, currPat.compatId);
		return true;
	}

	@Override
	public void onSubmit(int type) {
		bindingDialog.dismiss();
		// Only type 2 posts a PatCardEvent aimed at the two listed classes and closes this screen;
		// other types just dismiss the dialog.
		if (type == 2) {
			PatCardEvent event = new PatCardEvent();
			event.setClsName(SickRoomPatActivity.class, PatCardsActivity.class);
			event.type=1;
			event.pat=sysCommonPat;
			EventBus.getDefault().post(event);
			finish();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void setFin(AcFinishEvent type) {
		// Ignores finish events that do not name this class.
		if (!type.getClsName(this.getClass().getName()))return;
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so this activity stops receiving events once
		// it is destroyed.
		EventBus.getDefault().unregister(this);
	}
}
