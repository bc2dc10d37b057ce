/*
 * ViewPager whose swiping can be switched off: while disabled, both intercept and touch handling
 * return false, so the pager neither takes nor consumes touches and they pass on as if it were not
 * there.
 */
package info.emm.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {
	private boolean scrollEnabled = true;

	public ScrollViewPager(Context context) {
		super(context);
	}

	public ScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if(!scrollEnabled){
			return false;
		}
		return super.onInterceptTouchEvent(event);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(!scrollEnabled){
			return false;
		}
		return super.onTouchEvent(event);
	}


	/**
	 * Takes effect from the next touch event; page changes made from code go through either way.
	 */
	public void setEnableScroll(boolean enable){
		this.scrollEnabled=enable;

	}
}
