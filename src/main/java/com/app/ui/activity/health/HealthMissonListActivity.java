/*
 * Shows the articles under one health-education item, which arrives as the "bean" extra. onCreate
 * reads the item, titles the bar with its inspectionItem and builds the list. It then creates the
 * manager and calls doRequest, which asks for articles under the item's id. OnBack puts the
 * returned list into the adapter and keeps it for the click handler. A tap stamps the item's id,
 * deptCode and name onto the chosen article and opens the detail screen, which reads those fields
 * for its recommendations, title and consult button.
 */
package com.app.ui.activity.health;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.health.HealthMissionListManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomation;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.health.HealthMissionListAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 健康宣教-健康内容
 */
public class HealthMissonListActivity extends NormalActionBar {

    private HealthMissionListManager mHealthMissionListManager;

    private HealthMissionListAdapter mHealthMissionListAdapter;
    private List<SysInformation> informationList;

    private EndoscopeHealthInfomation bean;
    private RecyclerView missionRecy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_mission_list, true);
        // The extra must be present: the bar title, the request id and every click all dereference
        // bean.
        bean = (EndoscopeHealthInfomation) getObjectExtra("bean");
        setDefaultBar(bean.inspectionItem);
        initCurrView();
        // Created after initCurrView and just before doRequest, which needs it.
        mHealthMissionListManager = new HealthMissionListManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // The id is set again on every call, so a reload through doRequest asks for the same item.
        mHealthMissionListManager.setId(bean.id);
        mHealthMissionListManager.doRequest();
    }

    private void initCurrView() {
        missionRecy = findViewById(R.id.mission_recy);
        missionRecy.setLayoutManager(new LinearLayoutManager(this));
        mHealthMissionListAdapter = new HealthMissionListAdapter();
        missionRecy.setAdapter(mHealthMissionListAdapter);
        mHealthMissionListAdapter.setOnItemClickListener(new myOnItemClickListener());
    }

    // ====================================================   接口回调   ====================================================
    @Override
    public void OnBack(int update, Object object, String erro, String msg) {
        super.OnBack(update, object, erro, msg);
        switch (update) {
            case HealthMissionListManager.HEALTHMISSIONLISTMANAGER_SUCC:
                // Kept so the click handler can read the tapped article by the same position the
                // adapter shows.
                informationList = (List<SysInformation>) object;
                mHealthMissionListAdapter.setNewData(informationList);
                // Passes whether the result is null or empty to loadingSucceed.
                loadingSucceed(EmptyUtils.isListEmpty(informationList));
                break;
            case HealthMissionListManager.HEALTHMISSIONLISTMANAGER_FAIL:
                loadingFailed();
                break;
        }
    }

    class myOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SysInformation temp = mHealthMissionListAdapter.getItem(position);
            // These three fields are not part of the list response. They are copied from the
            // parent item so the detail screen can load recommendations, show the title and enable
            // consulting.
            temp.healthInfomationId = bean.id;
            temp.deptCode = bean.deptCode;
            temp.tempItemName = bean.inspectionItem;
            // tempItemName goes as the title argument, followed by the article itself.
            ActivityUtile.startActivitySerializable(HealthNewsDetailActivity.class, temp.tempItemName, informationList.get(position));
        }
    }
}
