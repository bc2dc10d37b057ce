/*
 * Confirmation shown after a consultation has been submitted, with a button that opens that
 * consultation. It needs a ConsultInfo as the "bean" extra and a type string as "arg0"; without
 * the consultation it closes at once. The type string chooses between video and plain wording for
 * the message and the button. The consultation's type chooses which detail screen the button
 * opens.
 */
package com.app.ui.activity.treaty;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.res.consult.ConsultInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultDetailActivity1;
import com.app.ui.activity.patient.ConsultPicTxtDetailActivity;
import com.app.utiles.other.ActivityUtile;

public class InputCompleteActivity extends NormalActionBar {

    @BindView(R.id.success_tv)
    TextView successTv;
    @BindView(R.id.intput_complete_look_tv)
    TextView intputCompleteLookTv;

    private ConsultInfo consultInfo;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_complete);
        ButterKnife.bind(this);

        setBarColor();
        setBarTvText(1, getString(R.string.intput_complete_titile));
        setBarBack();
        showLine();

        consultInfo = (ConsultInfo) getObjectExtra("bean");
        type = getStringExtra("arg0");
        // Returning early skips the text setup below, so the screen is never shown without a
        // consultation to open.
        if (consultInfo == null) {
            finish();
            return;
        }
        // A type starting with "video", or exactly "consult", gets the video texts; for example
        // "consult" shows video_complete_hint, while "pic" shows intput_complete_hint.
        successTv.setText(getString(type.startsWith("video") || type.equals("consult")?R.string.video_complete_hint:R.string.intput_complete_hint));
        intputCompleteLookTv.setText(getString(type.startsWith("video") || type.equals("consult")?R.string.video_complete_look:R.string.intput_complete_look));

    }

    @OnClick(R.id.intput_complete_look_tv)
    public void onClick() {
        // The three picture-text types open the picture-text detail screen with the id and type as
        // strings; any other type, including null, passes the whole ConsultInfo to
        // ConsultDetailActivity1.
        if ("DOCPIC".equals(consultInfo.consultType) || "PIC".equals(consultInfo.consultType)||"PERSONAL_TIME_PIC".equals(consultInfo.consultType)) {
            ActivityUtile.startActivityString(ConsultPicTxtDetailActivity.class, consultInfo.consultId, consultInfo.consultType);
        } else {
            ActivityUtile.startActivitySerializable(ConsultDetailActivity1.class, consultInfo);
        }
        // Closing this screen after opening the detail means pressing back from the detail does
        // not return here.
        finish();
    }
}
