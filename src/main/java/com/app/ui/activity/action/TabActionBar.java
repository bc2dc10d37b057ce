/*
 * Builds an activity bar with back and option text views plus a two-tab switch, attaching
 * R.layout.action_bar_tab through the base setContentView and then reading its views in initView.
 * Colors requested before the views exist are kept in clors and applied once initView runs. Every
 * click goes through one onClick: the left view backs out, the right one calls option(), each tab
 * restyles itself and then calls optionTab with 0 or 1, and any other id reaches onClick(int).
 */
package com.app.ui.activity.action;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.manager.TextViewManager;

public class TabActionBar extends BaseBarActivity implements View.OnClickListener {

	private TextView leftTv;
	private TextView rightTv;

	private View tabLL;
	TextView tabRightTv;
	TextView tabLeftTv;

	/**
	 * Pending colors in left, center, right, background order; set only when setViewColor runs
	 * before the bar views are found.
	 */
	private int[] clors;

	protected void setBarColor() {
		setViewColor(0xffffffff, 0xff333333, 0xff2f83ff, 0xffffffff);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID, R.layout.action_bar_tab, false);
	}

	@Override
	protected void initView() {
		leftTv = findViewById(R.id.bar_left_tv);
		rightTv = findViewById(R.id.bar_right_tv);

		leftTv.setVisibility(View.GONE);
		rightTv.setVisibility(View.GONE);

		tabLL = findViewById(R.id.tab_ll);
		tabRightTv = findViewById(R.id.tab_rignt_tv);
		tabLeftTv = findViewById(R.id.tab_left_tv);

		// Must come after the findViewById calls so the deferred colors are applied to non-null
		// views.
		setViewColor();
		setTvOnClick();
	}

	protected void setTvOnClick() {

		leftTv.setOnClickListener(this);
		rightTv.setOnClickListener(this);

		tabRightTv.setOnClickListener(this);
		tabLeftTv.setOnClickListener(this);
	}

	private void setViewColor() {
		if (clors == null) {
			return;
		}
		setViewColor(clors[0], clors[1], clors[2], clors[3]);
	}

	/**
	 * Before initView, barView or the text views are null, so the colors are stored for later;
	 * afterwards they are applied at once.
	 */
	private void setViewColor(int leftCl, int centerCl, int rightCl, int bgCl) {
		if (barView == null || leftTv == null || rightTv == null) {
			clors = new int[4];
			clors[0] = leftCl;
			clors[1] = centerCl;
			clors[2] = rightCl;
			clors[3] = bgCl;
			return;
		}
		barView.setBackgroundColor(bgCl);
		leftTv.setTextColor(leftCl);
		rightTv.setTextColor(rightCl);
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.bar_left_tv:
			onBackPressed();
			break;
		case R.id.bar_right_tv:
			option();
			break;
		case R.id.tab_left_tv:
			optionTabLeft();
			optionTab(0);
			break;
		case R.id.tab_rignt_tv:
			optionTabRight();
			optionTab(1);
			break;

		default:
			onClick(view.getId());
			break;
		}
	}

	/**
	 * The selected tab gets white text and the other gets the blue that setBarColor also uses for
	 * the right view.
	 */
	public void optionTabLeft() {
		tabLeftTv.setSelected(true);
		tabRightTv.setSelected(false);

		tabRightTv.setTextColor(0xff2f83ff);

		tabLeftTv.setTextColor(0xffffffff);
	}

	public void optionTabRight() {
		tabLeftTv.setSelected(false);
		tabRightTv.setSelected(true);

		tabRightTv.setTextColor(0xffffffff);

		tabLeftTv.setTextColor(0xff2f83ff);
	}

	public void optionTab(int index) {
	}

	/**
	 * tabtv needs at least two entries; an index other than 0 or 1 sets the labels but leaves
	 * selection and colors untouched, and optionTab is not called here.
	 */
	protected void restOptionTab(String[] tabtv, int index) {
		tabLeftTv.setText(tabtv[0]);
		tabRightTv.setText(tabtv[1]);
		if (index == 0) {
			optionTabLeft();
		}
		if (index == 1) {
			optionTabRight();
		}
	}

	protected void onClick(int id) {
	}

	protected void option() {
	}

	protected void setBarBack() {
		setBarTvText(0, R.mipmap.back, "", 0);
		leftTv.setVisibility(View.VISIBLE);
	}

	protected void setBarTvText(int index, String titleStr) {
		TextView tv = getTv(index);
		tv.setText(titleStr);
		tv.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
	}

	protected void setBarTvText(int index, int res, String url, int size) {
		TextView tv = getTv(index);
		TextViewManager.setText(tv, res, url, size);
		tv.setVisibility(View.VISIBLE);
	}

	/**
	 * Only 0 and 2 map to views; any other index returns null.
	 */
	private TextView getTv(int index) {
		TextView tv = null;
		switch (index) {
		case 0:
			tv = leftTv;
			break;
		case 2:
			tv = rightTv;
			break;
		default:
			break;
		}
		return tv;
	}
}
