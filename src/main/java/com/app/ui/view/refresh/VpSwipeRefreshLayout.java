/*
 * Pull-to-refresh container that gives up a gesture once it turns mostly horizontal, so a
 * horizontally scrolling child keeps the drag. Each gesture's down position is recorded, every
 * move is compared with the touch slop, and the resulting flag holds until the gesture ends.
 */
package com.app.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float startY;//按下的Y轴位置
    private float startX;
    private final int mTouchSlop;//判定触发为滑动的最小距离

    /**
     * Set once a gesture is judged horizontal and cleared on down, up and cancel, so it never
     * carries into the next gesture.
     */
    private boolean mIsVpDragger;//标记是否滑动viewPager


    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取能够被认为是滑动的距离
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下位置
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }
                float nowY = ev.getY(); //现在Y轴位置
                float nowX = ev.getX(); //现在x轴位置

                float offsetX = Math.abs(nowX - startX);//滑动距离
                float offsetY = Math.abs(nowY - startY);

                // Needs the sideways move to exceed both the slop and the vertical move. With a
                // slop of 16, a move of 20 across and 5 down sets the flag, while 20 across and 30
                // down falls through to the normal refresh check.
                if (offsetX > mTouchSlop && offsetX > offsetY) {//判断为滑动
                    mIsVpDragger = true;//不能刷新
                    return false;//不拦截事件
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;

        }
        return super.onInterceptTouchEvent(ev);
    }
}
