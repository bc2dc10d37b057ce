/*
 * Adds a 5 pixel left inset to every item except those at positions divisible by three.
 */
package com.app.ui.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 视频分享间距
 */
public class RVItemVideoDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取当前位置
        int childItemHP = parent.getChildLayoutPosition(view);

        // Positions 0, 3 and 6 keep a zero left inset, while 1, 2, 4 and 5 get 5 pixels.
        if (childItemHP % 3 != 0) {
            //设置左边距
            outRect.left = 5;
        }
    }

}
