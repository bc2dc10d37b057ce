/*
 * Gives every item an 8 pixel bottom gap and alternates side insets by layout position. An even
 * item followed by an odd one gets 5 + 5 = 10 pixels between them, the same as their outer insets.
 */
package com.app.ui.view.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:图文问诊首页间距
 */
public class RVItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //获取当前位置
        int childItemHP = parent.getChildLayoutPosition(view);

        outRect.bottom = 8;

        if (childItemHP % 2 == 0) {
            //设置左右边距，加起来。等于总间距 如果需要【上下】添加同理
            outRect.left = 10;
            outRect.right = 5;
        }
        // Covers odd positions; for example, position 3 gives (3 + 1) % 2 == 0, so left 5 and
        // right 10.
        if ((childItemHP + 1) % 2 == 0) {
            //设置左右边距，加起来。等于总间距 如果需要【上下】添加同理
            outRect.left = 5;
            outRect.right = 10;
        }

    }
}
