/*
 * Shows team cards in a 170dp ViewPager with a row of dot indicators centred along the bottom, and
 * advances the cards automatically every 7 seconds. setData passes the list to TeamBannerAdapter,
 * rebuilds the dots and starts a single delayed SlideHandler message that reschedules itself.
 * Touch handling sets isSrocll, which pauses auto-advance while a finger is down and resumes it on
 * release. PagerChange keeps the selected dot in step with the current page. Attaching to and
 * detaching from the window restart and stop the pending message, and a page tap opens
 * TeamCardActivity with the matching TeamInfoVo.
 */
package com.app.ui.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.view.pager.ViewPagerScroller;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class TeamBanner extends RelativeLayout {

    private LinearLayout ll;

    private List<ImageView> vs = new ArrayList<>();

    private int imagesSize;


    /**
     * Message code used both to queue and to cancel the auto-advance message, so at most one is
     * pending.
     */
    private final int slide = 100;

    /**
     * Delay in milliseconds between two auto-advances.
     */
    private final int slideTime = 7000;


    private SlideHandler slideHandler;

    private TeamBannerAdapter adapter;

    private ViewPager vp;

    private List<TeamInfoVo> dateList;


    private ViewPagerScroller viewPagerScroller;

    public TeamBanner(Context context) {
        super(context);
        init();
    }

    public TeamBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TeamBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public void init() {

        final Context context = getContext();

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // Converts 170dp to pixels, e.g. 340 px at a display density of 2.0.
        int bannerHei = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 170, dm);

        vp = new ViewPager(context);
        RelativeLayout.LayoutParams vplp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, bannerHei);
        vp.setLayoutParams(vplp);

        adapter = new TeamBannerAdapter(context);
        adapter.setListenr(new PageClickListenr());
        vp.setAdapter(adapter);

        vp.addOnPageChangeListener(new PagerChange());

        this.addView(vp);

        viewPagerScroller = new ViewPagerScroller(context);
        // Lets ViewPagerScroller control page animations; its setScrollDuration is later set to
        // 500 on touch and 2000 for auto-advance.
        viewPagerScroller.initViewPagerScroll(vp);

        // The listener always returns false, so the pager still receives the events and handles
        // swipes itself.
        vp.setOnTouchListener(new TouchListener());

        //下导航点
        int llPading = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dm);


        ll = new LinearLayout(context);

        RelativeLayout.LayoutParams llLl = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llLl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        llLl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        llLl.bottomMargin = llPading;
        llLl.leftMargin = llPading;
        llLl.rightMargin = llPading;

        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setLayoutParams(llLl);
        this.addView(ll);
    }


    /**
     * The list must not be null; any pending advance is cancelled first so a second call does not
     * start a second timer chain.
     */
    public void setData(List<TeamInfoVo> list) {
        this.dateList = list;
        imagesSize = list.size();

        if (slideHandler != null) {
            slideHandler.removeMessages(slide);
        }

        adapter.setDate(dateList);
        createCircle();

        // With an empty list no message is scheduled, which also keeps the handler's modulo away
        // from a zero divisor.
        if (imagesSize == 0) return;

        if (slideHandler == null) {
            slideHandler = new SlideHandler();
        }
        slideHandler.sendEmptyMessageDelayed(slide, slideTime);
    }


    /**
     * 指示器
     */
    private void createCircle() {
        Context context = getContext();
        // Read before the dots are rebuilt so the new dot for the current page starts selected.
        int currentI = vp.getCurrentItem();

        ll.removeAllViews();
        vs.clear();

        // One page or none gets no dots; onPageSelected returns on the same check, so vs is never
        // indexed while empty.
        if (imagesSize < 2) return;


        for (int i = 0; i < imagesSize; i++) {
            ImageView v = new ImageView(context);
            v.setId(i);
            v.setScaleType(ImageView.ScaleType.FIT_XY);

            // Sizes are raw pixels, not dp: 30x30 with 5px padding on each side.
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(30, 30);
            v.setLayoutParams(llp);
            v.setPadding(5, 5, 5, 5);
            v.setImageResource(R.drawable.banner_circle_icon);
            ll.addView(v);
            vs.add(v);
            if (currentI == i) {
                v.setSelected(true);
            }
        }
    }


    /**
     * Time of the last ACTION_DOWN; it is set to 0 by any pager scroll or horizontal movement,
     * which makes onClick's 100 ms check fail.
     */
    private long startTime;

    private float x1;

    class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int ac = event.getAction();
            switch (ac) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    onClick(System.currentTimeMillis());

                    // Auto-advance resumes only if a timer exists and there are at least two
                    // pages.
                    if (slideHandler != null && imagesSize >= 2) {
                        isSrocll = true;
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    startTime = System.currentTimeMillis();

                    x1 = event.getX();
                    // Pauses auto-advance while touched and shortens the animation to 500 ms so a
                    // finger swipe does not use the slow auto-advance speed.
                    if (slideHandler != null) {
                        isSrocll = false;
                        viewPagerScroller.setScrollDuration(500);
                    }

                    break;
                case MotionEvent.ACTION_HOVER_MOVE:
                    float x2 = event.getX();

                    // A movement of 5px or more from the down position counts as a drag and clears
                    // startTime.
                    if (Math.abs(x2 - x1) >= 5) {
                        startTime = 0;
                    }

                    break;
            }
            return false;
        }
    }


    /**
     * Counts as a tap only if release follows press within 100 ms, e.g. down at 1000 and up at
     * 1080 gives 80 and passes; with startTime cleared the gap is huge and it returns.
     */
    public void onClick(long endTime) {
        if (endTime - startTime > 100) return;

        //位置
        int i = vp.getCurrentItem();
        DLog.e("点击事件", "=========" + i);
    }

    class PageClickListenr implements TeamBannerAdapter.OnPageClickListenr {
        @Override
        public void onPageClick(int index) {
            // index is the adapter position, which matches the list index because setDate builds
            // one view per item in order.
            ActivityUtile.startActivitySerializable(TeamCardActivity.class, dateList.get(index));
        }
    }

    class SlideHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Rescheduling comes before the isSrocll check, so the loop keeps running while paused
            // and moves on again once touch ends.
            this.sendEmptyMessageDelayed(slide, slideTime);

            if (!isSrocll) return;

            // Wraps past the last page, e.g. with 3 pages, item 2 becomes (2+1)%3 = 0.
            int item = (vp.getCurrentItem() + 1) % imagesSize;
            viewPagerScroller.setScrollDuration(2000);
            vp.setCurrentItem(item);
        }
    }

    class PagerChange implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // Any page scroll cancels a pending tap.
            startTime = 0;
        }

        @Override
        public void onPageSelected(int index) {
            if (imagesSize < 2) return;
            for (int i = 0; i < imagesSize; i++) {
                if (i == index) {
                    vs.get(i).setSelected(true);
                } else {
                    vs.get(i).setSelected(false);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching restarts the full 7 s delay; the old message is removed first to avoid two
        // chains.
        if (slideHandler != null && imagesSize > 0) {
            slideHandler.removeMessages(slide);
            slideHandler.sendEmptyMessageDelayed(slide, slideTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-rescheduling loop while the view is off screen.
        if (slideHandler != null) {
            slideHandler.removeMessages(slide);
        }
        super.onDetachedFromWindow();
    }

    /**
     * True lets SlideHandler advance; ACTION_DOWN sets it false and ACTION_UP or ACTION_CANCEL
     * sets it back.
     */
    boolean isSrocll = true;

}
