/*
 * Screen for adding a new companion patient or editing an existing one; the "arg0" extra picks the
 * mode, "1" for add and anything else treated as edit. onCreate binds the views, then initData
 * hides the rows that do not apply and, in edit mode, fills the form from the "bean" extra. Work
 * goes through lazily built manager objects for captcha, add, change and card binding, which
 * report back through OnBack with a result code. Successful add or edit posts a PatCardEvent aimed
 * at PatCardsActivity and closes the screen. The activity stays registered on EventBus from
 * onCreate to onDestroy so it can receive phone updates addressed to it.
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
import butterknife.OnClick;

import com.app.net.manager.account.AddComPatManager;
import com.app.net.manager.account.ChangeComPatManager;
import com.app.net.manager.code.CodeManger;
import com.app.net.manager.pat.CompatBindManager;
import com.app.net.req.account.AddComPatBeanReq;
import com.app.net.req.account.ChangeComPatBeanReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.PopupViewActivity;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.event.PatCardEvent;
import com.app.ui.view.TimeButton;
import com.app.ui.view.dialog.BindingDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.IdCardUtils;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加/修改就医人信息
 */
public class PatCardAddActivity extends PopupViewActivity  implements BindingDialog.onSubmitClickListenr{
    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until that call.
     */
    @BindView(R.id.card_pat_name_et)
    EditText cardPatNameEt;
    @BindView(R.id.card_pat_sex_tv)
    TextView cardPatSexTv;
    @BindView(R.id.card_pat_age_tv)
    TextView cardPatAgeTv;
    @BindView(R.id.card_pat_number_et)
    EditText cardPatNumberEt;
    @BindView(R.id.card_ill_number_tv)
    TextView cardIllNumberTv;
    @BindView(R.id.card_phone_tv)
    TextView cardPhoneTv;
    @BindView(R.id.card_phone_et)
    EditText cardPhoneEt;
    @BindView(R.id.card_code_btn)
    TimeButton cardCodeBtn;
    @BindView(R.id.phone_code_et)
    EditText cardCodeEt;
    @BindView(R.id.card_binding_tv)
    TextView cardBindingTv;
    @BindView(R.id.add_pat_layout)
    LinearLayout addPatLayout;
    /**
     * 1——添加就诊人   2——修改就诊人信息
     */
    private String type;
    /**
     * Each manager is created on first use and then reused for later requests.
     */
    private CodeManger codeManager;
    private AddComPatManager cardAddManager;
    /**
     * Captcha id from the last successful code request (result 600), also saved through DataSave
     * so checkData can recover it when this field is empty.
     */
    private String cid;
    private DialogCustomWaiting dialog;
    private ChangeComPatManager cardChangeManager;
    /**
     * The record being edited; set only when the mode is not "1" and the "bean" extra is present.
     */
    private SysCommonPatVo patCard;
    private BindingDialog bindingDialog;
    private CompatBindManager cardBindManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_card_add);
        setBarColor();
        setBarBack();
        showLine();
        type = getStringExtra("arg0");
        // type is read first so the title can be chosen; any value other than "1", including null,
        // gets the edit title.
        setBarTvText(1, "1".equals(type) ? "添加就诊人" : "修改就诊人");
        // Must run before any bound field is touched, starting with cardCodeBtn on the next line.
        ButterKnife.bind(this);
        cardCodeBtn.setText("获取", -1, R.drawable.code_btn_bg);
        cardCodeBtn.setListener(new Listenr());
        initSeteleView(addPatLayout);
        initData();
        bindingDialog = new BindingDialog(this, R.style.BindingDialog);
        bindingDialog.setListenr(this);
        dialog = new DialogCustomWaiting(this);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * The "1" branch returns before reading the "bean" extra, so add mode never has a patCard.
     */
    private void initData() {
        // Attached before the mode checks so the ID number drives the sex and age fields in both
        // modes.
        cardPatNumberEt.addTextChangedListener(new BaseActivity.TextChangeListener());
        //添加就诊人
        if ("1".equals(type)) {
            cardBindingTv.setVisibility(View.GONE);
            cardPhoneTv.setVisibility(View.GONE);
            findViewById(R.id.card_ill_number_rl).setVisibility(View.GONE);
            findViewById(R.id.card_ill_number_line).setVisibility(View.GONE);
            return;
        }
        //修改就诊人
        if ("2".equals(type)) {
            cardPhoneEt.setVisibility(View.GONE);
            findViewById(R.id.card_code_view).setVisibility(View.GONE);
            findViewById(R.id.card_code_rl).setVisibility(View.GONE);
            findViewById(R.id.card_submit_tv).setVisibility(View.GONE);
            // The submit row is hidden in edit mode, so saving goes through option() and
            // changePatCard rather than card_submit_tv.
            setBarTvText(2, "保存");
        }
        patCard = (SysCommonPatVo) getObjectExtra("bean");
        if (patCard == null)
            return;
        setValue(patCard);

    }

    /**
     * Sex and age are derived from the ID number instead of stored fields. The bind button is
     * hidden once a medical record number exists and is otherwise left as it was.
     */
    private void setValue(SysCommonPatVo pat) {
        cardPatNameEt.setText(pat.compatName);
        cardPatNumberEt.setText(pat.compatIdcard);
        cardPhoneEt.setText(pat.compatMobile);
        cardPhoneTv.setText(pat.compatMobile);
        cardPatSexTv.setText(IdCardUtils.getGenderByIdCard(pat.compatIdcard));
        cardPatAgeTv.setText(IdCardUtils.getAgeByIdCard(pat.compatIdcard) + "岁");
        String illness = pat.compatMedicalRecord;
        cardIllNumberTv.setText(pat.compatMedicalRecord);
        if (!TextUtils.isEmpty(illness)) {
            cardBindingTv.setVisibility(View.GONE);
            return;
        }
    }

    @Override
    @OnClick({R.id.card_binding_tv, R.id.card_submit_tv, R.id.card_pat_sex_rl, R.id.card_phone_tv})
    public void onClick(View v) {
        // The base class handles the click first, then the view id picks the action.
        super.onClick(v);
        switch (v.getId()) {
            //绑定就诊卡号
            case R.id.card_binding_tv:
                if (cardBindManager == null)
                    cardBindManager = new CompatBindManager(this);
                dialog.show();
                // Binding sends the record's compatId; the bind button is shown only in edit mode
                // while the record has no medical record number.
                cardBindManager.setData(patCard.compatId);
                cardBindManager.request();
                break;
            //提交增加就诊人
            case R.id.card_submit_tv:
                // Submitting acts only in add mode; edit mode hides this row and saves through
                // option().
                if ("1".equals(type))
                    addPatCard();
                break;
            //弹出popupWindow选择姓别
            case R.id.card_pat_sex_rl:

                // The sex text is not set here; it comes from onChooseMale, onChooseFemale or the
                // ID number.
                break;
            //完善手机号码
            case R.id.card_phone_tv:
                // Opens the phone screen with the current record passed as a serializable extra.
                ActivityUtile.startActivitySerializable(PatCardPhongActivity.class, patCard);
                break;
        }
    }

    /**
     * 检测基本数据是否填写
     *
     * @return 结果：是否通过
     */
    private boolean checkData() {
        // Checks run in a fixed order and stop at the first failure with a toast: name, ID number,
        // then, only outside edit mode, phone, captcha id and code.
        String name = cardPatNameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtile.showToast("请输入姓名");
            return false;
        }
        String number = cardPatNumberEt.getText().toString();
        if (!IdCardUtils.validateCard(number)) {
            ToastUtile.showToast("请输入正确的身份证号");
            return false;
        }
        if ("2".equals(type))
            return true;
        String phone = cardPhoneEt.getText().toString();
        if (!StringUtile.isPhone(phone)) {
            ToastUtile.showToast("请输入正确的手机号");
            return false;
        }
        String code = cardCodeEt.getText().toString();
        // Falls back to the captcha id saved by an earlier code request, so a code sent before the
        // screen was reopened can still be used.
        if (TextUtils.isEmpty(cid))
            cid = DataSave.stringGet(DataSave.CODE_CID);
        if (TextUtils.isEmpty(cid)) {
            ToastUtile.showToast("请获取验证码");
            return false;
        }
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(cid)) {
            ToastUtile.showToast("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * 添加就医人
     */
    private void addPatCard() {
        if (!checkData())
            return;
        String name = cardPatNameEt.getText().toString();
        // Sex is read from the displayed text: "男" becomes "M", and anything else, including an
        // empty field, becomes "F".
        String sex = cardPatSexTv.getText().toString();
        String phone = cardPhoneEt.getText().toString();
        String number = cardPatNumberEt.getText().toString();
        String code = cardCodeEt.getText().toString();
        // The current user's patId links the new companion patient to that account.
        String id = baseApplication.getUser_2().patId;
        AddComPatBeanReq bean = new AddComPatBeanReq();
        bean.patId = id;
        bean.compatName = name;
        bean.compatIdcard = number;
        bean.compatGender = sex.equals("男") ? "M" : "F";
        bean.cid = cid;
        bean.captcha = code;
        if (cardAddManager == null)
            cardAddManager = new AddComPatManager(this);
        dialog.show();
        cardAddManager.setData(bean);
        cardAddManager.request();
    }

    @Override
    protected void option() {
        // Runs the edit flow; checkData returns true before the captcha checks when the mode is
        // "2".
        changePatCard();
    }

    /**
     * 修改就医人
     */
    private void changePatCard() {
        if (!checkData())
            return;
        String name = cardPatNameEt.getText().toString();
        String sex = cardPatSexTv.getText().toString();
        String number = cardPatNumberEt.getText().toString();
        String code = cardCodeEt.getText().toString();
        ChangeComPatBeanReq bean = new ChangeComPatBeanReq();
        // The edit request is keyed by the existing record's compatId.
        bean.compatId = patCard.compatId;
        bean.compatName = name;
        bean.compatIdcard = number;
        bean.cid = cid;
        bean.captcha = code;
        if (cardChangeManager == null)
            cardChangeManager = new ChangeComPatManager(this);
        dialog.show();
        cardChangeManager.setData(bean);
        cardChangeManager.request();
    }

    @Override
    public void onChooseMale() {
        cardPatSexTv.setText("男");
    }

    @Override
    public void onChooseFemale() {
        cardPatSexTv.setText("女");
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        // The waiting dialog is closed for every result before the code is handled.
        dialog.dismiss();
        switch (what) {
            //验证码请求成功
            case 600:
                // 600 is a captcha success: the cid is kept in memory and in DataSave, and msg is
                // replaced before being passed to the base class.
                CaptchaVo bean = (CaptchaVo) obj;
                cid = bean.cid;
                DataSave.stringSave(DataSave.CODE_CID, bean.cid);
                msg = "验证码发送成功";
                break;
            //添加就诊人
            case 700:
                // 700 is an add success: the new record is posted to PatCardsActivity as type 1,
                // then this screen closes.
                cardAddManager.setDialogDismiss();
                SysCommonPatVo pat = (SysCommonPatVo) obj;
                PatCardEvent event = new PatCardEvent();
                event.cls = PatCardsActivity.class;
                event.type = 1;
                event.pat = pat;
                EventBus.getDefault().post(event);
                finish();
                break;
            // Codes 701 and 703 are not handled here and reach the base class with the original
            // msg.
            case 701:
                break;
            //修改就诊人
            case 702:
                // 702 is an edit success: the updated record is posted as type 2, then this screen
                // closes.
                cardChangeManager.setDialogDismiss();
                SysCommonPatVo p = (SysCommonPatVo) obj;
                PatCardEvent event1 = new PatCardEvent();
                event1.cls = PatCardsActivity.class;
                event1.type = 2;
                event1.pat = p;
                EventBus.getDefault().post(event1);
                finish();
                break;
            case 703:
                break;
            //绑定就诊卡号
            case CompatBindManager.CHANGE_SUCCED:
                // On bind success the new record number is shown in a dialog and copied into
                // patCard. setValue then hides the bind button because the number is now
                // non-empty, and msg is cleared.
                SysCommonPatVo or = (SysCommonPatVo) obj;
                baseApplication.getUser_2();
                String recordNo = or.compatMedicalRecord;
                bindingDialog.setData(R.drawable.bindingsuccess, "绑定成功", "您的就诊卡号是", recordNo, "我知道了");
                bindingDialog.show(2);
                patCard.compatMedicalRecord = recordNo;
                setValue(patCard);
                msg = "";
                break;
            case CompatBindManager.CHANGE_FAILED:
                // A failure with no payload keeps msg for the base class; otherwise msg is shown
                // in the failure dialog and then cleared.
                if (obj == null)
                    break;
                bindingDialog.setData(R.drawable.bindingfail, "绑定失败", msg, "", "我知道了");
                bindingDialog.show(3);
                msg = "";
                break;
        }
        // The base class always receives an empty string for other, whatever the caller passed.
        super.OnBack(what, obj, msg, "");
    }

    @Override
    public void onSubmit(int code) {
        // Either binding dialog, success or failure, is closed on submit whatever code it returns.
        bindingDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(PatCardEvent event) {
        // Only events addressed to this class are handled. The event's cls is changed below before
        // reposting, so the same object is then aimed at PatCardsActivity as a type 2 edit
        // carrying the new phone.
        if (!event.getClsName(getClass().getName()))
            return;
        patCard.compatMobile = event.phone;
        cardPhoneTv.setText(patCard.compatMobile);
        event.cls = PatCardsActivity.class;
        event.type = 2;
        event.pat = patCard;
        EventBus.getDefault().post(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String number = s.toString();
        // Any length other than 18 clears sex and age. For example, the 17th typed character
        // clears both fields and the 18th fills them if the number passes validation.
        if (number.length() != 18) {
            cardPatSexTv.setText("");
            cardPatAgeTv.setText("");
            return;
        }
        // An 18-character number that fails validation shows a toast and leaves sex and age as
        // they were.
        if (!IdCardUtils.validateCard(number)) {
            ToastUtile.showToast("请输入正确的身份证号");
            return;
        }
        cardPatSexTv.setText(IdCardUtils.getGenderByIdCard(number));
        cardPatAgeTv.setText(IdCardUtils.getAgeByIdCard(number) + "岁");
    }

    /**
     * 发送验证码
     */
    class Listenr implements TimeButton.GetCode {
        @Override
        public boolean doCodeRequest() {
            // Returns false for an invalid phone and true after the phone is set on codeManager;
            // the result is handed back to TimeButton.
            String phone = cardPhoneEt.getText().toString().trim();
            if (!StringUtile.isPhone(phone)) {
                ToastUtile.showToast("请输入正确的手机号");
                return false;
            }
            if (codeManager == null) {
                codeManager = new CodeManger(PatCardAddActivity.this);
            }
            codeManager.setData(phone, "");
            return true;
        }
    }
}
