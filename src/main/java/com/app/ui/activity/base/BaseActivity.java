/*
 * Base class for the app's activities. It provides intent-extra getters, a lazily made waiting
 * dialog, login checks, an update check, ID-card prompts, and a default RequestBack.OnBack that
 * handles token, phone and version results and then turns msg or code into a toast. Subclasses
 * handle their own states in OnBack and call super, so the toast logic still runs. They react to
 * dialog buttons by overriding onDialogLeftClick or onDialogRightClick, to handler messages
 * through activityHandleMessage, and to text edits through the hooks that TextChangeListener
 * calls. The update check runs two requests in sequence: CheckVersionManager supplies the minimum
 * version, then AppManager supplies the latest build.
 */
package com.app.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.app.net.common.BaseManager;
import com.app.net.common.RequestBack;
import com.app.net.manager.app.AppManager;
import com.app.net.manager.system.CheckVersionManager;
import com.app.net.res.app.AppRes;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.patient.CommomPatCheckChangeActivity;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.dialog.DialogFunctionVertical2Select;
import com.app.ui.dialog.DialogUpdateVersion;
import com.app.ui.manager.permission.PermissionManager;
import com.app.ui.notification.BadgeUtil;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.NumberUtile;
import com.app.utiles.other.ToastUtile;

import java.io.Serializable;

/**
 * Activity 基类
 */
public class BaseActivity extends AppCompatActivity implements RequestBack {

    /**
     * Shared by subclasses and by the ID-card prompts; the prompts reset its text every time they
     * show it.
     */
    protected DialogFunctionSelect dialogFunctionSelect;
    protected BaseApplication baseApplication;

    private Intent intent;
    private Handler activityHandler;
    private Bundle bundle;
    private DialogCustomWaiting dialog;
    private InputMethodManager imm;

    private CheckVersionManager mCheckVersionManager;

    private DialogFunctionVertical2Select mDialogFunctionVerticalSelect;
    private AppManager appManager;
    private String minVersion;
    private boolean isshowDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseApplication = (BaseApplication) getApplication();
        DLog.e(getClass().getName());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showBadgeCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        showBadgeCount();
    }

    /**
     * The stored badge count falls back to 0 when it cannot be parsed. While the app is in the
     * foreground, the method clears the MIUI notification ids and stops. In the background with no
     * logged-in user, it resets the badge.
     */
    private void showBadgeCount() {
        int badgeCount = NumberUtile.getStringToInt(DataSave.stringGet(DataSave.BADGE_COUNT),0);


        BadgeUtil.setBadgeCount(this,badgeCount);
        if(!BaseApplication.isBackground()){
            BadgeUtil.clearNotifyIdOfMIUI(this);
            return;
        }
        if(baseApplication.getUser_2() == null){
            BadgeUtil.resetBadgeCount(this);
            return;
        }
    }

    /**
     * The intent is cached on first use; refreshIntent replaces it, so later lookups read the new
     * one.
     */
    public String getStringExtra(String key) {
        if (intent == null) {
            intent = getIntent();
        }
        return intent.getStringExtra(key);
    }

    /**
     * Any parse failure returns 0, including a missing extra, because parseInt(null) throws. For
     * example "12" gives 12 and "abc" gives 0.
     */
    protected int getStringToIntExtra(String key) {
        if (intent == null) {
            intent = getIntent();
        }
        try {
            return Integer.parseInt(intent.getStringExtra(key));
        } catch (Exception e) {
            return 0;
        }

    }

    protected void refreshIntent(Intent intent) {
        this.intent = intent;
    }

    protected Serializable getObjectExtra(String key) {
        if (intent == null)
            intent = getIntent();
        // The bundle is cached apart from intent, so once it has been read, later calls keep
        // reading it even after refreshIntent. getNewObjectExtra reads the current intent instead.
        if (bundle == null)
            bundle = intent.getExtras();
        if (bundle == null)
            return null;
        return bundle.getSerializable(key);
    }

    protected Serializable getNewObjectExtra(String key) {
        // Requires intent to be cached already, by another getter or by refreshIntent, and to
        // carry extras.
        return intent.getExtras().getSerializable(key);
    }

    protected Handler getActivityHandler() {
        if (activityHandler == null) {
            // Messages sent to this handler reach activityHandleMessage, which does nothing here
            // until a subclass overrides it.
            activityHandler = new ActivityHandler();
        }

        return activityHandler;
    }

    class ActivityHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            activityHandleMessage(msg);
        }
    }

    public void activityHandleMessage(android.os.Message msg) {

    }

    /**
     * 判断Activity中有无用户，无用户时跳转登录并关闭页面
     */
    public boolean isLogin() {
        if (baseApplication.getUser_2() == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
            finish();
            return false;
        }
        return true;
    }

    /**
     * Same check as isLogin, but this activity stays open under the login screen.
     */
    public boolean isLoginNotClose() {
        if (baseApplication.getUser_2() == null) {
            ToastUtile.showToast("请先登录");
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * 判断是否登录，不跳转
     */
    public boolean isLoginUnexit() {
        if (baseApplication.getUser_2() != null) {
            return true;
        }
        return false;
    }

    /**
     * 检查更新
     * boolean isshowDialog 是否显示 更新dialog
     */
    public void appUpdate(boolean isshowDialog) {
        // The flag is kept for the AppManager result in OnBack. Both managers are created together
        // on the first call.
        this.isshowDialog = isshowDialog;
        if (mCheckVersionManager == null) {
            mCheckVersionManager = new CheckVersionManager(this);
            appManager = new AppManager(this);
        }
        mCheckVersionManager.doRequest();
    }


    @Override
    public void OnBack(int state, Object obj, String msg, String code) {
        switch (state) {
            case BaseManager.WHAT_TOKEN_FAILED:
                ActivityUtile.startActivityString(LoginActivity.class, "2");
                break;
            case BaseManager.WHAT_PHONE_CHANGE:
                showUpdatePhoneDialog(null);
                // Clearing both means no toast follows the phone dialog.
                code = msg = null;
                break;
            case CheckVersionManager.CHECKVERSIONMANAGER_SUCC:
                minVersion = (String) obj;
                // The latest-build request starts only after the minimum version has arrived, so
                // minVersion is set when APP_WHAT_SUCCEED is handled.
                appManager.doRequest();
                break;
            case AppManager.APP_WHAT_SUCCEED://检查版本更新 请求返回
                AppRes appRes = (AppRes) obj;

                if (appRes == null) break;

                int appCode = NumberUtile.getStringToInt(appRes.appBuildVersion);//服务器配置的版本号
                int code1 = NumberUtile.getStringToInt(APKInfo.getInstance().getVersionCode());//当前版本号
                String appName = APKInfo.getInstance().getVersionName();

                DLog.e("Version", "appCode:" +appCode+" code:"+code1+" minName:"+minVersion+" appName:"+appName);

                DialogUpdateVersion dialogUpdate = new DialogUpdateVersion(this);
                // The forced update takes priority over the build comparison whenever minVersion
                // is present and checkVersion returns true.
                if (!TextUtils.isEmpty(minVersion) && NumberUtile.checkVersion(minVersion, appName)) {
                    dialogUpdate.setUpdate(appRes);
                    dialogUpdate.setForceUpdate();
                    dialogUpdate.show();
                } else if (appCode > code1 || isshowDialog) {
                    if (appCode > code1) {
                        dialogUpdate.setUpdate(appRes);
                    }else {
                        dialogUpdate.setMsg(APKInfo.getInstance().getVersionName());
                    }
                    dialogUpdate.show();
                }
                break;
            case AppManager.APP_WHAT_FAILED:
            case CheckVersionManager.CHECKVERSIONMANAGER_FAIL:
                // Blanking the text keeps failed version checks silent.
                code = msg = "";
                break;
        }
        // A msg containing "升级" is replaced by a fixed maintenance notice. Otherwise msg is shown,
        // and code is shown only when msg is empty.
        if (!TextUtils.isEmpty(msg) && msg.contains("升级")) {
            ToastUtile.showToast("您好，因系统维护升级,\n服务暂不可用，请稍后再试。", Gravity.CENTER, 1);
        } else if (!TextUtils.isEmpty(msg)) {
            ToastUtile.showToast(msg);
        } else if (!TextUtils.isEmpty(code)) {
            ToastUtile.showToast(code);
        }
    }

    /**
     * 提示更新手机号并去验证
     */
    protected void showUpdatePhoneDialog(final SysCommonPatVo pat) {
        // The dialog and its listener are built on the first call and reused after that.
        if (mDialogFunctionVerticalSelect == null){
            mDialogFunctionVerticalSelect = new DialogFunctionVertical2Select(this);
            mDialogFunctionVerticalSelect.setBtnColour(Color.WHITE,Color.WHITE);
            mDialogFunctionVerticalSelect.setOnDialogClick(new DialogFunctionVertical2Select.OnDialogClick() {
                @Override
                public void onDialogLeftClick() {
                    ActivityUtile.startActivitySerializable(CommomPatCheckChangeActivity.class,pat);
                    mDialogFunctionVerticalSelect.dismiss();
                }

                @Override
                public void onDialogRightClick() {
                    mDialogFunctionVerticalSelect.dismiss();
                }
            });

            mDialogFunctionVerticalSelect.setData(null,getResources().getString(R.string.update_his_phone_hint),"去验证","取消");

        }
        mDialogFunctionVerticalSelect.show();
    }

    /**
     * 权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    public void dialogShow() {
        if(dialog == null){
            dialog = new DialogCustomWaiting(this);
        }
        dialog.show();
    }

    public void dialogDismiss() {
        // Does nothing if no waiting dialog was ever created.
        if(dialog == null)return;
        dialog.dismiss();
    }

    protected void setInputMethod(boolean show, View view) {
        if (imm == null)
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (show) {
            imm.showSoftInput(view, 0);
        }

        if (!show) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }


    // 默认就诊人的身份证 校验
    protected void examineIdentityCard(SysCommonPatVo pat) {
        // A null pat is ignored. A logged-in user is needed, because user_2 is dereferenced. When
        // pat is the user's default patient, the user's own record goes to examineCompatPat, and
        // only then can an empty ID card trigger the prompt.
        if(pat == null)return ;

        String compatId = pat.compatId;
        SysPat user_2 = baseApplication.getUser_2();
        boolean isRepresentation =  user_2.getDefaultCommonPatId().equals(compatId) ;


        examineCompatPat(isRepresentation ? user_2.sysCommonPatVo : pat);

        if(!isRepresentation) return;

        if(!TextUtils.isEmpty(user_2.getPatIdcard())) return;

        if(dialogFunctionSelect == null){
            dialogFunctionSelect = new DialogFunctionSelect(this);
            dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
        }
        // Not cancelable, so only the two buttons close the dialog and reach the left or right
        // hook.
        dialogFunctionSelect.setCancelable(false);
        dialogFunctionSelect.setData("提示","请先完善您的身份证号","取消","完善");
        dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
        dialogFunctionSelect.show();
    }

    protected void examineCompatPat(SysCommonPatVo pat) {

    }


    // 检查身份证
    public void examIdCard(){
        // Needs a logged-in user, because getUser_2 is dereferenced without a check.
        if(!TextUtils.isEmpty(baseApplication.getUser_2().patIdcard))return ;

        if(dialogFunctionSelect == null){
            dialogFunctionSelect = new DialogFunctionSelect(this);
            dialogFunctionSelect.setOnDialogClick(new BaseActivity.DialogSelect());
        }
        dialogFunctionSelect.setCancelable(false);
        dialogFunctionSelect.setData("提示","请先完善您的身份证号","取消","完善");
        dialogFunctionSelect.setMsgGravity(Gravity.CENTER);
        dialogFunctionSelect.show();
    }

    /**
     * Forwards the dialog buttons to the overridable onDialogLeftClick and onDialogRightClick.
     */
    public class DialogSelect implements DialogFunctionSelect.OnDialogClick{

        @Override
        public void onDialogLeftClick() {
            BaseActivity.this.onDialogLeftClick();
        }

        @Override
        public void onDialogRightClick() {
            BaseActivity.this.onDialogRightClick();
        }
    }

    /**
     * The default only dismisses, and dialogFunctionSelect must already exist; overrides in
     * subclasses call super first.
     */
    protected void onDialogLeftClick() {
        dialogFunctionSelect.dismiss();
    }

    protected void onDialogRightClick() {
        dialogFunctionSelect.dismiss();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Fixing fontScale at 1 each time resources are fetched keeps text sizes independent of
        // the system font-size setting.
        res.getConfiguration().fontScale=1;
        res.updateConfiguration(null,null);
        return res;
    }

    /**
     * Attach this to an EditText to get its three callbacks in the overridable methods below,
     * which do nothing by default.
     */
    public class TextChangeListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            BaseActivity.this.beforeTextChanged(s,start,count,after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            BaseActivity.this.onTextChanged(s,start,before,count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            BaseActivity.this.afterTextChanged(s);
        }
    }

    protected void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    protected void afterTextChanged(Editable s) {

    }

    protected void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
