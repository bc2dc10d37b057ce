/*
 * Fills a department list using the same item_dept layout as DeptAdapter, but marks the selected
 * row only by text colour. setSeelctItem stores the index and redraws every row, and recycled rows
 * are reused through a ViewHolder kept in the view tag.
 */
package com.app.ui.adapter.dept;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.net.res.doc.SysGbDept;
import com.app.ui.adapter.base.AdapterBase;
import com.gj.patient.R;

public class DeptItemAdapter extends AdapterBase<SysGbDept> {
	private Context context;
	/**
	 * Selected row index, where null means no selection and leaves text colours untouched. It is
	 * compared with the row index by unboxing.
	 */
	private Integer currentPos;

	public void setSeelctItem(Integer po) {
		currentPos = po;
		notifyDataSetChanged();
	}

	public Integer getCurrentPos() {
		return currentPos;
	}

	public DeptItemAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Left empty, so no further data is requested at the end of the list.
	 */
	@Override
	protected void onReachBottom() {
	}

	class ViewHolder {
		TextView deptTv;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected View getExView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item_dept, null);
			holder.deptTv =  (TextView) view.findViewById(R.id.dept_tv);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		SysGbDept sysGbDept = getItem(position);
		holder.deptTv.setText(sysGbDept.gbDeptName);

		// The selected row is drawn in green_tv and the rest in color33, with both colours read
		// from resources each time a row is bound.
		if (currentPos != null) {
			if (currentPos == position) {
				holder.deptTv.setTextColor(context.getResources().getColor(R.color.green_tv));
			} else {
				holder.deptTv.setTextColor(context.getResources().getColor(R.color.color33));
			}
		}
		
		return view;
	}
}
