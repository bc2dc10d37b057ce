/*
 * A countdown view that asks for SMS codes and checks entered codes through CodeRestManger, with
 * every reply going to one OnBack. Send types 1, 3 and 4 post the phone with that type string and
 * start the countdown at once, before any reply. Type 0 checks a code against the cid from the
 * last successful send. That cid is saved in DataSave, so it survives a new instance of this view.
 */
package com.app.ui.view.edit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.app.net.common.RequestBack;
import com.app.net.manager.code.CodeRestManger;
import com.app.net.res.CaptchaVo;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;

/**
 * 验证码
 */
public class VerificationCodeView extends TimeDownView {
    public VerificationCodeView(Context context) {
        super(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private CodeRestManger verificationCodeManager;
    private OnBack onBack = new OnBack();
    private CaptchaVo codeResult;
    /**
     * If no send reply has arrived in this instance, the cid is rebuilt from the saved value.
     */
    public String getCodeCid() {
        if(codeResult == null){
            codeResult = new CaptchaVo();
            codeResult.cid = DataSave.stringGet(DataSave.CODE_CID);
        }
        return codeResult.cid;
    }
    /**
     * 发送验证码
     * @param phone
     */
    public void verificationCodeReq(String phone, int loginType) {
        // A send carries an empty code.
        verificationCodeReq(phone, "", loginType);
    }

    /**
     * 验证验证码是否有 Effective
     */
    public void verificationCodeReq(String code) {
        // A check carries an empty phone and type 0, which selects setDataChecking.
        verificationCodeReq("", code,0);
    }

    /**
     * 验证码
     * @param phone
     * @param code
     * @param loginType 1:登录 3:忘记密码  4：修改手机 验证 0:验证码验证
     */
    private void verificationCodeReq(String phone, String code, int loginType) {
        // The manager is created once on first use and reuses the single onBack.
        if(verificationCodeManager == null){
            verificationCodeManager = new CodeRestManger(onBack);
        }
        switch (loginType){
            case 1://1:登录
                verificationCodeManager.setData(phone, "1");
                timeStart();
                return;
            case 3://3:忘记密码
                verificationCodeManager.setData(phone, "3");
                timeStart();
                return;
            case 4://4：修改手机 验证
                verificationCodeManager.setData(phone, "4");
                timeStart();
                return;
            case 0:
                verificationCodeManager.setDataChecking(code, getCodeCid());
                return;
            // Any other type, such as 2, only starts the countdown and sends no request.
            default:
                timeStart();
                return;
        }
    }

    class OnBack implements  RequestBack {
        @Override
        public void OnBack(int code, Object data, String msg, String requestCode) {
            // requestCode "1" marks a send reply and "2" a check reply, and any other string
            // becomes the toast text.
            String valueStr = "";
            switch (code) {
                case CodeRestManger.CODE_WHAT_SUCCEED:
                    if ("1".equals(requestCode)) {//1成功
                        codeResult = (CaptchaVo) data;
                        DataSave.stringSave(DataSave.CODE_CID, codeResult.cid);
                        valueStr = "验证码已下发";
                    } else if ("2".equals(requestCode)) {//2验证通过
                        // A passed check reports true and sets no local text, so a toast appears
                        // only if the server sent msg.
                        onRequestCode.onComplete(true);
                    } else {
                        valueStr = requestCode;
                    }
                    break;
                case CodeRestManger.CODE_WHAT_FAILED:
                case CodeRestManger.CODE_WHAT_UNREGISTER:
                    // A failed check reports false. A failed send calls onFailed with the code and
                    // stops the countdown that started with the request.
                    if("2".equals(requestCode)){//验证未通过
                        onRequestCode.onComplete(false);
                    }else{
                        onRequestCode.onFailed(code);
                        timeStop();
                        valueStr = "验证码发送失败";
                    }

                    break;
                default:
                    valueStr = requestCode;
                    break;
            }
            // A non-empty server message replaces the local text. A send success with msg shows
            // that msg instead of the default text.
            if (!TextUtils.isEmpty(msg)) {
                valueStr = msg;
            }
            // If both are empty, no toast is shown.
            if (!TextUtils.isEmpty(valueStr)) {
                ToastUtile.showToast(valueStr);
            }
        }
    }

}
