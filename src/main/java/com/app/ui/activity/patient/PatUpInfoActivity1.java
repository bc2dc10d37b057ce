/*
 * Lets the signed-in user change their own name or ID card number, with the "arg0" extra choosing
 * which, starting from the SysPat held by baseApplication. onCreate seeds an UpdateUserReq with
 * the user's id, area code, ID number and name. option checks the edited value and sends the
 * request behind a waiting dialog. OnBack dismisses the dialog and, on
 * BaseManager.WHAT_DEAL_SUCCEED, posts a MinePagerEvent and finishes. The cached user is not
 * rewritten by this class.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.account.UpdateUserManger;
import com.app.net.req.account.UpdateUserReq;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.account.SettingInfoEditActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.event.MinePagerEvent;
import com.app.utiles.other.IdCardUtils;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

public class PatUpInfoActivity1 extends NormalActionBar {
    @BindView(R.id.pat_info_et)
    EditText patInfoEt;
    @BindView(R.id.pat_age_tv)
    TextView patAgeTv;
    @BindView(R.id.pat_genter_tv)
    TextView patGenterTv;
    @BindView(R.id.pat_IDCard_info_ll)
    LinearLayout patIDCardInfoLl;
    @BindView(R.id.cancel_iv)
    ImageView cancelIv;

    private String type;
    /**
     * Read from baseApplication, not from an intent extra, so this screen always edits the current
     * user.
     */
    private SysPat patCard;
    private UpdateUserManger updateUserManger;
    private DialogCustomWaiting dialog;
    /**
     * Carries all four fields, so the unchanged ones are sent as they were and option overwrites
     * only the one being edited.
     */
    private UpdateUserReq req;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_up_info1);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        type = getStringExtra("arg0");
        patCard =baseApplication.getUser_2();
        updateUserManger = new UpdateUserManger(this);
        dialog=new DialogCustomWaiting(this);
        req = new UpdateUserReq();
        req.patId = patCard.patId;
        req.patAreacode = patCard.patAreacode;
        req.patIdcard = patCard.patIdcard;
        req.patName = patCard.patName;
        setBarTvText(1, type.equals("1") ? "修改姓名" : "修改身份证号");
        setBarTvText(2, "保存");
        bindView();
    }

    @Override
    protected void option() {
        // In name mode IDCard holds the typed name.
        IDCard = patInfoEt.getText().toString();
        if (type.equals("2")) {
            // An ID that fails validateCard or equals patIdcard gets a toast and is not sent.
            if (!IdCardUtils.validateCard(IDCard)) {
                ToastUtile.showToast("请填写正确的证件号");
                return;
            } else if (IDCard.equals(patCard.patIdcard)) {
                ToastUtile.showToast("请输入新的身份证");
                return;
            } else {
                req.patIdcard = IDCard;
            }
        } else {
            // Only a name identical to the stored one is rejected.
            if (IDCard.equals(patCard.patName)) {
                ToastUtile.showToast("请输入新的名字");
                return;
            } else {
                req.patName = IDCard;
            }
        }

        updateUserManger.setData(req);
        updateUserManger.request();
        // OnBack dismisses this dialog whatever result comes back.
        dialog.show();
    }

    private void bindView() {
        if (type.equals("1") && !TextUtils.isEmpty(patCard.patName)) {
            patInfoEt.setText(patCard.patName);
        }
        if (type.equals("2")) {
            if (!TextUtils.isEmpty(patCard.patIdcard)) {
                patInfoEt.setText(patCard.patIdcard);
                // The listener is added only after this setText, so the call is made directly to
                // show the clear icon and the age/gender panel for the stored number.
                onTextChanged(patCard.patIdcard, 0, 0, 0);
            }
            patInfoEt.addTextChangedListener(new TextChangeListener());
            patInfoEt.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
        }
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        // Only the success code closes the screen. On other codes the input stays as typed after
        // the superclass handles the callback.
        if (what== BaseManager.WHAT_DEAL_SUCCEED){
            // The event names SettingInfoEditActivity as its class for subscribers.
            MinePagerEvent mine = new MinePagerEvent(SettingInfoEditActivity.class);
            EventBus.getDefault().post(mine);
            finish();
        }
        dialog.dismiss();
        super.OnBack(what, object, msg, "");
    }

    @OnClick(R.id.cancel_iv)
    public void onViewClicked() {
        patInfoEt.setText("");
    }

    private String IDCard;

    /**
     * 根据身份证号自动提取年龄、性别
     */
    @Override
    protected void onTextChanged(CharSequence s, int start, int before, int count) {
        IDCard = s.toString();
        if (TextUtils.isEmpty(IDCard)) {
            cancelIv.setVisibility(View.GONE);
        } else {
            cancelIv.setVisibility(View.VISIBLE);
        }
        // For example, a valid 18-character number fills in age and gender and shows the panel,
        // while a 15-character number or a partly typed one hides it.
        if (IDCard.length() == 18 && IdCardUtils.validateCard(IDCard)) {
            patIDCardInfoLl.setVisibility(View.VISIBLE);
            patAgeTv.setText(IdCardUtils.getAgeByIdCard(IDCard) + "");
            patGenterTv.setText(IdCardUtils.getGenderByIdCard(IDCard));
        } else {
            patIDCardInfoLl.setVisibility(View.GONE);
        }
    }
}
