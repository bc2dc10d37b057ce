/*
 * Draws a solid divider under list rows in a RecyclerView. getItemOffsets reserves mDividerHeight
 * pixels below each item, and onDraw paints a rectangle of that height into the gap, across the
 * parent's width inside its horizontal padding. Both methods read the same mDividerHeight, so the
 * painted strip fills the reserved gap exactly.
 */
package com.app.ui.view.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private int mDividerHeight;
    private Paint dividerPaint;

    public RecycleViewDivider(Context context, int dividerHeight, int dividerColor) {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves space below every item, the last one included, although onDraw paints nothing
        // under the last attached child.
        outRect.bottom = mDividerHeight;

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops at childCount - 1, so the last attached child gets no line; with 3 children, lines
        // are drawn under rows 0 and 1 only.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(left, child.getBottom(), right, child.getBottom() + mDividerHeight, dividerPaint);
        }
    }


}
