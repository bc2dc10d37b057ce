/*
 * Spaces a two-column grid: even positions get a wider left edge, odd positions a wider right
 * edge, and every item a bottom gap, all in raw pixels.
 */
package com.app.ui.adapter.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RVItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        if(position%2 == 0){
            outRect.left = 10;
            outRect.right = 5;
        }
        if((position+1)%2 == 0){
            outRect.left = 5;
            outRect.right = 10;
        }
        outRect.bottom = 8;

    }
}
