/*
 * Default launch screen, used when no launch image file exists. It binds the countdown label,
 * which also acts as the skip button, and only then starts the shared countdown.
 */
package com.app.ui.activity.launch;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.ui.activity.R;

public class LaunchDefaultActivity extends LaunchBaseActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_default);
        countDownTv = (TextView) findViewById(R.id.count_down_tv);
        countDownTv.setOnClickListener(this);
        initData();
    }

    @Override
    public void onClick(View v) {
        start();
    }

}
