/*
 * Binds one department row in the multi-discipline list, showing two action buttons and
 * highlighting the row that is selected. The bean's isSelectItem chooses which button is active: 1
 * for practice_rz_tv, 2 for practice_rf_tv, and any other value for neither. The flags zHENGGAO
 * and fUGAO decide whether each inactive button appears at all.
 */
package com.app.ui.adapter.registered;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.res.registered.GroupPracticeBean;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

/**
 * 多学科
 */

public class GroupPracticeAdapter extends BaseQuickAdapter<GroupPracticeBean> {

    public GroupPracticeAdapter() {
        // Starts with an empty list. Rows appear only after data is supplied through the base
        // adapter.
        super(R.layout.item_group_practice, new ArrayList<GroupPracticeBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPracticeBean bean) {
        RelativeLayout layout = (RelativeLayout) helper.getView(R.id.practice_rl);
        helper.setText(R.id.name_practice_tv, bean.deptName);

        LinearLayout rlParent = (LinearLayout) helper.getView(R.id.practice_ll);

        TextView zhenGaoTv = (TextView) helper.getView(R.id.practice_rz_tv);

        TextView fuGaoTv = (TextView) helper.getView(R.id.practice_rf_tv);

        // Registers both button ids as child click targets so the list's child-click listener can
        // tell which button in which row was tapped.
        helper.addOnClickListener(R.id.practice_rz_tv);
        helper.addOnClickListener(R.id.practice_rf_tv);

        // The selected button is always shown, white on blue, even when its own flag is not "1".
        // The other button is shown in grey only when its flag is "1", and the row gets a pale
        // blue background.
        if (bean.isSelectItem == 1) {
            zhenGaoTv.setVisibility(View.VISIBLE);
            zhenGaoTv.setTextColor(Color.WHITE);
            zhenGaoTv.setBackgroundResource(R.drawable.bg_r4_2f83ff_group);

            if ("1".equals(bean.fUGAO)) {
                fuGaoTv.setVisibility(View.VISIBLE);
                fuGaoTv.setTextColor(0xff333333);
                fuGaoTv.setBackgroundResource(R.drawable.bg_r4_cccccc_group);
            } else {
                fuGaoTv.setVisibility(View.GONE);
            }
            layout.setBackgroundColor(0xffEDF3FC);

        } else if (bean.isSelectItem == 2) {
            fuGaoTv.setVisibility(View.VISIBLE);
            fuGaoTv.setTextColor(Color.WHITE);
            fuGaoTv.setBackgroundResource(R.drawable.bg_r4_2f83ff_group);

            if ("1".equals(bean.zHENGGAO)) {
                zhenGaoTv.setVisibility(View.VISIBLE);
                zhenGaoTv.setTextColor(0xff333333);
                zhenGaoTv.setBackgroundResource(R.drawable.bg_r4_cccccc_group);
            } else {
                zhenGaoTv.setVisibility(View.GONE);
            }

            layout.setBackgroundColor(0xffEDF3FC);

        } else {

            if ("1".equals(bean.zHENGGAO)) {
                zhenGaoTv.setVisibility(View.VISIBLE);
                zhenGaoTv.setTextColor(0xff333333);
                zhenGaoTv.setBackgroundResource(R.drawable.bg_r4_cccccc_group);
            } else {
                zhenGaoTv.setVisibility(View.GONE);
            }

            if ("1".equals(bean.fUGAO)) {
                fuGaoTv.setVisibility(View.VISIBLE);
                fuGaoTv.setTextColor(0xff333333);
                fuGaoTv.setBackgroundResource(R.drawable.bg_r4_cccccc_group);
            } else {
                fuGaoTv.setVisibility(View.GONE);
            }


            layout.setBackgroundColor(Color.WHITE);
        }

    }
}
