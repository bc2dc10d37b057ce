/*
 * Shows a paged, pull-to-refresh list of team entries for one team group of a center, with an
 * image shown when the result is empty. onCreate reads three string extras: type goes to the
 * adapter, while dicId and the center id configure the list manager. Refresh and load-more events
 * from the list call the manager. Results come back in OnBack, which replaces or appends rows
 * according to the page flags and then ends the refresh indicator. Tapping a row opens that team's
 * card.
 */
package com.app.ui.activity.endoscopecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.app.net.common.BaseManager;
import com.app.net.manager.endoscopecenter.BreastTeamListManager;
import com.app.net.res.endoscopecenter.TeamInfoRes;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.adapter.endoscopecenter.BreastTeamListAdapter;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * 乳腺中心--专家团队
 */
public class BreastTeamListActivity extends NormalActionBar implements AdapterView.OnItemClickListener {


    private RefreshMoreList lv;
    private ImageView emptyIv;
    private BreastTeamListManager breastTeamListManager;
    private BreastTeamListAdapter adapter;
    String type;
    String dicId;
    String specialistCenterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breast_team_list);
        setBarBack();
        setBarColor();
        // arg0 is passed to the adapter as type, and arg1 and arg2 are the group's dicId and the
        // center id that the manager queries with.
        type = getStringExtra("arg0");
        dicId = getStringExtra("arg1");

        specialistCenterId = getStringExtra("arg2");
        initLv();
        breastTeamListManager = new BreastTeamListManager(this);
        breastTeamListManager.setData(dicId,specialistCenterId);
        setBarTvText(1,"专业团队");

    }

    private void initLv() {
        lv = (RefreshMoreList) findViewById(R.id.lv);
        emptyIv = (ImageView) findViewById(R.id.empty_iv);
        adapter = new BreastTeamListAdapter(type);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setDivider(null);
        lv.setOnLoadingListener(new LoadingListener());
        // The list has no rows yet; they are filled in OnBack once a page has loaded.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void OnBack(int what, Object obj, final String msg, final String pageFlags) {
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                @SuppressWarnings("unchecked")
                List<TeamInfoRes> list = (List<TeamInfoRes>) obj;
                // A null or empty page is turned into an empty list before it reaches the adapter,
                // and the empty image is shown.
                if (list==null||list.size()==0){
                    list = new ArrayList<>();
                    emptyIv.setVisibility(View.VISIBLE);
                }else {
                    emptyIv.setVisibility(View.GONE);
                }
                // pageFlags carries two flags as "a-b". The first is true when this page replaces the
                // data (a refresh) rather than appending to it. The second is true when more pages
                // can be loaded. For example, "true-false" means a first page with nothing more to
                // load.
                String[] strs = pageFlags.split("-");
                if ("true".equals(strs[0])) {
                    adapter.setData(list);
                } else {
                    adapter.setAddData(list);
                }
                lv.setLoadMore("true".equals(strs[1]));

                break;
        }
        // The refresh indicator is always finished, whatever the result code. pageFlags is blanked
        // before the base handler sees it.
        lv.OnRenovationComplete();
        super.OnBack(what, obj, msg, "");
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {
        /**
         * On a refresh the manager's paging is reset before the request, so the first page is
         * fetched again; a load-more request continues from the manager's current page.
         */
        @Override
        public void onLoading(boolean isRefresh) {
            if (isRefresh) {
                breastTeamListManager.setPagerRest();
            }
            breastTeamListManager.request();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the tapped entry's id is copied into the TeamInfoVo that TeamCardActivity receives.
        TeamInfoRes rs = adapter.getItem(position);
        TeamInfoVo teamInfoVo = new TeamInfoVo();
        teamInfoVo.id = rs.id;
        ActivityUtile.startActivitySerializable(TeamCardActivity.class,teamInfoVo);

    }
}
