/*
 * Insets every RecyclerView item from the left by mSpace pixels through getItemOffsets.
 */
package com.ralritia.medical.education.util;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.ralritia.medical.R;

public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private Paint leftPaint;

    /**
     * activity must be non-null, because the constructor reads a paint color and a dimension from
     * its resources.
     */
    public SimplePaddingDecoration(Activity activity, int mSpace) {
        this.mSpace = mSpace;
        leftPaint = new Paint();
        leftPaint.setColor(activity.getResources().getColor(R.color.transparent));
        dimensionWidth = activity.getResources().getDimensionPixelSize(R.dimen.dp10);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the left side is set; for example, an mSpace of 20 gives each item 20 px of space
        // to its left.
        outRect.left = mSpace;
        parent.getChildPosition(view);
    }

    private int dimensionWidth;
}
