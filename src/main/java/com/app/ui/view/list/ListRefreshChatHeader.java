/*
 * Pull-down header for loading older chat messages, 60dp tall and kept hidden by a top padding
 * equal to minus its height. ListRefreshCustom forwards drags to onTouchEvent, which clamps them
 * and reveals that much of the header; on release onTouchEventStop decides whether loading starts
 * and animates the padding. setRefreshComplete shows the done state, and 500 ms later
 * handleMessage clears isRefresh and animates the header closed, after which onAnimationEnd
 * restores the idle text. paddingTop stores where each animation starts, since the animator
 * supplies only a distance.
 */
package com.app.ui.view.list;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.utiles.other.DLog;
import com.gj.patient.R;

/**
 * 刷新头部
 */
public class ListRefreshChatHeader extends BaseRefreshLayout {

    private View container;
    private int headerViewHeight;


    private TextView chatMsgTv;
    private ProgressBar refreshProgressbar;



    private int refreshHeight;

    public ListRefreshChatHeader(Context context) {
        super(context);
        initView(context);
    }

    public ListRefreshChatHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        headerViewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
        // The threshold equals the full header height, so loading can start only when the header
        // is fully revealed.
        refreshHeight = headerViewHeight;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, headerViewHeight);
        container = LayoutInflater.from(context).inflate(R.layout.item_refresh_list_header_chat, null);
        addView(container, lp);
        chatMsgTv = findViewById(R.id.chat_msg_tv);
        refreshProgressbar = findViewById(R.id.chat_progressbar);
        chatMsgTv.setText("加载历史消息");
        // Hides the header by its full height; e.g. at density 3.0 the height is 180 px and the
        // top padding becomes -180.
        setPadding(0, headerViewHeight * -1, 0, 0);
        postInvalidate();
    }

    @Override
    public int getVisiableHeight() {
        // With padding between -headerViewHeight and 0, the result runs from 0 (hidden) to
        // headerViewHeight (fully shown); padding -60 on a 180 px header gives 120.
        int height = 0;
        height += getPaddingTop();
        height += headerViewHeight;
        return height;
    }

    // 1=加载中，2=加载完成，3=下拉加载
    private void setRefresh(int statu) {
        switch (statu) {
            case 1:
                chatMsgTv.setText("加载中...");
                refreshProgressbar.setVisibility(VISIBLE);
                break;
            case 2:
                chatMsgTv.setText("加载完成");
                refreshProgressbar.setVisibility(INVISIBLE);
                break;
            case 3:
                chatMsgTv.setText("下拉加载消息");
                refreshProgressbar.setVisibility(GONE);
                break;
            default:
                break;

        }
    }

    @Override
    public void onTouchEvent(float scrollY) {
        // Clamps the drag to 0..headerViewHeight so the padding stays between hidden and fully
        // shown; a 250 px drag on a 180 px header is capped at 180, giving padding 0.
        if (scrollY < 0) {
            scrollY = 0;
        }
        if (scrollY > headerViewHeight) {
            scrollY = headerViewHeight;
        }
        //偏移量
        float offset = headerViewHeight - scrollY;
        DLog.e("下拉刷新", "==========" + scrollY);
        setPadding(0, (int) -offset, 0, 0);
        postInvalidate();

        // While loading, the header still follows the finger but its text keeps showing the
        // loading state.
        if (isRefresh)
        {
            return;
        }

        // Because refreshHeight equals headerViewHeight, the release prompt appears only at a full
        // reveal.
        int visiableHeight = getPaddingTop() + headerViewHeight;
        if (visiableHeight >= refreshHeight) {
            chatMsgTv.setText("松开加载消息");
        }
        if (visiableHeight < refreshHeight) {
            chatMsgTv.setText("下拉加载消息");
        }


    }

    @Override
    public boolean onTouchEventStop() {
        // Visible height is headerViewHeight minus the absolute padding, e.g. 180 - 30 = 150. Past
        // the threshold the distance is cut by refreshHeight so the header stays open during
        // loading; a full reveal here gives distance 0, so no animation runs and it stays fully
        // shown.
        int topPadding = getPaddingTop();
        int visiableHeight = Math.abs(topPadding);
        int visiableHeightPadd = headerViewHeight - visiableHeight;
        boolean  starRefresh = visiableHeightPadd >= refreshHeight;
        if (starRefresh)
        {
            visiableHeightPadd -= refreshHeight;
        }
        //如果正在刷新 闭锁
        if (isRefresh)
        {
            starRefresh = false;
        }
        if (!isRefresh && starRefresh)
        {
            isRefresh = true;
            setRefresh(1);
        }
        // The animation runs in every case, and the return value tells the list whether to notify
        // its loading listener.
        animator(visiableHeightPadd);
        return starRefresh;
    }

    @Override
    public void setRefreshComplete() {
        // Ignored unless a load is running, so repeated completion calls post no extra messages.
        if (!isRefresh)
        {
            return;
        }
        setRefresh(2);
        // The 500 ms delay keeps the done text visible before the header closes; handleMessage
        // does not read the message's what value.
        handlerRefresh.sendEmptyMessageDelayed(1,500);



    }

    @Override
    protected void handleMessage(Message msg) {
        // Cleared before animating so that onAnimationEnd, seeing false, resets the padding and
        // text once the header is closed.
        isRefresh = false;
        int topPadding = getPaddingTop();
        int visiableHeight = Math.abs(topPadding);
        int visiableHeightPadd = headerViewHeight - visiableHeight;
        animator(visiableHeightPadd);
    }

    private void animator(int distance) {
        DLog.e("动画回滚距离", distance);
        // Saves the start padding; onAnimationUpdate subtracts the animated value from it on each
        // frame.
        paddingTop =  getPaddingTop();
        startAnimatorView(distance, 200);
    }




    private int paddingTop;
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Padding moves from the saved start down by the animated value, floored at
        // -headerViewHeight; start 0 with distance 180 on a 180 px header ends at -180.
        Float obj = (Float) animation.getAnimatedValue();
        int scollothVy = (int) obj.floatValue();
        int downY =  paddingTop - scollothVy;
        downY = downY < -headerViewHeight ? -headerViewHeight:downY;
        setPadding(0, downY, 0, 0);
        postInvalidate();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // While loading, the header is left where the animation stopped.
        if (isRefresh)
        {
            return;
        }
        setPadding(0, -headerViewHeight, 0, 0);
        setRefresh(3);

        invalidate();

    }


}
