package com.app.ui.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

<<<<<<< HEAD
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的列表：start()开始，stop()停止
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long DELAY = 16;
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            scrollBy(2, 2);
=======
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself a little at a time while started (a rolling row of cards).
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long DELAY = 16;
    private static final int STEP = 2;
    private boolean running;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            scrollBy(STEP, STEP);
>>>>>>> p3c
            postDelayed(this, DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

<<<<<<< HEAD
    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
=======
    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
>>>>>>> p3c
        super(context, attrs);
    }

    public void start() {
<<<<<<< HEAD
        if (running) stop();
=======
        if (running) {
            stop();
        }
>>>>>>> p3c
        running = true;
        postDelayed(poll, DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(poll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
