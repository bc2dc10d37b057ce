/*
 * Collects a phone number and SMS captcha to add a patient record under the logged-in user, for
 * the name and ID number passed in the launching intent. On every resume it asks the server
 * whether the hospital already holds a phone for that ID number. If it does, the phone field shows
 * a masked number and is locked, and that stored number is used instead of typed input. Send-code,
 * query and add replies all meet in OnBack, which routes them by request code. The result dialog's
 * button then decides which screens close and whether a patient-update event is posted.
 */
package com.app.ui.activity.patient;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.AddComPatChangeManager;
import com.app.net.manager.account.AddComPatManager;
import com.app.net.manager.code.CodeManger;
import com.app.net.req.account.AddComPatBeanReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.account.AddComPatChangeBean;
import com.app.net.res.account.GuardianBean;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.phone.CheckHisMobileActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.sickroom.SickRoomPatActivity;
import com.app.ui.event.PatCardEvent;
import com.app.ui.view.TimeButton;
import com.app.ui.view.dialog.BindingDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

/**
 * 就诊人 添加修改页
 */
public class CommomPatAddChangeActivity extends NormalActionBar implements TimeButton.GetCode, BindingDialog.onSubmitClickListenr {
    //手机号，验证码，是否就诊人修改
    @BindView(R.id.pat_phone_et)
    EditText patPhoneEt;
    @BindView(R.id.pat_code_et)
    EditText patCodeEt;
    @BindView(R.id.register_code_btn)
    TimeButton registerCodeBtn;
    //完成添加 绑定手机
    @BindView(R.id.que_add_text)
    TextView queAddText;
    @BindView(R.id.change_phone_text)
    TextView changePhoneText;
    @BindView(R.id.ll_change)
    LinearLayout changeLl;
    @BindView(R.id.hint_msg_tv)
    TextView hintMsgTv;
    private BindingDialog bindingDialog;
    /**
     * Empty or null sends the success path in onSubmit to the event-and-return branch; any value
     * makes success finish earlier activities instead.
     */
    private String compatJudge;
    private String patName;
    private String patNumber;
    /**
     * Optional; when present, its name, ID, mobile and relationship are copied into the add
     * request.
     */
    private GuardianBean guardianBean;
    private String type;
    /**
     * Captcha id from the last send-code reply; checkData falls back to the copy persisted in
     * DataSave when this instance has none.
     */
    private String cid;
    /**
     * Hospital-reserved mobile from the 3700 reply; when set it takes priority over whatever is
     * typed in the phone field.
     */
    private String phoneNum;
    private CodeManger codeManager;
    private SysCommonPatVo sysCommonPat;
    private AddComPatManager cardAddManager;
    private AddComPatChangeManager changeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commom_pat_add_change);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "添加就诊人");
        codeManager = new CodeManger(this);
        cardAddManager = new AddComPatManager(this);
        changeManager = new AddComPatChangeManager(this);
        // Extras arg0 to arg3 carry the patient name, ID number, judge flag and the type later
        // forwarded to closeTopActivity.
        patName = getStringExtra("arg0");
        patNumber = getStringExtra("arg1");
        compatJudge = getStringExtra("arg2");
        type = getStringExtra("arg3");
        guardianBean = (GuardianBean) getObjectExtra("bean");
        initview();
        // The query data is set here once, before onResume first sends it.
        changeManager.setData(patNumber, "ADD");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so coming back from CheckHisMobileActivity
        // refreshes the reserved phone and hint text.
        changeManager.request();
    }

    private void initview() {
        registerCodeBtn.setText("发送验证码", 0xff999999, R.drawable.code_btn_bg);
        registerCodeBtn.setListener(this);
        bindingDialog = new BindingDialog(this, R.style.BindingDialog);
        bindingDialog.setListenr(this);

        //完成添加
        queAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddComPatBeanReq reqData = checkData();
                // checkData has already shown a toast explaining why it returned null.
                if (reqData == null) return;
                cardAddManager.setData(reqData);
                cardAddManager.request();
                // This progress dialog is dismissed in OnBack for every request code, not only the
                // add reply.
                cardAddManager.setDialogShow(CommomPatAddChangeActivity.this);
            }
        });

        changePhoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current name, ID and reserved mobile to the phone-change screen with
                // the ADD flag; any change there is seen again through the query in onResume.
                SysCommonPatVo patVo=new SysCommonPatVo();
                patVo.compatIdcard=patNumber;
                patVo.compatMobile=phoneNum;
                patVo.compatName=patName;
                ActivityUtile.startActivity(CheckHisMobileActivity.class, patVo, new String[]{"ADD"});
            }
        });
    }

    //网络请求回调
    @Override
    public void OnBack(int requestCode, Object object, String message, String resultCode) {
        switch (requestCode) {
            //验证码发送成功
            case 600:
                CaptchaVo captcha = (CaptchaVo) object;
                cid = captcha.cid;
                DataSave.stringSave(DataSave.CODE_CID, captcha.cid);
                // Replacing message makes the base OnBack receive this text instead of the
                // server's.
                message = "验证码发送成功";
                break;
            //医院预留手机号查询
            case 3700:
                AddComPatChangeBean changeBean = (AddComPatChangeBean) object;
                // A non-empty mobile means the hospital holds a number: it is kept, shown masked,
                // and the field is made unfocusable so it cannot be typed over.
                if (changeBean != null && !TextUtils.isEmpty(changeBean.mobile)) {
                    //已绑定
                    this.phoneNum = changeBean.mobile;
                    if (!TextUtils.isEmpty(changeBean.name)){
                        // The server's name overrides the intent's name only when it is non-empty.
                        this.patName=changeBean.name;
                    }
                    patPhoneEt.setText(StringUtile.getHintPhone(phoneNum));
                    patPhoneEt.setFocusable(false);
                    changeLl.setVisibility(View.VISIBLE);
                    hintMsgTv.setText("此就诊人已在医院预留过手机号，请验证！");
                } else {
                    //非绑定
                    patPhoneEt.setText("");
                    changeLl.setVisibility(View.GONE);
                    hintMsgTv.setText("请完善就诊人手机号！");
                }
                break;
            //就诊人
            case 700:
                sysCommonPat = (SysCommonPatVo) object;
                // A successful add marks the patient realname-authenticated; if it is the user's
                // own record, the cached user object is updated too.
                sysCommonPat.isRealnameAuth = true;
                if (sysCommonPat.selfCompat) {
                    SysPat sysPat = baseApplication.getUser_2();
                    sysPat.sysCommonPatVo = sysCommonPat;
                    baseApplication.setUser(sysPat);
                }
                bindingDialog.setData(R.drawable.bindingsuccess, "认证成功", message, "", "我知道了");
                // onSubmit treats position 2 as success, matching show(2) here against show(3) for
                // the failure cases.
                bindingDialog.show(2);
                // Clearing message keeps the server text, already shown in the dialog, from being
                // passed on to the base OnBack.
                message = "";
                break;
            case 701:
                bindingDialog.setData(R.drawable.bindingfail, "认证失败", message, "", "我知道了");
                bindingDialog.show(3);
                message = "";
                break;
            // Handled exactly like 701.
            case 4701:
                bindingDialog.setData(R.drawable.bindingfail, "认证失败", message, "", "我知道了");
                bindingDialog.show(3);
                message="";
                break;
        }
        // Called after every reply, so the add dialog also closes after captcha or query replies.
        cardAddManager.setDialogDismiss();
        super.OnBack(requestCode, object, message, resultCode);
    }

    /**
     * Returns the request or null after a toast. Example: with no reserved phone and "123" typed,
     * isPhone fails and null comes back. With a reserved phone, the typed field is ignored and
     * phoneNum itself is checked.
     */
    private AddComPatBeanReq checkData() {
        AddComPatBeanReq bean = new AddComPatBeanReq();
        bean.patId = baseApplication.getUser_2().patId;
        bean.compatName = patName;
        bean.compatIdcard = patNumber;
        if (TextUtils.isEmpty(phoneNum)) {
            if (!StringUtile.isPhone(patPhoneEt.getText().toString())) {
                ToastUtile.showToast("请输入正确的手机号");
                return null;
            }
        } else {
            if (!StringUtile.isPhone(phoneNum)) {
                ToastUtile.showToast("请输入正确的手机号");
                return null;
            }
        }
        String code = patCodeEt.getText().toString();
        // A cid missing from this instance is restored from the DataSave copy written in the 600
        // case.
        if (TextUtils.isEmpty(cid)) {
            cid = DataSave.stringGet(DataSave.CODE_CID);
        }
        if (TextUtils.isEmpty(cid)) {
            ToastUtile.showToast("请获取验证码");
            return null;
        }
        bean.cid = cid;
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(cid)) {
            ToastUtile.showToast("请输入验证码");
            return null;
        }
        bean.captcha = code;
        // Guardian fields stay unset when no guardian bean was passed in.
        if (guardianBean != null) {
            bean.guardianName=guardianBean.compatName;
            bean.guardianIdcard=guardianBean.compatIdcard;
            bean.guardianMobile=guardianBean.compatMobile;
            bean.guardianRelationship=guardianBean.guardianRelationship;
        }
        return bean;
    }

    //发送验证码
    @Override
    public boolean doCodeRequest() {
        // Same priority as checkData: the reserved phone first, then the trimmed input.
        String mPhone;
        if (!TextUtils.isEmpty(phoneNum)) {
            mPhone = phoneNum;
        } else {
            mPhone = patPhoneEt.getText().toString().trim();
        }
        if (!StringUtile.isPhone(mPhone)) {
            ToastUtile.showToast("请输入正确的手机号");
            // The toast explains the failure; true is returned only once the request data is set.
            return false;
        }
        if (codeManager == null) {
            codeManager = new CodeManger(this);
        }
        // The reply arrives in OnBack as code 600, which stores the cid used by checkData.
        codeManager.setV2ReqData(mPhone, "");
        return true;
    }

    //dialog
    @Override
    public void onSubmit(int position) {
        bindingDialog.dismiss();
        // Without compatJudge, success posts a PatCardEvent for SickRoomPatActivity and
        // PatCardsActivity carrying the new patient, then closes back to PatCardsActivity. With
        // compatJudge, success finishes the earlier activities. Any other position just closes
        // this page.
        if (TextUtils.isEmpty(compatJudge)) {
            if (position == 2) {
                PatCardEvent event = new PatCardEvent();
                event.setClsName(SickRoomPatActivity.class, PatCardsActivity.class);
                event.type = 1;
                event.pat = sysCommonPat;
                EventBus.getDefault().post(event);//就诊人更新
                ActivityUtile.closeTopActivity(PatCardsActivity.class, type);
            } else {
                finish();
            }
        } else {
            if (position == 2) {
                // getBeforeActivity(2) supplies the activities finished on success in this branch.
                for (Activity ac : baseApplication.getBeforeActivity(2)) {
                    ac.finish();
                }
            } else {
                finish();
            }
        }
    }
}
