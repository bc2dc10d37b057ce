/*
 * Shows doctor search results as list rows with name, title, a hospital line built by aboutDoc, a
 * specialty line and a round-cornered avatar. Rows are recycled through a tagged ViewHolder, and
 * each bind sets both divider visibilities again so a reused view matches its new row.
 */
package com.app.ui.adapter.registered;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class DocSearchAdapter extends AbstractBaseAdapter<SysDoc> {
	
	private Context context;
	
	public DocSearchAdapter(Context context) {
		this.context = context;
	}
	
	@Override
	protected View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_doc_option, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		SysDoc item = list.get(position);
		holder.nameTv.setText(item.docName);
		// A null title becomes empty text, so a recycled row doesn't keep the previous doctor's
		// title.
		String userWork = item.docTitle;
		if (null == userWork) {
			userWork = "";
		}
		holder.userWorkTv.setText(userWork);
		holder.docHospitalTv.setText(item.aboutDoc());

		// An empty or null specialty falls back to the not-filled-in placeholder after the
		// specialty prefix.
		String goods = item.docSkill;
		if (TextUtils.isEmpty(goods)) {
			goods = "暂未填写";
		}
		holder.userGoodsTv.setText("擅长：" + goods);

		// Every row shows the first divider and hides the second, so no single row is marked out.
		holder.line1V.setVisibility(View.VISIBLE);
		holder.line2V.setVisibility(View.GONE);

		// The default doctor head resource is passed as the fallback image for this avatar load.
		ImageLoadingUtile.loadingCircleCorner(context, item.docAvatar, R.mipmap.default_head_doc,
				holder.userIv);

		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.user_iv)
		ImageView userIv;
		@BindView(R.id.user_other_tv)
		TextView userOtherTv;
		@BindView(R.id.name_tv)
		TextView nameTv;
		@BindView(R.id.user_work_tv)
		TextView userWorkTv;
		@BindView(R.id.doc_hospital_tv)
		TextView docHospitalTv;
		@BindView(R.id.user_goods_tv)
		TextView userGoodsTv;
		@BindView(R.id.line_1_v)
		View line1V;
		@BindView(R.id.line_2_v)
		View line2V;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
