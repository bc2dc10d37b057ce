/*
 * Lists bookable slot numbers, each row showing the slot number followed by its time or, when the
 * hospital switch is "true", a start-end range.
 */
package com.app.ui.adapter.registered;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookNum;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.gj.patient.R;

public class DocOptionTimeAdapter extends AbstractBaseAdapter<BookNum>{
	
	/**
	 * Compared against the literal "true"; null or any other value keeps only the start time.
	 */
	public String  haloSwitchHos;
	
	@Override
	protected View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(null == convertView){
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		BookNum item = list.get(position);
		String time = item.getTime();
		if("true".equals(haloSwitchHos)) {
			time = time + "-"+item.getendTime();
		}
		
		// A bare "00:00" start is blanked, but once a range is appended the text can't equal it;
		// for example numNo 5 and time "08:30" give "5号   08:30".
		if("00:00".equals(time)) {
			time = "";
		}
		holder.timeTv.setText(item.numNo+"号   "+time);
		
		return convertView;
	}
	
	
	static class ViewHolder {
		@BindView(R.id.time_tv)
		TextView timeTv;
		
		ViewHolder(View view) {
			 ButterKnife.bind(this, view);
		}
	}

	public void setHaloSwitchHos(String haloSwitchHos) {
		this.haloSwitchHos = haloSwitchHos;
	}

	
	
}
