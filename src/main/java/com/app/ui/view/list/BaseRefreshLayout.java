/*
 * Shared base for pull-to-refresh headers placed in ListRefreshCustom. The list forwards drag
 * distances, finger release and completion through the OnRefreshListener methods, which stay empty
 * here for subclasses to override. The base caches two arrow rotations, owns one reusable
 * ValueAnimator whose progress subclasses read in onAnimationUpdate, and routes delayed messages
 * from its Handler to the overridable handleMessage. The isRefresh flag is read by the list before
 * it forwards drags and is set and cleared by subclasses.
 */
package com.app.ui.view.list;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.utiles.other.DLog;

/**
 * 刷新头部
 */
public class BaseRefreshLayout extends LinearLayout implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener, ListRefreshCustom.OnRefreshListener {


    /**
     * True while a refresh is running; subclasses set it on a release past their threshold and
     * clear it in handleMessage.
     */
    protected boolean isRefresh;
    private RotateAnimation rotateAnimationUp, rotateAnimationD;
    private ValueAnimator valueAnimatorSmall;
    /**
     * Created by every constructor through init, so subclass constructors and later calls can post
     * delayed messages.
     */
    protected HandlerRefresh handlerRefresh;

    public BaseRefreshLayout(Context context) {
        super(context);
        init();
    }

    public BaseRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        handlerRefresh = new HandlerRefresh();
    }

    /**
     * 是否正在加载中
     */
    public boolean isRefresh() {
        return isRefresh;
    }


    /**
     * Each direction's animation is built only on its first call, so fromDegrees, toDegrees and
     * duration passed on later calls with the same isU are ignored. setFillAfter keeps the view at
     * the end angle, e.g. an arrow stays turned 180 degrees until the reverse rotation runs.
     */
    public void startRotateAnimation(View view, float fromDegrees, float toDegrees, int duration, boolean isU) {
        // Clearing first stops any unfinished rotation so the new one replaces it instead of
        // stacking.
        view.clearAnimation();
        if (isU && rotateAnimationUp == null) {
            rotateAnimationUp = new RotateAnimation(fromDegrees,
                    toDegrees,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimationUp.setDuration(duration);
            rotateAnimationUp.setFillAfter(true);
        }
        if (!isU && rotateAnimationD == null) {
            rotateAnimationD = new RotateAnimation(fromDegrees,
                    toDegrees,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimationD.setDuration(duration);
            rotateAnimationD.setFillAfter(true);
        }
        RotateAnimation rotateAnimation = isU ? rotateAnimationUp : rotateAnimationD;
        view.startAnimation(rotateAnimation);
        rotateAnimation.start();
    }


    /**
     * 根据 距离 和 动画实现回脱距离
     *
     * @param distance ,
     */
    public void startAnimatorView(int distance, int duration) {
        DLog.e("动画回滚距离", distance);
        // A zero distance starts nothing, so neither onAnimationUpdate nor onAnimationEnd fires
        // for it.
        if (distance == 0) {
            return;
        }
        // Built once with this layout as both update and lifecycle listener, so subclasses react
        // by overriding those callbacks.
        if (valueAnimatorSmall == null) {
            valueAnimatorSmall = ValueAnimator.ofInt();
            valueAnimatorSmall.addUpdateListener(this);
            valueAnimatorSmall.addListener(this);
        }
        //取消正在运行的动画
        valueAnimatorSmall.cancel();
        // Cancelling a running animator above also fires onAnimationEnd. Values run as floats from
        // 0 to distance, and subclasses cast getAnimatedValue to Float, so this value type and
        // that cast must match.
        valueAnimatorSmall.setFloatValues(0, distance);
        valueAnimatorSmall.setDuration(duration);
        valueAnimatorSmall.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Returns this layout itself; ListRefreshCustom.setHeadType uses it to wire the header in as
     * its refresh listener.
     */
    public ListRefreshCustom.OnRefreshListener getRenovationListener() {
        return this;
    }

    @Override
    public void onTouchEvent(float scrollY) {

    }

    @Override
    public boolean onTouchEventStop() {
        return false;
    }

    @Override
    public void setRefreshComplete() {

    }

    /**
     * 获取头部可视距离
     */
    public int getVisiableHeight() {
        // Base value of 0; ListRefreshCustom treats a value above 0 as the header being partly
        // shown.
        return 0;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the layout, and every
     * message it receives is passed to the layout's handleMessage.
     */
    class HandlerRefresh extends Handler
    {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            BaseRefreshLayout.this.handleMessage(msg);
        }
    }


    /**
     * Empty hook; overrides receive every message the handler delivers, whatever its what value.
     */
    protected  void handleMessage(Message msg)
    {

    }

}
