/*
 * Screen where a signed-in user adds a patient (就诊人) by name and ID card number. A valid
 * 18-character ID fills in age and sex as it is typed. The next button validates the input. If the
 * guardian section is hidden, it sends a guardian check, and the reply in OnBack either reveals
 * that section or goes straight to CommomPatAddChangeActivity. If the section is shown, it
 * validates the guardian fields and passes a GuardianBean to that activity. A saved-guardian list
 * can pre-fill the guardian fields. option() sends an add request whose success dialog posts a
 * PatCardEvent and closes the screen.
 */
package com.app.ui.activity.patient;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.account.AddComPatManager;
import com.app.net.manager.account.GuardianCheckManager;
import com.app.net.manager.account.GuardianListManager;
import com.app.net.manager.code.CodeManger;
import com.app.net.req.account.AddComPatBeanReq;
import com.app.net.res.CaptchaVo;
import com.app.net.res.account.GuardianBean;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.sickroom.SickRoomPatActivity;
import com.app.ui.event.PatCardEvent;
import com.app.ui.view.dialog.BindingDialog;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.ui.view.popupview.PopupOptionIllGuardian;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.IdCardUtils;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommomPatAddActivity extends NormalActionBar implements BindingDialog.onSubmitClickListenr {
    @BindView(R.id.pat_name_et)
    EditText patNameEt;

    @BindView(R.id.pat_idcard_et)
    EditText patIdcardEt;

    @BindView(R.id.pat_age_tv)
    TextView patAgeTv;

    @BindView(R.id.pat_age_lt)
    LinearLayout patAgeLt;

    @BindView(R.id.pat_sex_tv)
    TextView patSexTv;

    @BindView(R.id.pat_sex_lt)
    LinearLayout patSexLt;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.next_text)
    TextView nextText;

    @BindView(R.id.jump_iv)
    ImageView jumpIv;

    @BindView(R.id.jump_content_tv)
    TextView jumpContentTv;

    @BindView(R.id.jhren_ll)
    LinearLayout jhrenLl;

    @BindView(R.id.fast_pat_tv)
    TextView fastPatTv;

    @BindView(R.id.name18_et)
    EditText name18Et;

    @BindView(R.id.card18_et)
    EditText card18Et;

    @BindView(R.id.moble18_et)
    EditText moble18Et;

    @BindView(R.id.relationship18_et)
    TextView relationship18Et;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private CodeManger codeManager;
    /**
     * Captcha id from a 600 reply; it is also saved through DataSave under CODE_CID.
     */
    private String cid;
    /**
     * Set from a 700 reply and posted in the PatCardEvent when the success dialog is submitted; it
     * stays null until then.
     */
    private SysCommonPatVo sysCommonPat;
    private AddComPatManager cardAddManager;
    /**
     * compatJudge and type come from the extras "arg0" and "arg1" and are only passed on to
     * CommomPatAddChangeActivity.
     */
    private String compatJudge;
    private String type;
    GuardianCheckManager checkManager;
    GuardianListManager guardianListManager;
    PopupOptionIllGuardian optionIllGuardian;
    private BindingDialog bindingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commom_pat_add);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "添加就诊人");
        codeManager = new CodeManger(this);
        cardAddManager = new AddComPatManager(this);
        // The managers created after initview are used only inside click handlers, so they exist
        // before any click can reach them.
        initview();
        compatJudge = getStringExtra("arg0");
        type = getStringExtra("arg1");
        checkManager = new GuardianCheckManager(this);
        guardianListManager = new GuardianListManager(this);
    }

    private void initview() {
        patNameEt.setOnFocusChangeListener(new FocusChange());
        patIdcardEt.setOnFocusChangeListener(new FocusChange());
        // Works together with the onTextChanged override below, which shows age and sex once the
        // ID is valid.
        patIdcardEt.addTextChangedListener(new BaseActivity.TextChangeListener());
        bindingDialog = new BindingDialog(this, R.style.BindingDialog);
        bindingDialog.setListenr(this);
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = patNameEt.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtile.showToast("请输入姓名");
                    return;
                }
                String idCard = patIdcardEt.getText().toString();
                // The same name and ID checks are repeated in checkData, so a change to one rule
                // should be made in both places.
                if (!IdCardUtils.validateCard(idCard)) {
                    ToastUtile.showToast("请输入正确的身份证号");
                    return;
                }
                // Visibility of the guardian section switches this button between its two modes;
                // the section becomes visible only after a 22700 reply whose value is "true".
                if (jhrenLl.getVisibility() == View.VISIBLE) {
                    String jname = name18Et.getText().toString();
                    if (TextUtils.isEmpty(jname)) {
                        ToastUtile.showToast("请输入监护人姓名");
                        return;
                    }
                    String jidCard = card18Et.getText().toString();
                    if (!IdCardUtils.validateCard(jidCard)) {
                        ToastUtile.showToast("请输入正确的监护人身份证号");
                        return;
                    }
                    String jphone = moble18Et.getText().toString();
                    if (!StringUtile.isPhone(jphone)) {
                        ToastUtile.showToast("请输入正确的监护人手机号");
                        return;
                    }
                    // relationship is set only by picking an option in the popup, so a guardian
                    // entered by hand or from the saved list still needs a pick here.
                    if (TextUtils.isEmpty(relationship)) {
                        ToastUtile.showToast("请选择与就诊人关系");
                        return;
                    }
                    GuardianBean guardian = new GuardianBean();
                    guardian.compatName = jname;
                    guardian.compatIdcard = jidCard;
                    guardian.compatMobile = jphone;
                    guardian.guardianRelationship = relationship;
                    // The extras are passed in this order: name, ID, compatJudge, type, guardian.
                    ActivityUtile.startActivitySerializable(CommomPatAddChangeActivity.class,
                            name, idCard, compatJudge, type, guardian);
                } else {
                    // The reply comes back through OnBack as 22700, 22701 or 42701; the progress
                    // dialog shown next is closed at the start of OnBack.
                    checkManager.setData(idCard, "1");
                    checkManager.request();
                    dialogShow();
                }
            }
        });

        // The two colours pair with the two strings by position: the asterisk is red and the
        // notice text is dark grey.
        Spanned spanned = StringUtile.getColorHtml(new String[]{"#FF5050", "#333333"},
                new String[]{"*", "除身份证以外护照、港澳通行证、台胞证、外国人永久居留身份证等证件类型，请使用“示例医院”支付宝小程序注册，感谢您的理解！<br> If you are using an identification type such as a passport, HK/Macao/TW travel permit, foreign permanent resident ID card, or other types of identification, please use the Alipay mini-app of Example Hospital. Thank you for your understanding!"});
        jumpContentTv.setText(spanned);
        jumpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no installed app handles the alipays scheme, startActivity throws
                // ActivityNotFoundException, and the user is asked to install Alipay instead.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/index/index"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtile.showToast("请先安装支付宝");
                }
            }
        });
        relationship18Et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choiceRelationship();
            }
        });
        fastPatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list arrives in OnBack as 42700 and opens the guardian picker; on 42701 the
                // message is shown as a toast.
                guardianListManager.setData();
                guardianListManager.request();
                dialogShow();
            }
        });
    }

    /**
     * Holds the code value of the chosen relationship, such as "PARENTS", while the label shows
     * the Chinese text. It is null until the user picks one.
     */
    String relationship;
    private CustomPopupWindow customPopupWindow;

    /**
     * A new popup is inflated on every tap, and customPopupWindow always refers to the latest one.
     */
    private void choiceRelationship() {
        View conentView = LayoutInflater.from(this).inflate(R.layout.popup_modify_pat, null);
        // Each option and the backdrop are given this activity as their listener, and their ids
        // are handled in onClick(int) below.
        conentView.findViewById(R.id.oneself_tv).setOnClickListener(this);
        conentView.findViewById(R.id.parent_tv).setOnClickListener(this);
        conentView.findViewById(R.id.spouse_tv).setOnClickListener(this);
        conentView.findViewById(R.id.children_tv).setOnClickListener(this);
        conentView.findViewById(R.id.relative_tv).setOnClickListener(this);
        conentView.findViewById(R.id.friends_tv).setOnClickListener(this);
        conentView.findViewById(R.id.other_tv).setOnClickListener(this);
        conentView.findViewById(R.id.cancel_tv).setOnClickListener(this);
        conentView.findViewById(R.id.popup_modify_view).setOnClickListener(this);
        customPopupWindow = new CustomPopupWindow(conentView);
        customPopupWindow.showLocation(this, scrollView, Gravity.TOP);
    }

    @Override
    protected void onClick(int id) {
        // tv stays empty for cancel, for a backdrop tap and for unknown ids, so the label and
        // relationship keep their previous values. For example, tapping parent_tv sets tv to 父母
        // and relationship to "PARENTS".
        String tv = "";
        switch (id) {
            case R.id.oneself_tv:
                tv = "本人";
                relationship = "MYSELF";
                break;
            case R.id.parent_tv:
                tv = "父母";
                relationship = "PARENTS";
                break;
            case R.id.spouse_tv:
                tv = "配偶";
                relationship = "SPOUSE";
                break;
            case R.id.children_tv:
                tv = "子女";
                relationship = "CHILDREN";
                break;
            case R.id.relative_tv:
                tv = "亲戚";
                relationship = "RELATIVES";
                break;
            case R.id.friends_tv:
                tv = "朋友";
                relationship = "FRIEND";
                break;
            case R.id.other_tv:
                tv = "其他";
                relationship = "OTHER";
                break;
            case R.id.cancel_tv:
            case R.id.popup_modify_view:
                customPopupWindow.dismiss();
                break;
            default:
                break;
        }
        // Every handled click closes the popup, whether an option was picked or not. The null
        // check covers ids that arrive before any popup has been created.
        if (customPopupWindow != null) {
            customPopupWindow.dismiss();
        }
        if (TextUtils.isEmpty(tv)) {
            return;
        }
        relationship18Et.setText(tv);

    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }


    @Override
    protected void onDialogRightClick() {
        // The right dialog button opens IdentityCardActivity and then closes this screen.
        super.onDialogRightClick();
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
        finish();
    }

    @Override
    public void OnBack(int typeValue, Object value, String data, String errCode) {
        // The progress dialog is closed first, whatever the reply type.
        dialogDismiss();
        switch (typeValue) {
            case 600://验证码
                CaptchaVo vo = (CaptchaVo) value;
                cid = vo.cid;
                DataSave.stringSave(DataSave.CODE_CID, vo.cid);
                // The outgoing message is replaced before super.OnBack receives it.
                data = "验证码发送成功";
                break;
            case 700:
                sysCommonPat = (SysCommonPatVo) value;
                // The returned patient is marked as real-name authenticated before onSubmit can
                // post it.
                sysCommonPat.isRealnameAuth = true;
                bindingDialog.setData(R.drawable.bindingsuccess, "认证成功", data, "", "我知道了");
                // onSubmit acts only on type 2, so only this success dialog leads on to posting
                // the event. The failure dialog uses 3, and its button just closes it.
                bindingDialog.show(2);
                break;
            case 701:
                bindingDialog.setData(R.drawable.bindingfail, "认证失败", data, "", "我知道了");
                bindingDialog.show(3);
                break;
            case 22700:
                // Only the exact string "true" reveals the guardian section. Any other value,
                // including null, sends the user straight on without guardian data.
                boolean isFast = "true".equals((String) value);
                if (isFast) {
                    jhrenLl.setVisibility(View.VISIBLE);
                } else {
                    String name = patNameEt.getText().toString();
                    String idCard = patIdcardEt.getText().toString();
                    ActivityUtile.startActivityString(CommomPatAddChangeActivity.class,
                            name, idCard, compatJudge, type);
                }
                break;
            case 22701:
            case 42701:
                ToastUtile.showToast(data);
                // Data is cleared after the toast, so super.OnBack receives an empty message in
                // these cases.
                data = "";
                break;
            case 42700:
                List<GuardianBean> dataList = (List<GuardianBean>) value;
                // The picker is built once and reused, and later 42700 replies only replace its
                // list.
                if (optionIllGuardian == null) {
                    optionIllGuardian = new PopupOptionIllGuardian(this);
                    optionIllGuardian.setOnOptionPat(new OptionPat());
                }
                optionIllGuardian.getAdapter().setData(dataList);
                optionIllGuardian.showLocation(Gravity.BOTTOM);
                break;
            default:
                break;
        }
        // Runs for every reply type, so the dialog opened by option() is always closed here.
        cardAddManager.setDialogDismiss();
        super.OnBack(typeValue, value, data, errCode);
    }

    /**
     * Copies the picked guardian's name, ID and phone into the guardian fields. The relationship
     * is not copied and must still be chosen.
     */
    class OptionPat implements PopupOptionIllGuardian.OnOptionPat {
        @Override
        public void onPtionPat(boolean isobean, GuardianBean patientBean, int index) {
            name18Et.setText(patientBean.compatName);
            card18Et.setText(patientBean.compatIdcard);
            moble18Et.setText(patientBean.compatMobile);
        }
    }

    @Override
    protected void option() {
        AddComPatBeanReq checkData = checkData();
        if (checkData == null)
            return;
        cardAddManager.setData(checkData);
        cardAddManager.request();
        cardAddManager.setDialogShow(this);
    }

    /**
     * patId comes from the current user returned by getUser_2(). The name must not be empty and
     * the ID must pass validateCard, otherwise null is returned.
     */
    private AddComPatBeanReq checkData() {
        AddComPatBeanReq compat = new AddComPatBeanReq();
        compat.patId = baseApplication.getUser_2().patId;
        String name = patNameEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtile.showToast("请输入姓名");
            return null;
        }
        compat.compatName = name;
        String idCard = patIdcardEt.getText().toString();
        if (!IdCardUtils.validateCard(idCard)) {
            ToastUtile.showToast("请输入正确的身份证号");
            return null;
        }
        compat.compatIdcard = idCard;
        return compat;
    }

    @Override
    public void onSubmit(int cickType) {
        bindingDialog.dismiss();
        if (cickType == 2) {

            PatCardEvent patCardEvent = new PatCardEvent();
            patCardEvent.setClsName(SickRoomPatActivity.class, PatCardsActivity.class);
            patCardEvent.type = 1;
            patCardEvent.pat = sysCommonPat;
            EventBus.getDefault().post(patCardEvent);
            finish();

        }
    }


    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // The length test runs first, so validateCard only sees full 18-character input. Typing
        // the 17th character hides age, sex and the divider; a valid 18th shows all three.
        if (s.length() == 18 && IdCardUtils.validateCard(s.toString())) {
            patAgeLt.setVisibility(View.VISIBLE);
            patSexLt.setVisibility(View.VISIBLE);
            int age = IdCardUtils.getAgeByIdCard(s.toString());
            patAgeTv.setText(age + "");
            String sex = IdCardUtils.getGenderByIdCard(s.toString());
            patSexTv.setText(sex);
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
            patAgeLt.setVisibility(View.GONE);
            patSexLt.setVisibility(View.GONE);
        }
    }


    /**
     * Left-aligns a field while it has focus and right-aligns it on blur only if it holds
     * non-blank text. A field left empty, or holding only spaces, stays left-aligned.
     */
    class FocusChange implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View view, boolean focus) {

            // The cast assumes this listener is set only on EditText views, as initview does.
            EditText et = (EditText) view;
            if (focus) {
                et.setGravity(Gravity.LEFT);
            }
            if (!focus) {
                String content = et.getText().toString().trim();
                if (content.length() > 0) {
                    et.setGravity(Gravity.RIGHT);
                }
            }
        }


    }
}
