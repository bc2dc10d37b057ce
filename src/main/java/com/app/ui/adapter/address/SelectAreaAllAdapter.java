/*
 * Fills an area-picker list using the view-holder pattern and marks the row at currentPos with a
 * visible icon and highlight color, greying every other row. setCurrentPos does not redraw by
 * itself, so the mark moves on the next refresh of the adapter.
 */
package com.app.ui.adapter.address;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.db.existing.table.AddressBean;
import com.app.ui.adapter.base.AdapterBase;
import com.gj.patient.R;

public class SelectAreaAllAdapter extends AdapterBase<AddressBean> {

	private Context context;
	/**
	 * Null means no selection, and then getExView leaves icon visibility and text color as the
	 * layout or an earlier bind set them.
	 */
	private Integer currentPos;


	public void setCurrentPos(Integer currentPos) {
		this.currentPos = currentPos;
	}


	public Integer getCurrentPos() {
		return currentPos;
	}

	public SelectAreaAllAdapter(Context context) {
		this.context = context;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected View getExView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// A row is inflated once and its child views cached in the tag, so recycled rows skip the
		// lookups.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.select_area_all_item, null);
			vh.area_logo = (ImageView) convertView.findViewById(R.id.area_change);
			vh.area_name = (TextView) convertView.findViewById(R.id.area_name);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		AddressBean addressBean = mList.get(position);
		vh.area_name.setText(addressBean.getShowName());
		if(currentPos !=null){
			// currentPos is unboxed, so this compares by value; with currentPos 2 only the third
			// row shows the icon.
			if(currentPos == position){
				vh.area_logo.setVisibility(View.VISIBLE);
				vh.area_name.setTextColor(context.getResources().getColor(R.color.green_btn));
			}else{
				vh.area_logo.setVisibility(View.INVISIBLE);
				vh.area_name.setTextColor(context.getResources().getColor(R.color.color33));
			}
		}
		return convertView;
	}
	class ViewHolder {
		ImageView area_logo;
		TextView area_name;
	}


	@Override
	protected void onReachBottom() {
		
	}
}
