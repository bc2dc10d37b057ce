/*
 * Lets the user confirm or switch the patient, then opens one of four patient screens chosen by
 * the integer in extra "arg0". onCreate takes the patient from the logged-in user. Later
 * replacements arrive through examineCompatPat, a CheckRportEvent or afterBinding, and each one
 * stores into the inherited pat field and calls bindingdata to refresh the four text views. The
 * search button launches only after the inherited phone/address and bind-state checks pass, while
 * afterBinding launches directly.
 */
package com.app.ui.activity.prehoswait;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.endoscopecenter.DataImageActivity;
import com.app.ui.activity.illpat.CheckReportTypeActivity;
import com.app.ui.activity.medicine.MedQueryActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.event.CheckRportEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：选择新的患者页面
 */
public class SelectNewPatActivity extends PatNameBindingActivity {
    @BindView(R.id.pat_name_tv)
    TextView pat_nameTv;
    @BindView(R.id.pat_id_tv)
    TextView pat_idTv;
    @BindView(R.id.pat_phone_tv)
    TextView pat_phoneTv;
    @BindView(R.id.pat_card_tv)
    TextView pat_cardTv;

    /**
     * 1 means digital images, 2 medication, 3 admission booking, and any other value (0 included)
     * means report lookup. For example, arg0 "2" sets the title 用药信息, and search then opens
     * MedQueryActivity.
     */
    private int currType = 0;//当前选中的类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_new_pat);
        // Must follow setContentView, because the bound views are looked up in that layout, and
        // must come before bindingdata, which writes to them.
        ButterKnife.bind(this);

        setBarBack();
        setBarColor();
        showLine();

        currType = getStringToIntExtra("arg0");
        switch (currType) {
            case 1:
                setBarTvText(1, "数字影像");
                break;
            case 2:
                setBarTvText(1, "用药信息");
                break;
            case 3:
                setBarTvText(1, "选择就诊人");
                break;
            default:
                setBarTvText(1, "查报告单");
                break;
        }
        // Read before initManager and bindingdata so that both see the current user's patient.
        pat = baseApplication.getUser_2().sysCommonPatVo;

        initManager();

        bindingdata();
    }

    private void bindingdata() {
        // With no patient the views keep their layout text, and the search button only shows a
        // toast.
        if (pat == null) return;
        pat_nameTv.setText(pat.compatName);
        pat_idTv.setText(pat.getHintCard());
        pat_phoneTv.setText(pat.getHintPhone());
        pat_cardTv.setText(pat.getMedicalRecord());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the identity check repeats after returning from
        // IdentityCardActivity or PatCardsActivity.
        examineIdentityCard(pat);
    }

    @Override
    protected void examineCompatPat(SysCommonPatVo pat) {
        this.pat = pat;
        bindingdata();
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }

    @Override
    @OnClick({R.id.pat_change_tv, R.id.search_btn})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pat_change_tv:
                // The chosen patient comes back through onSelectPat, not through an activity
                // result.
                ActivityUtile.startActivityString(PatCardsActivity.class, "106");
                break;
            case R.id.search_btn:
                if (pat == null) {
                    ToastUtile.showToast("请选择就诊人");
                    return;
                }

                // The launch happens only inside onCheckSuccess, after the phone/address check
                // passes and checkBindState returns true.
                checkPhoneAndAddress(pat, null, new CheckPhoneAndAddressListener() {
                    @Override
                    public void onCheckSuccess() {
                        //校验绑定状态
                        if (!checkBindState(pat)) return;

                        switch (currType) {
                            case 1://数字影像
                                ActivityUtile.startActivitySerializable(DataImageActivity.class, pat);
                                break;
                            case 2://用药信息
                                ActivityUtile.startActivitySerializable(MedQueryActivity.class, pat);
                                break;
                            case 3://入院预约
                                ActivityUtile.startActivitySerializable(AdmissionBookActivity.class, pat);
                                break;
                            default://查报告单
                                ActivityUtile.startActivitySerializable(CheckReportTypeActivity.class, pat);
                                break;
                        }
                    }
                });

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(CheckRportEvent event) {
        // Events that don't name this class are ignored, so a selection made for another screen
        // leaves this patient unchanged.
        if (!event.getClsName(getClass().getName())) return;
        pat = event.pat;
        bindingdata();
    }

    @Override
    public void afterBinding() {
        super.afterBinding();

        bindingdata();

        // Uses the same currType mapping as the search button but skips checkPhoneAndAddress and
        // checkBindState.
        if (currType == 1) {
            ActivityUtile.startActivitySerializable(DataImageActivity.class, pat);
        } else if (currType == 2) {
            ActivityUtile.startActivitySerializable(MedQueryActivity.class, pat);
        } else if (currType == 3) {
            ActivityUtile.startActivitySerializable(AdmissionBookActivity.class, pat);
        } else {
            ActivityUtile.startActivitySerializable(CheckReportTypeActivity.class, pat);
        }
    }

}
