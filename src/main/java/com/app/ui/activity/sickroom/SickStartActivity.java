/*
 * Entry point for the ward. For a logged-in user it fetches the bound patient, then forwards to
 * SickRoomCenterActivity with that patient's compatId, or to SickRoomPatActivity to choose one
 * when none is bound, and finishes in either case.
 */
package com.app.ui.activity.sickroom;

import android.os.Bundle;

import com.app.net.manager.sickroom.SickRoomBindManager;
import com.app.net.res.sickroom.DemonstrationWardPatBinding;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.ActivityUtile;

/**
 * 示范病区入口：已绑定就诊人时进入病区首页，否则先选择就诊人
 */
public class SickStartActivity extends NormalActionBar {
    private SickRoomBindManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_start, true);
        setBarBack();
        setBarColor();
        setBarTvText(1, "示范病区");
        // Without a login the screen finishes before the manager exists, so doRequest does
        // nothing.
        if (!isLogin()) {
            finish();
            return;
        }
        manager = new SickRoomBindManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        if (manager != null) manager.getBindpat();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case SickRoomBindManager.BIND_PAT_SUCCESS:
                DemonstrationWardPatBinding binding = (DemonstrationWardPatBinding) obj;
                // A null result and a binding without a compatId both count as no patient bound.
                if (binding == null || binding.compatId == null) {
                    ActivityUtile.startActivityCommon(SickRoomPatActivity.class);
                } else {
                    ActivityUtile.startActivityString(SickRoomCenterActivity.class, binding.compatId);
                }
                finish();
                break;
            case SickRoomBindManager.BIND_PAT_FAIL:
                // On failure the screen does not finish.
                loadingFailed();
                break;
        }
        super.OnBack(what, obj, msg, other);
    }
}
