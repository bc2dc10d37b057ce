/*
 * Shows one row per check queue with its name and its mAXQUEUECODE value, drawn blue between 当前
 * and 号. Unlike QueuesBloodAdapter it draws no divider, and it starts with no data.
 */
package com.app.ui.adapter.queus;

import androidx.annotation.NonNull;

import com.app.net.res.queues.QueuesCheckRes;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class QueuesCheckAdapter extends BaseQuickAdapter<QueuesCheckRes, BaseViewHolder> {

	public QueuesCheckAdapter() {
		super(R.layout.hos_item_check_queues, null);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, QueuesCheckRes item) {
		helper.setText(R.id.check_name_tv, item.getName());
		helper.setText(R.id.check_code_tv, StringUtile.getColorHtml(new String[]{"#333333", "#0893FF", "#333333"},
				new String[]{"当前", item.mAXQUEUECODE, "号"}));
	}
}
