/*
 * Pull-to-refresh header, 165dp tall, hidden by a negative top padding and showing an arrow, a
 * status text and the last refresh time. ListRefreshCustom forwards drags to onTouchEvent, which
 * reveals part of the header and flips the arrow whenever the visible height crosses the 80dp
 * threshold. On release onTouchEventStop either starts a refresh, leaving 80dp visible with a
 * progress bar, or animates the header shut. setRefreshComplete saves and shows the refresh time,
 * and 500 ms later handleMessage closes the header; every padding change after release is driven
 * by the base class animator, starting from the padding saved in paddingTop.
 */
package com.app.ui.view.list;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.app.utiles.time.DateUtile;
import com.gj.patient.R;

import java.util.Date;

/**
 * 刷新头部
 */
public class ListRefreshHeader extends BaseRefreshLayout {

    private View container;
    private int headerViewHeight;
    private TextView refreshMsgTv, refreshTimeTv;
    private ProgressBar refreshProgressbar;
    private ImageView refreshArrowsIv;
    /**
     * Records which way the arrow points, so each threshold crossing starts its flip once rather
     * than on every move event.
     */
    private boolean isRotateAnimation;
    private int refreshHeight;

    public ListRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public ListRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        headerViewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 165, getContext().getResources().getDisplayMetrics());
        // The threshold is smaller than the header, so the header can be pulled 85dp past the
        // point where release triggers a refresh.
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getContext().getResources().getDisplayMetrics());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, headerViewHeight);
        container = LayoutInflater.from(context).inflate(R.layout.item_refresh_list_header, null);
        addView(container, lp);
        refreshMsgTv = findViewById(R.id.refresh_msg_tv);
        refreshTimeTv = findViewById(R.id.refresh_time_tv);
        refreshProgressbar = findViewById(R.id.refresh_progressbar);
        refreshArrowsIv = findViewById(R.id.refresh_arrows_iv);
        refreshProgressbar.setVisibility(GONE);
        // Restores the text saved by an earlier setRefresh(2); when it is empty, the layout's own
        // text stays.
        String refreshTime = DataSave.stringGet(DataSave.REFRESH_TIME);
        if (!TextUtils.isEmpty(refreshTime)) {
            refreshTimeTv.setText(refreshTime);
        }
        setPadding(0, headerViewHeight * -1, 0, 0);
        postInvalidate();
    }

    @Override
    public int getVisiableHeight() {
        // At density 1.0 the header is 165 px, so padding -85 gives 80, exactly the threshold.
        int height = 0;
        height += getPaddingTop();
        height += headerViewHeight;
        return height;
    }


    // 1=刷新中，2=刷新完成，3=下拉刷新
    private void setRefresh(int statu) {
        switch (statu) {
            case 1:
                // Clearing the rotation before hiding the arrow means it reappears unrotated when
                // state 3 shows it again.
                refreshArrowsIv.clearAnimation();
                refreshMsgTv.setText("刷新中...");
                refreshArrowsIv.setVisibility(GONE);
                refreshProgressbar.setVisibility(VISIBLE);
                break;
            case 2:
                refreshMsgTv.setText("刷新完成");
                // Saving the text lets the next header built by initView show the same time.
                String recentTime = "最近更新 " + DateUtile.getDateFormat(new Date(), DateUtile.DATA_FORMAT_MD_HM);
                DataSave.stringSave(DataSave.REFRESH_TIME, recentTime);
                refreshTimeTv.setText(recentTime);
                break;
            case 3:
                refreshMsgTv.setText("下拉可以刷新");
                refreshProgressbar.setVisibility(GONE);
                refreshArrowsIv.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTouchEvent(float scrollY) {
        // Clamps the drag to 0..headerViewHeight so the padding stays between hidden and fully
        // shown.
        if (scrollY < 0) {
            scrollY = 0;
        }
        if (scrollY > headerViewHeight) {
            scrollY = headerViewHeight;
        }
        //偏移量
        float offset = headerViewHeight - scrollY;
        setPadding(0, (int) -offset, 0, 0);
        postInvalidate();
        // While refreshing, the header follows the finger but the arrow and text are left alone.
        if (isRefresh)
        {
            return;
        }

        int visiableHeight = getPaddingTop() + headerViewHeight;
        // E.g. at density 1.0, a 162 px finger drag arrives as 90, padding becomes -75 and the
        // visible 90 is at least 80, so the arrow turns to 180 degrees.
        if (visiableHeight >= refreshHeight && !isRotateAnimation) {
            isRotateAnimation = true;
            startRotateAnimation(refreshArrowsIv, 0f, 180f, 200, true);
            refreshMsgTv.setText("松开刷新");
        }
        if (visiableHeight < refreshHeight && isRotateAnimation) {
            isRotateAnimation = false;
            startRotateAnimation(refreshArrowsIv, 180f, 0f, 200, false);
            refreshMsgTv.setText("下拉可以刷新");
        }

    }

    @Override
    public boolean onTouchEventStop() {
        // At density 1.0 (header 165, threshold 80): released at padding -45, visible is 120, a
        // refresh starts and the distance is 40, leaving 80 shown. Released at visible 50, the
        // distance is 50 and the header closes fully.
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
        animator(visiableHeightPadd);
        return starRefresh;
    }

    @Override
    public void setRefreshComplete() {
        // Ignored unless a refresh is running, so repeated calls post no extra messages.
        if (!isRefresh)
        {
            return;
        }
        setRefresh(2);
        // The 500 ms delay keeps the completion text and new time visible before the header
        // closes.
        handlerRefresh.sendEmptyMessageDelayed(1,500);



    }

    @Override
    protected void handleMessage(Message msg) {
        // Cleared before animating so onAnimationEnd resets the header; the distance is the whole
        // visible height, e.g. 80 px while refreshing, which ends at padding -165.
        isRefresh = false;
        int topPadding = getPaddingTop();
        int visiableHeight = Math.abs(topPadding);
        int visiableHeightPadd = headerViewHeight - visiableHeight;
        animator(visiableHeightPadd);
    }

    private void animator(int distance) {
        DLog.e("动画回滚距离", distance);
        // Saves the start padding; onAnimationUpdate subtracts the animated value from it.
        paddingTop =  getPaddingTop();
        startAnimatorView(distance, 200);
    }

    private int paddingTop;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast matches the float values set in startAnimatorView; the padding is floored at
        // -headerViewHeight so it never goes past hidden.
        Float obj = (Float) animation.getAnimatedValue();
        int scollothVy = (int) obj.floatValue();
        int downY =  paddingTop - scollothVy;
        downY = downY < -headerViewHeight ? -headerViewHeight:downY;
        setPadding(0, downY, 0, 0);
        postInvalidate();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // While refreshing, the header stays at its loading height; otherwise it is set exactly
        // hidden and its views return to the pull prompt with the arrow shown.
        if (isRefresh)
        {
            return;
        }
        setPadding(0, -headerViewHeight, 0, 0);
        setRefresh(3);

        invalidate();

    }


}
