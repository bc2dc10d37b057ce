/*
 * Shows a team service detail on top of ConsultTeamDetailActivity, titled from the ServeBaseInfo
 * in the "bean" extra.
 */
package com.app.ui.activity.team;

import android.os.Bundle;

import com.app.net.res.team.ServeBaseInfo;

/**
 * 服务详情
 */
public class ConsultTeamServeDetailActivity extends ConsultTeamDetailActivity {

    private ServeBaseInfo mServeBaseInfo;   //服务基本信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mServeBaseInfo = (ServeBaseInfo) getObjectExtra("bean");
        // Without a ServeBaseInfo the screen closes at once, after super.onCreate has already run.
        if (mServeBaseInfo == null) {
            finish();
            return;
        }

        setBarTvText(1, mServeBaseInfo.serveName);
        setBarTvText(2, "服务详情");
        chatKeyBoardLayout.setMissionVisible(true);


    }
}
