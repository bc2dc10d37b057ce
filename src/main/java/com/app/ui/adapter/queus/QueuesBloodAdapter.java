/*
 * Shows one row per queue group with its group name and current number, the number drawn blue
 * between 当前 and 号. It starts with no data, and a divider separates rows.
 */
package com.app.ui.adapter.queus;

import androidx.annotation.NonNull;

import com.app.net.res.queues.QueuesBloodRes;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class QueuesBloodAdapter extends BaseQuickAdapter<QueuesBloodRes, BaseViewHolder> {

	public QueuesBloodAdapter() {
		super(R.layout.hos_item_bloos_queues, null);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, QueuesBloodRes item) {
		helper.setText(R.id.blood_name_tv, item.groupname);
		helper.setText(R.id.blood_code_tv, StringUtile.getColorHtml(new String[]{"#333333", "#0893FF", "#333333"},
				new String[]{"当前", item.qno, "号"}));
		// The divider is hidden only on the last row: with 3 items, positions 0 and 1 show it and
		// position 2 does not. setVisible(false) makes the divider invisible, so it still takes up
		// space.
		helper.setVisible(R.id.line_view, helper.getLayoutPosition() < getItemCount() - 1);
	}
}
