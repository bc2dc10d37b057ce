/*
 * Binds HomePager's layout views and click handling for ButterKnife. bind looks up each view by id
 * in source and casts it into the matching HomePager field. For every clickable view, it also
 * stores the view on an InnerUnbinder and attaches a listener that forwards to target.click. The
 * returned InnerUnbinder holds what is needed to undo this: unbind clears the twelve bound fields
 * and removes all eighteen listeners, and it can run once per bind.
 */
package com.app.ui.pager.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.action.ActionView;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.msg.MsgNumberView;
import com.app.ui.view.pager.ViewPagerNotSlideAutoHeight;
import com.app.ui.view.refresh.VpSwipeRefreshLayout;
import com.gj.patient.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Generic over T so a subclass of HomePager can reuse this binder. The fields and click are
 * assigned and called directly, so they must be visible from this package rather than private.
 */
public class HomePager$$ViewBinder<T extends HomePager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found. createUnbinder is the hook for a subclass to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from source, quoting the description string, and
    // castView throws if the view is not of the field's type. Binding stops at the first failure,
    // and fields assigned before it stay set.
    target.mainMsgView = finder.castView(finder.findRequiredView(source, R.id.main_msg_view, "field 'mainMsgView'"), R.id.main_msg_view, "field 'mainMsgView'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    // Reused for each view that has a click handler, because that view is needed three times: for
    // the field cast, for the unbinder and for setOnClickListener.
    View view;
    // A view that is both a field and a click target is looked up once, with a description naming
    // both uses so a missing-view error points at each.
    view = finder.findRequiredView(source, R.id.main_qr_scan_tv, "field 'mainQrScanTv' and method 'click'");
    target.mainQrScanTv = finder.castView(view, R.id.main_qr_scan_tv, "field 'mainQrScanTv'");
    // Recorded so unbind can still detach the listener after target.mainQrScanTv has been set to
    // null.
    unbinder.mainQrScanTvView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs. Every handler
    // in this method forwards to the single HomePager.click, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.adIv = finder.castView(finder.findRequiredView(source, R.id.ad_iv, "field 'adIv'"), R.id.ad_iv, "field 'adIv'");
    target.mainTabLayout = finder.castView(finder.findRequiredView(source, R.id.main_tab_layout, "field 'mainTabLayout'"), R.id.main_tab_layout, "field 'mainTabLayout'");
    target.mainTabPager = finder.castView(finder.findRequiredView(source, R.id.main_tab_pager, "field 'mainTabPager'"), R.id.main_tab_pager, "field 'mainTabPager'");
    view = finder.findRequiredView(source, R.id.main_tab_more_tv, "field 'mainTabMoreTv' and method 'click'");
    target.mainTabMoreTv = finder.castView(view, R.id.main_tab_more_tv, "field 'mainTabMoreTv'");
    unbinder.mainTabMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.actionView = finder.castView(finder.findRequiredView(source, R.id.action_view, "field 'actionView'"), R.id.action_view, "field 'actionView'");
    target.mainHeadIv = finder.castView(finder.findRequiredView(source, R.id.main_head_iv, "field 'mainHeadIv'"), R.id.main_head_iv, "field 'mainHeadIv'");
    target.homeAppbarAl = finder.castView(finder.findRequiredView(source, R.id.home_appbar_al, "field 'homeAppbarAl'"), R.id.home_appbar_al, "field 'homeAppbarAl'");
    view = finder.findRequiredView(source, R.id.green_road_iv, "field 'greenRoadIv' and method 'click'");
    target.greenRoadIv = finder.castView(view, R.id.green_road_iv, "field 'greenRoadIv'");
    unbinder.greenRoadIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mainTjyyIv = finder.castView(finder.findRequiredView(source, R.id.main_tjyy_iv, "field 'mainTjyyIv'"), R.id.main_tjyy_iv, "field 'mainTjyyIv'");
    // From here on the views are click targets only, with no field in HomePager, so the unbinder's
    // copy is the only reference kept to them.
    view = finder.findRequiredView(source, R.id.main_search_tv, "method 'click'");
    unbinder.mainSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_yygh_ll, "method 'click'");
    unbinder.mainYyghLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_wys_ll, "method 'click'");
    unbinder.mainWysLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_xsxf_ll, "method 'click'");
    unbinder.mainXsxfLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_zndz_tv, "method 'click'");
    unbinder.mainZndzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tjyy_tv, "method 'click'");
    unbinder.mainTjyyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_bgcx_tv, "method 'click'");
    unbinder.mainBgcxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_mytd_tv, "method 'click'");
    unbinder.mainMytdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_zkhl_tv, "method 'click'");
    unbinder.mainZkhlTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_njzx_tv, "method 'click'");
    unbinder.mainNjzxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_yyzx_tv, "method 'click'");
    unbinder.mainYyzxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_rjss_tv, "method 'click'");
    unbinder.mainRjssTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_qkysfw_tv, "method 'click'");
    unbinder.mainQkysfwTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_more_tv, "method 'click'");
    unbinder.mainMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.main_tjyy_ll, "method 'click'");
    unbinder.mainTjyyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Returned once all twelve fields and eighteen listeners are in place. A missing or mistyped
    // view throws before this point, so no unbinder is returned for a partial binding.
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return a subclass of InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every clickable view so the listeners set in bind can be removed without
   * looking the views up again.
   */
  protected static class InnerUnbinder<T extends HomePager> implements Unbinder {
    /**
     * Non-null between bind and unbind. unbind sets it to null, which is how a second call is
     * detected.
     */
    private T target;

    View mainSearchTvView;

    View mainYyghLlView;

    View mainWysLlView;

    View mainZndzTvView;

    View mainTjyyTvView;

    View mainBgcxTvView;

    View mainMytdTvView;

    View mainZkhlTvView;

    View mainNjzxTvView;

    View mainYyzxTvView;

    View mainRjssTvView;

    View mainQkysfwTvView;

    View mainMoreTvView;

    View mainTjyyLlView;

    View mainQrScanTvView;

    View greenRoadIvView;

    View mainXsxfLlView;

    View mainTabMoreTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of clearing again, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) does the clearing. It receives the target as a parameter because
      // the field is set to null right after it returns.
      unbind(target);
      target = null;
    }

    /**
     * Sets each HomePager field assigned in bind to null and removes each listener bind attached,
     * so the views stop calling back into the pager.
     */
    protected void unbind(T target) {
      target.mainMsgView = null;
      target.refreshLayout = null;
      // setOnClickListener(null) drops the DebouncingOnClickListener, whose anonymous class holds
      // a reference to target.
      mainQrScanTvView.setOnClickListener(null);
      target.mainQrScanTv = null;
      target.adIv = null;
      target.mainTabLayout = null;
      target.mainTabPager = null;
      mainTabMoreTvView.setOnClickListener(null);
      target.mainTabMoreTv = null;
      target.actionView = null;
      target.mainHeadIv = null;
      target.homeAppbarAl = null;
      greenRoadIvView.setOnClickListener(null);
      target.greenRoadIv = null;
      target.mainTjyyIv = null;
      // These views were never stored in HomePager fields, so only their listeners are removed.
      mainSearchTvView.setOnClickListener(null);
      mainYyghLlView.setOnClickListener(null);
      mainWysLlView.setOnClickListener(null);
      mainXsxfLlView.setOnClickListener(null);
      mainZndzTvView.setOnClickListener(null);
      mainTjyyTvView.setOnClickListener(null);
      mainBgcxTvView.setOnClickListener(null);
      mainMytdTvView.setOnClickListener(null);
      mainZkhlTvView.setOnClickListener(null);
      mainNjzxTvView.setOnClickListener(null);
      mainYyzxTvView.setOnClickListener(null);
      mainRjssTvView.setOnClickListener(null);
      mainQkysfwTvView.setOnClickListener(null);
      mainMoreTvView.setOnClickListener(null);
      mainTjyyLlView.setOnClickListener(null);
    }
  }
}
