/*
 * Runs the notification settings screen, with two push switches and a link to a help page. On
 * create, the push manager is asked for the current court and online states. Each answer comes
 * back through OnBack, where returnTag picks which switch to update. Flipping a switch sends the
 * new state and shows a progress dialog. Turning the online switch off first asks for
 * confirmation, and only a confirmation sends the request. The help link requests a dictionary
 * value and opens it in WebActivity.
 */
package com.app.ui.activity.account;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.push.PushStatusSettingManager;
import com.app.net.res.push.ServePushSettings;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.WebActivity;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.utiles.other.ActivityUtile;
import com.kyleduo.switchbutton.SwitchButton;

public class NoticeSettingActivity extends NormalActionBar implements CompoundButton.OnCheckedChangeListener {
    private TextView settingNoticeTv;
    private SwitchButton picCourtSb;
    private SwitchButton picOnlineSb;
    private DictionaryManager dictionaryManager;
    private PushStatusSettingManager mPushStatusSettingManager;
    private DialogFunctionSelect onlineDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_setting);
        setDefaultBar("消息通知");
        initCurrView();
        dictionaryManager = new DictionaryManager(this);
        mPushStatusSettingManager = new PushStatusSettingManager(this);
        // Both queries are sent before the user can interact, and their results only sync the
        // switches.
        mPushStatusSettingManager.getCourt();
        mPushStatusSettingManager.getOnline();
    }

    private void initCurrView() {
        settingNoticeTv = (TextView) findViewById(R.id.setting_notice_tv);
        picCourtSb = (SwitchButton) findViewById(R.id.pic_court_sb);
        picOnlineSb = (SwitchButton) findViewById(R.id.pic_online_sb);
        onlineDialog = new DialogFunctionSelect(this);
        onlineDialog.setOnDialogClick(new onDialogSelect());
        onlineDialog.setMsgGravity(Gravity.CENTER);
        onlineDialog.setData("提示", "关闭后将无法收到\"互联网医院线上业务\"的消息推送", "再想想", "确定关闭");
        onlineDialog.setRightColor();
        picCourtSb.setOnCheckedChangeListener(this);
        picOnlineSb.setOnCheckedChangeListener(this);
        // The activity itself is the click listener, so taps on this text reach onClick below.
        settingNoticeTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.setting_notice_tv:
                dictionaryManager.setData("ANDROID_DOC_OPEN_NOTICE", "");
                dictionaryManager.request();
                dictionaryManager.setDialogShow(this);
                break;
        }
    }

    @Override
    public void OnBack(int tag, Object vo, String error, String returnTag) {
        switch (tag) {
            case DictionaryManager.DIC_GET_FAIL:
                dictionaryManager.setDialogDismiss();
                break;
            case DictionaryManager.DIC_GET_SUCCESS:
                dictionaryManager.setDialogDismiss();
                // On success, vo is cast to String and passed to WebActivity along with a fixed
                // title and subtitle.
                ActivityUtile.startActivityString(WebActivity.class, (String) vo, "Android打开通知指南", "收不到通知？这篇文章帮您解决！");
                break;
            case PushStatusSettingManager.PUSHSTATUSSETTINGMANAGER_SUCC:
                setNotice(vo, returnTag);
                // Once the switch is updated, the tag is blanked, so the superclass OnBack gets an
                // empty returnTag for push-status results.
                returnTag = "";
                break;
        }
        // This runs for every tag and closes the progress dialog opened by onCheckedChanged or by
        // a confirmed close.
        dialogDismiss();
        super.OnBack(tag, vo, error, returnTag);
    }

    private void setNotice(Object vo, String returnTag) {
        // A null tag matches no switch, so nothing changes. An unrecognised tag also falls through
        // the switch with no effect.
        if (returnTag == null) return;
        ServePushSettings count = (ServePushSettings) vo;
        switch (returnTag) {
            case "HOSPITAL_NEWS_PUSH":
                // setCheckedNoEvent sets the state without calling onCheckedChanged, so syncing
                // does not send another request.
                picCourtSb.setCheckedNoEvent(count.pushStatus);
                break;
            case "CONSULT_INFO":
                picOnlineSb.setCheckedNoEvent(count.pushStatus);
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.pic_court_sb:
                mPushStatusSettingManager.setCourt(isChecked);
                mPushStatusSettingManager.doRequest();
                dialogShow();
                break;
            case R.id.pic_online_sb://关闭线上业务提醒
                // Turning the switch off only opens the confirmation dialog. The request is sent
                // later, from onDialogRightClick, if the user confirms.
                if (!isChecked)
                    onlineDialog.show();
                else {
                    mPushStatusSettingManager.setOnline(isChecked);
                    mPushStatusSettingManager.doRequest();
                    dialogShow();
                }
                break;
        }
    }

    /**
     * Handles the two buttons of the online confirmation dialog. Left cancels and right confirms
     * the close.
     */
    class onDialogSelect implements DialogFunctionSelect.OnDialogClick {

        @Override
        public void onDialogLeftClick() {
            onlineDialog.dismiss();
            // Cancelling puts the switch back on without firing onCheckedChanged, so no request is
            // sent.
            picOnlineSb.setCheckedNoEvent(true);
        }

        @Override
        public void onDialogRightClick() {
            // Sends the off state that onCheckedChanged held back, and shows a progress dialog
            // that OnBack closes.
            mPushStatusSettingManager.setOnline(false);
            mPushStatusSettingManager.doRequest();
            dialogShow();
            onlineDialog.dismiss();
        }
    }
}
