/*
 * Lists payment orders in a ListView, reusing row views through a holder stored in each view's tag
 * and bound by ButterKnife. Each row shows the subject, the full time, the price, the payment type
 * and a circular doctor avatar. A day heading appears only on the first order of each day. That
 * check compares the order's formatted day with the previous order's, so orders from the same day
 * must sit next to each other for the heading to show once per day.
 */
package com.app.ui.adapter.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.pat.PayOrderVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.util.Date;

public class ConsumptionRecordAdapter extends AbstractBaseAdapter<PayOrderVo> {

	@Override
	protected View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated and bound once, with its holder saved in the tag; recycled rows
		// fetch that holder instead of binding again.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_consumption_records, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PayOrderVo order = list.get(position);
		Date date = order.getTime();
		String dateStr = DateUtile.getDateFormat(date, DateUtile.DATA_FORMAT_YMD);
		holder.timeTv.setText(dateStr);
		holder.typeNameTv.setText(order.paySubject);
		holder.typeDateTv.setText(DateUtile.getDateFormat(date, DateUtile.DATA_FORMAT_YMD_HM));
		holder.priceTv.setText("¥ " + order.getPrice());
		ImageLoadingUtile.loadingCircle(parent.getContext(), order.docAvatar,
				R.drawable.default_head_doc, holder.typeIv);
		holder.priceTypeTv.setText(order.getPayType());
		boolean isSameDate = false;
		// For orders on days A, A, B, the heading shows at positions 0 and 2 only; position 0
		// always shows it.
		if (position > 0) {
			PayOrderVo prevOrder = list.get(position - 1);
			Date prevDate = prevOrder.getTime();
			String prevDateStr = DateUtile.getDateFormat(prevDate, DateUtile.DATA_FORMAT_YMD);
			if (dateStr.equals(prevDateStr)) {
				isSameDate = true;
			}
		}
		// Visibility is set both ways on every bind, because a recycled row may arrive with the
		// heading hidden or shown from an earlier position.
		holder.timeTv.setVisibility(isSameDate ? View.GONE : View.VISIBLE);
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.time_tv)
		TextView timeTv;
		@BindView(R.id.type_iv)
		ImageView typeIv;
		@BindView(R.id.type_name_tv)
		TextView typeNameTv;
		@BindView(R.id.type_date_tv)
		TextView typeDateTv;
		@BindView(R.id.price_tv)
		TextView priceTv;
		@BindView(R.id.price_type_tv)
		TextView priceTypeTv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
