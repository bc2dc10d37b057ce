/*
 * Lets the user replace a patient's hospital-registered phone after confirming the new number with
 * a verification code. getCode sends the typed phone to CodeManger and starts a 60-second
 * countdown on the get-code button, driven by codeHandler re-posting itself once a second. The
 * update button sends the stored captcha id and the typed code for checking. Results arrive in
 * OnBack, where strResult "1" marks the code request and "2" marks the check: a successful code
 * request stores a CaptchaVo, and a passed check calls updateMobile, whose success opens the
 * ID-card dialog's success view. The dialog's event then closes earlier screens and posts an
 * AcFinishEvent.
 */
package com.app.ui.activity.account.phone;

import android.app.Activity;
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

import com.app.net.manager.account.UpdateHisMobileManager;
import com.app.net.manager.code.CodeManger;
import com.app.net.res.CaptchaVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.patient.CommomPatCheckChangeActivity;
import com.app.ui.dialog.DialogCheckIdcard;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.event.AcFinishEvent;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class UpdateHisMobileActivity extends NormalActionBar implements BaseDialog.BaseDialogListener {
    private TextView mobileNameTv;
    private TextView mobileIdcardTv;
    private TextView mobilePhoneTv;
    private EditText mobilePhoneEt;
    private TextView mobileGetcodeTv;
    private EditText mobileCodeEt;
    private TextView mobileUpdateTv;
    private DialogCheckIdcard mDialogCheckIdcard;
    protected SysCommonPatVo pat;
    private CaptchaVo mCaptchaVo;

    private CodeManger mCodeManger;
    private UpdateHisMobileManager mUpdateHisMobileManager;
    private Handler codeHandler = new Handler(new WeakReference<Handler.Callback>(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each tick lowers codeTime by one. Starting from 60, the 60th tick brings it to 0,
            // which restores the button; until then each tick redraws the seconds and schedules
            // the next one.
            codeTime--;

            if (codeTime <= 0) {
                setCodeViewStyle(true);
            } else {
                setCodeViewStyle(false);
                codeHandler.sendEmptyMessageDelayed(0, 1000);
            }
            return false;
        }
    }).get());
    /**
     * Seconds left before another code can be requested; it is reset to 60 whenever the button is
     * enabled again.
     */
    private int codeTime = 60;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_his_mobile);
        setDefaultBar("修改预留手机号");

        initCurrView();
        // The "bean" extra is required, because setBindData reads pat straight away.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        setBindData();

        mCodeManger = new CodeManger(this);
        mUpdateHisMobileManager = new UpdateHisMobileManager(this);
    }

    private void setBindData() {
        Spanned sname = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"姓名：", pat.compatName});
        mobileNameTv.setText(sname);
        Spanned sidcard = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"身份证号：", pat.getHintCard()});
        mobileIdcardTv.setText(sidcard);
        Spanned sphone = StringUtile.getColorHtml(new String[]{"#999999", "#333333"}, new String[]{"医院已有手机号为：", pat.getHintPhone()});
        mobilePhoneTv.setText(sphone);

    }

    private void initCurrView() {
        mobileNameTv = findViewById(R.id.mobile_name_tv);
        mobileIdcardTv = findViewById(R.id.mobile_idcard_tv);
        mobilePhoneTv = findViewById(R.id.mobile_phone_tv);
        mobilePhoneEt = findViewById(R.id.mobile_phone_et);
        mobileGetcodeTv = findViewById(R.id.mobile_getcode_tv);
        mobileCodeEt = findViewById(R.id.mobile_code_et);
        mobileUpdateTv = findViewById(R.id.mobile_update_tv);
        // The update button starts disabled; afterTextChanged turns it on only once both the phone
        // field and the code field hold text.
        mobileUpdateTv.setClickable(false);
        mobilePhoneEt.addTextChangedListener(new BaseActivity.TextChangeListener());
        mobileCodeEt.addTextChangedListener(new BaseActivity.TextChangeListener());
        mDialogCheckIdcard = new DialogCheckIdcard(this);
        mDialogCheckIdcard.setBaseDialogListener(this);
        setCodeViewStyle(true);
    }

    @Override
    public void OnBack(int what, Object data, String error, String strResult) {
        switch (what) {
            // verification code result
            case CodeManger.CODE_WHAT_SUCCEED:
                // The code request was answered, so the CaptchaVo is kept; the later check needs
                // its cid.
                if ("1".equals(strResult)) {//返回数据
                    mCaptchaVo = (CaptchaVo) data;
                } else if ("2".equals(strResult)) {//提交
                    // The check passed, so the actual phone update is sent now.
                    updateMobile();
                }

                break;
            // verification code failure
            case CodeManger.CODE_WHAT_FAILED:
                if ("1".equals(strResult)) {
                    // The code request failed, so the button is re-enabled and the countdown is
                    // reset, letting the user ask again at once.
                    setCodeViewStyle(true);

                } else if ("2".equals(strResult)) {

                    ToastUtile.showToast("校验验证码失败");
                }
                // This dismiss runs for either failing request, closing the dialog that was shown
                // when the check started.
                dialogDismiss();

                break;

            // mobile number updated
            case UpdateHisMobileManager.UPDATEHISMOBILEMANAGER_SUCC:
                dialogDismiss();
                mDialogCheckIdcard.showSucc();
                break;
            // mobile number update failed
            case UpdateHisMobileManager.UPDATEHISMOBILEMANAGER_FAIL:
                dialogDismiss();

                break;
        }
        // The parent receives the result with an empty strResult rather than the request tag.
        super.OnBack(what, data, error, "");
    }

    @OnClick({R.id.mobile_getcode_tv, R.id.mobile_update_tv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.mobile_getcode_tv:
                getCode();
                break;
            case R.id.mobile_update_tv:
                // Without a CaptchaVo, no code was ever received, so the click does nothing.
                if (mCaptchaVo == null) {
                    return;
                }
                // The check comes first; the update itself runs only from OnBack, once the check
                // reports success under "2".
                mCodeManger.setDataChecking(mCaptchaVo.cid, mobileCodeEt.getText().toString());
                dialogShow();

                break;
        }
    }

    public void updateMobile() {
        // The typed code is written into the stored CaptchaVo, which is then sent together with
        // the patient's id, name and ID number.
        mCaptchaVo.captcha = mobileCodeEt.getText().toString();

        mUpdateHisMobileManager.setData(pat.compatId, mCaptchaVo);
        mUpdateHisMobileManager.setIdcard(pat.compatName, pat.compatIdcard);
        mUpdateHisMobileManager.doRequest();

    }

    @Override
    public void afterTextChanged(Editable edt) {
        super.afterTextChanged(edt);
        // The phone is checked untrimmed here, while getCode trims it, so a field of only spaces
        // enables this button yet is refused by getCode.
        if (TextUtils.isEmpty(mobilePhoneEt.getText()) || TextUtils.isEmpty(mobileCodeEt.getText())) {
            mobileUpdateTv.setClickable(false);
            mobileUpdateTv.setBackgroundResource(R.drawable.shape_gray_radius_bg);
        } else {
            mobileUpdateTv.setClickable(true);
            mobileUpdateTv.setBackgroundResource(R.drawable.shape_blue_radius_bg);
        }
    }

    private void getCode() {
        // Only emptiness after trimming is tested; no number format is checked here.
        String phone = mobilePhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtile.showToast("请输入正确的手机号码");
            return;
        }
        mCodeManger.setData(phone, null);
        // The button is disabled at once and shows "60s后重发"; the first tick comes one second later
        // and shows 59.
        setCodeViewStyle(false);
        codeHandler.sendEmptyMessageDelayed(0, 1000);
    }

    public void setCodeViewStyle(boolean isEnable) {
        if (isEnable) {
            mobileGetcodeTv.setClickable(true);
            mobileGetcodeTv.setBackgroundResource(R.drawable.shape_blue_radius_bg);
            mobileGetcodeTv.setText("获取验证码");
            // Resetting here means any later getCode starts again from 60, and removing queued
            // ticks stops an unfinished countdown.
            codeTime = 60;
            codeHandler.removeMessages(0);

        } else {
            mobileGetcodeTv.setClickable(false);
            mobileGetcodeTv.setBackgroundResource(R.drawable.shape_gray_radius_bg);
            mobileGetcodeTv.setText(codeTime + "s后重发");
        }
    }

    @Override
    public void onDialogEvent(int what, Object... data) {
        // Event 0 also finishes the three activities before this one; for every event, an
        // AcFinishEvent naming CommomPatCheckChangeActivity is posted.
        if (what == 0) {
            for (Activity ac : baseApplication.getBeforeActivity(3)) {
                ac.finish();
            }
        }
        AcFinishEvent acFinishEvent=new AcFinishEvent();
        acFinishEvent.cls= CommomPatCheckChangeActivity.class;
        EventBus.getDefault().post(acFinishEvent);
    }
}
