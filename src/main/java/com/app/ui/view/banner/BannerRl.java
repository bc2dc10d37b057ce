/*
 * Stacks a ViewPager of advert images with a row of dots at the bottom centre and moves to the
 * next page every five seconds through a Handler message loop. setData swaps the list, rebuilds
 * the dots and restarts that loop. The adapter reads the same list and shows defImage as the only
 * page when the list is empty. A touch on the pager pauses the rotation through isScroll and
 * shortens the scroll duration, while the handler lengthens it for automatic slides.
 */
package com.app.ui.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.net.res.adsetting.SysAdSetting;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.webview.CommonWebActivity;
import com.app.ui.view.pager.ViewPagerScroller;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-rotating advert banner with dot indicators; a tap opens the advert's doctor card or page.
 */
public class BannerRl extends RelativeLayout {

    /**
     * Message code for the rotation loop; removeMessages with it cancels the pending slide.
     */
    private static final int SLIDE = 100;
    /**
     * Delay in milliseconds between automatic slides.
     */
    private static final int SLIDE_TIME = 5000;

    private final ViewPager vp;
    private final LinearLayout ll;
    private final List<ImageView> dots = new ArrayList<>();
    private final ViewPagerScroller scroller;
    private List<SysAdSetting> list = new ArrayList<>();
    private int defImage;
    private BaseApplication baseApplication;
    private SwipeRefreshLayout swipeRefreshLayout;
    private final SlideHandler slideHandler = new SlideHandler();
    /**
     * Read by the handler before each slide; the pager's touch listener sets it.
     */
    private boolean isScroll = true;

    public BannerRl(Context context) {
        this(context, null);
    }

    public BannerRl(Context context, AttributeSet attrs) {
        super(context, attrs);
        vp = new ViewPager(context);
        addView(vp, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        vp.setAdapter(new BannerAdapter());
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < dots.size(); i++) {
                    // Exactly one dot is selected, the one for the new page; with a single advert
                    // there are no dots and the loop does nothing.
                    dots.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A banner swipe is no pull-to-refresh.
                if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                    // The refresh layout is enabled again only when the pager is idle; while a
                    // refresh is running its enabled state is left alone.
                    swipeRefreshLayout.setEnabled(state == ViewPager.SCROLL_STATE_IDLE);
                }
            }
        });
        vp.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Every touch event except up and cancel clears isScroll, pausing rotation while
                // the finger is down.
                isScroll = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
                // User swipes use 500ms; the handler sets 1500 before each automatic slide, so the
                // duration is set again every time.
                scroller.setScrollDuration(500);
                // Returning false leaves the touch to the ViewPager, so swiping still works.
                return false;
            }
        });
        scroller = new ViewPagerScroller(context);
        scroller.initViewPagerScroll(vp);
        ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams llp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llp.addRule(ALIGN_PARENT_BOTTOM);
        llp.addRule(CENTER_HORIZONTAL);
        // 8dp above the bottom edge, converted to pixels for the current screen density.
        llp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        addView(ll, llp);
    }

    public void setBaseApplication(BaseApplication baseApplication) {
        this.baseApplication = baseApplication;
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Sets the banner height in px.
     */
    public void setLayoutParams(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            // Without existing params the banner gets full width; either way only the height is
            // forced.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        // Resolves to the ViewGroup.LayoutParams overload, not back to this int one.
        setLayoutParams(params);
    }

    /**
     * @param defImage shown while loading, and alone when there is no advert
     */
    public void setData(List<SysAdSetting> list, int defImage) {
        // A null list is treated as empty, so the adapter shows one page with defImage.
        this.list = list == null ? new ArrayList<SysAdSetting>() : list;
        this.defImage = defImage;
        // Because the adapter reports POSITION_NONE, this makes the pager rebuild every page from
        // the new list.
        vp.getAdapter().notifyDataSetChanged();
        ll.removeAllViews();
        dots.clear();
        int size = this.list.size();
        // Dots appear only for two or more adverts: three adverts give three 6dp dots with 3dp
        // margins on each side.
        if (size > 1) {
            int d = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            for (int i = 0; i < size; i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(d, d);
                p.leftMargin = d / 2;
                p.rightMargin = d / 2;
                dot.setImageResource(R.drawable.banner_circle_icon);
                // Marks the dot that matches the page the pager is on now.
                dot.setSelected(i == vp.getCurrentItem());
                ll.addView(dot, p);
                dots.add(dot);
            }
        }
        // Cancels any pending slide before possibly scheduling a new one, so repeated setData
        // calls never run two loops at once.
        slideHandler.removeMessages(SLIDE);
        if (size > 1) {
            slideHandler.sendEmptyMessageDelayed(SLIDE, SLIDE_TIME);
        }
    }

    private void onAdClick(SysAdSetting ad) {
        if (!TextUtils.isEmpty(ad.getDocId())) {
            // A doctor id wins over any link: the doctor card opens and clickVal is not looked at.
            ActivityUtile.startActivityString(DocCardActivity.class, "2", ad.getDocId());
            return;
        }
        // Only values starting with http open the web page, with adName passed along; any other
        // value makes the tap do nothing.
        if (!TextUtils.isEmpty(ad.clickVal) && ad.clickVal.startsWith("http")) {
            ActivityUtile.startActivityString(CommonWebActivity.class, ad.clickVal, ad.adName);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop while detached; within this class only setData schedules it again.
        slideHandler.removeMessages(SLIDE);
    }

    class SlideHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Reschedules before checking, so the loop keeps running while it is paused by a touch
            // or has fewer than two adverts.
            sendEmptyMessageDelayed(SLIDE, SLIDE_TIME);
            if (!isScroll || list.size() < 2) {
                return;
            }
            scroller.setScrollDuration(1500);
            // Wraps to the first page: with three adverts, page 2 moves to page 0.
            vp.setCurrentItem((vp.getCurrentItem() + 1) % list.size());
        }
    }

    class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page even with no adverts, so the default image has a page to show on.
            return list.isEmpty() ? 1 : list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as changed, so notifyDataSetChanged destroys and recreates them
            // all.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (list.isEmpty()) {
                iv.setImageResource(defImage);
            } else {
                final SysAdSetting ad = list.get(position);
                // Prefers adImgUrl and falls back to adImg when it is empty; defImage is passed to
                // the loader as well.
                String url = TextUtils.isEmpty(ad.adImgUrl) ? ad.adImg : ad.adImgUrl;
                ImageLoadingUtile.loading(container.getContext(), url, defImage, iv);
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener keeps this page's advert, so a tap acts on the advert the
                        // page was built for.
                        onAdClick(ad);
                    }
                });
            }
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem, so it can be removed
            // directly.
            container.removeView((View) object);
        }
    }
}
