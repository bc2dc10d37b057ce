/*
 * Shows the patient chosen for a consultation, with name, masked ID and phone, and gender and age
 * taken from the ID-card number. Lets the user switch patient or continue. The patient starts as
 * the logged-in user's sysCommonPatVo and can be replaced by a PatCardEvent addressed to this
 * class or by the examineCompatPat callback. Each onResume runs the base class's identity check;
 * its dialog either opens IdentityCardActivity or closes this screen. Submit passes the patient
 * and the "doc" extra to ConsultUpdateActivity and finishes.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.doc.SysDoc;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultUpdateActivity;
import com.app.ui.event.PatCardEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.IdCardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description :填写就诊资料
 */
public class PatCardShowActivity extends NormalActionBar {

    @BindView(R.id.card_pat_name_tv)
    TextView cardPatNameTv;
    @BindView(R.id.card_pat_sex_tv)
    TextView cardPatSexTv;
    @BindView(R.id.card_pat_age_tv)
    TextView cardPatAgeTv;
    @BindView(R.id.card_pat_number_tv)
    TextView cardPatNumberTv;
    @BindView(R.id.card_phone_tv)
    TextView cardPhoneTv;

    /**
     * Can be null; initData then leaves the views blank, and submit forwards the null.
     */
    private SysCommonPatVo patCard;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pat_card_show);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "填写就诊资料");
        showLine();
        // Read from "arg0" and passed unchanged to ConsultUpdateActivity on submit.
        type = getStringExtra("arg0");
        patCard = baseApplication.getUser_2().sysCommonPatVo;
        initData();
        EventBus.getDefault().register(this);
    }

    private void initData() {
        // A null patient leaves every field unset instead of throwing.
        if (patCard == null) {
            return;
        }
        cardPatNameTv.setText(patCard.compatName);
        cardPatNumberTv.setText(patCard.getHintCard());
        cardPhoneTv.setText(patCard.getHintPhone());
        cardPatSexTv.setText(IdCardUtils.getGenderByIdCard(patCard.compatIdcard));
        // Age comes from the ID-card number with a unit suffix; for example, 30 becomes "30岁".
        cardPatAgeTv.setText(IdCardUtils.getAgeByIdCard(patCard.compatIdcard) + "岁");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the identity check repeats after
        // IdentityCardActivity closes.
        examineIdentityCard(patCard);
    }

    @Override
    protected void examineCompatPat(SysCommonPatVo commonPat) {
        // Replaces the patient and refreshes only the ID-derived fields; name and phone keep their
        // earlier text. commonPat must be non-null.
        this.patCard = commonPat;
        cardPatNumberTv.setText(patCard.getHintCard());
        cardPatSexTv.setText(IdCardUtils.getGenderByIdCard(patCard.compatIdcard));
        cardPatAgeTv.setText(IdCardUtils.getAgeByIdCard(patCard.compatIdcard) + "岁");
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // The right dialog button opens ID-card entry and keeps this screen; the left one closes
        // it.
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }

    @Override
    @OnClick({R.id.card_rest_tv, R.id.card_submit_tv})
    public void onClick(View view) {
        // super.onClick runs before the id switch, for both views.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.card_rest_tv:
                // Opens the patient list; a selection comes back as a PatCardEvent handled by
                // onBack.
                ActivityUtile.startActivityString(PatCardsActivity.class, "101");
                break;
            case R.id.card_submit_tv:
                // The doctor is read from the intent when submit is clicked and may be null if the
                // extra was not supplied.
                SysDoc doc = (SysDoc) getObjectExtra("bean");
                Bundle bundle = new Bundle();
                //体检人
                bundle.putSerializable("bean", patCard);
                bundle.putSerializable("doc", doc);
                ActivityUtile.startActivityBundle(ConsultUpdateActivity.class, type, bundle);
                // Finishing after the start removes this screen from the back stack.
                finish();
                break;
        }
    }

    //选择就诊人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(PatCardEvent event) {
        // PatCardEvent serves several screens, so events naming another class are ignored.
        if (!event.getClsName(this.getClass().getName())) {
            return;
        }
        // A null pat in the event makes initData return without updating the views.
        patCard = event.pat;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
