/*
 * Binds booking entries (doctors, department rows or expert listings) into list rows, choosing
 * which fields and icons show by whether the entry has a bookDocId, whether it is an expert entry,
 * and the school flag. Callers set the school flag and division index before the list draws,
 * because createView reads both on every bind. Rows reuse their views through a tagged ViewHolder,
 * so each bind sets every visibility it touches instead of relying on the inflated layout's
 * defaults. The two status helpers map string codes to a colour or a label, while createView
 * always shows the fixed booking label.
 */
package com.app.ui.adapter.registered;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.registered.BookDocVo;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

public class DocOptionAdapter extends AbstractBaseAdapter<BookDocVo>{

	private Context context;
	private boolean isSchool = false;
	/**
	 * Position of the row that shows the second divider line, where -1 matches no row; it starts
	 * at 0, so the first row shows the divider until setDivisionIndex is called.
	 */
	private int divisionIndex;
	
	public DocOptionAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * An index of 0 is stored as -1, so passing 0 turns the divider off instead of marking the
	 * first row.
	 */
	public void setDivisionIndex(int divisionIndex) {
		if(divisionIndex == 0){
			this.divisionIndex = -1;
		}else{
			this.divisionIndex = divisionIndex;
		}
	}
	
	public void setIsSchool(boolean isSchool) {
		this.isSchool = isSchool;
	}

	@Override
	protected View createView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(null == convertView){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_doc_option1, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Only the row at divisionIndex shows line2V; every other row hides it, which also clears
		// it on recycled rows.
		int view1Visible = View.GONE;
		if(divisionIndex == position) {
			view1Visible = View.VISIBLE;
		}
		holder.line2V.setVisibility(view1Visible);
		
		BookDocVo item = list.get(position);
		holder.nameTv.setText(item.getName());
		String userWork = item.docTitle;
		if(null == userWork){
			userWork = "";
		}
		holder.userWorkTv.setText(userWork);
		
		if (!TextUtils.isEmpty(item.teachTitleName)){
			holder.userTeachTv.setText(item.teachTitleName);
			holder.view.setVisibility(View.VISIBLE);
		}else{
			holder.userTeachTv.setText("");
			holder.view.setVisibility(View.GONE);
		}

		// An empty or null description falls back to the not-filled-in text, and the specialty
		// line is hidden for entries without a bookDocId.
		String goods = item.docDescription;
		if(TextUtils.isEmpty(goods)){
			goods = "暂未填写";
		}
		int deptVisible = View.VISIBLE;
		if(null == item.bookDocId){
			deptVisible = View.GONE;
		}
		holder.userGoodsTv.setText("擅长："+goods);
		holder.userGoodsTv.setVisibility(deptVisible);
		
		// In school mode the specialty line is replaced by the department name and always shown,
		// overriding the text and visibility chosen above.
		if(isSchool){
			holder.userGoodsTv.setText(item.deptName);
			holder.userGoodsTv.setVisibility(View.VISIBLE);
		}
		
		// Entries without a bookDocId show as hospital-level rows: the title block and work text
		// hide, and the hospital name shows instead.
		if(null == item.bookDocId){
			holder.docTitleLl.setVisibility(View.GONE);
			holder.userWorkTv.setVisibility(View.GONE);
			holder.hospitalTv.setVisibility(View.VISIBLE);
			holder.hospitalTv.setText(item.hosName);
		}else{
			holder.docTitleLl.setVisibility(View.VISIBLE);
			holder.userWorkTv.setVisibility(View.VISIBLE);
			holder.hospitalTv.setVisibility(View.GONE);
		}
		
		// Expert entries replace the plain name with HTML built from the doctor name and from the
		// department plus, when a description exists, a line break and the specialty; a docName
		// "A" with deptName "B" and no description gives "A  " and "B  ".
		if(item.isExpert()){
			String summary = "";
			if(TextUtils.isEmpty(item.docDescription)){
				summary = "";
			}else{
				summary = "<br>擅长："+item.docDescription;
			}
			String []docName = new String[]{item.docName+"  "};
			String []docSkill = new String[]{item.deptName+"  "+summary};
			Spanned spanned = StringUtile.getBigHtmlStr(docName, docSkill);
			holder.nameTv.setText(spanned);
			holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		
		holder.line1V.setVisibility(View.VISIBLE);
		String fullValue = "预约";
		holder.userOtherTv.setText(fullValue);
		holder.userOtherTv.setTextColor(0xff2f83ff);
		
		// Avatar fallback: category "1" takes the first department icon, otherwise a missing
		// bookDocId takes the plain department icon, otherwise the doctor default; a docName
		// containing the in-house expert marker overrides all three.
		int deff = R.mipmap.default_head_doc;
		if("1".equals(item.deptCategory)){
			deff = R.mipmap.zk_dept;
		}else if(null == item.bookDocId){
			deff = R.mipmap.dept;
		}
		
		if(item.docName.contains("本院专家")){
			deff = R.mipmap.expert_head_doc;
		}
		
		ImageLoadingUtile.loadingCircle(context, item.docAvatar, deff,  holder.userIv);			
		
		return convertView;
	}
	
	/**
	 * Code "2" gives grey, and any other value, null included, gives blue.
	 */
	public int getFullColor(String flag) {
		boolean isFull = "2".equals(flag);
		if(isFull) {
			return 0xff999999;
		}else if(!isFull) {
			return 0xff2f83ff;
		}
		return 0xff333333;
	}
	
	/**
	 * Codes "0" to "4" map to status labels; any other value, null included, returns the
	 * four-space default.
	 */
	public String getFullValue(String flag) {
		String flagStr  = "    ";
		if("2".equals(flag)) {
			flagStr = "已满";
		}else if("1".equals(flag)) {
			flagStr = "停诊";
		}else if("0".equals(flag)) {
			flagStr = "无";
		}else if("3".equals(flag)) {
			flagStr = "即将";
		}else if("4".equals(flag)) {
			flagStr = "预约";
		}
		return flagStr;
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
		@BindView(R.id.user_goods_tv)
		TextView userGoodsTv;
		@BindView(R.id.line_1_v)
		View line1V;
		@BindView(R.id.line_2_v)
		View line2V;
		@BindView(R.id.hos_hospital_tv)
		TextView hospitalTv;
		@BindView(R.id.doc_title_ll)
		LinearLayout docTitleLl;
		@BindView(R.id.user_teach_tv)
		TextView userTeachTv;
		@BindView(R.id.view)
		View view;


		ViewHolder(View view) {
			 ButterKnife.bind(this, view);
		}
	}
	
}
