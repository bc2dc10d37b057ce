/*
 * Draws one dot per ViewPager page, the current page's dot opaque white and the others
 * half-transparent. setViewPager must be called first, because refresh reads the pager and would
 * fail without it. refresh rereads the page count and position when pages change, and selecting a
 * page moves the highlight without a new layout.
 */
package info.emm.weiyicloud.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 会议页面的圆点指示器，页数变化后调用 refresh
 */
public class PagerIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int count, current;

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        refresh();
    }

    public void refresh() {
        // With no adapter the count is 0, so no dots are drawn.
        count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        current = pager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // The width is two heights per dot, with room for at least one dot. For example, 3 pages
        // at 20 px high measure 120 by 20. The height is the spec size whatever its mode.
        setMeasuredDimension(Math.max(count, 1) * h * 2, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dot i sits in a cell two heights wide, centred at height*(2i+1), with radius height/4.
        // At height 20 the centres are 20, 60 and 100, and the radius is 5.
        float r = getHeight() / 4f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(getHeight() * (2 * i + 1), getHeight() / 2f, r, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
