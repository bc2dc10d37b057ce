/*
 * Shows the settings screen: onCreate sets up the action bar, binds the views, fills the app-info
 * label and creates a DictionaryManager. Taps on six entries all reach click, which picks an
 * action by view id. Most of these open another activity through ActivityUtile, and the version
 * entry calls appUpdate. OnBack handles the dictionary request result: it closes the manager's
 * dialog, and on success it opens a web page with the returned URL. Every result code is then
 * passed on to the superclass.
 */
package com.app.ui.activity.account;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.dic.DictionaryManager;
import com.app.ui.activity.R;
import com.app.ui.activity.account.psw.PasswordActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.CIPWebActivity;
import com.app.ui.activity.webview.WebActivity;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.VersionUtile;

/**
 * des:设置页
 */

public class SettingActivity extends NormalActionBar{

    @BindView(R.id.setting_app_info_tv)
    TextView settingAppInfoTv;//apk信息

    @BindView(R.id.setting_accounts_related_tv)
    TextView settingAccountsRelatedTv;//帐号管理

    @BindView(R.id.setting_update_pwd_tv)
    TextView settingUpdatePwdTv;//修改登录密码

    @BindView(R.id.setting_msg_notice_tv)
    TextView settingMsgNoticeTv;//消息通知

    @BindView(R.id.setting_about_me_tv)
    TextView settingAboutMeTv;//关于我们

    @BindView(R.id.setting_version_update_tv)
    TextView settingVersionUpdateTv;//版本更新

    @BindView(R.id.icp_tv)
    TextView icpTv;//icp备案号


    private DictionaryManager dictionaryManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setBarColor();
        setBarTvText(1, "设置");
        setBarBack();
        showLine();

        // Binding must follow setContentView and come before setData, which dereferences icpTv and
        // settingAppInfoTv; before binding both fields are null.
        ButterKnife.bind(this);
        setData();
        // OnBack dereferences this manager for both dictionary result codes, so it has to exist
        // before any such callback arrives.
        dictionaryManager=new DictionaryManager(this);

    }

    /**
     * 组装数据
     */
    private void setData() {

        //icp备案号加下划线
        icpTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags above replaced all paint flags with the underline flag alone, so anti-aliasing
        // is switched back on here.
        icpTv.getPaint().setAntiAlias(true);
        // The name and version go on two lines; for example, a name of Demo and version 1.2.0 show
        // as Demo, then V1.2.0 below it.
        settingAppInfoTv.setText(VersionUtile.getAppName(SettingActivity.this) + "\nV" +VersionUtile.getVersionName());
    }


    @Override
    public void OnBack(int what, Object bean, String url, String message){
        switch (what) {
            case DictionaryManager.DIC_GET_SUCCESS:
                //android打开推送
                dictionaryManager.setDialogDismiss();//关闭对话框
                // On success the bean must be a String holding the guide URL; any other type makes
                // this cast throw ClassCastException.
                String androidOpenNotice= (String) bean;//获取url
                ActivityUtile.startActivityString(WebActivity.class, androidOpenNotice, "Android打开通知指南", "收不到通知？这篇文章帮您解决！");
                break;
            case DictionaryManager.DIC_GET_FAIL:
                dictionaryManager.setDialogDismiss();//关闭对话框
                break;
        }
        // The superclass runs for every code, including the two handled above.
        super.OnBack(what, bean, url, message);
    }

    @OnClick({R.id.setting_update_pwd_tv,R.id.setting_accounts_related_tv,R.id.setting_msg_notice_tv,R.id.setting_about_me_tv,R.id.setting_version_update_tv,R.id.icp_tv})
    public void click(View view){

        // Only the six ids listed in @OnClick reach this method; any other id matches no case and
        // does nothing.
        switch (view.getId()){
            case R.id.setting_accounts_related_tv://帐号管理
                ActivityUtile.startActivityCommon(AccountActivity.class);
                break;
            case R.id.setting_update_pwd_tv://修改登录密码
                // Passes the string "2" and the current user's mobile number to the password
                // screen.
                ActivityUtile.startActivityString(PasswordActivity.class,"2",baseApplication.getUser_2().patMobile);
                break;
            case R.id.setting_msg_notice_tv://消息通知
                ActivityUtile.startActivityCommon(NoticeSettingActivity.class);
                break;
            case R.id.setting_about_me_tv://关于我们
                ActivityUtile.startActivityCommon(AboutActivity.class);
                break;
            case R.id.setting_version_update_tv://版本更新
                appUpdate(true);
                break;
            case R.id.icp_tv://icp备案号

                ActivityUtile.startActivityString(CIPWebActivity.class, "https://beian.miit.gov.cn/", "ICP/IP地址/域名信息备案管理系统");
                break;

        }
    }
}
