package com.app.ui.pager.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.pager.ViewPagerNotSlideAutoHeight;
import com.gj.patient.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds HomeAppPager's views and click handlers to the inflated layout. Each findRequiredView
 * throws if its id is missing, so every id listed here must exist in pager_main_app_home.
 */
public class HomeAppPager$$ViewBinder<T extends HomeAppPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps each clickable view so unbind can remove its listener even after the
    // target's fields are cleared.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.main_head_iv, "field 'mainHeadIv'");
    target.mainHeadIv = finder.castView(view, R.id.main_head_iv, "field 'mainHeadIv'");
    view = finder.findRequiredView(source, R.id.search_top_ll, "field 'serachTopLl'");
    target.serachTopLl = finder.castView(view, R.id.search_top_ll, "field 'serachTopLl'");
    view = finder.findRequiredView(source, R.id.main_qr_scan_tv, "field 'mainQrScanTv' and method 'click'");
    target.mainQrScanTv = finder.castView(view, R.id.main_qr_scan_tv, "field 'mainQrScanTv'");
    unbinder.mainQrScanTvView = view;
    // DebouncingOnClickListener drops further clicks that land right after an accepted one, so a
    // fast double tap opens a screen only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yygh_top_iv, "field 'yyghTopIv' and method 'click'");
    target.yyghTopIv = finder.castView(view, R.id.yygh_top_iv, "field 'yyghTopIv'");
    unbinder.yyghTopIvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bgcx_top_iv, "field 'bgcxTopIv' and method 'click'");
    target.bgcxTopIv = finder.castView(view, R.id.bgcx_top_iv, "field 'bgcxTopIv'");
    unbinder.bgcxTopIvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xswz_top_iv, "field 'xswzTopIv' and method 'click'");
    target.xswzTopIv = finder.castView(view, R.id.xswz_top_iv, "field 'xswzTopIv'");
    unbinder.xswzTopIvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.zzzx_mid_iv, "field 'zzzxMidIv' and method 'click'");
    target.zzzxMidIv = finder.castView(view, R.id.zzzx_mid_iv, "field 'zzzxMidIv'");
    unbinder.zzzxMidIvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_app_mzfw_iv, "field 'mainAppMzfwIv' and method 'click'");
    target.mainAppMzfwIv = finder.castView(view, R.id.main_app_mzfw_iv, "field 'mainAppMzfwIv'");
    unbinder.mainAppMzfwIvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_app_zyfw_iv, "field 'mainAppZyfwIv' and method 'click'");
    target.mainAppZyfwIv = finder.castView(view, R.id.main_app_zyfw_iv, "field 'mainAppZyfwIv'");
    unbinder.mainAppZyfwIvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_app_zkfw_iv, "field 'mainAppZkfwIv' and method 'click'");
    target.mainAppZkfwIv = finder.castView(view, R.id.main_app_zkfw_iv, "field 'mainAppZkfwIv'");
    unbinder.mainAppZkfwIvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_app_tsfw_iv, "field 'mainAppTsfwIv' and method 'click'");
    target.mainAppTsfwIv = finder.castView(view, R.id.main_app_tsfw_iv, "field 'mainAppTsfwIv'");
    unbinder.mainAppTsfwIvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    // The banner has no click binding, so it is not tracked in the unbinder.
    view = finder.findRequiredView(source, R.id.ad_iv, "field 'adIv'");
    target.adIv = finder.castView(view, R.id.ad_iv, "field 'adIv'");
    view = finder.findRequiredView(source, R.id.yyqh_bot_ll, "field 'yyghBotLl' and method 'click'");
    target.yyghBotLl = finder.castView(view, R.id.yyqh_bot_ll, "field 'yyghBotLl'");
    // The field name here differs from the view id, and the unbinder slot follows the id.
    unbinder.yyqhBotLlView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mzjf_bot_ll, "field 'mzjfBotLl' and method 'click'");
    target.mzjfBotLl = finder.castView(view, R.id.mzjf_bot_ll, "field 'mzjfBotLl'");
    unbinder.mzjfBotLlView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.zxkd_bot_ll, "field 'zxkdBotLl' and method 'click'");
    target.zxkdBotLl = finder.castView(view, R.id.zxkd_bot_ll, "field 'zxkdBotLl'");
    unbinder.zxkdBotLlView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bgcx_bot_ll, "field 'bgcxBotLl' and method 'click'");
    target.bgcxBotLl = finder.castView(view, R.id.bgcx_bot_ll, "field 'bgcxBotLl'");
    unbinder.bgcxBotLlView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.jpbd_bot_ll, "field 'jpbdBotLl' and method 'click'");
    target.jpbdBotLl = finder.castView(view, R.id.jpbd_bot_ll, "field 'jpbdBotLl'");
    unbinder.jpbdBotLlView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.xgynxx_bot_ll, "field 'xgynxxBotLl' and method 'click'");
    target.xgynxxBotLl = finder.castView(view, R.id.xgynxx_bot_ll, "field 'xgynxxBotLl'");
    unbinder.xgynxxBotLlView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tjyy_bot_ll, "field 'tjyyBotLl' and method 'click'");
    target.tjyyBotLl = finder.castView(view, R.id.tjyy_bot_ll, "field 'tjyyBotLl'");
    unbinder.tjyyBotLlView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.gd_bot_ll, "field 'gdBotLl' and method 'click'");
    target.gdBotLl = finder.castView(view, R.id.gd_bot_ll, "field 'gdBotLl'");
    unbinder.gdBotLlView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.main_tab_layout, "field 'mainTabLayout'");
    target.mainTabLayout = finder.castView(view, R.id.main_tab_layout, "field 'mainTabLayout'");
    view = finder.findRequiredView(source, R.id.main_tab_pager, "field 'mainTabPager'");
    target.mainTabPager = finder.castView(view, R.id.main_tab_pager, "field 'mainTabPager'");
    view = finder.findRequiredView(source, R.id.main_tab_more_tv, "field 'mainTabMoreTv' and method 'click'");
    target.mainTabMoreTv = finder.castView(view, R.id.main_tab_more_tv, "field 'mainTabMoreTv'");
    unbinder.mainTabMoreTvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.home_appbar_al, "field 'homeAppbarAl'");
    target.homeAppbarAl = finder.castView(view, R.id.home_appbar_al, "field 'homeAppbarAl'");
    // This view has only a click binding and no field, so nothing on the target refers to it.
    view = finder.findRequiredView(source, R.id.main_search_tv, "method 'click'");
    unbinder.mainSearchTvView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click(p0);
        }
      });
    return unbinder;
  }
  
  /**
   * Kept as a separate method so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
  
  /**
   * Holds the target until unbind. After unbind the target is released and a second call throws.
   */
  protected static class InnerUnbinder<T extends HomeAppPager> implements Unbinder {
    private T target;
    
    View mainQrScanTvView;
    
    View yyghTopIvView;
    
    View bgcxTopIvView;
    
    View xswzTopIvView;
    
    View zzzxMidIvView;
    
    View mainAppMzfwIvView;
    
    View mainAppZyfwIvView;
    
    View mainAppZkfwIvView;
    
    View mainAppTsfwIvView;
    
    View yyqhBotLlView;
    
    View mzjfBotLlView;
    
    View zxkdBotLlView;
    
    View bgcxBotLlView;
    
    View jpbdBotLlView;
    
    View xgynxxBotLlView;
    
    View tjyyBotLlView;
    
    View gdBotLlView;
    
    View mainTabMoreTvView;
    
    View mainSearchTvView;
    
    protected InnerUnbinder(T target) {
      this.target = target;
    }
    
    @Override
    public final void unbind() {
      // A second unbind is rejected rather than run again on null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }
    
    /**
     * Clears the listeners first and then the fields for each clicked view, so no listener can
     * call click() on a released target. main_search_tv has only its listener removed because it
     * has no field.
     */
    protected void unbind(T target) {
      target.rl = null;
      target.mainHeadIv = null;
      target.serachTopLl = null;
      mainQrScanTvView.setOnClickListener(null);
      target.mainQrScanTv = null;
      yyghTopIvView.setOnClickListener(null);
      target.yyghTopIv = null;
      bgcxTopIvView.setOnClickListener(null);
      target.bgcxTopIv = null;
      xswzTopIvView.setOnClickListener(null);
      target.xswzTopIv = null;
      zzzxMidIvView.setOnClickListener(null);
      target.zzzxMidIv = null;
      mainAppMzfwIvView.setOnClickListener(null);
      target.mainAppMzfwIv = null;
      mainAppZyfwIvView.setOnClickListener(null);
      target.mainAppZyfwIv = null;
      mainAppZkfwIvView.setOnClickListener(null);
      target.mainAppZkfwIv = null;
      mainAppTsfwIvView.setOnClickListener(null);
      target.mainAppTsfwIv = null;
      target.adIv = null;
      yyqhBotLlView.setOnClickListener(null);
      target.yyghBotLl = null;
      mzjfBotLlView.setOnClickListener(null);
      target.mzjfBotLl = null;
      zxkdBotLlView.setOnClickListener(null);
      target.zxkdBotLl = null;
      bgcxBotLlView.setOnClickListener(null);
      target.bgcxBotLl = null;
      jpbdBotLlView.setOnClickListener(null);
      target.jpbdBotLl = null;
      xgynxxBotLlView.setOnClickListener(null);
      target.xgynxxBotLl = null;
      tjyyBotLlView.setOnClickListener(null);
      target.tjyyBotLl = null;
      gdBotLlView.setOnClickListener(null);
      target.gdBotLl = null;
      target.mainTabLayout = null;
      target.mainTabPager = null;
      mainTabMoreTvView.setOnClickListener(null);
      target.mainTabMoreTv = null;
      target.homeAppbarAl = null;
      mainSearchTvView.setOnClickListener(null);
    }
  }
}
