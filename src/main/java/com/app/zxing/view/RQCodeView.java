/*
 * Draws the scan overlay on top of the camera preview. It shades everything outside the camera
 * manager's framing rectangle, outlines that rectangle in white, draws green corner marks, and
 * plots candidate result points. Points passed to addPossibleResultPoint are drawn as full-size
 * dots on the next frame and as half-size dots on the frame after, then dropped. On the first draw
 * that has both a frame and a handler, it sends the frame's bottom plus padding to the handler.
 * Each draw schedules a redraw of the frame area.
 */
package com.app.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.gj.patient.R;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.CaptureBaseView;
import com.google.zxing.client.android.camera.CameraManager;

import java.util.Collection;
import java.util.HashSet;

public final class RQCodeView extends CaptureBaseView {

	/**
	 * Gap below the frame's bottom edge, added to the y value sent to the handler.
	 */
	private static final int TEXT_PADDING_TOP = 30;

	private static final int MIDDLE_LINE_PADDING = 5;

	private static final long ANIMATION_DELAY = 10L;
	/**
	 * Inset of the corner marks from the frame edges, and also their thickness.
	 */
	private static final int CORNER_WIDTH = 10;

	private static final int TEXT_SIZE = 16;

	/**
	 * Radius of current result points; previous points use half of it.
	 */
	private static final int MIDDLE_LINE_WIDTH = 6;
	private static final int SPEEN_DISTANCE = 5;

	private Rect frame;

	private Paint paint;
	/**
	 * Length of each corner bar: 20 dp in pixels, e.g. 60 at density 3.
	 */
	private int ScreenRate;

	private final int resultPointColor;
	private final int resultColor;
	private Collection<ResultPoint> possibleResultPoints;
	/**
	 * Points from the previous frame, or null when that frame had none.
	 */
	private Collection<ResultPoint> lastPossibleResultPoints;

	private CameraManager cameraManager;

	public RQCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = context.getResources().getDisplayMetrics().density;
		// 将dp转换成像素
		ScreenRate = (int) (20 * density);
		paint = new Paint();
		Resources resources = getResources();

		resultColor = resources.getColor(R.color.result_view);

		resultPointColor = resources.getColor(R.color.possible_result_points);
		possibleResultPoints = new HashSet<ResultPoint>(5);

	}

	@Override
	public void setCameraManager(CameraManager manager) {
		this.cameraManager = manager;
	}

	private Handler handler;
	/**
	 * Stays false until a draw finds a frame while a handler is set; until then the frame is
	 * re-read on every draw.
	 */
	boolean isFirst;

	@Override
	public void onDraw(Canvas canvas) {

		if (!isFirst) {
			// cameraManager is dereferenced here, so setCameraManager must run before the first
			// draw.
			frame = cameraManager.getFramingRect();
			if (frame == null) {
				return;
			}

			if (handler != null) {

				// E.g. frame.bottom 800 gives arg1 = 830.
				int middle = frame.bottom + TEXT_PADDING_TOP;
				Message message = handler.obtainMessage();
				message.arg1 = middle;
				handler.sendMessage(message);
				isFirst = true;
				slideTop = frame.top;
			}

		}

		int width = canvas.getWidth();
		int height = canvas.getHeight();

		paint.setColor(resultColor);
		paint.setStyle(Paint.Style.FILL);
		// 取景框上方区域
		canvas.drawRect(0, 0, width, frame.top, paint);
		// 取景框左侧区域
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
		// 取景框右侧区域
		canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
		// 取景框下方区域
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);

		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(5);
		canvas.drawRect(frame.left, frame.top, frame.right, frame.bottom, paint);

		// 画扫描框边上的角，总共8个部分
		paint.setColor(Color.GREEN);
		paint.setStyle(Paint.Style.FILL);
		// SRC mode stays on the paint, so it also applies to the point circles drawn later.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		// Each corner gets two bars, inset by CORNER_WIDTH: one ScreenRate long and CORNER_WIDTH
		// thick, the other the reverse. E.g. with left 100, top 200 and ScreenRate 60, the first
		// bar spans (110,210) to (170,220).
		canvas.drawRect(frame.left + CORNER_WIDTH, frame.top + CORNER_WIDTH, frame.left + CORNER_WIDTH + ScreenRate, frame.top + CORNER_WIDTH
				+ CORNER_WIDTH, paint);
		canvas.drawRect(frame.left + CORNER_WIDTH, frame.top + CORNER_WIDTH, frame.left + CORNER_WIDTH + CORNER_WIDTH, frame.top + CORNER_WIDTH
				+ ScreenRate, paint);
		canvas.drawRect(frame.right - CORNER_WIDTH - ScreenRate, frame.top + CORNER_WIDTH, frame.right - CORNER_WIDTH, frame.top + CORNER_WIDTH
				+ CORNER_WIDTH, paint);
		canvas.drawRect(frame.right - CORNER_WIDTH - CORNER_WIDTH, frame.top + CORNER_WIDTH, frame.right - CORNER_WIDTH, frame.top + CORNER_WIDTH
				+ ScreenRate, paint);
		canvas.drawRect(frame.left + CORNER_WIDTH, frame.bottom - CORNER_WIDTH - CORNER_WIDTH, frame.left + CORNER_WIDTH + ScreenRate, frame.bottom
				- CORNER_WIDTH, paint);
		canvas.drawRect(frame.left + CORNER_WIDTH, frame.bottom - CORNER_WIDTH - ScreenRate, frame.left + CORNER_WIDTH + CORNER_WIDTH, frame.bottom
				- CORNER_WIDTH, paint);
		canvas.drawRect(frame.right - CORNER_WIDTH - ScreenRate, frame.bottom - CORNER_WIDTH - CORNER_WIDTH, frame.right - CORNER_WIDTH, frame.bottom
				- CORNER_WIDTH, paint);
		canvas.drawRect(frame.right - CORNER_WIDTH - CORNER_WIDTH, frame.bottom - CORNER_WIDTH - ScreenRate, frame.right - CORNER_WIDTH, frame.bottom
				- CORNER_WIDTH, paint);
		
		Collection<ResultPoint> currentPossible = possibleResultPoints;
		Collection<ResultPoint> currentLast = lastPossibleResultPoints;
		// If no new points arrived, the previous batch is cleared.
		if (currentPossible.isEmpty()) {
			lastPossibleResultPoints = null;
		} else {
			// Otherwise a fresh set collects points until the next draw, and the current batch
			// becomes the previous one.
			possibleResultPoints = new HashSet<ResultPoint>(5);
			lastPossibleResultPoints = currentPossible;
			paint.setAlpha(0xff);
			paint.setColor(resultPointColor);
			for (ResultPoint point : currentPossible) {
				// Point coordinates are offsets from the frame's top-left corner.
				canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), MIDDLE_LINE_WIDTH, paint);
			}
		}
		if (currentLast != null) {
			paint.setAlpha(0x7F);
			paint.setColor(resultPointColor);
			for (ResultPoint point : currentLast) {
				// Previous points are drawn at radius 3 (6 / 2).
				canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), MIDDLE_LINE_WIDTH / 2, paint);
			}
		}
		// Only the frame area is invalidated, so the shading outside it is not redrawn on each
		// tick.
		postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
	}

	@Override
	public void drawViewfinder() {
		// Invalidates the whole view, not just the frame area.
		invalidate();
	}

	private static float density;
	private static final int OPAQUE = 0xFF;
	private int slideTop;

	@Override
	public void addPossibleResultPoint(ResultPoint point) {
		// Points pile up here until the next onDraw swaps the sets; the HashSet drops points that
		// are equal to ones already held.
		possibleResultPoints.add(point);
	}

	public void setHintLayoutHandler(Handler handler) {
		this.handler = handler;
	}

}
