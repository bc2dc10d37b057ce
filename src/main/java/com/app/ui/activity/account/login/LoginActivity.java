/*
 * Runs the login screen: a pager that cannot be swiped, with a password page at index 0 and a code
 * page at index 1, two tabs to switch between them, and one login button whose action depends on
 * the visible page. Password login sends phone, hashed password and a push client id through
 * LoginManager at once. Code login hands verification to CodeLoginPage, and codeLogin(boolean)
 * sends the request only when passed true. OnBack handles every result: it saves credentials and
 * the user on success, or shows a dialog whose buttons are routed by dialogType. phone, password
 * and clientid are filled before each request and read back in OnBack.
 */
package com.app.ui.activity.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.LoginManager;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.MainActivity;
import com.app.ui.activity.R;
import com.app.ui.activity.account.psw.PasswordActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.ViewPagerAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.DialogOptionUrl;
import com.app.ui.event.ProtocolEvent;
import com.app.ui.getui.PushIntentService;
import com.app.ui.getui.PushService;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.pager.login.CodeLoginPage;
import com.app.ui.pager.login.PwdLoginPage;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.Md5Utile;
import com.app.utiles.other.ToastUtile;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends NormalActionBar implements View.OnLongClickListener {
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.page)
    ViewPagerNotSlide page;
    @BindView(R.id.login_pwd_tv)
    TextView loginPwdTv;
    @BindView(R.id.login_code_tv)
    TextView loginCodeTv;
    /**
     * Holds launch argument arg0. In OnBack, the value "2" combined with a matching patId makes
     * the screen just close.
     */
    private String type;
    private String phone;
    private String password;
    private ViewPagerAdapter adapter;
    private DialogOptionUrl dialogOptionUrl;//日志地址记录对话框
    /**
     * Set in OnBack before the dialog is shown, so the left and right handlers know which dialog
     * is open: 1 and 2 are password errors, 3 is an unregistered number.
     */
    private int dialogType;
    private String clientid;//个推的clientid
    /**
     * Created on the first login attempt and reused by both login paths.
     */
    private com.app.net.manager.account.LoginManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login1);
        // Must run before init and the long-click setup, because both use loginTv and page.
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        init();
        type = getStringExtra("arg0");
        if (DLog.DBUG) {//在测试版本可以改变日志地址
            // The long-click handler is attached only when DLog.DBUG is set.
            loginTv.setOnLongClickListener(this);
        }
        // Must exist before OnBack can show it for results 501, 503 or 506.
        dialogFunctionSelect = new DialogFunctionSelect(this);
        dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
        dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
    }

    private void init() {
        // The order in basePagers fixes the indices the rest of the class casts to: 0 is
        // PwdLoginPage and 1 is CodeLoginPage.
        PwdLoginPage pwdLoginPage = new PwdLoginPage(this, loginTv);
        CodeLoginPage codeLoginPage = new CodeLoginPage(this, loginTv);
        ArrayList<BaseViewPager> basePagers = new ArrayList<>();
        basePagers.add(pwdLoginPage);
        basePagers.add(codeLoginPage);
        adapter = new ViewPagerAdapter(basePagers);
        page.setAdapter(adapter);
    }

    @OnClick({R.id.login_pwd_tv, R.id.login_code_tv, R.id.login_tv, R.id.login_forget_pwd_tv, R.id.login_register_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_pwd_tv://密码登录
                // Highlights the chosen tab and greys the other one. The code tab does the
                // reverse.
                loginPwdTv.setTextColor(0xff30CFD0);
                loginCodeTv.setTextColor(0xffcccccc);
                // The index must match the list order from init. true animates the page change.
                page.setCurrentItem(0, true);
                adapter.basePagers.get(0).onDataRefresh();
                // The forget-password link is visible only on the password page and is hidden for
                // code login.
                findViewById(R.id.login_forget_pwd_tv).setVisibility(View.VISIBLE);
                break;
            case R.id.login_code_tv://验证码登录
                loginCodeTv.setTextColor(0xff30CFD0);
                loginPwdTv.setTextColor(0xffcccccc);
                page.setCurrentItem(1, true);
                adapter.basePagers.get(1).onDataRefresh();
                findViewById(R.id.login_forget_pwd_tv).setVisibility(View.INVISIBLE);
                break;
            case R.id.login_tv://登录
                // The flow is chosen from the visible pager item, not from which tab is coloured.
                if (page.getCurrentItem() == 0)//密码登录
                    pwdLogin();
                else
                    codeLogin();
                break;
            case R.id.login_forget_pwd_tv://忘记密码
                // Fills in the reset screen with whatever phone is typed on the password page,
                // even if that is empty.
                phone = ((PwdLoginPage) adapter.basePagers.get(0)).getPhone();
                ActivityUtile.startActivityString(PasswordActivity.class, "1", phone);//忘记密码
                break;
            case R.id.login_register_tv://注册
                ActivityUtile.startActivityCommon(RegisterActivity.class);
                break;
        }
    }

    /**
     * 验证码登录
     */
    private void codeLogin() {
        if (manager == null)
            manager = new LoginManager(this);
        phone = ((CodeLoginPage) adapter.basePagers.get(1)).getPhone();
        // Cleared so that a successful code login saves an empty LOGIN_PASSWORD instead of a stale
        // password.
        password = "";
        String cid = ((CodeLoginPage) adapter.basePagers.get(1)).getCid();
        String code = ((CodeLoginPage) adapter.basePagers.get(1)).getCode();
        // The code is checked before cid, so with both empty the user sees the enter-code toast
        // first.
        if (TextUtils.isEmpty(code)) {
            ToastUtile.showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(cid)) {
            ToastUtile.showToast("请输先获取验证码");
            return;
        }
        // The progress dialog stays up until codeLogin(false) or OnBack dismisses it.
        dialogShow();
        ((CodeLoginPage) adapter.basePagers.get(1)).verificationCode(code);
    }


    public void codeLogin(boolean flag) {
        // false means verification failed: the dialog shown in codeLogin() is closed and no
        // request is sent.
        if (!flag) {
            dialogDismiss();
            return;
        }
        String cid = ((CodeLoginPage) adapter.basePagers.get(1)).getCid();
        String code = ((CodeLoginPage) adapter.basePagers.get(1)).getCode();
        // clientid comes from the push id if there is one, else from a DEVICEID saved by an
        // earlier login, else from "and-" plus the MD5 of the current time and a fixed suffix,
        // with its first four characters dropped.
        clientid = PushManager.getInstance().getClientid(this);
        if (TextUtils.isEmpty(clientid))
            if (TextUtils.isEmpty(DataSave.stringGet(DataSave.DEVICEID)))
                clientid = "and-" + Md5Utile.encode(System.currentTimeMillis() + "tynet").substring(4);
            else
                clientid = DataSave.stringGet(DataSave.DEVICEID);
        // phone is the field set in codeLogin(), so that method must run before this one.
        manager.setData(phone, clientid, code, cid);
        manager.request();
    }

    private void pwdLogin() {
        if (manager == null)
            manager = new LoginManager(this);
        phone = ((PwdLoginPage) adapter.basePagers.get(0)).getPhone();
        password = ((PwdLoginPage) adapter.basePagers.get(0)).getPwd();
        // The dialog opens before the request starts, and OnBack closes it in every branch.
        dialogShow();
        clientid = PushManager.getInstance().getClientid(this);
        if (TextUtils.isEmpty(clientid))
            if (TextUtils.isEmpty(DataSave.stringGet(DataSave.DEVICEID)))
                clientid = "and-" + Md5Utile.encode(System.currentTimeMillis() + "tynet").substring(4);
            else
                clientid = DataSave.stringGet(DataSave.DEVICEID);
        // Only the md5Password hash is sent. The raw password stays in the field and is saved in
        // OnBack.
        manager.setData(phone, Md5Utile.md5Password(password), clientid);
        manager.request();
    }


    @Override
    public void OnBack(int what, Object object, String msg, String arg) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED://登录成功
                // msg is replaced, so super.OnBack receives this text instead of the server's.
                msg = "登录成功";
                DataSave.stringSave(DataSave.LOGIN_NAME, phone);
                // Saves the phone, password and clientid used by the request that just succeeded.
                DataSave.stringSave(DataSave.LOGIN_PASSWORD, password);
                DataSave.stringSave(DataSave.DEVICEID, clientid);
                DLog.e("登录账户", "phone:" + phone);
                dialogDismiss();
                // key and the previous user are read before setUser replaces the user, so the
                // check below compares the old patId with the new one.
                String key = ((SysPat) object).patId;
                SysPat user = baseApplication.getUser_2();
                baseApplication.setUser((SysPat) object);
                // Push is started only after the new user has been set.
                PushManager.getInstance().initialize(getApplicationContext(), PushService.class);
                PushManager.getInstance().registerPushIntentService(getApplicationContext(), PushIntentService.class);
                // With type "2" and the same patId as before, the screen only closes. Otherwise
                // MainActivity is brought up with "1", the protocol event is posted, and the
                // screen closes.
                if ("2".equals(type) && user != null && key.equals(user.patId))//医院就诊人切换
                    finish();
                else {
                    ActivityUtile.closeTopActivity(MainActivity.class, "1");
                    sendPrivacyEvent();
                    finish();
                }
                break;
            case 509:
                //常用设备登录
                dialogDismiss();
                // Passes phone, raw password and clientid in that order as arg0 to arg2 for the
                // hint screen.
                ActivityUtile.startActivityString(NewQuipmentLoginHintActivity.class, phone, password, clientid);
                msg = "";
                break;
            case 501:
                dialogDismiss();
                // Besides the dialog, 501 also clears the password field so the user must type it
                // again.
                dialogType = 1;
                dialogFunctionSelect.setData("提示", msg, "忘记密码", "重新输入");
                ((PwdLoginPage) adapter.basePagers.get(0)).setPwd("");
                dialogFunctionSelect.show();
                // msg is cleared for 509, 501 and 503 before super.OnBack, because the message is
                // already in the dialog. Case 506 keeps the server message.
                msg = "";
                break;
            case 503:
                dialogDismiss();
                dialogType = 2;
                dialogFunctionSelect.setData("提示", msg, "忘记密码", "确定");
                dialogFunctionSelect.show();
                msg = "";
                break;
            case 506://未注册
                dialogDismiss();
                dialogType = 3;
                // Uses fixed text instead of msg.
                dialogFunctionSelect.setData("提示", "该手机号没有注册", "取消", "去注册");
                dialogFunctionSelect.show();
                break;
            default:
                dialogDismiss();
                break;
        }
        // Every branch, including default, reaches super.OnBack with msg as changed above.
        super.OnBack(what, object, msg, arg);
    }

    /**
     * 向主界面发送协议事件
     */
    private void sendPrivacyEvent() {
        // Posts on the default EventBus with MainActivity as the class name, for whichever
        // subscriber handles ProtocolEvent.
        ProtocolEvent protocolEvent = new ProtocolEvent();
        protocolEvent.setClsName(MainActivity.class);
        EventBus.getDefault().post(protocolEvent);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        // Types 1 and 2 both open the password reset screen with "1" and the current phone. Type 3
        // does nothing beyond super.
        switch (dialogType) {
            case 1://忘记密码
            case 2://忘记密码
                phone = ((PwdLoginPage) adapter.basePagers.get(0)).getPhone();
                ActivityUtile.startActivityString(PasswordActivity.class, "1", phone);
                break;
            case 3://取消
                break;
        }
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // Only type 3 acts here, opening registration with the typed phone. For 1 and 2 the right
        // button runs only super.
        switch (dialogType) {
            case 3:
                phone = ((PwdLoginPage) adapter.basePagers.get(0)).getPhone();
                ActivityUtile.startActivityString(RegisterActivity.class, phone);//注册
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {//日志地址记录
        // The dialog is created once and reused. Returning true consumes the long press, so no
        // click follows it.
        if (dialogOptionUrl == null) {
            dialogOptionUrl = new DialogOptionUrl(this);
        }
        dialogOptionUrl.show();
        return true;
    }
}
