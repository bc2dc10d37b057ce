/*
 * Shows the current patient and, when search is tapped, opens the screen chosen by the type extra
 * for that patient. onCreate reads the type, sets the title, takes the logged-in user's default
 * patient and fills the patient rows. The patient can be changed through PatCardsActivity, and
 * that choice returns here as a CheckRportEvent. The search button runs the phone and address
 * check and then the bind-state check before openTarget, and afterBinding also calls openTarget.
 * onResume re-examines the identity card each time the screen comes back, and the dialog buttons
 * open IdentityCardActivity or close the screen.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.pat.SysCommonPatVo;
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
 * 内镜中心按就诊人进入的页面；"arg0" 选目标：103 检查状态，104 我的随访，其余（105）健康教育
 */
public class HealthEducationActivity extends PatNameBindingActivity {
    public static final String TYPE_CHECK_STATUS = "103";
    public static final String TYPE_FOLLOWUP = "104";
    public static final String TYPE_EDUCATION = "105";

    @BindView(R.id.pat_name_tv)
    TextView pat_nameTv;
    @BindView(R.id.pat_sex_tv)
    TextView pat_sexTv;
    @BindView(R.id.pat_age_tv)
    TextView pat_ageTv;
    @BindView(R.id.pat_id_tv)
    TextView pat_idTv;
    @BindView(R.id.pat_phone_tv)
    TextView pat_phoneTv;
    @BindView(R.id.pat_card_tv)
    TextView pat_cardTv;

    /**
     * Holds the "arg0" extra. Any value other than the check-status or follow-up code, including
     * null, selects health education.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_education);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        type = getStringExtra("arg0");
        if (TYPE_CHECK_STATUS.equals(type)) {
            setBarTvText(1, "检查状态");
        } else if (TYPE_FOLLOWUP.equals(type)) {
            setBarTvText(1, "我的随访");
        } else {
            setBarTvText(1, "健康教育");
        }
        // pat is the inherited field that the binding checks read. If the user has no default
        // patient it stays null, and bindingdata then leaves the rows unchanged.
        pat = baseApplication.getUser_2().sysCommonPatVo;
        initManager();
        bindingdata();
    }

    private void bindingdata() {
        if (pat == null) {
            return;
        }
        pat_nameTv.setText(pat.compatName);
        pat_sexTv.setText(pat.getCompatGender());
        pat_ageTv.setText(pat.getAge() + "岁");
        pat_idTv.setText(pat.getHintCard());
        pat_phoneTv.setText(pat.getHintPhone());
        pat_cardTv.setText(pat.getMedicalRecord());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from IdentityCardActivity opened by the
        // dialog.
        examineIdentityCard(pat);
    }

    @Override
    protected void examineCompatPat(SysCommonPatVo pat) {
        // Only the card, sex and age rows are updated here. The name, phone and record rows keep
        // their values.
        this.pat = pat;
        pat_idTv.setText(pat.getHintCard());
        pat_sexTv.setText(pat.getCompatGender());
        pat_ageTv.setText(pat.getAge() + "岁");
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

    @OnClick({R.id.pat_change_tv, R.id.search_btn})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pat_change_tv:
                ActivityUtile.startActivityString(PatCardsActivity.class, "106");
                break;
            case R.id.search_btn:
                // Stops before the checks, which would otherwise receive a null patient.
                if (pat == null) {
                    ToastUtile.showToast("请选择就诊人");
                    return;
                }
                checkPhoneAndAddress(pat, null, new CheckPhoneAndAddressListener() {
                    @Override
                    public void onCheckSuccess() {
                        // If the bind check returns false, the handler stops here without opening
                        // the target.
                        if (!checkBindState(pat)) {
                            return;
                        }
                        openTarget();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void openTarget() {
        if (TYPE_CHECK_STATUS.equals(type)) {
            ActivityUtile.startActivitySerializable(CheckStatusActivity.class, pat);
        } else if (TYPE_FOLLOWUP.equals(type)) {
            ActivityUtile.startActivitySerializable(FollowupRecordsActivity.class, pat);
        } else {
            ActivityUtile.startActivitySerializable(HealthEducationActivityListActivity.class, pat);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPat(CheckRportEvent event) {
        // Events that carry another class name are ignored, so a patient chosen for a different
        // screen does not replace this one.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        pat = event.pat;
        bindingdata();
    }

    @Override
    public void afterBinding() {
        super.afterBinding();
        // The rows are refreshed before the target opens, so they show the patient that was just
        // bound.
        bindingdata();
        openTarget();
    }
}
