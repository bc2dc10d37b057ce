/*
 * Lists teams in a popup with a title; tapping a row opens that team's card screen and closes the
 * popup. The constructor binds the views and installs a vertical list backed by TeamListAdapter.
 * setTeamList swaps in the data and registers this popup as the row click handler, and setTitle
 * only changes the heading.
 */
package com.app.ui.view.popupview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.adapter.team.TeamListAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

public class TeamPopWindow extends CustomPopupWindow implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.team_name_tv)
    TextView teamNameTv;
    @BindView(R.id.team_rv)
    RecyclerView teamRv;
    TeamListAdapter adapter;

    public TeamPopWindow(View contentView) {
        super(contentView);
        ButterKnife.bind(this, contentView);
        // initView uses teamRv, so it must run after the bind.
        initView(contentView.getContext());
    }

    private void initView(Context context) {
        teamRv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TeamListAdapter(R.layout.item_pop_tean);
        teamRv.setAdapter(adapter);
    }


    public void setTeamList(List<TeamInfoVo> teams) {
        adapter.setNewData(teams);
        // The click listener is attached only here, so rows ignore taps until setTeamList has run
        // at least once.
        adapter.setOnItemClickListener(this);
    }

    public void setTitle(String name){
        teamNameTv.setText(name);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the adapter passed in, which holds the list given to setTeamList, and
        // is cast to TeamInfoVo.
        TeamInfoVo teamInfo= (TeamInfoVo) adapter.getItem(position);
        ActivityUtile.startActivitySerializable(TeamCardActivity.class,teamInfo);
        dismiss();
    }
}
