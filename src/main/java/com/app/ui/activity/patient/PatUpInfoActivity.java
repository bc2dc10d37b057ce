/*
 * Lets the user change either the name or the ID card number of a common patient card passed in
 * the "bean" extra, with the "arg0" extra choosing which. onCreate copies the card's id, mobile,
 * ID number and name into a ChangeComPatBeanReq. bindView prefills the input and, in ID mode,
 * limits the keys and shows age and gender for a valid number. option validates the edit and
 * starts the request behind a waiting dialog. OnBack closes the dialog and, on code 702, updates
 * the cached user when needed, broadcasts a PatCardEvent and finishes.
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

import com.app.net.manager.account.ChangeComPatManager;
import com.app.net.req.account.ChangeComPatBeanReq;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.DialogCustomWaiting;
import com.app.ui.event.PatCardEvent;
import com.app.utiles.other.IdCardUtils;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;

public class PatUpInfoActivity extends NormalActionBar {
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

    /**
     * "1" edits the name and "2" edits the ID card number, and the title, bindView and option all
     * branch on this value.
     */
    private String type;
    private SysCommonPat patCard;
    private ChangeComPatManager cardChangeManager;
    private DialogCustomWaiting dialog;
    /**
     * Built once in onCreate and changed by option, so a save sends the card's other fields as
     * they were and overwrites only the edited one.
     */
    private ChangeComPatBeanReq req;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_up_info);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        type = getStringExtra("arg0");
        patCard = (SysCommonPat) this.getObjectExtra("bean");
        cardChangeManager = new ChangeComPatManager(this);
        dialog=new DialogCustomWaiting(this);
        req = new ChangeComPatBeanReq();
        req.compatId = patCard.compatId;
        req.compatMobile = patCard.compatMobile;
        req.compatIdcard = patCard.compatIdcard;
        req.compatName = patCard.compatName;
        // The title reads "Edit name" for type "1" and "Edit ID card number" otherwise, and the
        // right-hand bar text reads "Save".
        setBarTvText(1, type.equals("1") ? "修改姓名" : "修改身份证号");
        setBarTvText(2, "保存");
        bindView();
    }

    @Override
    protected void option() {
        // IDCard holds whatever the field contains, so in name mode it carries the new name, not
        // an ID number.
        IDCard = patInfoEt.getText().toString();
        if (type.equals("2")) {
            // In ID mode the input must pass validateCard and must also differ from the card's
            // current number. Either failure shows a toast and sends nothing.
            if (!IdCardUtils.validateCard(IDCard)) {
                ToastUtile.showToast("请填写正确的证件号");
                return;
            } else if (IDCard.equals(patCard.compatIdcard)) {
                ToastUtile.showToast("请输入新的身份证");
                return;
            } else {
                req.compatIdcard = IDCard;
            }
        } else {
            // Name mode rejects only a value identical to the current name.
            if (IDCard.equals(patCard.compatName)) {
                ToastUtile.showToast("请输入新的名字");
                return;
            } else {
                req.compatName = IDCard;
            }
        }

        cardChangeManager.setData(req);
        cardChangeManager.request();
        // The dialog is shown once the request has started, and OnBack dismisses it for every
        // callback code.
        dialog.show();
    }

    private void bindView() {
        if (type.equals("1") && !TextUtils.isEmpty(patCard.compatName)) {
            patInfoEt.setText(patCard.compatName);
        }
        if (type.equals("2")) {
            if (!TextUtils.isEmpty(patCard.compatIdcard)) {
                patInfoEt.setText(patCard.compatIdcard);
                // The text is set before the listener is attached below, so this setText does not
                // pass through the listener. The direct call makes the clear icon and the
                // age/gender panel match the prefilled number.
                onTextChanged(patCard.compatIdcard, 0, 0, 0);
            }
            patInfoEt.addTextChangedListener(new TextChangeListener());
            // Limits typed characters to the digits plus x and X.
            patInfoEt.setKeyListener(DigitsKeyListener.getInstance("1234567890xX"));
        }
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        // Only callback code 702 is handled as a finished save. Other codes just close the dialog
        // and go on to the superclass handler.
        if (what==702){
            SysCommonPatVo  patinfo = (SysCommonPatVo) object;
            SysPat user=baseApplication.getUser_2();
            SysCommonPatVo current = baseApplication.getUser_2().sysCommonPatVo;
            // Only refresh the cached user when the edited card is the user's own one
            if (patinfo != null && current.compatId.equals(patinfo.compatId)) {
                user.sysCommonPatVo=patinfo;
                baseApplication.setUser(user);
            }
            // Posted whether or not the cached user was refreshed, carrying the returned card,
            // PatCardModifyActivity as cls and type 2 for subscribers.
            PatCardEvent patCardEvent = new PatCardEvent();
            patCardEvent.cls = PatCardModifyActivity.class;
            patCardEvent.type = 2;
            patCardEvent.pat = patinfo;
            EventBus.getDefault().post(patCardEvent);
            finish();
        }
        dialog.dismiss();
        // The fourth argument is passed as an empty string, whatever other held.
        super.OnBack(what, object, msg, "");
    }

    @OnClick(R.id.cancel_iv)
    public void onViewClicked() {
        // Empties the input in both name and ID mode.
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
        // For example, an 18-character number that passes validateCard shows the panel with its
        // age and gender. A 15-character number hides the panel even if it is valid, and so does
        // any partial entry while typing.
        if (IDCard.length() == 18 && IdCardUtils.validateCard(IDCard)) {
            patIDCardInfoLl.setVisibility(View.VISIBLE);
            patAgeTv.setText(IdCardUtils.getAgeByIdCard(IDCard) + "");
            patGenterTv.setText(IdCardUtils.getGenderByIdCard(IDCard));
        } else {
            patIDCardInfoLl.setVisibility(View.GONE);
        }
    }
}
