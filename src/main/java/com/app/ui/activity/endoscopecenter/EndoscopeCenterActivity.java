/*
 * Builds the endoscope center home screen from two requests that doRequest starts together:
 * EndoscopeManager loads the center and its teams, and HealthInforManager loads the health topics.
 * OnBack sorts each reply by its code. The center result is stored in bean and drawn by setData,
 * and the topic list becomes one tab page per topic in setupViewPager. The click handler reads
 * bean and opens the center or team detail only after it has loaded. The education, check status,
 * follow-up and report entries first require a login, and the first three open
 * HealthEducationActivity with a type code.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.endoscopecenter.EndoscopeManager;
import com.app.net.manager.endoscopecenter.HealthInforManager;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;
import com.app.net.res.endoscopecenter.EndoscopeIndexModel;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.adapter.ViewPagerStringIconAdapter;
import com.app.ui.pager.endoscopecenter.HealthInforPager;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 内镜中心首页：中心介绍、团队、检查状态、随访、报告和健康宣教
 */
public class EndoscopeCenterActivity extends NormalActionBar {
    @BindView(R.id.center_banner_iv)
    ImageView centerBannerIv;
    @BindView(R.id.center_title_tv)
    TextView centerTitleTv;
    @BindView(R.id.team_img_iv)
    ImageView teamImgIv;
    @BindView(R.id.team_title_tv)
    TextView teamTitleTv;
    @BindView(R.id.team_resum_tv)
    TextView teamResumTv;
    @BindView(R.id.team_ll)
    LinearLayout teamLl;
    @BindView(R.id.collapsing_tool)
    CollapsingToolbarLayout collapsingTool;
    @BindView(R.id.view_pager_indicator)
    TabLayout viewPagerIndicator;
    @BindView(R.id.bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private EndoscopeManager endoscopeManager;
    private HealthInforManager healthInforManager;
    /**
     * Holds the last center result. It stays null until the first ENDOSCOPE_SUCCESS, so every
     * reader checks it first.
     */
    private EndoscopeIndexModel bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endoscope_center, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        setBarTvText(1, "内镜中心");
        endoscopeManager = new EndoscopeManager(this);
        healthInforManager = new HealthInforManager(this);
        // The argument is set only once here, so each refresh through doRequest repeats the same
        // topic request.
        healthInforManager.setData(1);
        doRequest();
    }

    @Override
    protected void doRequest() {
        // Both managers are created in onCreate before the first call, so checking one of them
        // covers both.
        if (endoscopeManager == null) return;
        endoscopeManager.getEndoscope();
        healthInforManager.request();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case EndoscopeManager.ENDOSCOPE_SUCCESS:
                bean = (EndoscopeIndexModel) obj;
                setData();
                loadingSucceed();
                break;
            case EndoscopeManager.ENDOSCOPE_FAIL:
                // Only the center request drives the loading state. A failed topic request has no
                // case here and leaves the pager as it was.
                loadingFailed();
                break;
            case HealthInforManager.HEALTH_IMFOR_SUCCESS:
                setupViewPager((List<EndoscopeHealthInfomationVo>) obj);
                break;
        }
        super.OnBack(what, obj, msg, other);
    }

    private void setData() {
        if (bean == null) return;
        ImageLoadingUtile.loading(this, bean.endoscopePic, R.mipmap.default_image, centerBannerIv);
        centerTitleTv.setText(bean.endoscopeResume);
        TeamInfoVo team = getTeam();
        // The team block is hidden when there is no team, and the early return then skips filling
        // its views.
        teamLl.setVisibility(team == null ? View.GONE : View.VISIBLE);
        if (team == null) return;
        ImageLoadingUtile.loading(this, team.teamAvatar, R.mipmap.default_image, teamImgIv);
        teamTitleTv.setText(team.teamName);
        teamResumTv.setText(team.teamResume);
    }

    private TeamInfoVo getTeam() {
        // Only the first team in the list is shown and opened. A missing or empty list gives null.
        if (bean == null || bean.teamInfos == null || bean.teamInfos.size() == 0) return null;
        return bean.teamInfos.get(0);
    }

    private void setupViewPager(List<EndoscopeHealthInfomationVo> list) {
        // Each successful reply builds a new adapter, so a refresh rebuilds all pages. Each item's
        // inspectionItem becomes the title of its tab.
        if (list == null) return;
        ViewPagerStringIconAdapter adapter = new ViewPagerStringIconAdapter();
        for (EndoscopeHealthInfomationVo item : list) {
            adapter.addItem(new HealthInforPager(this, item), item.inspectionItem, 0);
        }
        viewPager.setAdapter(adapter);
        // This call comes after setAdapter, so the tabs are filled from the new adapter's titles.
        viewPagerIndicator.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.center_banner_iv, R.id.center_title_tv, R.id.team_ll, R.id.healthpublicity_ll,
            R.id.check_state_ll, R.id.followup_ll, R.id.team_consult_tv, R.id.endscope_report_ll})
    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then this switch handles the ids that belong
        // to this screen.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.center_banner_iv:
            case R.id.center_title_tv:
                // Both the banner and the title open the center detail with the loaded bean. A tap
                // before loading has finished does nothing.
                if (bean != null) ActivityUtile.startActivitySerializable(IntoEndoscopeActivity.class, bean);
                break;
            case R.id.team_ll:
            case R.id.team_consult_tv:
                TeamInfoVo team = getTeam();
                if (team != null) ActivityUtile.startActivitySerializable(TeamCardActivity.class, team);
                break;
            case R.id.healthpublicity_ll:
                // When isLoginNotClose returns false, nothing is opened from here.
                if (isLoginNotClose()) ActivityUtile.startActivityString(HealthEducationActivity.class, HealthEducationActivity.TYPE_EDUCATION);
                break;
            case R.id.check_state_ll:
                if (isLoginNotClose()) ActivityUtile.startActivityString(HealthEducationActivity.class, HealthEducationActivity.TYPE_CHECK_STATUS);
                break;
            case R.id.followup_ll:
                if (isLoginNotClose()) ActivityUtile.startActivityString(HealthEducationActivity.class, HealthEducationActivity.TYPE_FOLLOWUP);
                break;
            case R.id.endscope_report_ll:
                if (isLoginNotClose()) ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
                break;
        }
    }
}
