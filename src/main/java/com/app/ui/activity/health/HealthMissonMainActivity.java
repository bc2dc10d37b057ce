/*
 * Home screen of health education. One request to HealthMissionMainManager returns an index model
 * holding a picture, a summary text and a list of items. On success, setData shows the picture and
 * text in the header and the items in a four-column grid. The model stored by OnBack is shared
 * with the grid click handler, which opens the article list for the tapped item. The search text
 * opens the search screen instead.
 */
package com.app.ui.activity.health;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.health.HealthMissionMainManager;
import com.app.net.res.endoscopecenter.EndoscopeIndexModel;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.health.HealthMissonMainAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 健康宣教-主页
 */
public class HealthMissonMainActivity extends NormalActionBar {

    private TextView missionMainSearchTv;
    private ImageView missionMainImgIv;
    private TextView missionMainContentIv;
    private RecyclerView missionMainRecy;

    private HealthMissionMainManager mHealthMissionMainManager;
    /**
     * Null until the first successful response. Both setData and the grid clicks read it, and
     * clicks index into its healthInfomationList.
     */
    private EndoscopeIndexModel mEndoscopeIndexModel;
    private HealthMissonMainAdapter mHealthMissonMainAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_mission_main, true);
        setDefaultBar("健康宣教");
        initCurrView();
        mHealthMissionMainManager = new HealthMissionMainManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mHealthMissionMainManager.doRequest();
    }

    private void initCurrView() {
        missionMainSearchTv = findViewById(R.id.mission_main_search_tv);
        missionMainImgIv = findViewById(R.id.mission_main_img_iv);
        missionMainContentIv = findViewById(R.id.mission_main_content_iv);
        missionMainRecy = findViewById(R.id.mission_main_recy);
        mHealthMissonMainAdapter = new HealthMissonMainAdapter(this);
        // Four items per row, so ten items fill three rows, the last holding two.
        missionMainRecy.setLayoutManager(new GridLayoutManager(this, 4));
        missionMainRecy.setAdapter(mHealthMissonMainAdapter);
        mHealthMissonMainAdapter.setOnItemClickListener(new myOnItemClickListener());
        // The activity itself is the listener, so taps arrive in onClick below.
        missionMainSearchTv.setOnClickListener(this);
    }

    // ====================================================   接口回调   ====================================================
    @Override
    public void OnBack(int update, Object object, String erro, String msg) {
        super.OnBack(update, object, erro, msg);
        switch (update) {
            case HealthMissionMainManager.HEALTHMISSIONMAINMANAGER_SUCC:
                mEndoscopeIndexModel = (EndoscopeIndexModel) object;
                // The data is bound before loadingSucceed is called.
                setData();
                loadingSucceed();
                break;
            case HealthMissionMainManager.HEALTHMISSIONMAINMANAGER_FAIL:
                loadingFailed();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.mission_main_search_tv:
                ActivityUtile.startActivityCommon(HealthMissonSearchActivity.class);
                break;
        }
    }

    private void setData() {
        // A null response object leaves the header and grid untouched.
        if (mEndoscopeIndexModel == null) return;
        // R.mipmap.default_image is the placeholder handed to the loader for this picture.
        ImageLoadingUtile.loading(this, mEndoscopeIndexModel.endoscopePic, R.mipmap.default_image, missionMainImgIv);
        missionMainContentIv.setText(mEndoscopeIndexModel.endoscopeResume);
        // The adapter gets the model's own list, so a grid position is also a valid index into
        // healthInfomationList.
        mHealthMissonMainAdapter.setNewData(mEndoscopeIndexModel.healthInfomationList);
    }

    class myOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The tapped item is sent as the extra that HealthMissonListActivity reads back under
            // "bean".
            ActivityUtile.startActivitySerializable(HealthMissonListActivity.class, mEndoscopeIndexModel.healthInfomationList.get(position));
        }
    }
}
