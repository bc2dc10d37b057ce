/*
 * Scrolls the list by itself until it is stopped. start() posts a runnable on the view's message
 * queue; the runnable moves the content 2 px right and 2 px down and posts itself again every 16
 * ms. The running flag and removeCallbacks together end the loop, and detaching from the window
 * also stops it.
 */
package com.app.ui.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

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
            postDelayed(this, DELAY);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Stopping first removes any runnable still queued, so a second start() never leaves two
        // loops running.
        if (running) stop();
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
