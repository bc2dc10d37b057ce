/*
 * Connects HomeAppPager's header, shortcut icons, banner, bottom shortcut rows, tab layout, tab
 * pager and app bar to the inflated home layout. Taps on nineteen views all go to the one
 * target.click(View) handler, which receives the tapped view and must tell them apart from it. The
 * constructor runs on the UI thread and either binds every view or throws at the first missing or
 * wrongly typed one. unbind() releases fields, listeners and the binding's own view slots.
 */
package com.app.ui.pager.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.pager.ViewPagerNotSlideAutoHeight;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds HomeAppPager's views and click handlers to the inflated layout. Each findRequiredView
 * throws if its id is missing, so every id listed here must exist in pager_main_app_home.
 */
public class HomeAppPager_ViewBinding<T extends HomeAppPager> implements Unbinder {
  /**
   * Holds the target until unbind. After unbind the target is released and a second call throws.
   */
  protected T target;

  /**
   * One slot per clickable view, nineteen in all. Each is set once in the constructor and nulled
   * in unbind() after its listener is removed.
   */
  private View mainQrScanTvView;
  private View yyghTopIvView;
  private View bgcxTopIvView;
  private View xswzTopIvView;
  private View zzzxMidIvView;
  private View mainAppMzfwIvView;
  private View mainAppZyfwIvView;
  private View mainAppZkfwIvView;
  private View mainAppTsfwIvView;
  private View yyqhBotLlView;
  private View mzjfBotLlView;
  private View zxkdBotLlView;
  private View bgcxBotLlView;
  private View jpbdBotLlView;
  private View xgynxxBotLlView;
  private View tjyyBotLlView;
  private View gdBotLlView;
  private View mainTabMoreTvView;
  /**
   * Slot for main_search_tv; because that view has no field, this slot is the only reference
   * through which unbind() can reach it.
   */
  private View mainSearchTvView;

  @UiThread
  public HomeAppPager_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The binding keeps each clickable view so unbind can remove its listener even after the
    // target's fields are cleared.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.mainHeadIv = Utils.findRequiredViewAsType(source, R.id.main_head_iv, "field 'mainHeadIv'", ImageView.class);
    target.serachTopLl = Utils.findRequiredViewAsType(source, R.id.search_top_ll, "field 'serachTopLl'", LinearLayout.class);
    // Clickable views use findRequiredView and then castView, so one lookup serves both the field
    // and the listener. The message names the field and the click method, so a missing id reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.main_qr_scan_tv, "field 'mainQrScanTv' and method 'click'");
    // castView throws if main_qr_scan_tv is not an ImageView, and the listener below is only added
    // once the cast succeeds.
    target.mainQrScanTv = Utils.castView(view, R.id.main_qr_scan_tv, "field 'mainQrScanTv'", ImageView.class);
    mainQrScanTvView = view;
    // DebouncingOnClickListener drops further clicks that land right after an accepted one, so a
    // fast double tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the final target parameter, not this.target. It keeps reaching the
        // pager after unbind() nulls this.target, until the same unbind() removes the listener.
        target.click(p0);
      }
    });
    // Each top icon repeats the same sequence: look up the view, cast it to ImageView, keep it in
    // its slot, then attach a debounced listener that calls click().
    view = Utils.findRequiredView(source, R.id.yygh_top_iv, "field 'yyghTopIv' and method 'click'");
    target.yyghTopIv = Utils.castView(view, R.id.yygh_top_iv, "field 'yyghTopIv'", ImageView.class);
    yyghTopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bgcx_top_iv, "field 'bgcxTopIv' and method 'click'");
    target.bgcxTopIv = Utils.castView(view, R.id.bgcx_top_iv, "field 'bgcxTopIv'", ImageView.class);
    bgcxTopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xswz_top_iv, "field 'xswzTopIv' and method 'click'");
    target.xswzTopIv = Utils.castView(view, R.id.xswz_top_iv, "field 'xswzTopIv'", ImageView.class);
    xswzTopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // zzzx_mid_iv follows the same find, cast, keep and listen sequence, with an ImageView type.
    view = Utils.findRequiredView(source, R.id.zzzx_mid_iv, "field 'zzzxMidIv' and method 'click'");
    target.zzzxMidIv = Utils.castView(view, R.id.zzzx_mid_iv, "field 'zzzxMidIv'", ImageView.class);
    zzzxMidIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The four main_app icons below repeat the pattern, each cast to ImageView and each routed to
    // the same click().
    view = Utils.findRequiredView(source, R.id.main_app_mzfw_iv, "field 'mainAppMzfwIv' and method 'click'");
    target.mainAppMzfwIv = Utils.castView(view, R.id.main_app_mzfw_iv, "field 'mainAppMzfwIv'", ImageView.class);
    mainAppMzfwIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_app_zyfw_iv, "field 'mainAppZyfwIv' and method 'click'");
    target.mainAppZyfwIv = Utils.castView(view, R.id.main_app_zyfw_iv, "field 'mainAppZyfwIv'", ImageView.class);
    mainAppZyfwIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_app_zkfw_iv, "field 'mainAppZkfwIv' and method 'click'");
    target.mainAppZkfwIv = Utils.castView(view, R.id.main_app_zkfw_iv, "field 'mainAppZkfwIv'", ImageView.class);
    mainAppZkfwIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_app_tsfw_iv, "field 'mainAppTsfwIv' and method 'click'");
    target.mainAppTsfwIv = Utils.castView(view, R.id.main_app_tsfw_iv, "field 'mainAppTsfwIv'", ImageView.class);
    mainAppTsfwIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The banner has no click binding, so it is not tracked in the binding.
    target.adIv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'adIv'", BannerRl.class);
    // The bottom rows are cast to LinearLayout, not ImageView. If the layout declares another
    // type, castView throws here.
    view = Utils.findRequiredView(source, R.id.yyqh_bot_ll, "field 'yyghBotLl' and method 'click'");
    target.yyghBotLl = Utils.castView(view, R.id.yyqh_bot_ll, "field 'yyghBotLl'", LinearLayout.class);
    // The field name here differs from the view id, and the binding slot follows the id.
    yyqhBotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Like every other clicked view, mzjf_bot_ll sends the LinearLayout itself to click().
    view = Utils.findRequiredView(source, R.id.mzjf_bot_ll, "field 'mzjfBotLl' and method 'click'");
    target.mzjfBotLl = Utils.castView(view, R.id.mzjf_bot_ll, "field 'mzjfBotLl'", LinearLayout.class);
    mzjfBotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxkd_bot_ll, "field 'zxkdBotLl' and method 'click'");
    target.zxkdBotLl = Utils.castView(view, R.id.zxkd_bot_ll, "field 'zxkdBotLl'", LinearLayout.class);
    zxkdBotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bgcx_bot_ll, "field 'bgcxBotLl' and method 'click'");
    target.bgcxBotLl = Utils.castView(view, R.id.bgcx_bot_ll, "field 'bgcxBotLl'", LinearLayout.class);
    bgcxBotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jpbd_bot_ll, "field 'jpbdBotLl' and method 'click'");
    target.jpbdBotLl = Utils.castView(view, R.id.jpbd_bot_ll, "field 'jpbdBotLl'", LinearLayout.class);
    jpbdBotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xgynxx_bot_ll, "field 'xgynxxBotLl' and method 'click'");
    target.xgynxxBotLl = Utils.castView(view, R.id.xgynxx_bot_ll, "field 'xgynxxBotLl'", LinearLayout.class);
    xgynxxBotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tjyy_bot_ll, "field 'tjyyBotLl' and method 'click'");
    target.tjyyBotLl = Utils.castView(view, R.id.tjyy_bot_ll, "field 'tjyyBotLl'", LinearLayout.class);
    tjyyBotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // gd_bot_ll ends the bottom rows; like the others, its listener is set on the LinearLayout
    // itself.
    view = Utils.findRequiredView(source, R.id.gd_bot_ll, "field 'gdBotLl' and method 'click'");
    target.gdBotLl = Utils.castView(view, R.id.gd_bot_ll, "field 'gdBotLl'", LinearLayout.class);
    gdBotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The tab layout and tab pager get no listener. The pager must be a
    // ViewPagerNotSlideAutoHeight, or the cast fails.
    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'mainTabLayout'", TabLayout.class);
    target.mainTabPager = Utils.findRequiredViewAsType(source, R.id.main_tab_pager, "field 'mainTabPager'", ViewPagerNotSlideAutoHeight.class);
    // main_tab_more_tv is cast to TextView and then wired to click() like the icons.
    view = Utils.findRequiredView(source, R.id.main_tab_more_tv, "field 'mainTabMoreTv' and method 'click'");
    target.mainTabMoreTv = Utils.castView(view, R.id.main_tab_more_tv, "field 'mainTabMoreTv'", TextView.class);
    mainTabMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // homeAppbarAl is bound as an AppBarLayout with no listener.
    target.homeAppbarAl = Utils.findRequiredViewAsType(source, R.id.home_appbar_al, "field 'homeAppbarAl'", AppBarLayout.class);
    // This view has only a click binding and no field, so nothing on the target refers to it.
    view = Utils.findRequiredView(source, R.id.main_search_tv, "method 'click'");
    mainSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears the listeners first and then the fields for each clicked view, so no listener can
   * call click() on a released target. main_search_tv has only its listener removed because it
   * has no field.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected rather than run again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled first. The binding's slots still hold the same views, so the
    // listeners can be detached afterwards.
    target.rl = null;
    target.mainHeadIv = null;
    target.serachTopLl = null;
    target.mainQrScanTv = null;
    target.yyghTopIv = null;
    target.bgcxTopIv = null;
    target.xswzTopIv = null;
    target.zzzxMidIv = null;
    target.mainAppMzfwIv = null;
    target.mainAppZyfwIv = null;
    target.mainAppZkfwIv = null;
    target.mainAppTsfwIv = null;
    target.adIv = null;
    target.yyghBotLl = null;
    target.mzjfBotLl = null;
    target.zxkdBotLl = null;
    target.bgcxBotLl = null;
    target.jpbdBotLl = null;
    target.xgynxxBotLl = null;
    target.tjyyBotLl = null;
    target.gdBotLl = null;
    target.mainTabLayout = null;
    target.mainTabPager = null;
    target.mainTabMoreTv = null;
    target.homeAppbarAl = null;

    // Each listener removal is followed by clearing its slot, so after unbind() neither the pager
    // nor the binding holds these views.
    mainQrScanTvView.setOnClickListener(null);
    mainQrScanTvView = null;
    yyghTopIvView.setOnClickListener(null);
    yyghTopIvView = null;
    bgcxTopIvView.setOnClickListener(null);
    bgcxTopIvView = null;
    xswzTopIvView.setOnClickListener(null);
    xswzTopIvView = null;
    zzzxMidIvView.setOnClickListener(null);
    zzzxMidIvView = null;
    mainAppMzfwIvView.setOnClickListener(null);
    mainAppMzfwIvView = null;
    mainAppZyfwIvView.setOnClickListener(null);
    mainAppZyfwIvView = null;
    mainAppZkfwIvView.setOnClickListener(null);
    mainAppZkfwIvView = null;
    mainAppTsfwIvView.setOnClickListener(null);
    mainAppTsfwIvView = null;
    yyqhBotLlView.setOnClickListener(null);
    yyqhBotLlView = null;
    mzjfBotLlView.setOnClickListener(null);
    mzjfBotLlView = null;
    zxkdBotLlView.setOnClickListener(null);
    zxkdBotLlView = null;
    bgcxBotLlView.setOnClickListener(null);
    bgcxBotLlView = null;
    jpbdBotLlView.setOnClickListener(null);
    jpbdBotLlView = null;
    xgynxxBotLlView.setOnClickListener(null);
    xgynxxBotLlView = null;
    tjyyBotLlView.setOnClickListener(null);
    tjyyBotLlView = null;
    gdBotLlView.setOnClickListener(null);
    gdBotLlView = null;
    mainTabMoreTvView.setOnClickListener(null);
    mainTabMoreTvView = null;
    // main_search_tv's slot is the only reference to that view, so clearing it here releases the
    // binding's last view.
    mainSearchTvView.setOnClickListener(null);
    mainSearchTvView = null;
  }
}
