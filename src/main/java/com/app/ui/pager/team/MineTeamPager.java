/*
 * Shows the signed-in user's followed teams in a pull-to-refresh list. onViewCreated binds the
 * views, builds the adapter and creates the MineTeamManager, then asks it to load only when the
 * activity reports a login. The manager answers through OnBack, which unwraps each FollowTeampatVo
 * into its TeamInfoVo, replaces the adapter's data and stops the refresh spinner. A swipe or
 * doRestRequest runs doRequest again, and tapping a row opens TeamCardActivity with that row's
 * TeamInfoVo.
 */
package com.app.ui.pager.team;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.team.MineTeamManager;
import com.app.net.res.team.FollowTeampatVo;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.adapter.team.TeamListAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class MineTeamPager extends BaseViewPager implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    public MineTeamPager(BaseActivity baseActivity) {
        super(baseActivity);
    }

    private MineTeamManager teamListManager;

    @Override
    public void doRequest() {
        // Needs teamListManager to have been created in onViewCreated first.
        teamListManager.request();
    }

    @Override
    protected View onViewCreated() {
        View mbaseView = View.inflate(baseActivity, R.layout.team_list_pager, null);
        // Binding has to come before initview, because initview uses the rv and refreshLayout
        // fields that ButterKnife fills in.
        ButterKnife.bind(this, mbaseView);
        initview();
        teamListManager = new MineTeamManager(this);
        // When isLoginUnexit is false, the view is returned without a request, so the list keeps
        // showing its empty view.
        if (!baseActivity.isLoginUnexit()) {
            return mbaseView;
        }
        doRequest();
        return mbaseView;
    }

    @Override
    public void doRestRequest() {
        super.doRestRequest();
        // The manager stays null until onViewCreated has run, so a reset before that point only
        // does the base class work.
        if (teamListManager == null) {
            return;
        }
        doRequest();
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private TeamListAdapter teamListAdapter;

    private void initview() {
        refreshLayout.setColorSchemeColors(Color.parseColor("#28b28e"));
        refreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        teamListAdapter = new TeamListAdapter(R.layout.teams_list_item);
        View emptyView = View.inflate(baseActivity, R.layout.view_list_refresh_empty, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The empty view fills the list area and shows whenever the adapter holds no items, for
        // example before the first load or after an empty result.
        teamListAdapter.setEmptyView(emptyView);
        rv.setAdapter(teamListAdapter);
        teamListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void OnBack(int action, Object object, String errType, String error) {
        switch (action) {
            // team list loaded
            case MineTeamManager.MINE_TEAN_SUCCESS:
                loadingSucceed();
                List<FollowTeampatVo> followTeampatVoList = (List<FollowTeampatVo>) object;
                // A null list returns early, which also skips stopping the spinner and the base
                // OnBack call below.
                if (followTeampatVoList == null) {
                    return;
                }
                List<TeamInfoVo> teampVoList = new ArrayList<>();
                for (FollowTeampatVo teampVo : followTeampatVoList) {
                    // Only each entry's nested teamInfo is kept, so three follow records become
                    // three TeamInfoVo rows in the same order.
                    teampVoList.add(teampVo.teamInfo);
                }
                teamListAdapter.setNewData(teampVoList);
                break;
            // request failed
            case MineTeamManager.MINE_TEAN_FAIL:
                loadingFailed();
                break;
        }
        // This check runs after both success and failure, so a swipe-triggered load ends its
        // spinner either way.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        super.OnBack(action, object, errType, error);
    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so the tapped row maps to the
        // TeamInfoVo that OnBack placed there.
        TeamInfoVo teamInfoVo = (TeamInfoVo) teamListAdapter.getItem(position);
        ActivityUtile.startActivitySerializable(TeamCardActivity.class, teamInfoVo);
    }
}
