/*
 * Changes a patient card's mobile number after SMS code verification. The countdown button's
 * Listenr validates the typed number, stores it in phoneNew and sets up the code manager; the code
 * response (600) delivers a cid that is kept both in memory and in DataSave. The bar's right
 * button (option) checks phoneNew, cid and the typed code, then sends a ChangeComPatBeanReq. A
 * success response (702) posts two PatCardEvents and closes the screen. A code must be requested
 * first, because phoneNew is only assigned in doCodeRequest.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.ChangeComPatManager;
import com.app.net.manager.code.CodeManger;
import com.app.net.req.account.ChangeComPatBeanReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.event.PatCardEvent;
import com.app.ui.view.TimeButton;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

/**
 * description :修改手机号界面
 */
public class PatCardPhongActivity extends NormalActionBar {


    @BindView(R.id.phone_text_tv)
    TextView phoneTextTv;
    @BindView(R.id.pat_phone_et)
    EditText patPhoneEt;
    @BindView(R.id.pat_code_et)
    EditText patCodeEt;
    @BindView(R.id.register_code_btn)
    TimeButton registerCodeBtn;
    /**
     * Set only by doCodeRequest, so option submits the number used for the last code request, not
     * whatever the field holds now.
     */
    public String phoneNew;
    private SysCommonPat patCard;
    /**
     * phone is the card's current mobile used to prefill the field; cid is the captcha id returned
     * with the code response.
     */
    private String phone, cid;
    private CodeManger codeManager;
    private ChangeComPatManager cardChangeManager;
    private DialogCustomWaiting dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_card_phone);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "修改手机号");
        setBarTvText(2, "下一步");
        patCard = (SysCommonPat) getObjectExtra("bean");
        // getObjectExtra("bean") must yield a non-null SysCommonPat, or this dereference throws.
        phone = patCard.compatMobile;
        showLine();
        patPhoneEt.setText(phone);
        registerCodeBtn.setText("获取", -1, R.drawable.code_btn_bg);
        registerCodeBtn.setListener(new Listenr());
        dialog = new DialogCustomWaiting(this);

    }

    @Override
    protected void option() {
        super.option();
        String code = patCodeEt.getText().toString();
        // Validates phoneNew, the number captured when the code was requested, not the current
        // text of patPhoneEt.
        if (!StringUtile.isPhone(phoneNew)) {
            ToastUtile.showToast("请输入正确的新手机号码");
            return;
        }
        if (TextUtils.isEmpty(cid)) {
            // Falls back to the cid saved by an earlier code response, for example after this
            // activity was recreated.
            cid = DataSave.stringGet(DataSave.CODE_CID);
        }
        if (TextUtils.isEmpty(cid)) {
            ToastUtile.showToast("请获取验证码");
            return;
        }
        // By this point cid is non-empty, so only an empty code reaches this message.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(cid)) {
            ToastUtile.showToast("请输入验证码");
            return;
        }
        if (cardChangeManager == null)
            cardChangeManager = new ChangeComPatManager(this);
        ChangeComPatBeanReq changeComPatBeanReq = new ChangeComPatBeanReq();
        changeComPatBeanReq.compatId = patCard.compatId;
        changeComPatBeanReq.compatMobile = phoneNew;
        changeComPatBeanReq.cid = cid;
        changeComPatBeanReq.captcha = code;
        changeComPatBeanReq.compatIdcard = patCard.compatIdcard;
        // The waiting dialog is dismissed at the start of OnBack, whatever result code arrives.
        dialog.show();
        cardChangeManager.setData(changeComPatBeanReq);
        cardChangeManager.request();
    }

    @Override
    public void OnBack(int which, Object data, String msg, String errNo) {
        dialog.dismiss();
        switch (which) {
            case 600:
                CaptchaVo captchaVo = (CaptchaVo) data;
                // The cid is saved in memory and in DataSave, so option can find it through either
                // path.
                cid = captchaVo.cid;
                DataSave.stringSave(DataSave.CODE_CID, captchaVo.cid);
                // The success text replaces the server message before it goes to super.OnBack.
                msg = "验证码发送成功";
                break;
            case 702:
                PatCardEvent patCardEvent2 = new PatCardEvent();
                patCardEvent2.cls = PatCardAddActivity.class;
                // The fourth callback argument carries the phone value sent to PatCardAddActivity.
                patCardEvent2.phone = errNo;
                EventBus.getDefault().post(patCardEvent2);
                PatCardEvent patCardEvent = new PatCardEvent();
                patCardEvent.cls = PatCardsActivity.class;
                patCardEvent.type = 2;
                // The updated patient from the response goes to PatCardsActivity with type 2.
                patCardEvent.pat = (SysCommonPatVo) data;
                EventBus.getDefault().post(patCardEvent);
                finish();
                break;
        }
        // super always receives an empty fourth argument, even after case 702 used it.
        super.OnBack(which, data, msg, "");
    }


    /**
     * Hook the TimeButton calls before requesting a code; returning false rejects an invalid
     * number.
     */
    class Listenr implements TimeButton.GetCode {
        @Override
        public boolean doCodeRequest() {
            phoneNew = patPhoneEt.getText().toString();
            if (!StringUtile.isPhone(phoneNew)) {
                ToastUtile.showToast("请输入正确的手机号");
                return false;
            }
            if (codeManager == null)
                codeManager = new CodeManger(PatCardPhongActivity.this);
            // Only configures the manager with the new number and patient id; request() is not
            // called in this method.
            codeManager.setData(phoneNew, patCard.compatId);
            return true;
        }

    }
}
