/*
 * Stacks a zoomable image under a crop frame, both filling the layout, and gives both the same
 * padding in pixels; getClippedBitmap hands the crop to ZoomImageView.
 */
package info.emm.commonlib.widget.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ClipImageLayout extends RelativeLayout {
	private ZoomImageView zoomImageView;
	private ClipBorderView borderView;

	private int padding = 20;

	public ClipImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.zoomImageView = new ZoomImageView(context);
		this.borderView = new ClipBorderView(context);

		android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		addView(zoomImageView, lp);

		// Added second, the border is drawn over the image.
		addView(borderView, lp);

		// The 20 dp default becomes pixels before either child gets it; at density 2 that is 40.
		this.padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, getResources().getDisplayMetrics());

		zoomImageView.setHorizontalPadding(padding);

		borderView.setHorizontalPadding(padding);

	}

	public Bitmap getClippedBitmap() {
		return zoomImageView.clip();

	}

	public ZoomImageView getZoomImageView() {
		return zoomImageView;
	}

	public void setHorizontalPadding(int mHorizontalPadding) {
		this.padding = mHorizontalPadding;
	}
}
