/*
 * Binds a main pager to its layout. Nine views are looked up and stored on pager fields, and
 * fifteen views get a debouncing listener that hands the tapped view to the pager's click method.
 * Two of those, main_qr_scan_tv and main_tab_more_tv, are also stored on the pager. Unbind clears
 * the fields, then removes every listener so no view keeps the pager reachable, and it may run
 * only once.
 */
package com.app.ui.pager.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.view.action.ActionView;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.msg.MsgNumberView;
import com.app.ui.view.pager.ViewPagerNotSlide;
import com.app.ui.view.refresh.VpSwipeRefreshLayout;
import com.gj.patient.R;

public class HomePager_ViewBinding<T extends HomePager> implements Unbinder {
    /**
     * Stays non-null between construction and unbind; its null value marks the binding as spent.
     */
    protected T boundPager;

    /**
     * The two references ending in TvView hold views that also back pager fields. The other
     * thirteen exist only so unbind can reach those views and drop their listeners.
     */
    private View mainQrScanTvView;
    private View mainTabMoreTvView;
    private View mainSearchTv;
    private View mainYygnLl;
    private View mainWysLl;
    private View mainXsxfLl;
    private View mainDyfzTv;
    private View mainTjyyTv;
    private View mainBgcxTv;
    private View mainMytdTv;
    private View mainMyspTv;
    private View mainZkhlTv;
    private View mainNjzxTv;
    private View mainYyzxTv;
    private View mainDocMoreTv;

    @UiThread
    public HomePager_ViewBinding(final T boundPager, View view) {
        this.boundPager = boundPager;
        boundPager.mainMsgView = Utils.findRequiredViewAsType(view, R.id.main_msg_view, "field 'mainMsgView'",
                MsgNumberView.class);
        boundPager.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout,
                "field 'refreshLayout'", VpSwipeRefreshLayout.class);
        // The lookup message names both the field and the method, so a missing view reports
        // everything that depended on it.
        View clickable = Utils.findRequiredView(view, R.id.main_qr_scan_tv,
                "field 'mainQrScanTv' and method 'click'");
        boundPager.mainQrScanTv = Utils.castView(clickable, R.id.main_qr_scan_tv, "field 'mainQrScanTv'",
                ImageView.class);
        mainQrScanTvView = clickable;
        // Debouncing swallows a second tap delivered before the main thread re-enables clicks, so
        // a fast double tap runs click once. Passing the view lets click branch on its id.
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        boundPager.adIv = Utils.findRequiredViewAsType(view, R.id.ad_iv, "field 'adIv'",
                BannerRl.class);
        boundPager.hotDocRv = Utils.findRequiredViewAsType(view, R.id.hot_doc_rv, "field 'hotDocRv'",
                RecyclerView.class);
        boundPager.mainTabLayout = Utils.findRequiredViewAsType(view, R.id.main_tab_layout, "field 'mainTabLayout'",
                TabLayout.class);
        // Must be a ViewPagerNotSlide, not just any ViewPager, or the typed lookup fails for field
        // 'mainTabPager'.
        boundPager.mainTabPager = Utils.findRequiredViewAsType(view, R.id.main_tab_pager, "field 'mainTabPager'",
                ViewPagerNotSlide.class);
        clickable = Utils.findRequiredView(view, R.id.main_tab_more_tv, "field 'mainTabMoreTv' and method 'click'");
        boundPager.mainTabMoreTv = Utils.castView(clickable, R.id.main_tab_more_tv, "field 'mainTabMoreTv'",
                TextView.class);
        mainTabMoreTvView = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        boundPager.actionView = Utils.findRequiredViewAsType(view, R.id.action_view, "field 'actionView'",
                ActionView.class);
        // From here on the views have no pager field, so the lookup message names only the method
        // 'click'.
        clickable = Utils.findRequiredView(view, R.id.main_search_tv, "method 'click'");
        mainSearchTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        // The id main_yygh_ll selects the view; the field name mainYygnLl only matters to unbind
        // below.
        clickable = Utils.findRequiredView(view, R.id.main_yygh_ll, "method 'click'");
        mainYygnLl = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.main_wys_ll, "method 'click'");
        mainWysLl = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.main_xsxf_ll, "method 'click'");
        mainXsxfLl = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        // The remaining targets repeat one pattern: store the view in its field, then attach a
        // listener that calls click. Adding a target means a new field, a block like this one, and
        // a two-line clear in unbind.
        clickable = Utils.findRequiredView(view, R.id.main_dyfz_tv, "method 'click'");
        mainDyfzTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.main_tjyy_tv, "method 'click'");
        mainTjyyTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.main_bgcx_tv, "method 'click'");
        mainBgcxTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.main_mytd_tv, "method 'click'");
        mainMytdTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.main_mysp_tv, "method 'click'");
        mainMyspTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.main_zkhl_tv, "method 'click'");
        mainZkhlTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.main_njzx_tv, "method 'click'");
        mainNjzxTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.main_yyzx_tv, "method 'click'");
        mainYyzxTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
        // Last target. If any required view above is missing, the constructor throws, so no
        // binding is returned to unbind.
        clickable = Utils.findRequiredView(view, R.id.main_doc_more_tv, "method 'click'");
        mainDocMoreTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.click(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T boundPager = this.boundPager;
        // The null check stops a second unbind before it reaches the view fields, which would
        // already be null.
        if (boundPager == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling these lets the old layout's views be collected even while the pager lives on.
        // Any later stray access then finds null rather than a stale view.
        boundPager.mainMsgView = null;
        boundPager.refreshLayout = null;
        boundPager.mainQrScanTv = null;
        boundPager.adIv = null;
        boundPager.hotDocRv = null;
        boundPager.mainTabLayout = null;
        boundPager.mainTabPager = null;
        boundPager.mainTabMoreTv = null;
        boundPager.actionView = null;

        // mainQrScanTvView and mainTabMoreTvView are the same views just cleared from the pager's
        // fields. Their listeners still need removing, because the view objects themselves may
        // persist and still hold the pager.
        mainQrScanTvView.setOnClickListener(null);
        mainQrScanTvView = null;
        mainTabMoreTvView.setOnClickListener(null);
        mainTabMoreTvView = null;
        mainSearchTv.setOnClickListener(null);
        mainSearchTv = null;
        mainYygnLl.setOnClickListener(null);
        mainYygnLl = null;
        mainWysLl.setOnClickListener(null);
        mainWysLl = null;
        mainXsxfLl.setOnClickListener(null);
        mainXsxfLl = null;
        mainDyfzTv.setOnClickListener(null);
        mainDyfzTv = null;
        mainTjyyTv.setOnClickListener(null);
        mainTjyyTv = null;
        mainBgcxTv.setOnClickListener(null);
        mainBgcxTv = null;
        mainMytdTv.setOnClickListener(null);
        mainMytdTv = null;
        mainMyspTv.setOnClickListener(null);
        mainMyspTv = null;
        mainZkhlTv.setOnClickListener(null);
        mainZkhlTv = null;
        mainNjzxTv.setOnClickListener(null);
        mainNjzxTv = null;
        mainYyzxTv.setOnClickListener(null);
        mainYyzxTv = null;
        // The last of the fifteen click targets; each one declared above needs this pair of lines,
        // or its listener stays attached.
        mainDocMoreTv.setOnClickListener(null);
        mainDocMoreTv = null;
        // Set to null only after all listeners are removed, marking the binding spent for the
        // check at the top.
        this.boundPager = null;
    }
}
