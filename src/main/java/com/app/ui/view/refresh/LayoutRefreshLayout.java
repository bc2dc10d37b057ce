/*
 * Pull-to-refresh container that lets a caller-supplied callback veto its interception of each
 * touch event. Once a ListView is registered through setViewGroup, the list's scroll position
 * decides whether the refresh pull may start; without it, the stock SwipeRefreshLayout child check
 * is used.
 */
package com.app.ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Description:下拉刷新 and ListView
 */
public class LayoutRefreshLayout extends SwipeRefreshLayout {
    private ListView lv;
    private boolean isSideslip;
    private float startY; //按下的Y轴位置
    private float startX; //按下的X轴位置
    private int touchSlop; //判定触发为滑动的最小距离

    private OnRefreshInterceptTouchEvent refreshInterceptTouchEvent;

    public LayoutRefreshLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop(); //获取能够被认为是滑动的距离
    }

    public LayoutRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop(); //获取能够被认为是滑动的距离

    }

    /**
     * 使用setViewGroup()把ListView传入
     */
    public void setViewGroup(ListView lv) {
        this.lv = lv;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        boolean is = false;
        if (refreshInterceptTouchEvent != null) {
            is = refreshInterceptTouchEvent.onInterceptTouchEvent(ev);
        }

        // A true answer from the callback means this layout never takes the event, so the child
        // keeps the gesture and no refresh drag starts from it. False, or having no callback,
        // falls back to the normal refresh interception.
        if (is) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }

    }


    /*
     * 判断是否滑到顶部
     *
     * @see androidx.swiperefreshlayout.widget.SwipeRefreshLayout#canChildScrollUp()
     */
    @Override
    public boolean canChildScrollUp() {
        if (lv != null && lv instanceof AbsListView) {
            final AbsListView absListView = (AbsListView) lv;
            // True means the list can still scroll up, which blocks the refresh pull: either a row
            // above the first visible one exists or the first child sits above the top padding.
            // With first visible position 0, child top 0 and padding 0 the result is false, so
            // pulling refreshes; an empty list also gives false.
            return absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0 || absListView
                    .getChildAt(0).getTop() < absListView.getPaddingTop());
        } else {
            return super.canChildScrollUp();
        }
    }

    public void setOnRefreshInterceptTouchEvent(OnRefreshInterceptTouchEvent onRefreshInterceptTouchEvent) {
        refreshInterceptTouchEvent = onRefreshInterceptTouchEvent;
    }

    public interface OnRefreshInterceptTouchEvent {

        boolean onInterceptTouchEvent(MotionEvent event);

    }

}
