/*
 * A menu screen with three entries that open order screens. One opens MyOrderActivity1, one opens
 * HospitalStewardSelectActivity with the string "4", and one opens SchoolOrderActivity. The
 * activity is itself the click listener for all three views.
 */
package com.app.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.hospital.HospitalStewardSelectActivity;
import com.app.utiles.other.ActivityUtile;

public class MyOrderSelectTypeActivity extends NormalActionBar {
    private TextView orderMyTv;
    private TextView orderOtherTv;
    private TextView orderSchoolTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_select);
        setDefaultBar("我的挂号");
        initCurrView();

    }

    private void initCurrView() {
        orderMyTv = (TextView) findViewById(R.id.order_my_tv);
        orderOtherTv = (TextView) findViewById(R.id.order_other_tv);
        orderSchoolTv = (TextView) findViewById(R.id.order_school_tv);

        // Passing this relies on the inherited onClick, which is overridden below.
        orderMyTv.setOnClickListener(this);
        orderOtherTv.setOnClickListener(this);
        orderSchoolTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles every click first, these three included, before the ids below are
        // checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.order_my_tv:
                ActivityUtile.startActivityCommon(MyOrderActivity1.class);
                break;
            case R.id.order_other_tv:
                // "4" is sent as the string extra of HospitalStewardSelectActivity.
                ActivityUtile.startActivityString(HospitalStewardSelectActivity.class,"4");
                break;
            case R.id.order_school_tv:
                ActivityUtile.startActivityCommon(SchoolOrderActivity.class);
                break;
        }
    }
}
