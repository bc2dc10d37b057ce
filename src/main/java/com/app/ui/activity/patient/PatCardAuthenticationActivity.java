/*
 * Shows a patient's real-name verification status for the hospital, police and operator channels,
 * and starts hospital or police verification. onCreate reads the patient and a type string from
 * the intent, creates the managers and result dialog, and requests the auth list. Every network
 * result returns through OnBack: the list result stores the auths on the patient and redraws, and
 * a police result opens a success or failure dialog. Confirming the success dialog marks the
 * patient verified and requests the list again. A HosListEvent addressed to this class also
 * reloads the list; the EventBus registration made in onCreate is released in onDestroy.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.pat.AuthListManager;
import com.app.net.manager.pat.AuthPatManager;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.SettingInfoEditActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.event.HosListEvent;
import com.app.ui.event.MinePagerEvent;
import com.app.ui.event.PatCardEvent;
import com.app.ui.manager.TextViewManager;
import com.app.ui.view.dialog.BindingDialog;
import com.app.utiles.other.ActivityUtile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description :实名认证
 */
public class PatCardAuthenticationActivity extends NormalActionBar implements BindingDialog.onSubmitClickListenr {
    @BindView(R.id.hos_check_state_tv)
    TextView hosCheckStateTv;
    @BindView(R.id.police_check_state_tv)
    TextView policeCheckStateTv;
    @BindView(R.id.operator_check_state_tv)
    TextView operatorCheckStateTv;
    /**
     * Patient from the "bean" extra; it must be non-null, because doRequest and every click read
     * its fields. Each auth list result overwrites its sysUserAuths.
     */
    private SysCommonPatVo sysCommonPatVo;
    /**
     * From the "arg0" extra; it is forwarded to AddHosActivity and compared with "0" in onSubmit,
     * so it must be non-null when the success dialog is confirmed.
     */
    String type;
    AuthListManager authListManager;
    AuthPatManager authPatManager;
    /**
     * One dialog is reused for both results; the int passed to show() comes back as the viewID in
     * onSubmit.
     */
    private BindingDialog bindingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_card_authentication);
        setBarColor();
        setBarBack();
        setBarTvText(1, "实名认证");
        ButterKnife.bind(this);
        sysCommonPatVo = (SysCommonPatVo) getObjectExtra("bean");
        type = getStringExtra("arg0");
        authPatManager = new AuthPatManager(this);
        authListManager = new AuthListManager(this);
        bindingDialog = new BindingDialog(this,R.style.BindingDialog);
        bindingDialog.setListenr(this);
        doRequest();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void doRequest() {
        // Lazy creation keeps doRequest usable even if it runs before onCreate has assigned the
        // manager.
        if (authListManager == null)
            authListManager = new AuthListManager(this);
        // The empty second argument marks the plain load; onSubmit sends "0" or "1" instead.
        authListManager.setData(sysCommonPatVo.compatId, "");
        authListManager.request();
    }

    private void showView() {
        if (sysCommonPatVo.getHosState()) {
            // Hospital verification stays clickable when verified, showing both the check icon and
            // the arrow, so the user can still open AddHosActivity.
            TextViewManager.setText(hosCheckStateTv, R.mipmap.right, "已认证", 0, R.color.color06);
            TextViewManager.setDrawableRound(new int[]{R.mipmap.right, R.mipmap.arrow_more}, hosCheckStateTv);
        } else {
            TextViewManager.setText(hosCheckStateTv, R.mipmap.arrow_more, "点击认证", 2, R.color.color12);
        }
        if (sysCommonPatVo.getPoliceState()) {
            TextViewManager.setText(policeCheckStateTv, R.mipmap.right, "已认证", 0, R.color.color06);
            // The state is true here, so this always disables the police view; there is no
            // matching enable in the else branch, so it stays disabled once shown verified.
            policeCheckStateTv.setEnabled(!sysCommonPatVo.getPoliceState());
        } else {
            TextViewManager.setText(policeCheckStateTv, R.mipmap.arrow_more, "点击认证", 2, R.color.color12);
        }
        // The operator channel always gets the same grey label, whatever the patient's data says.
        TextViewManager.setText(operatorCheckStateTv, R.mipmap.arrow_more, "暂未开放", 2, R.color.color99);
    }

    @OnClick({R.id.hos_check_state_tv, R.id.police_check_state_tv, R.id.operator_check_state_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hos_check_state_tv:
                ActivityUtile.startActivitySerializable(AddHosActivity.class, type, sysCommonPatVo);
                break;
            case R.id.police_check_state_tv:
                // Sends name, ID-card number and patient id. setDialogShow runs after request()
                // and shows a waiting dialog that OnBack dismisses on every callback.
                authPatManager.setData(sysCommonPatVo.compatName, sysCommonPatVo.compatIdcard, sysCommonPatVo.compatId);
                authPatManager.request();
                authPatManager.setDialogShow(this);
                break;
        }
    }

    @Override
    public void OnBack(int which, Object data, String msg, String other) {
        switch (which) {
            case AuthPatManager.AUTH_PAT_SUCCESS:
                // Data holds the verification result; msg is shown as the dialog message.
                if ((boolean) data) {
                    bindingDialog.setData(R.drawable.bindingsuccess,"认证成功",msg,"","我知道了");
                    // Success uses show(2), which is the only viewID onSubmit acts on; the failure
                    // dialog (3) just closes.
                    bindingDialog.show(2);
                } else {
                    bindingDialog.setData(R.drawable.bindingfail,"认证失败",msg,"","我知道了");
                    bindingDialog.show(3);
                }
                break;
            // Auth list result: data is stored as a raw List, so its element type is not checked
            // here.
            case 15640:
                sysCommonPatVo.sysUserAuths = (List) data;
                // other must be non-null here. When it is "1", the updated patient is posted to
                // PatCardModifyActivity with type 2.
                if (other.equals("1")) {
                    PatCardEvent patCardEvent = new PatCardEvent();
                    patCardEvent.cls = PatCardModifyActivity.class;
                    patCardEvent.type = 2;
                    patCardEvent.pat = sysCommonPatVo;
                    EventBus.getDefault().post(patCardEvent);
                }
                showView();
                // Clearing other stops the "1" flag from reaching super.OnBack.
                other = "";
                break;
        }
        // Runs for every callback code, including list results where no waiting dialog was shown.
        authPatManager.setDialogDismiss();
        super.OnBack(which, data, msg, other);
    }

    @Override
    public void onSubmit(int viewID) {
        // The dialog closes first for every button; only viewID 2, success confirmed, triggers the
        // refresh.
        bindingDialog.dismiss();
        switch (viewID) {
            case 2:
                // The patient is marked verified locally before the refreshed list arrives.
                sysCommonPatVo.isRealnameAuth=true;
                // Type "0" also tells the open profile (SettingInfoEditActivity) to reload and
                // sends "0" with the refresh.
                if (type.equals("0")) {
                    MinePagerEvent event=new MinePagerEvent(SettingInfoEditActivity.class);
                    EventBus.getDefault().post(event);
                    authListManager.setData(sysCommonPatVo.compatId, "0");
                } else {
                    // Any type other than "0" refreshes with flag "1" and posts no profile event.
                    authListManager.setData(sysCommonPatVo.compatId, "1");
                }
                authListManager.request();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(HosListEvent event) {
        // HosListEvent is shared across screens, so events naming another class are ignored.
        if (!event.getClsName(this.getClass().getName())) {
            return;
        }
        doRequest();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
