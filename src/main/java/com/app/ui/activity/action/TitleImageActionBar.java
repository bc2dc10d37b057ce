/*
 * Builds an activity bar with left, title and right text views and a title image, passing
 * R.layout.action_bar_image_title as the bar layout from each setContentView overload. Colors
 * asked for before initView are kept in clors and applied when the views are found. Clicks on the
 * left view back out, the right one calls option(), the title text or the content_ll container
 * calls titleClick(), and other ids go to onClick(int). setBarTitle shows the title text and loads
 * a circular portrait into the image only when a nonzero placeholder resource is given.
 */
package com.app.ui.activity.action;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.app.ui.activity.R;
import com.app.ui.manager.TextViewManager;
import com.app.utiles.image.ImageLoadingUtile;

public class TitleImageActionBar extends BaseBarActivity implements View.OnClickListener {

	private TextView leftTv;
	private TextView titleTv;
	private TextView rightTv;
	private ImageView titleIv;
	private int[] clors;

	protected void setBarColor() {
		setViewColor(0xffffffff, 0xff333333, 0xff3ccfcf, 0xffffffff);
	}

	protected void setMainBarColor() {
		setViewColor(0xffffffff, 0xffffffff, 0xffffffff, 0xff7db2fd);
	}

	/**
	 * Uses barView directly, so the bar must already be set up through setContentView.
	 */
	public void setActionBarBackgroundColor(@ColorInt int color) {
		barView.setBackgroundColor(color);
	}

	/**
	 * index follows getTv: 0 is the left view, 1 the title, 2 the right view.
	 */
	public void setActionBarTextColor(int index, @ColorInt int color) {
		getTv(index).setTextColor(color);
	}

	@Override
	public void setContentView(int layoutResID, boolean isSlider) {
		super.setContentView(layoutResID, R.layout.action_bar_image_title, isSlider);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID, R.layout.action_bar_image_title, false);
	}

	@Override
	public void setContentView(View layoutView, boolean isSlider) {
		super.setContentView(layoutView, R.layout.action_bar_image_title, isSlider);
	}

	@Override
	public void setContentView(View layoutView) {
		super.setContentView(layoutView, R.layout.action_bar_image_title, false);
	}

	/**
	 * Passes 0 as the bar layout instead of the image-title layout.
	 */
	public void setContentViewNone(int viewId, boolean isSlider) {
		super.setContentView(viewId, 0, isSlider);
	}

	@Override
	protected void initView() {
		leftTv = findViewById(R.id.bar_left_tv);
		titleTv = findViewById(R.id.bar_title_tv);

		rightTv = findViewById(R.id.bar_right_tv);
		titleIv = findViewById(R.id.bar_title_iv);

		leftTv.setVisibility(View.GONE);
		titleTv.setVisibility(View.GONE);

		rightTv.setVisibility(View.GONE);
		rightTv.setVisibility(View.VISIBLE);

		setViewColor();
		findViewById(R.id.content_ll).setOnClickListener(this);
		setTvOnClick();
	}

	protected void setTvOnClick() {
		leftTv.setOnClickListener(this);
		rightTv.setOnClickListener(this);
		titleTv.setOnClickListener(this);
	}

	private void setViewColor() {
		if (clors == null) {
			return;
		}
		setViewColor(clors[0], clors[1], clors[2], clors[3]);
	}

	/**
	 * Same deferral as the tab bar: while barView or any text view is still null the four colors
	 * are stored; here the title color is applied too.
	 */
	private void setViewColor(int leftCl, int titleCl, int rightCl, int bgCl) {
		if (barView == null || leftTv == null || titleTv == null || rightTv == null) {
			clors = new int[4];
			clors[0] = leftCl;
			clors[1] = titleCl;
			clors[2] = rightCl;
			clors[3] = bgCl;
			return;
		}
		barView.setBackgroundColor(bgCl);
		leftTv.setTextColor(leftCl);
		titleTv.setTextColor(titleCl);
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
		case R.id.content_ll:
		case R.id.bar_title_tv:
			titleClick();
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

	protected void titleClick() {
	}

	/**
	 * res is both the placeholder for ImageLoadingUtile and the switch for the image: 0 hides
	 * titleIv and skips loading, so headPortr is ignored. Example: setBarTitle("", url, 0) hides
	 * both the title text and the image.
	 */
	protected void setBarTitle(String title, String headPortr, int res) {
		TextView tv = getTv(1);
		tv.setText(title);
		tv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

		int v = 0 == res ? View.GONE : View.VISIBLE;
		titleIv.setVisibility(v);
		if (0 == res) {
			return;
		}
		ImageLoadingUtile.loadingCircle(this, headPortr, res, titleIv);
	}

	protected void setBarTvText(int index, String str) {
		TextView tv = getTv(index);
		tv.setText(str);
		tv.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
	}

	protected void setBarTvText(int index, int res, String url, int size) {
		TextView tv = getTv(index);
		TextViewManager.setText(tv, res, url, size);
		// Hidden only when the resource is 0 and url is empty; for example (0, "", 0) hides the
		// view, while (0, url, 0) shows it.
		int v = res == 0 && TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE;
		tv.setVisibility(v);
	}

	protected void setBarBack() {
		setBarTvText(0, R.mipmap.back, "", 0);
		leftTv.setVisibility(View.VISIBLE);
	}

	private TextView getTv(int index) {
		TextView tv = null;
		switch (index) {
		case 0:
			tv = leftTv;
			break;
		case 1:
			tv = titleTv;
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
