/*
 * Confirmation screen shown after input is complete, whose one link opens the related consult's
 * detail screen. onCreate stores the type from "arg0" and the ConsultInfo from "bean". onClick
 * uses the type to choose between the team and the picture-text detail screen and passes along
 * consultId and consultType.
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.ui.activity.team.ConsultTeamDetailActivity;
import com.app.utiles.other.ActivityUtile;

public class SuccessCompleteActivity extends NormalActionBar {
    @BindView(R.id.success_tv)
    TextView successTv;
    @BindView(R.id.intput_complete_look_tv)
    TextView intputCompleteLookTv;
    private String type;
    private ConsultInfo consultInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_complete);
        ButterKnife.bind(this);
        setBarColor();
        setBarTvText(1, getString(R.string.intput_complete_titile));
        setBarBack();
        showLine();
        // Must not be null, because onClick calls equals on it.
        type = getStringExtra("arg0");
        consultInfo = (ConsultInfo) getObjectExtra("bean");
    }

    /**
     * Any type other than "1" opens ConsultPicTxtDetailActivity.
     */
    @OnClick({R.id.intput_complete_look_tv})
    public void onClick() {
        // type "1" is a team consult
        ActivityUtile.closeTopActivity(type.equals("1")
                ?
                ConsultTeamDetailActivity.class :
                ConsultPicTxtDetailActivity.class, consultInfo.consultId, consultInfo.consultType);
        // The screen finishes after the detail screen is opened, so it leaves the back stack.
        finish();
    }
}
