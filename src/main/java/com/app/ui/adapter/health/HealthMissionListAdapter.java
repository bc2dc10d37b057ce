/*
 * Binds SysInformation entries to item_health_mission_list rows that show one of three text views.
 * The view is chosen by which fields are filled, so the list mixes section titles with two kinds
 * of entries.
 */
package com.app.ui.adapter.health;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.net.res.Infor.SysInformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class HealthMissionListAdapter extends BaseQuickAdapter<SysInformation, BaseViewHolder> {

    public HealthMissionListAdapter() {
        super(R.layout.item_health_mission_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SysInformation item) {
        // Holders are reused, so all three views are first set GONE, and the chosen one is shown
        // again below.
        helper.setGone(R.id.item_mission_project_title_tv, false);
        helper.setGone(R.id.item_mission_project_name_tv, false);
        helper.setGone(R.id.item_mission_project_tv, false);
        // The divider shows on every row but the last, counted against getItemCount(), and a title
        // row clears it again.
        helper.setVisible(R.id.item_mission_project_line, helper.getLayoutPosition() < getItemCount() - 1);
        // TextUtils.isEmpty treats null and "" alike. A non-empty inspectionItem wins over
        // everything else. Otherwise a non-empty healthInfomationId selects the name view, and
        // only when both are empty does title go to the plain view.
        if (!TextUtils.isEmpty(item.inspectionItem)) {
            helper.setText(R.id.item_mission_project_title_tv, item.inspectionItem);
            helper.setGone(R.id.item_mission_project_title_tv, true);
            helper.setVisible(R.id.item_mission_project_line, false);
        } else if (!TextUtils.isEmpty(item.healthInfomationId)) {
            helper.setText(R.id.item_mission_project_name_tv, item.title);
            helper.setGone(R.id.item_mission_project_name_tv, true);
        } else {
            helper.setText(R.id.item_mission_project_tv, item.title);
            helper.setGone(R.id.item_mission_project_tv, true);
        }

    }
}
