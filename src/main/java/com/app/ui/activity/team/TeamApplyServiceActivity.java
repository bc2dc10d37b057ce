/*
 * Shows one team service's description and price, fetched by its server id, and opens the
 * consultation form for that service. The extras arg0 to arg3 supply the bar title, service id,
 * team name and team id. The id is set on the manager before the first request. A successful
 * response stores the ServeBaseInfo and fills the views.
 */
package com.app.ui.activity.team;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.net.manager.team.TeamServerDetailManager;
import com.app.net.res.team.ServeBaseInfo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.view.web.WebViewFly;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.StringUtile;

/**
 * 服务具体申请界面
 */

public class TeamApplyServiceActivity extends NormalActionBar {
    private WebViewFly webView;
    private TextView servicePriceTv, serviceApplyServiceTv;
    private TeamServerDetailManager mTeamServerDetailManager;
    private ServeBaseInfo mServeBaseInfo;
    private String serverId, teamName, teamId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_apply, true);
        setBarBack();
        setBarColor();
        showLine();
        setBarTvText(1, getStringExtra("arg0"));
        serverId = getStringExtra("arg1");
        teamName = getStringExtra("arg2");
        teamId = getStringExtra("arg3");
        mTeamServerDetailManager = new TeamServerDetailManager(this);
        mTeamServerDetailManager.setId(serverId);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mTeamServerDetailManager.doRequest();
    }

    @Override
    public void OnBack(int type, Object object, String msg, String msgError) {
        super.OnBack(type, object, msg, msgError);
        switch (type) {
            // Any code other than success is treated as a failed load.
            case TeamServerDetailManager.DEALSUCCEED://成功
                loadingSucceed();
                mServeBaseInfo = (ServeBaseInfo) object;
                setData();
                break;
            default:
                loadingFailed();
                break;
        }
    }

    /**
     * For example, a price of 50 and a time of 30 display as "¥50/30". The description is loaded
     * as web content into the WebViewFly.
     */
    protected void setData() {
        webView = (WebViewFly) findViewById(R.id.web_view);
        servicePriceTv = (TextView) findViewById(R.id.service_price_tv);
        serviceApplyServiceTv = (TextView) findViewById(R.id.service_apply_service_tv);

        StringUtile.loadWebContent(webView, mServeBaseInfo.serveDescription);
        servicePriceTv.setText("¥" + mServeBaseInfo.getPrice() + "/" + mServeBaseInfo.getTime());
    }

    /**
     * Starts the form with type "3", teamId, teamName and the service info stored by the last
     * successful response.
     */
    @OnClick(R.id.service_apply_service_tv)
    public void jumpConsult(View v) {
        ActivityUtile.startActivitySerializable(UpConsult1Activity.class, "3", teamId, teamName, mServeBaseInfo);
    }
}
