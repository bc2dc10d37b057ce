/*
 * Collects name, ID card number, password and an optional invite code for a registration request
 * passed in through the intent, and drives registration through several network managers whose
 * results all return through OnBack, keyed by type. On creation an activity-state check decides
 * whether the invite-code row is shown. Submit validates the input, then either checks the ID card
 * or goes straight to the register step (type 1234). A successful registration saves login data,
 * starts push, reports the event and fetches registration coupons, which choose the next screen. A
 * 13234 result opens a SelectDialog whose confirm button leads to UploadIdCardSubmitActivity.
 */
package com.app.ui.activity.account.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.CheckIDCardManager;
import com.app.net.manager.account.CheckIDCardSubmitManager;
import com.app.net.manager.account.RegisterManager;
import com.app.net.manager.coupon.ActivtiyStateManager;
import com.app.net.manager.coupon.CouponRegisteredManager;
import com.app.net.req.register.RegisterReq;
import com.app.net.res.coupon.CouponMyCouponVo;
import com.app.net.res.coupon.RegisterCouponBean;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.net.res.registered.CheckIDCardSubmitVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.phone.UploadIdCardSubmitActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.coupon.SelectCouponActivity;
import com.app.ui.getui.PushIntentService;
import com.app.ui.getui.PushService;
import com.app.ui.view.dialog.SelectDialog;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.Md5Utile;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;
import com.fm.openinstall.OpenInstall;
import com.igexin.sdk.PushManager;

import java.util.List;

public class SubmitDataActivity extends NormalActionBar implements SelectDialog.onSubmitClickListenr{

    /**
     * Taken from the intent extra "bean"; this screen fills in the patient fields, and its phone
     * is reused for the saved login and the upload screen.
     */
    private RegisterReq req;
    private String name;
    private String id;
    private String password;
    private String inviteCode;
    private RegisterManager registerManager;
    private ActivtiyStateManager activtiyStateManager;
    private CheckIDCardManager checkIDCardManager;
    private CouponRegisteredManager couponRegisteredManager;
    private SelectDialog selectDialog;
    /**
     * Set only by the 13234 result; onSubmit1 reads it, so the dialog can only be confirmed after
     * that result arrives.
     */
    private CheckIDCardSubmitVo submitVo;
    private CheckIDCardSubmitManager submitManager;
    @BindView(R.id.username_et)
    EditText usernameEt;
    @BindView(R.id.id_card_et)
    EditText idCardEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.recommand_code_et)
    EditText recommandCodeEt;
    @BindView(R.id.recommand_code_rt)
    LinearLayout recommandCodeRt;
    @BindView(R.id.jump_iv)
    ImageView jumpIv;
    @BindView(R.id.jump_content_tv)
    TextView jumpContentTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_submit_data,true);
        setBarColor();
        setBarBack();
        // Must follow setContentView so the IDs resolve; from here on the bound fields are
        // non-null.
        ButterKnife.bind(this);
        req = (RegisterReq) getObjectExtra("bean");
        registerManager = new RegisterManager(this);
        activtiyStateManager = new ActivtiyStateManager(this);
        checkIDCardManager = new CheckIDCardManager(this);
        couponRegisteredManager = new CouponRegisteredManager(this);
        submitManager = new CheckIDCardSubmitManager(this);
        // This activity is the dialog's listener, so its buttons call onSubmit1 and onCancel1.
        selectDialog = new SelectDialog(this, R.style.BindingDialog);
        selectDialog.setListenr(this);
        Spanned content = StringUtile.getColorHtml(new String[]{"#FF5050", "#333333"},
                new String[]{"*", "除身份证以外护照、港澳通行证、台胞证、外国人永久居留身份证等证件类型，请使用“示例医疗”支付宝小程序注册，感谢您的理解！<br> If you are using an identification type such as a passport, HK/Macao/TW travel permit, foreign permanent resident ID card, or other types of identification, please use the Alipay mini-app of Example Health. Thank you for your understanding!"});
        jumpContentTv.setText(content);
        // Opens a deep link with ACTION_VIEW; if no installed app handles it, startActivity throws
        // ActivityNotFoundException, which is caught and shown as a toast instead of crashing.
        jumpIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse("alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/index/index"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtile.showToast("您没有安装支付宝");
                }
            }
        });
        doRequest();
    }

    @Override
    public void onSubmit1(int position) {
        // Copies the record from the 13234 result into a SysCommonPatVo and passes it with "1" and
        // the request phone; position is not used.
        selectDialog.dismiss();
        SysCommonPatVo vo = new SysCommonPatVo();
        vo.patId = submitVo.patId;
        vo.compatIdcard = submitVo.patIdcard;
        vo.compatMobile = submitVo.patMobile;
        vo.compatName = submitVo.patName;
        ActivityUtile.startActivity(UploadIdCardSubmitActivity.class,vo,"1",req.phone);
    }

    @Override
    public void onCancel1() {
        selectDialog.dismiss();
    }

    @Override
    protected void doRequest() {
        // The result arrives in OnBack as CHECK_SUCCESS with a boolean or as CHECK_FAIL, and
        // either one ends the loading state.
        activtiyStateManager.checkActivity(0);
    }

    @OnClick(R.id.submit_in_button)
    public void submit(){
        // Kept in fields because the 1234 and 1236 branches of OnBack read them later, after
        // asynchronous callbacks.
        name = usernameEt.getText().toString();
        id = idCardEt.getText().toString();
        password = passwordEt.getText().toString();
        // If getText returns null, inviteCode keeps whatever value it had before.
        if (recommandCodeEt.getText() != null){
            inviteCode = recommandCodeEt.getText().toString();
        }
        // Only the name is required; an empty ID or password still passes.
        if (TextUtils.isEmpty(name)){
            ToastUtile.showToast("请输入姓名");
            return;
        }

        // A non-empty password must have at least 8 characters, so "abc12" (5) is rejected here
        // before the pattern check.
        if (!TextUtils.isEmpty(password) && password.length() < 8){
            ToastUtile.showToast(R.string.toast_password_length_error);
            return;
        }

        if (!TextUtils.isEmpty(password) && !NumberUtile.checkPassWord(password)){
            ToastUtile.showToast("密码由大小写字母和数字组成");
            return;
        }
        // The progress dialog is dismissed later in OnBack by the coupon, failure or 1236
        // branches.
        dialogShow();
        if (!TextUtils.isEmpty(id)){
            checkIDCardManager.setData(id);
            checkIDCardManager.request();
        }else {
            // With no ID number the card check is skipped and the register step runs through the
            // same OnBack path.
            OnBack(1234,null,"","");
        }
    }

    @Override
    public void OnBack(int type, Object object, String why, String code) {
        // Every manager reports here; unmatched types skip the switch and go straight to
        // super.OnBack.
        switch (type) {
            case 1234: {
                // Copies the form values into the request; the password is sent both as typed and
                // MD5-hashed through Md5Utile.
                req.patName = name;
                req.patIdcard = id;
                req.password = password;
                req.patPassword = Md5Utile.md5Password(password);
                req.inviteCode = inviteCode;
                registerManager.setData(req);
                registerManager.request();
            }
            break;
            case BaseManager.WHAT_DEAL_SUCCEED: {
                // The registered user becomes the app's current user, and the phone and typed
                // password are saved for later login.
                SysPat pat = (SysPat) object;
                baseApplication.setUser(pat);
                DataSave.stringSave(DataSave.LOGIN_NAME, req.phone);
                DataSave.stringSave(DataSave.LOGIN_PASSWORD, req.password);
                // Overrides the message passed to super.OnBack at the end of this method.
                why = "注册成功";
                PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
                PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), PushIntentService.class);
                OpenInstall.reportRegister();
                // The progress dialog stays open until the coupon call answers with success or
                // failure.
                couponRegisteredManager.getRegisteredCoupon();
            }
            break;
            case ActivtiyStateManager.CHECK_SUCCESS: {
                boolean b = (boolean) object;
                recommandCodeRt.setVisibility(b ? View.VISIBLE : View.GONE);
                loadingSucceed();
            }
            break;
            case CouponRegisteredManager.COUPON_REGISTERED_SUCCESS: {
                RegisterCouponBean couponBean = (RegisterCouponBean) object;
                List<CouponMyCouponVo> list = couponBean.list;
                // A non-empty coupon list opens SelectCouponActivity with "2"; a null or empty
                // list opens RegisterSuccessActivity. Either way this screen finishes, so back
                // does not return to the form.
                if (list != null && list.size() > 0) {
                    ActivityUtile.startActivityString(SelectCouponActivity.class,"2");
                } else {
                    ActivityUtile.startActivityString(RegisterSuccessActivity.class,"register");
                }
                dialogDismiss();
                finish();
            }
            break;
            // A failed coupon fetch still counts as registered and leads to the same success
            // screen.
            case CouponRegisteredManager.COUPON_REGISTERED_FAIL: {
                dialogDismiss();
                ActivityUtile.startActivityString(RegisterSuccessActivity.class,"register");
                finish();
            }
            break;
            case BaseManager.WHAT_DEAL_FAILED:
                dialogDismiss();
            break;
            case 1236:{
                // Sends the stored id; the dialog is dismissed as soon as the call is issued, not
                // when its result arrives.
                submitManager.setData(id);
                submitManager.request();
                dialogDismiss();
            }
            break;
            case 13234:
                submitVo = (CheckIDCardSubmitVo) object;
                SpannableString notice = new SpannableString(getResources().getString(R.string.sumbit_phone1));
                // Colours the whole notice, from index 0 to its length, with title_text1.
                notice.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.title_text1)), 0, notice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                selectDialog.setData(R.drawable.bindingfail,notice,"去更改","取消",R.color.colorff,R.color.color_8c);
                selectDialog.show(1);
                // Cleared so super.OnBack receives an empty message for this case.
                why = "";
                break;
            case ActivtiyStateManager.CHECK_FAIL: //请求失败
                loadingFailed();
                break;
        }
        // Runs for every type, after any local branch, with the possibly rewritten why.
        super.OnBack(type, object, why, code);
    }
}
