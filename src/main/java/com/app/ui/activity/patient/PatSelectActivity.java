/*
 * Shows the logged-in user's patient details (name, sex, age, id card, phone) and offers two
 * actions: open the patient-card list in "change" mode, or go on to ConsultUpdateActivity with the
 * patient and the type received in the launching intent.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultUpdateActivity;
import com.app.utiles.other.ActivityUtile;

public class PatSelectActivity extends NormalActionBar {

    /**
     * Always the logged-in user from baseApplication, stored by setData.
     */
    private SysPat pat;
    private String type;

    @BindView(R.id.pat_name_tv)
    TextView patNameTv;
    @BindView(R.id.pat_sex_tv)
    TextView patSexTv;
    @BindView(R.id.pat_old_tv)
    TextView patOldTv;
    @BindView(R.id.pat_id_tv)
    TextView patIdTv;
    @BindView(R.id.pat_phone_tv)
    TextView patPhoneTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_patient);
        setBarColor();
        setBarBack();
        setBarTvText(1, "填写就诊资料");
        showLine();
        ButterKnife.bind(this);
        // Passed on unchanged to ConsultUpdateActivity when the confirm button is pressed.
        type = getStringExtra("arg0");
        // Must come after ButterKnife.bind, since setData writes into the bound text views.
        setData(baseApplication.getUser_2());
    }

    private void setData(SysPat pat) {
        this.pat = pat;
        patNameTv.setText(pat.patName);
        patSexTv.setText(pat.getSex());
        patOldTv.setText(pat.getAge());
        patIdTv.setText(pat.patIdcard);
        patPhoneTv.setText(pat.patMobile);
    }

    @OnClick({R.id.pat_change_tv, R.id.sure_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.pat_change_tv:
                ActivityUtile.startActivityString(PatCardsActivity.class, "change");
                break;
            case R.id.sure_btn:
                ActivityUtile.startActivitySerializable(ConsultUpdateActivity.class, type, pat);
                break;
        }
    }
}
