/*
 * Verifies the account's current phone before it is changed. The stored phone is shown read-only,
 * the TimeButton asks for a code, and the bar's "下一步" action checks the typed code against the cid
 * saved in DataSave. A prompt dialog opens on entry: cancelling it closes the screen, and
 * submitting only dismisses it. In OnBack, resultCode "1" saves the returned cid, while "2" opens
 * UpdatePhoneNewActivity with the type, cid and code, then finishes this screen.
 */
package com.app.ui.activity.account.phone;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.code.CodeManger;
import com.app.net.res.CaptchaVo;
import com.app.net.res.code.CodeResult;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.view.TimeButton;
import com.app.ui.view.dialog.SelectDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

public class UpdatePhoneActivity extends NormalActionBar implements TimeButton.GetCode, SelectDialog.onSubmitClickListenr {

    private CodeManger codeManager;
    /**
     * Taken from "arg0" and only passed on to UpdatePhoneNewActivity.
     */
    private String type;
    /**
     * code and codeCid are captured in option() and read again in OnBack when resultCode "2"
     * arrives.
     */
    private String code;
    private String codeCid;

    @BindView(R.id.phone_text_tv)
    TextView phoneTextTv;
    @BindView(R.id.pat_phone_et)
    EditText patPhoneEt;
    @BindView(R.id.pat_code_et)
    EditText patCodeEt;
    @BindView(R.id.register_code_btn)
    TimeButton registerCodeBtn;
    private SelectDialog selectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        setBarColor();
        setBarTvText(1, "请验证当前手机号");
        setBarTvText(2, "下一步");
        setBarBack();
        // Must run before any use of the bound fields below, which are null until then.
        ButterKnife.bind(this);
        type = getStringExtra("arg0");
        registerCodeBtn.setText("获取", -1, R.drawable.code_btn_bg);
        registerCodeBtn.setListener(this);
        // The phone comes from the stored user and cannot be edited, so doCodeRequest always
        // validates this value.
        String patMobile = baseApplication.getUser_2().patMobile;
        patPhoneEt.setText(patMobile);
        patPhoneEt.setFocusable(false);
        codeManager = new CodeManger(this);

        phoneTextTv.setText("当前手机号");

        selectDialog = new SelectDialog(this, R.style.BindingDialog);
        selectDialog.setListenr(this);
        SpannableString spText = new SpannableString(getResources().getString(R.string.check_current_phone));
        selectDialog.setData(R.drawable.bindingfail, spText, "修改", "取消", R.color.colorff, R.color.color_8c);
        // The prompt opens on every entry; onSubmit1 only dismisses it, while onCancel1 also
        // finishes the activity.
        selectDialog.show(1);
    }

    @Override
    public void onSubmit1(int from) {
        selectDialog.dismiss();
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
        finish();
    }

    @Override
    protected void option() {
        super.option();
        codeCid = DataSave.stringGet(DataSave.CODE_CID);
        code = patCodeEt.getText().toString();
        // An empty cid means no code result has been saved, so the check is not sent.
        if (TextUtils.isEmpty(codeCid)) {
            ToastUtile.showToast("请先获取验证码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtile.showToast("请输入验证码");
            return;
        }
        // Sends the saved cid with the typed code, then shows the manager's progress dialog, which
        // OnBack dismisses.
        codeManager.setDataChecking(codeCid, code);
        codeManager.setDialogShow(this);

    }

    @Override
    public void OnBack(int process, Object resultBean, String resultNote, String resultCode) {
        // Dismissing first covers every outcome, including unlisted process values.
        codeManager.setDialogDismiss();
        switch (process) {
            case CodeManger.CODE_WHAT_SUCCEED:
                // resultCode "1" carries a CaptchaVo whose cid is stored for option(); "2" moves
                // on to the next step.
                if ("1".equals(resultCode)) {
                    CaptchaVo mCaptchaVo = (CaptchaVo) resultBean;
                    // 保存验证码cid在本地
                    DataSave.stringSave(DataSave.CODE_CID, mCaptchaVo.cid);
                } else if ("2".equals(resultCode)) {
                    // Built from the values captured in option(), not reread from the fields.
                    CodeResult mCodeResult = new CodeResult();
                    mCodeResult.cidCode = codeCid;
                    mCodeResult.captcha = code;
                    ActivityUtile.startActivitySerializable(UpdatePhoneNewActivity.class, type, mCodeResult);
                    finish();
                }
                break;
            case CodeManger.CODE_WHAT_FAILED:
                // On failure the TimeButton countdown is cancelled so the user can request again.
                registerCodeBtn.cancelTime();
                break;
        }
        super.OnBack(process, resultBean, resultNote, "");
    }

    @Override
    public boolean doCodeRequest() {
        // Returns false after a toast when StringUtile.isPhone rejects the number; otherwise it
        // passes an empty token and true to the code manager and returns true.
        String phone = patPhoneEt.getText().toString();
        boolean phonenumble = StringUtile.isPhone(phone);
        if (!phonenumble) {
            ToastUtile.showToast("手机号不正确,请联系客服");
            return false;
        }

        codeManager.setDataToken("", true);
        return true;
    }
}
