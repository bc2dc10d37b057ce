/*
 * Shows the details of one team service identified by the "arg0" extra, and sends the "arg1" extra
 * to the manager as a state value along with the id. onCreate builds the bar, looks up the views,
 * configures the manager and starts the request. OnBack stores a successful ServeBaseInfoVo and
 * lets setData copy its fields into the views; any other flag marks the load as failed. Price text
 * here comes from the value object's own getPrice().
 */
package com.app.ui.activity.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.net.common.BaseManager;
import com.app.net.manager.team.TeamConsultServeDetailManager;
import com.app.net.res.team.ServeBaseInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;

public class TeamServeDetailActivity extends NormalActionBar {

    private TextView serveDetailBuyNameTv;

    private TextView serveDetailPatNameTv;

    private TextView serveDetailServeNameTv;

    private TextView serveDetailServePriceTv;

    private TextView serveDetailServePeriodTv;

    private TextView serveDetailReplyNumTv;

    private TextView serveDetailTimeStartTv;

    private LinearLayout serveEndLl;

    private TextView serveDetailTimeEndTv;

    /**
     * Configured once in onCreate with both the id and the state, so doRequest has to follow
     * onCreate.
     */
    private TeamConsultServeDetailManager mTeamConsultServeDetailManager;

    private ServeBaseInfoVo mServeBaseInfoVo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serve_detail, true);
        setBarBack();
        setBarColor();
        setBarTvText(1, "服务详情");
        initCurrView();

        String serveId = getStringExtra("arg0");
        // The state string is only handed to the manager with the id; this screen does not read it
        // again.
        String serveState = getStringExtra("arg1");
        mTeamConsultServeDetailManager = new TeamConsultServeDetailManager(this);
        mTeamConsultServeDetailManager.setData(serveId,serveState);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // Re-sends the request with the id and state already stored, so a repeat call queries the
        // same service.
        mTeamConsultServeDetailManager.doRequest();
    }

    private void initCurrView() {
        serveDetailBuyNameTv = (TextView) findViewById(R.id.serve_detail_buy_name_tv);
        serveDetailPatNameTv = (TextView) findViewById(R.id.serve_detail_pat_name_tv);
        serveDetailServeNameTv = (TextView) findViewById(R.id.serve_detail_serve_name_tv);

        serveDetailServePriceTv = (TextView) findViewById(R.id.serve_detail_serve_price_tv);

        serveDetailServePeriodTv = (TextView) findViewById(R.id.serve_detail_serve_period_tv);

        serveDetailReplyNumTv = (TextView) findViewById(R.id.serve_detail_reply_num_tv);

        serveDetailTimeStartTv = (TextView) findViewById(R.id.serve_detail_time_start_tv);

        serveDetailTimeEndTv = (TextView) findViewById(R.id.serve_detail_time_end_tv);
        serveEndLl = (LinearLayout) findViewById(R.id.serve_end_ll);
    }

    @Override
    public void OnBack(int flag, Object obj, String msg, String other) {
        super.OnBack(flag, obj, msg, other);
        // Only the success flag fills the screen; any other flag, named or not, shows the failed
        // state.
        switch (flag) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                loadingSucceed();
                mServeBaseInfoVo = (ServeBaseInfoVo) obj;
                setData();
                break;
            default:
                loadingFailed();
                break;
        }
    }

    private void setData() {
        serveDetailBuyNameTv.setText(mServeBaseInfoVo.patName);
        serveDetailPatNameTv.setText(mServeBaseInfoVo.compatName);
        serveDetailServeNameTv.setText(mServeBaseInfoVo.serveName);
        // Formatting the amount is left to ServeBaseInfoVo.getPrice(); this line only adds the
        // currency sign in front.
        serveDetailServePriceTv.setText("¥" + mServeBaseInfoVo.getPrice());

        serveDetailServePeriodTv.setText(mServeBaseInfoVo.getTime());
        serveDetailReplyNumTv.setText(mServeBaseInfoVo.getEverydayReply());
        serveDetailTimeStartTv.setText(mServeBaseInfoVo.serveBaseInfoStartTime);


        // The end-time row appears only when an end time is present; null or empty hides it with
        // GONE.
        if(!TextUtils.isEmpty(mServeBaseInfoVo.serveBaseInfoEndTime)){
            serveEndLl.setVisibility(View.VISIBLE);
            serveDetailTimeEndTv.setText(mServeBaseInfoVo.serveBaseInfoEndTime);
        }else{
            serveEndLl.setVisibility(View.GONE);


        }

    }
}
