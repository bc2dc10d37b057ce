/*
 * Wires a home pager to its layout. Eleven views are looked up and stored on pager fields, and
 * nineteen views get a debouncing click listener that forwards the tapped view to the pager's
 * single onClick method. One view, the marquee at home_art_content_uv, is both stored and
 * clickable. Every listener closes over the pager, so unbind must clear each listener as well as
 * the fields. The order of construct, then unbind once, is enforced by the null check on
 * boundPager.
 */
package com.app.ui.pager.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.view.MarqueeView.UPMarqueeView;
import com.app.ui.view.action.ActionView;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.refresh.VpSwipeRefreshLayout;
import com.gj.patient.R;

public class HomeNewPager_ViewBinding<T extends HomeNewPager> implements Unbinder {
    /**
     * Non-null from construction until unbind, and it doubles as the flag that marks the binding
     * as already unbound.
     */
    protected T boundPager;

    /**
     * Each private View below keeps one click target so unbind can remove its listener. Only
     * home_art_content_uv also has a matching pager field; the other eighteen are reachable
     * through these references alone.
     */
    private View homeArtContentUvView;
    private View searchDocIv;
    private View headNewMsgRl;
    private View scanIv;
    private View patRegisterTv;
    private View docOnlineTv;
    private View patInformTv;
    private View docDigitalTv;
    private View homeMoreFunctionTv;
    private View bodyCheckRl;
    private View zheerDocRl;
    private View remindMedicalRl;
    private View medicalRoomRl;
    private View pickupOrderTv;
    private View checkFeeTv;
    private View patLineTv;
    private View hotMoreTv;
    private View famousMoreTv;
    private View homeArtContentTv;

    @UiThread
    public HomeNewPager_ViewBinding(final T boundPager, View view) {
        this.boundPager = boundPager;
        boundPager.headNewMsgTv = Utils.findRequiredViewAsType(view, R.id.head_new_msg_tv, "field 'headNewMsgTv'",
                TextView.class);
        boundPager.adIv = Utils.findRequiredViewAsType(view, R.id.ad_iv, "field 'adIv'",
                BannerRl.class);
        // Looked up as a plain View first, so one lookup serves both the listener and the field.
        // castView then checks that it is an UPMarqueeView and fails, naming the field, if it is
        // not.
        View clickable = Utils.findRequiredView(view, R.id.home_art_content_uv,
                "field 'homeArtContentUv' and method 'onClick'");
        boundPager.homeArtContentUv = Utils.castView(clickable, R.id.home_art_content_uv,
                "field 'homeArtContentUv'", UPMarqueeView.class);
        homeArtContentUvView = clickable;
        // The listener drops taps that arrive before its posted re-enable runs on the main thread,
        // so a quick double tap reaches onClick once. The clicked view is passed on so onClick can
        // tell the nineteen targets apart by id.
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        boundPager.hotDocRv = Utils.findRequiredViewAsType(view, R.id.hot_doc_rv, "field 'hotDocRv'",
                RecyclerView.class);
        boundPager.famousDocRv = Utils.findRequiredViewAsType(view, R.id.famous_doc_rv,
                "field 'famousDocRv'", RecyclerView.class);
        boundPager.infoViewPagerIndicator = Utils.findRequiredViewAsType(view, R.id.info_view_pager_indicator,
                "field 'infoViewPagerIndicator'", TabLayout.class);
        boundPager.infoViewPager = Utils.findRequiredViewAsType(view, R.id.info_view_pager, "field 'infoViewPager'",
                ViewPager.class);
        boundPager.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout,
                "field 'refreshLayout'", VpSwipeRefreshLayout.class);
        // Kept as a plain View with no type check, so any view type under hos_notice_ic binds.
        boundPager.hosNoticeIc = Utils.findRequiredView(view, R.id.hos_notice_ic,
                "field 'hosNoticeIc'");
        boundPager.actionView = Utils.findRequiredViewAsType(view, R.id.action_view, "field 'actionView'",
                ActionView.class);
        // A second ActionView, found under its own id and distinct from actionView above.
        boundPager.questionnaireView = Utils.findRequiredViewAsType(view,
                R.id.questionnaire_view, "field 'questionnaireView'", ActionView.class);
        // From here on the lookup message names only the method, since these views have no pager
        // field. The local clickable is reused; the view it held before is already saved in
        // homeArtContentUvView.
        clickable = Utils.findRequiredView(view, R.id.search_doc_iv, "method 'onClick'");
        searchDocIv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.head_new_msg_rl, "method 'onClick'");
        headNewMsgRl = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.scan_iv, "method 'onClick'");
        scanIv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.pat_register_tv, "method 'onClick'");
        patRegisterTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.doc_online_tv, "method 'onClick'");
        docOnlineTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.pat_inform_tv, "method 'onClick'");
        patInformTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.doc_digital_tv, "method 'onClick'");
        docDigitalTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.home_more_function_tv, "method 'onClick'");
        homeMoreFunctionTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.body_check_rl, "method 'onClick'");
        bodyCheckRl = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        // Every remaining target follows the same pattern: save the view, then attach a listener
        // that calls the shared onClick. Adding a target means adding a field above, a block like
        // this one, and a matching pair of lines in unbind.
        clickable = Utils.findRequiredView(view, R.id.zheer_doc_rl, "method 'onClick'");
        zheerDocRl = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.remind_medical_rl, "method 'onClick'");
        remindMedicalRl = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.medical_room_rl, "method 'onClick'");
        medicalRoomRl = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.pickup_order_tv, "method 'onClick'");
        pickupOrderTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.check_fee_tv, "method 'onClick'");
        checkFeeTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.pat_line_tv, "method 'onClick'");
        patLineTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.hot_more_tv, "method 'onClick'");
        hotMoreTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        clickable = Utils.findRequiredView(view, R.id.famous_more_tv, "method 'onClick'");
        famousMoreTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
        // Last click target. If any required view above is missing, the constructor throws, and no
        // binding is returned that could be unbound.
        clickable = Utils.findRequiredView(view, R.id.home_art_content_tv, "method 'onClick'");
        homeArtContentTv = clickable;
        clickable.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                boundPager.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T boundPager = this.boundPager;
        // Calling unbind a second time throws here instead of reaching the already-nulled view
        // references below.
        if (boundPager == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the pager's fields lets the discarded layout's views be collected while the
        // pager lives on. Later pager code then sees null instead of a stale view.
        boundPager.headNewMsgTv = null;
        boundPager.adIv = null;
        boundPager.homeArtContentUv = null;
        boundPager.hotDocRv = null;
        boundPager.famousDocRv = null;
        boundPager.infoViewPagerIndicator = null;
        boundPager.infoViewPager = null;
        boundPager.refreshLayout = null;
        boundPager.hosNoticeIc = null;
        boundPager.actionView = null;
        boundPager.questionnaireView = null;

        // Removing each listener drops the anonymous class's captured pager reference from the
        // view. Without it, a view that outlives this binding would keep the pager reachable and
        // could still call onClick on it.
        homeArtContentUvView.setOnClickListener(null);
        homeArtContentUvView = null;
        searchDocIv.setOnClickListener(null);
        searchDocIv = null;
        headNewMsgRl.setOnClickListener(null);
        headNewMsgRl = null;
        scanIv.setOnClickListener(null);
        scanIv = null;
        patRegisterTv.setOnClickListener(null);
        patRegisterTv = null;
        docOnlineTv.setOnClickListener(null);
        docOnlineTv = null;
        patInformTv.setOnClickListener(null);
        patInformTv = null;
        docDigitalTv.setOnClickListener(null);
        docDigitalTv = null;
        homeMoreFunctionTv.setOnClickListener(null);
        homeMoreFunctionTv = null;
        bodyCheckRl.setOnClickListener(null);
        bodyCheckRl = null;
        zheerDocRl.setOnClickListener(null);
        zheerDocRl = null;
        remindMedicalRl.setOnClickListener(null);
        remindMedicalRl = null;
        medicalRoomRl.setOnClickListener(null);
        medicalRoomRl = null;
        pickupOrderTv.setOnClickListener(null);
        pickupOrderTv = null;
        checkFeeTv.setOnClickListener(null);
        checkFeeTv = null;
        patLineTv.setOnClickListener(null);
        patLineTv = null;
        hotMoreTv.setOnClickListener(null);
        hotMoreTv = null;
        famousMoreTv.setOnClickListener(null);
        famousMoreTv = null;
        // The last of the nineteen click targets; every one declared above must be cleared here,
        // or its listener keeps holding the pager.
        homeArtContentTv.setOnClickListener(null);
        homeArtContentTv = null;
        // Nulled only after every listener is gone, so the state check above stays valid for any
        // later call.
        this.boundPager = null;
    }
}
