/*
 * Verifies the new phone number in the second step of a phone change, then submits both
 * verification codes together. doCodeRequest checks the typed number and asks CodeManger to send a
 * code. OnBack with tag2 "1" stores the returned cid in memory and in DataSave. The next-step
 * action (option) sends cid and code for checking, and OnBack with tag2 "2" then calls
 * requestUpdate. That request sends the earlier captcha from the "bean" extra with the new one. On
 * success it updates the cached user and login name, posts a MinePagerEvent and closes the screen.
 */
package com.app.ui.activity.account.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.UpdatePhoneManger;
import com.app.net.manager.code.CodeManger;
import com.app.net.req.account.UpdatePhoneReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.code.CodeResult;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.SettingInfoEditActivity;
import com.app.ui.activity.account.login.RegisterSuccessActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.event.MinePagerEvent;
import com.app.ui.view.TimeButton;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号操作类，二次验证码
 */
public class UpdatePhoneNewActivity extends NormalActionBar implements  TimeButton.GetCode{

    @BindView(R.id.phone_text_tv)
    TextView phoneTextTv;
    @BindView(R.id.pat_phone_et)
    EditText patPhoneEt;
    @BindView(R.id.pat_code_et)
    EditText patCodeEt;
    @BindView(R.id.register_code_btn)
    TimeButton registerCodeBtn;//点击获取验证码
    private DialogCustomWaiting dialog;
    private CodeManger codeManager;
    private String code;
    private boolean isChecking;//正在修改手机号
    private String type;
    /**
     * Holds the cidCode and captcha from the earlier verification step; requestUpdate sends them
     * as cid and captcha.
     */
    private CodeResult bean;//上一次的判断
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        setBarColor();
        setBarTvText(1,"请验证新手机号");
        setBarTvText(2,"下一步");
        setBarBack();
        // bean must be present in the intent, since requestUpdate reads its fields without a
        // check.
        bean = (CodeResult) getObjectExtra("bean");
        // A non-empty "arg0" suppresses the success screen after the update.
        type = getStringExtra("arg0");
        ButterKnife.bind(this);
        phoneTextTv.setText("新手机号");
        registerCodeBtn.setText("获取",-1, R.drawable.code_btn_bg);
        registerCodeBtn.setListener(this);
        patPhoneEt.setHint("请输入新手机号");
        codeManager = new CodeManger(this);
        dialog = new DialogCustomWaiting(this);
    }
    /**
     * cid of the code request for the new number, set in OnBack or restored from DataSave in
     * option.
     */
    private String codeCid;

    @Override
    protected void option() {
        super.option();
        // Falls back to the persisted cid when the field is empty, e.g. if the code was requested
        // before this instance existed.
        if (TextUtils.isEmpty(codeCid)) {
            codeCid = DataSave.stringGet(DataSave.CODE_CID);
        }
        String newPhone = patPhoneEt.getText().toString();
        code = patCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(codeCid)) {
            ToastUtile.showToast("请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtile.showToast("请输入验证码");
            return;
        }
        // The number is captured at submit time, so the success handler saves whatever was in the
        // field when the check was sent.
        phone = newPhone;
        // The check result comes back in OnBack with tag2 "2", which then starts requestUpdate.
        codeManager.setDataChecking(codeCid, code);
        dialog.show();
    }

    private UpdatePhoneManger manger;
    /**二次修改新手机号*/
    private void requestUpdate(){
        if (manger == null) {
            manger = new UpdatePhoneManger(this);
        }
        // The dialog is normally already showing from option, so it is only shown again if it was
        // dismissed in between.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        UpdatePhoneReq req = new UpdatePhoneReq();
        req.cid = bean.cidCode;
        req.captcha = bean.captcha;
        req.newCid = codeCid;
        req.newCaptcha = code;
        manger.setData(req);
        manger.request();
    }

    @Override
    public void OnBack(int tag1, Object obj, String msg, String tag2) {
        switch (tag1){
            case CodeManger.CODE_WHAT_SUCCEED:
                // tag2 "1" answers a code request and carries a CaptchaVo, while "2" means the
                // entered code passed the check.
                if ("1".equals(tag2)) {
                    CaptchaVo result = (CaptchaVo) obj;
                    codeCid = result.cid;
                    DataSave.stringSave(DataSave.CODE_CID, result.cid);
                } else if ("2".equals(tag2)) {
                    // Only the persisted cid is cleared; the in-memory codeCid still feeds
                    // req.newCid just below.
                    DataSave.stringSave(DataSave.CODE_CID, "");
                    isChecking = true;
                    requestUpdate();
                }
                break;
            case CodeManger.CODE_WHAT_FAILED:
                // A failed send or check cancels the button's countdown.
                registerCodeBtn.cancelTime();
                break;
            case BaseManager.WHAT_DEAL_SUCCEED:
                SysPat pat = baseApplication.getUser_2();
                pat.patMobile = phone;
                baseApplication.setUser(pat);
                DataSave.stringSave(DataSave.LOGIN_NAME,phone);
                EventBus.getDefault().post(new MinePagerEvent(SettingInfoEditActivity.class));
                dialog.dismiss();
                finish();
                // The message is blanked because the waiting dialog is dismissed and the screen is
                // finishing.
                msg = "";
                // With a type set, this returns before both the success screen and super.OnBack.
                if (!TextUtils.isEmpty(type)) {
                    return;
                }
                ActivityUtile.startActivityString(RegisterSuccessActivity.class, "modify");
                break;
            default:
                dialog.dismiss();
                break;
        }
        // tag2 is replaced by "" for the base handler.
        super.OnBack(tag1, obj, msg, "");
    }

    /**
     * 调用的地方需要点击验证
     */
    @Override
    public boolean doCodeRequest() {
        // Reads the phone field again here, independent of the phone field saved in option.
        String phone = patPhoneEt.getText().toString();
        if (!StringUtile.isPhone(phone)) {
            ToastUtile.showToast("手机号不正确");
            return false;
        } else {
            // Returns true only after a valid number has been handed to setDataToken; an invalid
            // number shows a toast and returns false.
            codeManager.setDataToken(phone, true);
        }
        return true;
    }
}
