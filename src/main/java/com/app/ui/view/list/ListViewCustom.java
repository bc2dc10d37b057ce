/*
 * ListView with a fixed ListViewHeaderChat header driven through the HeadViewListener interface.
 * Moves at the top of the list pass scaled per-event drag steps to the header; any other action
 * asks the header whether a load should begin, notifies the OnLoadingListener and has the header
 * start a Scroller that returns it to rest. computeScroll then feeds each Scroller position back
 * into the header until the scroll finishes, and onRefreshComplete ends the loading state and
 * scrolls the header back the same way.
 */
package com.app.ui.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListView;
import android.widget.Scroller;

/**
 * 对listview 的拦截
 */
public class ListViewCustom extends ListView {

    /**
     * Drag steps are divided by this: an 18 px finger move changes the header by 10 px.
     */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * Passed to the header's onResetHeight together with the Scroller.
     */
    private static final int SCROLL_DURATION = 400; // scroll back duration


    private float lastY = -1;
    private Scroller scroller;
    private HeadViewListener headViewListener;
    private OnLoadingListener listener;


    /**
     * Only SCROLL_BACK_HEADER is ever assigned, and since an int field starts at 0 it already
     * equals that value before any scroll.
     */
    private int scrollType;


    private static final int SCROLL_BACK_HEADER = 0;

    public ListViewCustom(Context context) {
        super(context);
        initWithContext(context);
    }

    public ListViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public ListViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        // The decelerating interpolator makes the return slow down near its end.
        scroller = new Scroller(context, new DecelerateInterpolator());
        ListViewHeaderChat listViewHeader = new ListViewHeaderChat(context);
        headViewListener = listViewHeader.getListener();
        addHeaderView(listViewHeader);

    }

    public void postMove(int index, boolean isAnimation) {

        post(new Runnable() {
            @Override
            public void run() {
                if (isAnimation) {
                    smoothScrollToPosition(index);
                } else {
                    setSelection(index);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // -1 marks that no gesture is in progress, so a stream with no ACTION_DOWN still gets a
        // baseline from its first event.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastY is updated on each move, so the header receives per-event increments
                // rather than totals.
                final float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (getFirstVisiblePosition() == 0 && headViewListener != null) {
                    headViewListener.setUpdateHeight(deltaY / OFFSET_RADIO);
                    // Keeps the list pinned to its top row while the header is resized.
                    setSelection(0);
                }
                break;
            //手指放开
            default:
                lastY = -1;
                if (getFirstVisiblePosition() == 0 && headViewListener != null) {
                    boolean isFull = headViewListener.onRefreshProceed();
                    if (isFull && listener != null) {
                        listener.onLoading(true);
                    }
                    resetHeaderHeight();

                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset is true while the Scroller is running; posting another invalidate
        // keeps frames, and so this method, coming until it ends.
        if (scroller.computeScrollOffset()) {
            if (scrollType == SCROLL_BACK_HEADER) {
                if (headViewListener != null)
                    headViewListener.setVisiableHeight(scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    private void resetHeaderHeight() {
        // Returns early when there is no header or the header reports it started no scroll;
        // otherwise invalidating starts the computeScroll loop.
        boolean flag = headViewListener != null ? !headViewListener.onResetHeight(scroller, SCROLL_DURATION) : true;
        if (flag) {
            return;
        }
        scrollType = SCROLL_BACK_HEADER;
        invalidate();
    }

    public void setRefreshEnable(boolean refreshEnable) {
        // The guard checks the loading listener, so the header is updated only after
        // setOnLoadingListener has been called.
        if (listener != null)
        {
            headViewListener.setRefreshEnable(refreshEnable);
        }
    }

    /**
     * 刷新完毕
     */
    public void onRefreshComplete() {
        // As in setRefreshEnable, the header's loading state is cleared only once a loading
        // listener is set; the scroll back runs either way.
        if (listener != null)
        {
            headViewListener.setRefreshProceed(false);
        }
        resetHeaderHeight();
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.listener = onLoadingListener;
    }

    public interface OnLoadingListener {
        void onLoading(boolean isLoading);
    }


    /**
     * Contract for the header: setVisiableHeight gets Scroller positions from computeScroll,
     * setUpdateHeight gets scaled drag steps, onResetHeight reports whether it started a scroll
     * back, and onRefreshProceed reports on release whether a load should begin.
     */
    public interface HeadViewListener {
        void setVisiableHeight(int height);



        void setUpdateHeight(float deltaY);


        boolean onResetHeight(Scroller scroller, int leng);


        boolean onRefreshProceed();

        void setRefreshProceed(boolean isRefresh);

        /**
         * 是否允许刷新
         */
        void setRefreshEnable(boolean refreshEnable);


    }

}
