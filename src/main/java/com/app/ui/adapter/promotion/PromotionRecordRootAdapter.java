/*
 * Groups promotion records by month. Each row shows a year-month heading, a coloured total count
 * and a nested vertical list of that month's records. onCreateData takes the group at the position
 * from the inherited list, formats the heading and count, and hands the records to the holder's
 * own PromotionRecordAdapter. The context given to the constructor is used both to inflate rows
 * and to build each nested list's LinearLayoutManager, so it must be set before any holder is
 * created.
 */
package com.app.ui.adapter.promotion;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.coupon.PromoteRecordVo;
import com.app.net.res.promotion.RootPromoteRecordVo;
import com.app.ui.adapter.base.BaseRecyclerViewAdapter;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

import java.util.List;

public class PromotionRecordRootAdapter extends BaseRecyclerViewAdapter<RootPromoteRecordVo, PromotionRecordRootAdapter.ViewHolder> {

	private Context context;

	public PromotionRecordRootAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	protected ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(context)
				.inflate(R.layout.item_promotion_record_root, parent, false));
	}

	@Override
	protected void onCreateData(ViewHolder holder, int position) {
		super.onCreateData(holder, position);
		RootPromoteRecordVo item = this.list.get(position);
		// recordDate must hold a year and a month separated by '-', or monthStr[1] is out of
		// range. Any later pieces are ignored, so a value that also has a day shows only the year
		// and month.
		String[] monthStr = item.recordDate.split("-");
		holder.promotionTimeTv.setText(monthStr[0] + "年" + monthStr[1] + "月");
		// The colours pair with the texts in order, so "共" and "人" are dark grey and the count is
		// blue; a count of 5 reads 共5人.
		Spanned stringSpan = StringUtile.getColorHtml(
				new String[]{"#333333", "#1A96D5", "#333333"},new String[]{"共", item.count, "人"});
		holder.promotionNumTv.setText(stringSpan);
		holder.setData(item.promoteRecordVOList);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		private TextView promotionTimeTv;
		private TextView promotionNumTv;
		private RecyclerView recyclerView;
		/**
		 * Each holder owns one nested adapter, created once and reused whenever RecyclerView
		 * rebinds this holder to another month.
		 */
		private PromotionRecordAdapter adapter = new PromotionRecordAdapter();

		protected ViewHolder(View itemView) {
			super(itemView);
			promotionTimeTv = (TextView) itemView.findViewById(R.id.promotion_time_tv);
			promotionNumTv = (TextView) itemView.findViewById(R.id.promotion_num_tv);
			recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
			recyclerView.setLayoutManager(new LinearLayoutManager(context));
			recyclerView.setAdapter(adapter);
		}

		public void setData(List<PromoteRecordVo> list) {
			// A null or empty list returns early and leaves the nested adapter's current data
			// unchanged.
			if (EmptyUtils.isListEmpty(list)) {
				return;
			}
			adapter.setNewData(list);
		}
	}
}
