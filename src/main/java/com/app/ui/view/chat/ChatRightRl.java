/*
 * A RelativeLayout that paints its own light gray speech bubble behind its children: a rounded
 * rectangle with a triangular pointer on the right edge. init prepares the paint, turns on drawing
 * and pads the content so children sit inside the bubble.
 */
package com.app.ui.view.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChatRightRl extends RelativeLayout {

	private int paintWidth = 5;
	private int triangleH = 15;
	private int triangleW = 30;
	private int triangleT = 20;

	private int PaddingT = paintWidth + 10;
	private int PaddingB = paintWidth + 10;
	private int PaddingL = paintWidth + 20;
	/**
	 * The right padding also clears the pointer: 5 + 20 + 15 = 40 px.
	 */
	private int PaddingR = paintWidth + 20 + triangleH;

	private Paint paint;
	private Path path;

	public ChatRightRl(Context context) {
		super(context);
		init();
	}

	public ChatRightRl(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ChatRightRl(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public void init() {
		paint = new Paint();
		paint.setColor(0xFFF1F1F1);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(paintWidth);

		path = new Path();

		// ViewGroups skip onDraw by default, so without this the bubble is never painted.
		setWillNotDraw(false);
		setPadding(PaddingL, PaddingT, PaddingR, PaddingB);

		// The minimum height of 5 + 30 + 20 + 20 + 5 = 80 px keeps the pointer's base (y 20 to 50)
		// within the bubble's body.
		setMinimumWidth(paintWidth + triangleH + paintWidth);
		setMinimumHeight(paintWidth + triangleW + triangleT + triangleT
				+ paintWidth);
	}

	// Rounded bubble with a triangular pointer on the right edge
	private void drawBackground(Canvas canvas) {
		int l = paintWidth;
		int t = paintWidth;
		int r = getWidth() - paintWidth;
		int b = getHeight() - paintWidth;

		// The body stops triangleH short of r, so the pointer fills the last 15 px.
		RectF rectf = new RectF(l, t, r - triangleH, b);
		canvas.drawRoundRect(rectf, 10, 10, paint);

		path.reset();
		// The tip is at (r, 35), and the base runs along x = r - 15 from y 20 to 50, on the body's
		// edge.
		path.moveTo(r, triangleT + triangleW / 2);
		path.lineTo(r - triangleH, triangleT);
		path.lineTo(r - triangleH, triangleT + triangleW);
		path.close();
		canvas.drawPath(path, paint);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Children are drawn later in dispatchDraw, so they appear on top of the bubble.
		drawBackground(canvas);

		super.onDraw(canvas);
	}

	@SuppressWarnings("unused")
	private void test(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
		paint.setAntiAlias(true);

		Path path = new Path();
		int l = 5;
		int t = 100;
		int r = 130;
		int b = 160;
		path.moveTo(l + 95, t);

		path.lineTo(r - 20, t);
		path.arcTo(new RectF(r - 20, t, r, t + 20), 270, 90);

		path.lineTo(r, b - 10);
		path.arcTo(new RectF(r - 20, b - 20, r, b), 0, 90);

		path.lineTo(l + 15, b);
		path.arcTo(new RectF(l, t + 20, l + 10, b), 90, 90);

		path.lineTo(l, t + 20);
		path.arcTo(new RectF(l, t, l + 20, t + 20), 180, 90);

		path.close();

		canvas.drawPath(path, paint);
	}
}
