/*
 * Supplies a swipe-menu creator that adds one delete item: a red rounded background with the
 * delete icon, a width from R.dimen.delete_width, and the full row height.
 */
package com.app.utiles.other;

import android.app.Activity;
import android.view.ViewGroup;

import com.gj.patient.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

public class SwipeMenuUtile {
    //获取删除
    public static SwipeMenuCreator getDelCreator(final Activity activity){
        return new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu subSwipeMenu, SwipeMenu subSwipeMenu1, int subViewType) {
                int width = activity.getResources().getDimensionPixelSize(R.dimen.delete_width);
                subSwipeMenu1.addMenuItem(new SwipeMenuItem(activity).setBackgroundDrawable(R.drawable.bg_round_red_btn)
                        .setImage(R.mipmap.delete).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
            }
        };
    }
}
