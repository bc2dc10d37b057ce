/*
 * Text button that asks its GetCode listener before counting down. A true answer disables the
 * button and starts a 60-second CountDownTimer that writes the seconds left into the text once a
 * second. On finish, cancelTime puts back the label saved by setText(String, int, int) and enables
 * the button again.
 */
package com.app.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：点击时 listener 同意（doCodeRequest 为 true）后倒数 60 秒，期间不能再点
 */
public class TimeButton extends AppCompatTextView implements View.OnClickListener {

    private static final long TIME = 60 * 1000;

    public interface GetCode {
        /**
         * @return true when the code request went out and the count-down may start
         */
        boolean doCodeRequest();
    }

    private GetCode listener;
    private CountDownTimer timer;
    private String text;

    public TimeButton(Context context) {
        this(context, null);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setListener(GetCode listener) {
        this.listener = listener;
    }

    /**
     * @param color text colour, -1 keeps the current one
     * @param bg    background drawable
     */
    public void setText(String text, int color, int bg) {
        this.text = text;
        setText(text);
        if (color != -1) {
            setTextColor(color);
        }
        // bg is a drawable resource id and is always applied, unlike color.
        setBackgroundResource(bg);
    }

    @Override
    public void onClick(View v) {
        // Without a listener, or when it returns false, nothing changes and the button stays
        // clickable.
        if (listener == null || !listener.doCodeRequest()) {
            return;
        }
        setEnabled(false);
        timer = new CountDownTimer(TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the first tick shows 60s: 59980ms left gives (59980 + 999) / 1000 =
                // 60, and 500ms gives 1.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                cancelTime();
            }
        };
        timer.start();
    }

    /**
     * Stops the count-down and lets the button be clicked again.
     */
    public void cancelTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Restores the label saved in text rather than the countdown text now shown.
        setText(text);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks from writing to the text after the view has left the window.
        if (timer != null) {
            timer.cancel();
        }
    }
}
