/*
 * Pull-to-load header for a chat list: a container whose height starts at zero is grown and shrunk
 * by the list through the inner Listener, while the hint text and spinner follow a three-state
 * machine. The header content's own height is measured once after the first layout and serves as
 * the threshold: a taller container means ready, and a refresh started past it keeps the header
 * open at exactly that height. Only setRefreshProceed can clear the refreshing flag; until then,
 * drags no longer change the state and resets settle at the threshold height.
 */
package com.app.ui.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.gj.patient.R;

public class ListViewHeaderChat extends LinearLayout {

    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_REFRESHING = 2;
    private RelativeLayout headerContentView;
    private TextView hintTv;
    private ProgressBar progressBar;
    private View container;
    private int state = STATE_NORMAL;
    private boolean refreshProceed = false;
    private boolean refreshEnable = true;
    /**
     * Natural height of the header content, read on the first global layout; it is zero until
     * then, so before that layout any positive container height counts as past the threshold.
     */
    private int headerViewHeight;

    /**
     * Callbacks the list drives while the user drags and releases; they all act on the enclosing
     * header's container and flags.
     */
    class Listener implements ListViewCustom.HeadViewListener {

        @Override
        public void setUpdateHeight(float updateHeight) {
            if (!refreshEnable) {
                return;
            }
            // The state below is chosen from the height before this update: with threshold 100,
            // container 90 and a delta of +20, the container grows to 110 but the state stays
            // normal, and only the next move reports ready.
            int height = container.getHeight();
            // A collapsed header with a zero or upward delta has nothing to shrink, so nothing
            // changes.
            if (height <= 0 && updateHeight <= 0) {
                return;
            }
            setVisiableHeight(height + (int) updateHeight);
            if (refreshEnable && !refreshProceed) {
                if (height > headerViewHeight) {
                    setState(STATE_READY);
                } else {
                    setState(STATE_NORMAL);
                }
            }
        }

        @Override
        public void setRefreshEnable(boolean refreshEnable) {
            // INVISIBLE rather than GONE keeps the content taking up its space; while disabled,
            // setUpdateHeight returns early, so drags do not grow the header.
            ListViewHeaderChat.this.refreshEnable = refreshEnable;
            if (!ListViewHeaderChat.this.refreshEnable) {
                headerContentView.setVisibility(View.INVISIBLE);
            } else {
                headerContentView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Starts a scroll from the current height to the resting height: zero normally, or the
         * threshold while a refresh runs and the header is pulled past it. Example: threshold 100,
         * height 160, refreshing gives startScroll(0, 160, 0, -60). Returns false when nothing
         * should animate, such as during a refresh at or below the threshold, or at zero height,
         * where start and delta are both zero.
         */
        @Override
        public boolean onResetHeight(Scroller scroller, int duration) {
            int[] arr = new int[2];
            int height = container.getHeight();
            if (refreshProceed && height <= headerViewHeight) {
                arr[0] = 0;
                arr[1] = 0;
                return false;
            }
            int finalHeight = 0;
            if (refreshProceed && height > headerViewHeight) {
                finalHeight = headerViewHeight;
            }
            arr[0] = height;
            arr[1] = finalHeight - height;
            if (arr[0] == arr[1]) {
                return false;
            }
            scroller.startScroll(0, arr[0], 0, arr[1], duration);
            return true;
        }

        @Override
        public void setVisiableHeight(int height) {
            // Negative heights clamp to zero; the cast holds because initView added the container
            // with LinearLayout parameters.
            if (height < 0) {
                height = 0;
            }
            LayoutParams lp = (LayoutParams) container.getLayoutParams();
            lp.height = height;
            container.setLayoutParams(lp);
        }

        @Override
        public void setRefreshProceed(boolean refreshProceed) {
            ListViewHeaderChat.this.refreshProceed = refreshProceed;
        }

        /**
         * Starts a refresh at most once: only when not already refreshing and the header is taller
         * than the threshold, and it reports whether it did.
         */
        @Override
        public boolean onRefreshProceed() {
            int height = container.getHeight();
            if (!refreshProceed && height > headerViewHeight) {
                refreshProceed = true;
                setState(STATE_REFRESHING);
            } else {
                return false;
            }
            return true;
        }
    }

    private Listener listener = new Listener();

    public ListViewHeaderChat(Context context) {
        super(context);
        initView(context);
    }

    public ListViewHeaderChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // 初始化布局
    private void initView(Context context) {
        // A height of zero makes the header start collapsed.
        LinearLayout.LayoutParams lp = new LayoutParams(
                LayoutParams.MATCH_PARENT, 0);
        container = LayoutInflater.from(context).inflate(
                R.layout.listview_header_chat, null);
        headerContentView = (RelativeLayout) container.findViewById(R.id.header_content);
        addView(container, lp);
        setGravity(Gravity.BOTTOM);
        // These lookups search the tree below this view, so they must come after addView.
        hintTv = (TextView) findViewById(R.id.header_tv);
        progressBar = (ProgressBar) findViewById(R.id.header_progressbar);
        ViewTreeObserver observer = getViewTreeObserver();
        // The listener removes itself after the first pass, so the threshold is captured once and
        // later layouts do not change it.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                headerViewHeight = headerContentView.getHeight();
                ViewTreeObserver observer = getViewTreeObserver();
                observer.removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Asking for the current state returns early. Any other value, including unknown ones, is
     * stored after the switch, and only the refreshing state shows the spinner.
     */
    public void setState(int state) {
        if (state == this.state) {
            return;
        }
        switch (state) {
            case STATE_NORMAL:
                hintTv.setText("历史消息");
                progressBar.setVisibility(View.INVISIBLE);
                break;
            case STATE_READY:
                if (this.state != STATE_READY) {
                    hintTv.setText("历史消息");
                }
                progressBar.setVisibility(View.INVISIBLE);
                break;
            case STATE_REFRESHING:
                hintTv.setText("正在加载");
                progressBar.setVisibility(View.VISIBLE);
                break;
            default:
        }
        this.state = state;
    }

    public Listener getListener() {
        return listener;
    }
}
