/*
 * Lists the doctors and team entries of one team, fetched by the team id in the "arg0" extra, and
 * opens a popup that gets the chosen doctor or team together with the report from the "bean"
 * extra. onCreate builds the list and adapter, and doRequest asks DetailTeamManager for the team.
 * OnBack puts docList into the adapter's rows and teamInfoList into its header, or shows the empty
 * view. Tapping a doctor row requests that doctor's card through DocCardManager, and the popup
 * opens only if the doctor has picture-and-text consulting enabled. Taps on team header entries
 * arrive as HeadReportSelectEvent over EventBus and open the popup with that team's info.
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.doc.DetailTeamManager;
import com.app.net.manager.doc.DocCardManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.doc.SysDocVo;
import com.app.net.res.report.BodyReportListRes;
import com.app.net.res.team.DetailTeamVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.report.RePortSelectAdapter;
import com.app.ui.event.HeadReportSelectEvent;
import com.app.ui.view.popupview.ReportSelectPopWindow;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportSelectActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    private RePortSelectAdapter rePortSelectAdapter;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    private DetailTeamManager detailTeamManager;
    String teamId = "";
    ReportSelectPopWindow reportSelectPopWindow;
    @BindView(R.id.empty_report_tv)
    TextView emptyReportTv;
    @BindView(R.id.empty_report_ll)
    LinearLayout emptyReportll;
    private DocCardManager manager;

    BodyReportListRes bodyReportListRes;

    /**
     * Team id from the "arg0" extra, sent by doRequest.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_select, true);

        ButterKnife.bind(this);
        bodyReportListRes = (BodyReportListRes) getObjectExtra("bean");
        setBarBack();
        setBarColor();
        setBarTvText(1, getStringExtra("arg1"));
        detailTeamManager = new DetailTeamManager(this);
        manager = new DocCardManager(this);
        initview();
        // Read before doRequest, which passes this id to the team request.
        id = getStringExtra("arg0");

        doRequest();
        // Registered after the first request is sent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void doRequest() {
        detailTeamManager.setData(id);
        detailTeamManager.request();
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        switch (what) {
            // team detail loaded
            case DetailTeamManager.DETAIL_TEAM_SUCCESS:
                DetailTeamVo bean = (DetailTeamVo) object;
                // The empty view appears only when both lists are null or empty; one doctor or one
                // team entry keeps the list visible.
                if ((bean.docList == null || bean.docList.size() <= 0)
                        && (bean.teamInfoList == null || bean.teamInfoList.size() <= 0)) {
                    emptyReportll.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
                // The adapter is filled even in the empty case, so null lists still reach
                // setNewData and setHeadData.
                rePortSelectAdapter.setNewData(bean.docList);
                rePortSelectAdapter.setHeadData(bean.teamInfoList);
                loadingSucceed();
                break;
            // doctor card loaded
            case BaseManager.WHAT_DEAL_SUCCEED:
                SysDocVo tempBean = (SysDocVo) object;
                // With consulting disabled the popup stays closed and only a toast is shown.
                if (tempBean.sysDoc.docPicConsultStatus) {
                    reportSelectPopWindow.setDocInfo(tempBean.sysDoc, bodyReportListRes);
                    reportSelectPopWindow.showLocation(this, contentLl, Gravity.CENTER);
                } else {
                    ToastUtile.showToast("该医生暂未开通图文咨询！");
                }

                break;
            // team detail request failed
            case DetailTeamManager.DETAIL_TEAM_FAIL:
                loadingFailed();
                break;
        }
        // Runs for every reply code, including unmatched ones; the progress dialog that
        // onItemClick shows is then dismissed.
        super.OnBack(what, object, msg, other);
        dialogDismiss();
    }

    private void initview() {
        View popView = View.inflate(this, R.layout.report_select_pop, null);
        reportSelectPopWindow = new ReportSelectPopWindow(popView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rePortSelectAdapter = new RePortSelectAdapter(this);
        rv.setAdapter(rePortSelectAdapter);
        rePortSelectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row item is cast to SysDoc, so the adapter's data rows must be SysDoc; the card
        // reply comes back through OnBack.
        manager.setData(((SysDoc)rePortSelectAdapter.getItem(position)).docId);
        manager.request();
        dialogShow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(HeadReportSelectEvent event){
        // Events whose class-name check fails for this screen are ignored, so the popup opens only
        // for events aimed at this activity.
        if(!event.getClsName(getClass().getName())) return;
        reportSelectPopWindow.setTeamInfo(event.teamInfoVo, bodyReportListRes);
        reportSelectPopWindow.showLocation(this, contentLl, Gravity.CENTER);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed and released only while it is showing.
        if (null != reportSelectPopWindow && reportSelectPopWindow.isShowing()) {
            reportSelectPopWindow.dismiss();
            reportSelectPopWindow = null;
        }
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
