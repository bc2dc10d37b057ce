/*
 * Button that shrinks slightly while pressed: ACTION_DOWN runs a 100 ms scale from full size down
 * to the styled factor around the centre, ACTION_UP scales back, and the normal button touch
 * handling runs after each so clicks still fire. The factor comes from the ZoomButton styleable
 * scale attribute, defaulting to 0.95.
 */
package info.emm.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatButton;

import info.emm.weiyicloud.meeting.R;

public class ZoomButton extends AppCompatButton {
	private float scale;

	public ZoomButton(Context context) {
		this(context, null);
		// The delegated constructor has already read the scale with these same arguments, so this
		// second read gives the same value.
		this.scale = readScale(context, null, 0);
	}

	public ZoomButton(Context context, AttributeSet attributeset) {
		super(context, attributeset);
		this.scale = readScale(context, attributeset, 0);
	}

	public ZoomButton(Context context, AttributeSet attributeset, int defStyleAttr) {
		super(context, attributeset, defStyleAttr);
		this.scale = readScale(context, attributeset, defStyleAttr);
	}

	private float readScale(Context context, AttributeSet as, int defStyle) {
		TypedArray a = context.getTheme().obtainStyledAttributes(as, R.styleable.ZoomButton, defStyle, 0);
		float scale = a.getFloat(R.styleable.ZoomButton_scale, 0.95F);
		a.recycle();
		return scale;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A disabled button skips the animation.
		if (!this.isEnabled()) {
			return super.onTouchEvent(event);
		}

		Animation scalAnimation;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				scalAnimation = new ScaleAnimation(1, scale, 1, scale, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				break;
			// Only down and up animate; any other action, cancel included, goes straight to the
			// superclass.
			case MotionEvent.ACTION_UP:
				scalAnimation = new ScaleAnimation(scale, 1, scale, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
						ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
				break;
			default:
				return super.onTouchEvent(event);
		}
		scalAnimation.setDuration(100);
		// Fill-after keeps the last frame, so the button stays shrunk from down until up.
		scalAnimation.setFillAfter(true);
		setAnimation(scalAnimation);
		this.startAnimation(scalAnimation);
		return super.onTouchEvent(event);
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);

	}
}
