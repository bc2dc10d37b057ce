package com.app.ui.activity.action;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;

/**
 * Activity base that puts a bar layout above the content, with a loading layer over the content
 * while the first request runs (isSlider true): loadingSucceed() hides it, loadingFailed() offers
 * a retry that calls doRequest().
 */
public class BaseBarActivity extends BaseActivity {

	protected View barView;
	private View loadingView;
	private View loadingPb;
	private TextView loadingTv;

	public void setContentView(int layoutResID, boolean isSlider) {
		setContentView(layoutResID, 0, isSlider);
	}

	public void setContentView(View layoutView, boolean isSlider) {
		setContentView(layoutView, 0, isSlider);
	}

	protected void setContentView(int layoutResID, int barLayoutId, boolean isSlider) {
		View view = LayoutInflater.from(this).inflate(layoutResID, null);
		setContentView(view, barLayoutId, isSlider);
	}

	protected void setContentView(View layoutView, int barLayoutId, boolean isSlider) {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		if (barLayoutId != 0) {
			barView = LayoutInflater.from(this).inflate(barLayoutId, root, false);
			root.addView(barView);
		}
		FrameLayout content = new FrameLayout(this);
		content.addView(layoutView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		loadingView = LayoutInflater.from(this).inflate(R.layout.view_bar_loading, content, false);
		loadingPb = loadingView.findViewById(R.id.loading_pb);
		loadingTv = loadingView.findViewById(R.id.loading_tv);
		loadingView.setVisibility(isSlider ? View.VISIBLE : View.GONE);
		loadingView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a failed load retries on click.
				if (loadingPb.getVisibility() == View.VISIBLE) {
					return;
				}
				loadingStart();
				doRequest();
			}
		});
		content.addView(loadingView);
		root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		super.setContentView(root);
		initView();
	}

	/**
	 * Called once the bar and the content are in place.
	 */
	protected void initView() {
	}

	protected void doRequest() {
	}

	/**
	 * Covers the content with the loading layer again.
	 */
	protected void loadingViewShow() {
		if (loadingView != null) {
			loadingStart();
		}
	}

	private void loadingStart() {
		loadingView.setVisibility(View.VISIBLE);
		loadingPb.setVisibility(View.VISIBLE);
		loadingTv.setText(R.string.loading_ing);
	}

	public void loadingSucceed() {
		loadingSucceed(false);
	}

	/**
	 * @param isEmpty true shows the empty notice in place of the content
	 */
	public void loadingSucceed(boolean isEmpty) {
		if (loadingView == null) {
			return;
		}
		if (!isEmpty) {
			loadingView.setVisibility(View.GONE);
			return;
		}
		loadingView.setVisibility(View.VISIBLE);
		loadingPb.setVisibility(View.GONE);
		loadingTv.setText(R.string.loading_empty);
	}

	public void loadingFailed() {
		if (loadingView == null) {
			return;
		}
		loadingView.setVisibility(View.VISIBLE);
		loadingPb.setVisibility(View.GONE);
		loadingTv.setText(R.string.loading_failed);
	}
}
