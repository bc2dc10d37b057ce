/*
 * Shows a hospital home page titled with the name from the BookHosVo passed under the "bean"
 * extra; it makes no network request of its own.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;

import com.app.net.res.registered.BookHosVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;

/**
 * 说明：医院主页
 */
public class HospitalHomeActivity extends NormalActionBar {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_home);
        BookHosVo bean = (BookHosVo) getObjectExtra("bean");
        setBarColor();
        setBarBack();
        setBarTvText(1, bean.hosName);
        showLine();
    }
}
