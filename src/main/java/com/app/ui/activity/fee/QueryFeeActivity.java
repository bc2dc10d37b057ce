/*
 * Fee query menu that shows the current patient and opens either the outpatient or the inpatient
 * fee list for them. The inherited pat field starts as the logged-in user's patient, can be
 * replaced by a CheckRportEvent, and bindingdata redraws the summary each time it changes or
 * afterBinding runs. Both fee buttons go through the same gate: a toast when no patient is set,
 * examineIdentityCard, then checkPhoneAndAddress, whose success callback checks the binding state
 * before starting the fee screen with pat. The dialog's right button opens the identity card
 * screen and its left button closes this one.
 */
package com.app.ui.activity.fee;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.event.CheckRportEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 费用查询
 */
public class QueryFeeActivity extends PatNameBindingActivity {
    @BindView(R.id.pat_name_tv)
    TextView patNameTv;
    @BindView(R.id.pat_sex_age_tv)
    TextView patSexAgeTv;
    @BindView(R.id.pat_id_tv)
    TextView patIdTv;
    @BindView(R.id.pat_phone_tv)
    TextView patPhoneTv;
    @BindView(R.id.pat_card_tv)
    TextView patCardTv;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_fee);
        ButterKnife.bind(this);
        setBarTvText(1,"费用查询");
        setBarBack();
        setBarColor();
        showLine();
        initManager();
        // May be null; bindingdata and the fee buttons both guard against that.
        pat = baseApplication.getUser_2().sysCommonPatVo;
        bindingdata();
    }

    private void bindingdata() {
        // With no patient the views keep their layout text.
        if(pat == null){
            return;
        }
        patNameTv.setText(pat.compatName);
        // Gender text, two spaces, the age, then the year suffix.
        patSexAgeTv.setText(pat.getCompatGender() + "  " + pat.getAge() + "岁");
        patIdTv.setText(pat.getHintCard());
        patPhoneTv.setText(pat.getHintPhone());
        patCardTv.setText(pat.getMedicalRecord());
    }

    @Override
    @OnClick({R.id.pat_change_tv,  R.id.outpat_fee_btn, R.id.hos_fee_btn})
    public void onClick(View v) {
        // The base class handles its own click ids first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pat_change_tv:
                ActivityUtile.startActivityString(PatCardsActivity.class, "106");
                break;
            case R.id.outpat_fee_btn:
                if (pat == null) {
                    ToastUtile.showToast("请选择就诊人");
                    return;
                }
                // Its result is not consulted here; whether the fee screen opens depends only on
                // the callback below.
                examineIdentityCard(pat);
                checkPhoneAndAddress(pat, null,new CheckPhoneAndAddressListener() {
                    @Override
                    public void onCheckSuccess() {
                        // pat is read when the callback fires, so a patient changed in the
                        // meantime is the one checked and passed on.
                        if (!checkBindState(pat)) {
                            return;
                        }
                        // The patient is handed to the fee screen as a Serializable extra.
                        ActivityUtile.startActivitySerializable(OutPatFeeActivity.class, pat);
                    }
                });

                break;
            // Same gate as the outpatient button, but opens HosFeeActivity.
            case R.id.hos_fee_btn:
                if (pat == null) {
                    ToastUtile.showToast("请选择就诊人");
                    return;
                }
                examineIdentityCard(pat);
                checkPhoneAndAddress(pat, null,new CheckPhoneAndAddressListener() {
                    @Override
                    public void onCheckSuccess() {
                        if (!checkBindState(pat)) {
                            return;
                        }
                        ActivityUtile.startActivitySerializable(HosFeeActivity.class, pat);
                    }
                });

                break;
        }
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // Runs after the base dialog handling.
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        // Declining the dialog leaves the fee query entirely.
        finish();
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(CheckRportEvent rport) {
        // Events meant for other screens are ignored; getClsName returns false when this class
        // name does not match.
        if (!rport.getClsName(getClass().getName())) {
            return;
        }
        pat = rport.pat;
        bindingdata();
    }

    @Override
    public void afterBinding() {
        // Redraws the summary after the base class finishes its binding step.
        super.afterBinding();
        //刷新页面
        bindingdata();
    }
}
