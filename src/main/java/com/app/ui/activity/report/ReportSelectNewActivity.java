/*
 * Shows a consult-entry screen with a header of medical teams and a two-column grid of specialty
 * items. doRequest starts both the team and the specialty request, and OnBack handles their
 * replies in whichever order they arrive. headData and bottomData record whether each reply had
 * entries, and together they decide which empty view is shown. Tapping a grid item opens
 * ReportSelectActivity for that item with the report from the "bean" extra. Taps on header teams
 * come back as HeadReportSelectEvent and open the popup.
 */
package com.app.ui.activity.report;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.doc.MedicalTeamManager;
import com.app.net.manager.doc.SpecializedManager;
import com.app.net.manager.team.TeamCardManager;
import com.app.net.res.report.BodyReportListRes;
import com.app.net.res.team.HealthcheckVo;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.report.RePortSelectNewAdapter;
import com.app.ui.event.HeadReportSelectEvent;
import com.app.ui.view.popupview.ReportSelectPopWindow;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportSelectNewActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    private RePortSelectNewAdapter rePortSelectAdapter;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    String teamId = "";
    ReportSelectPopWindow reportSelectPopWindow;
    @BindView(R.id.empty_report_tv)
    TextView emptyReportTv;
    @BindView(R.id.empty_report_ll)
    LinearLayout emptyReportll;
    BodyReportListRes bodyReportListRes;
    private MedicalTeamManager medicalTeamManager;
    private SpecializedManager specializedManager;
    private DictionaryManager dictionaryManager;
    private TeamInfoVo teamInfoVo;
    /**
     * Both flags start true so the full empty view appears only after both replies are empty,
     * whichever comes first: an empty head reply first gives false and true, so nothing is shown;
     * an empty bottom reply after it gives false and false, so the empty container appears.
     */
    private boolean headData = true;
    private boolean bottomData = true;

    private TeamCardManager teamCardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_select_new, true);
        ButterKnife.bind(this);

        bodyReportListRes = (BodyReportListRes) getObjectExtra("bean");
        setBarBack();
        setBarColor();
        setBarTvText(1, "体检咨询");
        medicalTeamManager = new MedicalTeamManager(this);
        specializedManager = new SpecializedManager(this);
        initview();

        doRequest();
        EventBus.getDefault().register(this);

    }

    @Override
    protected void doRequest() {
        medicalTeamManager.setData();
        medicalTeamManager.request();

        specializedManager.setData();
        specializedManager.request();
    }

    @Override
    public void OnBack(int what, Object object, String msg, String other) {
        switch (what) {
            // head list loaded
            case MedicalTeamManager.MEDICAL_TEAM_SUCCESS:
                // A null or empty list sets headData false, but it is still passed to setHeadData.
                List bean = (List) object;
                if (bean != null && bean.size() > 0) {
                    headData = true;
                } else {
                    headData = false;
                }
                // The head reply only shows the full empty container; it never touches
                // emptyReportTv.
                if(!headData && !bottomData) emptyReportll.setVisibility(View.VISIBLE);
                rePortSelectAdapter.setHeadData(bean);
                loadingSucceed();
                break;
            // bottom list loaded
            case SpecializedManager.SPECIALIZED_SUCCESS:
                List bottomList = (List) object;
                if (bottomList != null && bottomList.size() > 0) {
                    bottomData = true;
                    // The grid data is replaced only when the reply has items, so an empty reply
                    // leaves any earlier grid contents in place.
                    rePortSelectAdapter.setNewData(bottomList);
                } else {
                    bottomData = false;
                }
                // Three outcomes: both lists empty shows the whole empty container; grid items
                // hide the empty text; an empty grid with headData still true shows only the empty
                // text. The last case also occurs when the grid reply arrives before the head
                // reply.
                if(!headData && !bottomData){
                    emptyReportll.setVisibility(View.VISIBLE);
                }else if(bottomData){
                    emptyReportTv.setVisibility(View.GONE);
                }else{
                    emptyReportTv.setVisibility(View.VISIBLE);
                }
                loadingSucceed();
                break;
            // request failures
            case SpecializedManager.SPECIALIZED_FAIL:
                loadingFailed();
                break;
            case MedicalTeamManager.MEDICAL_TEAM_FAIL:
                loadingFailed();
                break;
        }
        super.OnBack(what, object, msg, other);
        dialogDismiss();
    }

    private void initview() {
        View popView = View.inflate(this, R.layout.report_select_pop, null);
        reportSelectPopWindow = new ReportSelectPopWindow(popView);
        // Two columns, so grid items fill rows in pairs.
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rePortSelectAdapter = new RePortSelectNewAdapter(this);
        rv.setAdapter(rePortSelectAdapter);
        rePortSelectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item's id and itemName are passed along with the report; ReportSelectActivity
        // reads a team id, a title and the "bean" report from its extras. The adapter's data rows
        // must be HealthcheckVo for these casts.
        ActivityUtile.startActivitySerializable(ReportSelectActivity.class, ((HealthcheckVo) rePortSelectAdapter.getData().get(position)).id, ((HealthcheckVo) rePortSelectAdapter.getData().get(position)).itemName, bodyReportListRes);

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
