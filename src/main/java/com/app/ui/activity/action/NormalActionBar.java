package com.app.ui.activity.action;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.app.ui.activity.R;
import com.app.ui.manager.TextViewManager;

/**
 * Activity base whose bar holds a left button, a title and a right button; subclasses override
 * option() (right button) and onClick(int) to react.
 */
public class NormalActionBar extends BaseBarActivity implements View.OnClickListener {

	private TextView leftTv;
	private TextView titleTv;
	private TextView rightTv;
	private View lineView;
	/**
	 * Colors set before the bar views exist (left, title, right, background), applied in initView().
	 */
	private int[] clors;
	/**
	 * The right button closes the page (web pages opened with 关闭).
	 */
	private boolean rightClose;

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID, R.layout.action_bar_normal, false);
	}

	@Override
	public void setContentView(int layoutResID, boolean isSlider) {
		super.setContentView(layoutResID, R.layout.action_bar_normal, isSlider);
	}

	@Override
	public void setContentView(View layoutView) {
		super.setContentView(layoutView, R.layout.action_bar_normal, false);
	}

	@Override
	public void setContentView(View layoutView, boolean isSlider) {
		super.setContentView(layoutView, R.layout.action_bar_normal, isSlider);
	}

	@Override
	protected void initView() {
		leftTv = findViewById(R.id.bar_left_tv);
		titleTv = findViewById(R.id.bar_title_tv);
		rightTv = findViewById(R.id.bar_right_tv);
		lineView = findViewById(R.id.bar_line);
		leftTv.setVisibility(View.GONE);
		rightTv.setVisibility(View.GONE);
		lineView.setVisibility(View.GONE);
		if (clors != null) {
			setViewColor(clors[0], clors[1], clors[2], clors[3]);
		}
		leftTv.setOnClickListener(this);
		titleTv.setOnClickListener(this);
		rightTv.setOnClickListener(this);
	}

	/**
	 * White bar, dark title, blue right text.
	 */
	protected void setBarColor() {
		setViewColor(0xff333333, 0xff333333, 0xff2f83ff, 0xffffffff);
	}

	/**
	 * White bar with back button and the title.
	 */
	protected void setDefaultBar(String title) {
		setBarColor();
		setBarBack();
		setBarTvText(1, title);
	}

	protected void setViewColor(int leftCl, int titleCl, int rightCl, int bgCl) {
		if (barView == null || leftTv == null) {
			clors = new int[]{leftCl, titleCl, rightCl, bgCl};
			return;
		}
		barView.setBackgroundColor(bgCl);
		leftTv.setTextColor(leftCl);
		titleTv.setTextColor(titleCl);
		rightTv.setTextColor(rightCl);
	}

	public void setActionBarBackgroundColor(@ColorInt int color) {
		barView.setBackgroundColor(color);
	}

	protected void showLine() {
		lineView.setVisibility(View.VISIBLE);
	}

	protected void barViewGone() {
		barView.setVisibility(View.GONE);
	}

	protected void hideActionBar() {
		barViewGone();
	}

	/**
	 * Web page bar: back, and 分享 on the right (option()).
	 */
	protected void setBarBackWeb() {
		setBarBack();
		setBarTvText(2, "分享");
		rightClose = false;
	}

	/**
	 * Web page bar: back, and 关闭 on the right, which closes the page.
	 */
	protected void setBarBackWeb1() {
		setBarBack();
		setBarTvText(2, "关闭");
		rightClose = true;
	}

	/**
	 * Web page bar: back, and 保存 on the right (option()).
	 */
	protected void setBarBackWeb2() {
		setBarBack();
		setBarTvText(2, "保存");
		rightClose = false;
	}

	/**
	 * Web page bar: back only.
	 */
	protected void setBarBackWebNoShare() {
		setBarBack();
		setBarTvText(2, "");
		rightClose = false;
	}

	protected void setBarBack() {
		setBarTvText(0, R.mipmap.back, "", 0);
	}

	/**
	 * @param index 0 left, 1 title, 2 right; empty text hides it
	 */
	protected void setBarTvText(int index, String str) {
		TextView tv = getTv(index);
		tv.setText(str);
		tv.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
	}

	protected void setBarTvText(int index, int res, String url, int size) {
		TextView tv = getTv(index);
		TextViewManager.setText(tv, res, url, size);
		int v = res == 0 && TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE;
		tv.setVisibility(v);
	}

	protected TextView getTv(int index) {
		switch (index) {
			case 0:
				return leftTv;
			case 1:
				return titleTv;
			default:
				return rightTv;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.bar_left_tv:
				onBackPressed();
				break;
			case R.id.bar_right_tv:
				if (rightClose) {
					finish();
					break;
				}
				option();
				break;
			case R.id.bar_title_tv:
				break;
			default:
				onClick(view.getId());
				break;
		}
	}

	protected void onClick(int id) {
	}

	protected void option() {
	}
}
