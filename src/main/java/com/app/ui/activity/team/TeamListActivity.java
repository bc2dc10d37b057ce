/*
 * Lists doctor teams from a server request in a pull-to-refresh list and opens a team card when a
 * row is tapped. onCreate binds views, sets up the adapter and empty view, then runs doRequest;
 * pulling to refresh runs the same request. OnBack replaces the list on success, marks a failed
 * load otherwise, and always stops the refresh spinner. The right bar button opens the user's
 * consultations, or the login screen when no user is stored.
 */
package com.app.ui.activity.team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.team.TeamListManager;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultActivity;
import com.app.ui.adapter.team.TeamListAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 团队列表
 */
public class TeamListActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private TeamListAdapter teamListAdapter;
    private TeamListManager teamListManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        setBarTvText(1, "名医团队");
        setBarTvText(2, "我的咨询");
        showLine();

        initview();

        doRequest();
    }

    private void initview() {
        // The value is an opaque ARGB colour used for the refresh spinner.
        refreshLayout.setColorSchemeColors(0xff28b28e);
        refreshLayout.setOnRefreshListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));

        teamListAdapter = new TeamListAdapter(R.layout.teams_list_item);
        // The empty view fills the list's area, so it takes the whole screen when there are no
        // teams.
        View view = View.inflate(this, R.layout.view_list_refresh_empty, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        teamListAdapter.setEmptyView(view);
        rv.setAdapter(teamListAdapter);
        teamListAdapter.setOnItemClickListener(this);
    }

    //我的咨询
    @Override
    protected void option() {
        super.option();
        // A null user means nobody is logged in, so the login screen opens instead of the
        // consultations.
        if (baseApplication.getUser_2() == null) {//用户
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return;
        }
        ActivityUtile.startActivityCommon(ConsultActivity.class);
    }

    @Override
    protected void doRequest() {
        // 查询团队列表
        if (teamListManager == null) {
            teamListManager = new TeamListManager(this);
        }
        teamListManager.request();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void OnBack(int type, Object object, String msg, String msgError) {
        switch (type) {
            case TeamListManager.TEAM_LIST_SUCCESS: // 查询团队列表-响应-成功
                loadingSucceed();
                List<TeamInfoVo> list = (List<TeamInfoVo>) object;
                // setNewData replaces the whole list rather than appending, so a refresh never
                // duplicates rows.
                teamListAdapter.setNewData(list);
                break;
            case TeamListManager.TEAM_LIST_FAIL:
                loadingFailed();
                break;
        }
        // The spinner is stopped for every result code, so a failed refresh does not keep
        // spinning.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        super.OnBack(type, object, msg, msgError);
    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's TeamInfoVo is taken by its adapter position and passed to the team card
        // screen.
        TeamInfoVo teamInfoVo = (TeamInfoVo) teamListAdapter.getItem(position);
        ActivityUtile.startActivitySerializable(TeamCardActivity.class, teamInfoVo);
    }

}
