/*
 * Shows a titled screen for the activity_admission_book2 layout. onCreate inflates the layout and
 * sets up the action bar, then initViews looks up the container, text and image views by id and
 * stores them in fields.
 */
package com.app.ui.activity.prehoswait;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;

public class AdmissionBook2Activity extends NormalActionBar {


    private LinearLayout ll;
    private TextView nameTv;
    private TextView binganTv;
    private LinearLayout ll3;
    private ImageView ivEdu;
    private TextView yyghTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_book2);
        setBarColor();
        setBarTvText(1,"预约入院单");
        setBarBack();
        showLine();

        initViews();
    }

    /**
     * Must run after setContentView in onCreate, since findViewById returns null until the layout
     * is inflated.
     */
    private void initViews() {
        ll = (LinearLayout) findViewById(R.id.ll);
        nameTv = (TextView) findViewById(R.id.name_tv);
        binganTv = (TextView) findViewById(R.id.bingan_tv);
        ll3 = (LinearLayout) findViewById(R.id.ll3);
        ivEdu = (ImageView) findViewById(R.id.iv_edu);
        yyghTv = (TextView) findViewById(R.id.yygh_tv);
    }
}
