/*
 * Shows the details of one team service package whose id comes from the "arg0" extra. onCreate
 * sets up the bar and looks up the views, gives the id to the request manager and starts the load.
 * The manager reports back through OnBack. On success, OnBack stores the returned ServeBaseInfoVo
 * and setData fills each text view from it; any other result shows the failed state. This screen
 * converts the price amount itself instead of asking the value object for formatted text.
 */
package com.app.ui.activity.team;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.net.common.BaseManager;
import com.app.net.manager.team.TeamConsultServeDetail1Manager;
import com.app.net.res.team.ServeBaseInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.utiles.other.NumberUtile;

public class TeamServeDetail1Activity extends NormalActionBar {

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
     * Created in onCreate and given the service id there, so doRequest depends on onCreate having
     * run first.
     */
    private TeamConsultServeDetail1Manager mTeamConsultServeDetailManager;

    /**
     * Holds the latest successful result; setData reads only this field, so it must be assigned
     * before setData is called.
     */
    private ServeBaseInfoVo mServeBaseInfoVo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serve_detail1, true);
        setBarBack();
        setBarColor();
        setBarTvText(1, "服务详情");
        // Views are looked up before the request starts, so they exist by the time OnBack delivers
        // the result.
        initCurrView();

        String serveId = getStringExtra("arg0");
        mTeamConsultServeDetailManager = new TeamConsultServeDetail1Manager(this);
        mTeamConsultServeDetailManager.setData(serveId);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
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
        // Every flag other than the success flag, including ones this screen does not name, is
        // treated as a failed load.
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
        // A null price, or any price whose intValue() is 0, skips the division and shows the fixed
        // text ¥0.00.
        if (mServeBaseInfoVo.servePrice == null || mServeBaseInfoVo.servePrice.intValue() == 0) {
            serveDetailServePriceTv.setText("¥0.00");
        } else {
            // servePrice is in cents
            String price = NumberUtile.divString(String.valueOf(mServeBaseInfoVo.servePrice), "100", 2);
            // For example, a stored value of 1550 is passed as the string "1550" with divisor
            // "100" and scale 2, and shows as ¥15.50.
            serveDetailServePriceTv.setText("¥" + price);
        }


        serveDetailServePeriodTv.setText(mServeBaseInfoVo.getTime());
        serveDetailReplyNumTv.setText(mServeBaseInfoVo.getEverydayReply());
        serveDetailTimeStartTv.setText(mServeBaseInfoVo.serveBaseInfoStartTime);


        // The end-time row is shown only when an end time is present; a null or empty value hides
        // the whole row with GONE, so it takes no space.
        if (!TextUtils.isEmpty(mServeBaseInfoVo.serveBaseInfoEndTime)) {
            serveEndLl.setVisibility(View.VISIBLE);
            serveDetailTimeEndTv.setText(mServeBaseInfoVo.serveBaseInfoEndTime);
        } else {
            serveEndLl.setVisibility(View.GONE);
        }

    }
}
