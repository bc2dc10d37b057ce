/*
 * ListView that turns a downward drag at the top of the list into a pull-to-refresh gesture
 * handled by a header view. setHeadType creates a ListRefreshHeader or ListRefreshChatHeader, adds
 * it as a list header and uses it as the OnRefreshListener; until it runs, the drag and completion
 * handling below do nothing. Finger down records the start Y, moves forward scaled offsets while
 * the first row is visible, and release asks the header whether loading starts before notifying
 * the OnLoadingListener. onRefreshComplete passes completion back to the header.
 */
package com.app.ui.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.app.utiles.other.DLog;

/**
 * 对listview 的拦截
 */
public class ListRefreshCustom extends ListView {

    /**
     * Drag distance is divided by this, so the header moves slower than the finger: a 90 px drag
     * moves it 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;


    private float lastY = -1;
    private OnLoadingListener onLoadingListener;
    private OnRefreshListener onRefreshListener;


    private boolean isRefreshEnabled;
    private boolean isHeadShow;

    private BaseRefreshLayout baseRefreshLayout;

    public ListRefreshCustom(Context context) {
        super(context);
        initWithContext(context);
    }

    public ListRefreshCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public ListRefreshCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
    }

    public void setHeadType(int type)
    {

        // Only types 1 and 2 create a header; other values leave baseRefreshLayout as it was. Each
        // call adds another header view to the list.
        switch (type)
        {
            //普通
            case 1:
                baseRefreshLayout = new ListRefreshHeader(getContext());
                break;
            //聊天
            case 2:
                baseRefreshLayout = new ListRefreshChatHeader(getContext());
                break;
        }
        onRefreshListener = baseRefreshLayout.getRenovationListener();
        addHeaderView(baseRefreshLayout);
    }

    public void postMove(int index, boolean isAnimation) {

        // Posting defers the move to the view's message queue, so it runs after the current call
        // returns.
        post(new Runnable() {
            @Override
            public void run() {
                if (isAnimation) {
                    smoothScrollToPosition(index);
                } else {

                    requestFocusFromTouch();
                    setSelection(index);
                }
            }
        });
    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
       // Only finger down is observed and interception is left to ListView; it resets lastY and
       // isHeadShow so each gesture starts fresh even if ListView handles the down event itself.
       switch (ev.getAction())
       {
           case MotionEvent.ACTION_DOWN:

               DLog.e("ACTION_DOWN","================");
               lastY = ev.getRawY();
               isHeadShow = false;
               break;
       }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When isRefreshEnabled is true the pull handling is skipped and the list scrolls
        // normally.
        if (isRefreshEnabled)
        {
            return super.onTouchEvent(ev);
        }
        float rawY = ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            //手指放开
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onRefreshListener == null)
                {
                    break;
                }
                // The header decides from its visible height; it returns true only when a new
                // refresh has just started.
                boolean isFull = onRefreshListener.onTouchEventStop();
                if (isFull && onLoadingListener != null) {
                    onLoadingListener.onLoading(true);
                }
                break;
            //标题移动偏移
            case MotionEvent.ACTION_MOVE:
                // deltaY is the total from lastY, not a per-event step: lastY stays put while the
                // header is being pulled, so the header tracks the whole drag.
                final float deltaY = rawY - lastY;
                if (onRefreshListener == null) {
                    break;
                }
                int visiableHeight = baseRefreshLayout.getVisiableHeight();
                // Forwards when the header is already partly shown, so dragging up can shrink it,
                // or when the finger moves down.
                boolean visiableHeightCondition = visiableHeight > 0 || deltaY > 0;
                int firstVisible = getFirstVisiblePosition();
                // Otherwise lastY follows the finger, so a pull that begins mid-scroll is measured
                // from where the list reached its top.
                if (firstVisible == 0 && visiableHeightCondition && !baseRefreshLayout.isRefresh()) {
                    onRefreshListener.onTouchEvent(deltaY / OFFSET_RADIO);
                    isHeadShow = true;
                }else {
                    lastY = ev.getRawY();
                }
                break;
        }

        // Once the header has moved in this gesture, events no longer reach ListView, so the list
        // does not scroll along with the header; isHeadShow stays true until the next finger down.
        if (isHeadShow)
        {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 刷新完毕
     */
    public void onRefreshComplete() {
        // Does nothing before setHeadType has set the listener.
        if (onRefreshListener == null)
        {
            return;
        }
        onRefreshListener.setRefreshComplete();
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
    }


    public void setRefreshEnabled(boolean refreshEnabled) {
        this.isRefreshEnabled = refreshEnabled;
    }

    public interface OnLoadingListener {
        void onLoading(boolean isLoading);
    }


    public interface OnRefreshListener {
        void onTouchEvent(float deltaY);

        boolean onTouchEventStop();

        void setRefreshComplete();

    }



}
