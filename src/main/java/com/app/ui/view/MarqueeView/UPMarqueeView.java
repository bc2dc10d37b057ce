/*
 * Scrolling notice strip built on ViewFlipper: setData packs article texts two per page into
 * inflated rows, and setViews replaces the flipper's children with those pages and starts cycling
 * them. The XML constructor runs init, which sets the flip interval and loads the in and out
 * animations. setData also relies on mContext, which both constructors assign.
 */
package com.app.ui.view.MarqueeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.app.net.res.doc.DocArticleVo;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    private OnItemClickListener onItemClickListener;
    private boolean isSetAnimDuration = false;
    /**
     * Milliseconds between page flips, passed to setFlipInterval in init.
     */
    private int interval = 2000;
    private int animDuration = 800;
    private TextView contentTv;
    private TextView contentTv1;
    /**
     * These end up holding the text views of the most recently inflated page only, since setData
     * reassigns them on each loop pass.
     */
    private TextView contentDateTv;
    private TextView contentDateTv1;

    private Context mContext;

    /**
     * Unlike the XML constructor this one skips init, so no flip interval or animations are set.
     */
    public UPMarqueeView(Context context) {
        super(context);
        mContext = context;
    }

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        // isSetAnimDuration starts false and nothing shown sets it, so both durations come from
        // the animation resources.
        if (isSetAnimDuration) animIn.setDuration(animDuration);
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }

    public void setNoticeTxtColor() {
        if (contentTv == null) {
            return;
        }
        contentTv.setTextColor(getResources().getColor(R.color.notice_txt));
    }

    /**
     * 设置循环的views
     */
    public void setData(List<DocArticleVo> list) {
        // A null list leaves the current pages untouched; an empty list builds no pages, and
        // setViews then returns early.
        if(list==null) {
            return;
        }
        List<View> views = new ArrayList<>();
        // Steps by two so each page shows items i and i+1; with 5 items the passes are i=0, 2, 4,
        // giving pages (0,1), (2,3) and (4) alone.
        for (int i = 0; i < list.size(); i += 2) {
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_hos_notice, null);
            //设置内容
            contentDateTv = moreView.findViewById(R.id.content_date_tv);
            contentDateTv1 = moreView.findViewById(R.id.content_date_tv1);
            //最后一个
            if (list.size() % 2 != 0 && i == list.size() - 1) {
                DocArticleVo vo = list.get(i);
                contentDateTv.setText(vo.getArtInfo());
            } else {
                DocArticleVo vo = list.get(i);
                contentDateTv.setText(vo.getArtInfo());
                DocArticleVo vo1 = list.get(i + 1);
                contentDateTv1.setText(vo1.getArtInfo());
            }

            views.add(moreView);
        }
        setViews(views);
    }


    /**
     * 设置循环的views
     */
    public void setViews(List<View> views) {
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // A view can have only one parent, so each page is detached before addView;
            // removeAllViews detaches every child of that parent, not just this page.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null) parent.removeAllViews();
            addView(views.get(i));
        }
        // Flipping starts only after at least one page is added; a null or empty list returns
        // above and keeps whatever was showing.
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    ;
}
