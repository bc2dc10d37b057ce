/*
 * Lists SysInformation entries as clickable titles. A click stamps the adapter's constructor
 * values onto the item and opens HealthNewsDetailActivity with it, so every row shares the same
 * title, id and deptCode.
 */
package com.app.ui.adapter.health;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.net.res.Infor.SysInformation;
import com.app.ui.activity.health.HealthNewsDetailActivity;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class HealthMissionRecommendAdapter extends BaseQuickAdapter<SysInformation, BaseViewHolder> {
    private String title;
    private String id;
    private String deptCode;
    public HealthMissionRecommendAdapter(String title,String id,String deptCode) {
        super(R.layout.item_health_mission_recommend);
        this.title = title;
        this.id = id;
        this.deptCode = deptCode;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysInformation item) {
        helper.setText(R.id.mission_recommend_tv, item.title);
        // A new listener is set on each bind and replaces the one from the holder's previous item,
        // so a click always acts on the item now shown.
        helper.getView(R.id.mission_recommend_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These writes change the item object held in the adapter's list, and they remain
                // after the detail screen closes. tempItemName is set first because it is also the
                // second argument of the start call.
                item.tempItemName = title;
                item.healthInfomationId = id;
                item.deptCode = deptCode;
                ActivityUtile.startActivitySerializable(HealthNewsDetailActivity.class, item.tempItemName, item);
            }
        });
    }
}
