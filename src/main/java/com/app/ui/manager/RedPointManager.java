/*
 * Draws a red count badge on a view: setRedpoint attaches a new BadgeView to the target with a red
 * background and white text, and setPointText then sets each new count on that badge.
 */
package com.app.ui.manager;

import android.graphics.Color;
import android.view.View;

import com.jauker.widget.BadgeView;

public class RedPointManager {
    public static final String backGroundColor = "#ec1731";

    /**
     * 设置红点
     *
     * @param position   红点位置
     * @param targetView 目标view
     */
    public static BadgeView setRedpoint(int position, View targetView, int[] margin) {
        BadgeView badgeView = new BadgeView(targetView.getContext());
        badgeView.setTargetView(targetView);
        badgeView.setBadgeGravity(position);
        badgeView.setBackground(9, Color.parseColor(backGroundColor));//设置红点背景颜色
        // margin needs at least four entries, passed in order.
        badgeView.setBadgeMargin(margin[0], margin[1], margin[2], margin[3]);
        badgeView.setTextColor(Color.WHITE);//设置数字颜色
        return badgeView;
    }

    /**
     * 设置红点的值
     *
     * @param count     要显示的值
     */
    public static void setPointText(int count, BadgeView badgeView) {
        // Counts of 100 or more, e.g. 150, show "99+" instead; zero hides the badge, and any other
        // value, negatives included, shows it.
        if (count < 100) {
            badgeView.setBadgeCount(count);
        } else {
            badgeView.setText("99+");
        }
        if (count == 0) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
        }
    }
}
