/*
 * A click asks OnRequestCode to request a code. After the request, the caller runs timeStart,
 * which disables the button and shows a label counting down each second, and timeStop restores the
 * clickable state. A non-null timer means a count-down is running, and showState then picks index
 * 1 of the colour and background arrays.
 */
package com.app.ui.view.edit;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：点击交给 OnRequestCode.doRequestCode，子类发出请求后 timeStart() 倒数 60 秒。
 * Colours and backgrounds: index 0 while it can be clicked, 1 while counting down.
 */
public class TimeDownView extends AppCompatTextView implements View.OnClickListener {

    public interface OnRequestCode {
        void doRequestCode(TimeDownView timeDownView);

        /**
         * The entered code was checked: flag true when it is right.
         */
        void onComplete(boolean flag);

        void onFailed(int statusCode);
    }

    /**
     * 60 seconds in milliseconds.
     */
    private static final long TIME = 60 * 1000;

    protected OnRequestCode onRequestCode;
    private CountDownTimer timer;
    private int[] textColors;
    private int[] bgIcons;

    public TimeDownView(Context context) {
        this(context, null);
    }

    public TimeDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnRequestCode(OnRequestCode onRequestCode) {
        this.onRequestCode = onRequestCode;
    }

    public void setTextColors(int[] textColors) {
        this.textColors = textColors;
        // Applies the new colours at once to whichever state the button is in.
        showState(timer != null);
    }

    public void setBgIcons(int[] bgIcons) {
        this.bgIcons = bgIcons;
        showState(timer != null);
    }

    private void showState(boolean counting) {
        int i = counting ? 1 : 0;
        // An array too short for the index is skipped for that state; for example, a single colour
        // affects only the clickable state.
        if (textColors != null && textColors.length > i) {
            setTextColor(textColors[i]);
        }
        if (bgIcons != null && bgIcons.length > i) {
            setBackgroundResource(bgIcons[i]);
        }
        // Disabling the button is what keeps clicks out during the count-down.
        setEnabled(!counting);
    }

    @Override
    public void onClick(View v) {
        if (onRequestCode != null) {
            onRequestCode.doRequestCode(this);
        }
    }

    /**
     * Counts down 60 seconds; the button cannot be clicked meanwhile.
     */
    public void timeStart() {
        // Stops any running timer first, so that two count-downs never update the label together.
        timeStop();
        showState(true);
        timer = new CountDownTimer(TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: 59,400 ms left gives (59400 + 999) / 1000 = 60, so
                // the label reads "60s后重新获取".
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // At the end the label becomes 重新获取 and the button is clickable again.
                timeStop();
            }
        };
        timer.start();
    }

    /**
     * Ends the count-down: 重新获取.
     */
    public void timeStop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        showState(false);
        setText("重新获取");
    }

    /**
     * Back to the first state: 获取验证码.
     */
    public void timeRest() {
        timeStop();
        setText("获取验证码");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the ticks so that they no longer update a view that has left the window.
        if (timer != null) {
            timer.cancel();
        }
    }
}
