/*
 * Fills each promotion record row with the promoted person's name, mobile number and time.
 * PromotionRecordRootAdapter uses it as the nested list inside each month group.
 */
package com.app.ui.adapter.promotion;

import com.app.net.res.coupon.PromoteRecordVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class PromotionRecordAdapter extends BaseQuickAdapter<PromoteRecordVo> {

	public PromotionRecordAdapter() {
		// No data is passed here; rows arrive later through setNewData.
		super(R.layout.item_promotion_record, null);
	}

	@Override
	protected void convert(BaseViewHolder helper, PromoteRecordVo item) {
		helper.setText(R.id.record_name_tv, item.getPromotedName());
		helper.setText(R.id.record_phone_tv, item.getPromotedMobile());
		helper.setText(R.id.record_time_tv, item.getTime());
	}

}
