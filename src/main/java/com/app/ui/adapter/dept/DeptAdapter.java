/*
 * Fills a department list whose rows are highlighted according to a selected position.
 * setSeelctItem stores the index and redraws every row. getExView reuses recycled rows through a
 * ViewHolder kept in the view tag, and styles rows only when a selection exists.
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

public class DeptAdapter extends AdapterBase<SysGbDept> {
	private Context context;
	/**
	 * Selected row index, where null means nothing has been selected yet. It is compared with the
	 * row index by unboxing.
	 */
	private Integer currentPos;

	public void setSeelctItem(Integer po) {
		currentPos = po;
		notifyDataSetChanged();
	}

	public Integer getCurrentPos() {
		return currentPos;
	}

	public DeptAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Left empty, so reaching the end of the list loads nothing more.
	 */
	@Override
	protected void onReachBottom() {
	}

	class ViewHolder {
		TextView deptTv;
        View select;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected View getExView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		View view;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated with a null parent, so the root's layout params from item_dept are not
			// applied.
			view = LayoutInflater.from(context).inflate(R.layout.item_dept, null);
			holder.deptTv =  (TextView) view.findViewById(R.id.dept_tv);
			holder.select = view.findViewById(R.id.select_view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		SysGbDept sysGbDept = getItem(position);
		holder.deptTv.setText(sysGbDept.gbDeptName);

		// With no selection the rows keep whatever styling the layout or a recycled view already
		// has.
		if(currentPos != null) {
			// The selected row gets blue text, the colorfa background and a blue side marker.
			// Other rows get dark text, colorf0 and a light grey marker, which stays visible in
			// both cases.
			if (currentPos == position) {
                holder.deptTv.setTextColor(0xff1a96d5);
				holder.deptTv.setBackgroundResource(R.color.colorfa);
                holder.select.setBackgroundColor(0xff1a96d5);
                holder.select.setVisibility(View.VISIBLE);
			} else {
                holder.deptTv.setBackgroundResource(R.color.colorf0);
                holder.deptTv.setTextColor(0xff333333);
                holder.select.setBackgroundColor(0xfff1f1f1);
                holder.select.setVisibility(View.VISIBLE);
			}
		}
		
		return view;
	}
}
