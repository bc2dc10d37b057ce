/*
 * Connects an EndoscopeCenterActivity to its layout. The constructor resolves ten required views
 * into the activity's fields and gives eight views a debounced click listener that forwards to the
 * activity's onClick(View). Banner, title and team row are both fields and click targets, while
 * the health publicity, check state, follow-up, team consult and report views are click-only. Each
 * clicked view is saved in a private field so unbind can remove its listener. Construction is
 * marked for the UI thread, and unbind is valid exactly once.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class EndoscopeCenterActivity_ViewBinding<T extends EndoscopeCenterActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the sign that the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * The eight saved click targets, matched one to one by the listener removals in unbind.
   */
  private View viewCenterBanner;

  private View viewCenterTitle;

  private View viewTeam;

  private View viewHealthPublicity;

  private View viewCheckState;

  private View viewFollowup;

  private View viewTeamConsult;

  private View viewEndoscopeReport;

  @UiThread
  public EndoscopeCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The single lookup serves three uses: the typed field via castView, the saved view and the
    // listener; its description string reports both the field and onClick if the id is missing.
    view = Utils.findRequiredView(source, R.id.center_banner_iv, "field 'centerBannerIv' and method 'onClick'");
    target.centerBannerIv = Utils.castView(view, R.id.center_banner_iv, "field 'centerBannerIv'", ImageView.class);
    viewCenterBanner = view;
    // Clicks on this and the other seven views all reach the same onClick with the clicked View as
    // argument; debouncing drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_title_tv, "field 'centerTitleTv' and method 'onClick'");
    target.centerTitleTv = Utils.castView(view, R.id.center_title_tv, "field 'centerTitleTv'", TextView.class);
    viewCenterTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three team views and the four below are fields only and get no listener, so unbind
    // only nulls them.
    target.teamImgIv = Utils.findRequiredViewAsType(source, R.id.team_img_iv, "field 'teamImgIv'", ImageView.class);
    target.teamTitleTv = Utils.findRequiredViewAsType(source, R.id.team_title_tv, "field 'teamTitleTv'", TextView.class);
    target.teamResumTv = Utils.findRequiredViewAsType(source, R.id.team_resum_tv, "field 'teamResumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.team_ll, "field 'teamLl' and method 'onClick'");
    target.teamLl = Utils.castView(view, R.id.team_ll, "field 'teamLl'", LinearLayout.class);
    viewTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.collapsingTool = Utils.findRequiredViewAsType(source, R.id.collapsing_tool, "field 'collapsingTool'", CollapsingToolbarLayout.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'", TabLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Click-only binding: no activity field is set, and the description names only the method.
    view = Utils.findRequiredView(source, R.id.healthpublicity_ll, "method 'onClick'");
    viewHealthPublicity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_state_ll, "method 'onClick'");
    viewCheckState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.followup_ll, "method 'onClick'");
    viewFollowup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_consult_tv, "method 'onClick'");
    viewTeamConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.endscope_report_ll, "method 'onClick'");
    viewEndoscopeReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Since target is cleared last, a second unbind reaches this check with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.centerBannerIv = null;
    target.centerTitleTv = null;
    target.teamImgIv = null;
    target.teamTitleTv = null;
    target.teamResumTv = null;
    target.teamLl = null;
    target.collapsingTool = null;
    target.viewPagerIndicator = null;
    target.barLayout = null;
    target.viewPager = null;

    // Listeners are removed through the saved views because the activity's fields for banner,
    // title and team row were already nulled above; detaching them releases the captured activity.
    viewCenterBanner.setOnClickListener(null);
    viewCenterBanner = null;
    viewCenterTitle.setOnClickListener(null);
    viewCenterTitle = null;
    viewTeam.setOnClickListener(null);
    viewTeam = null;
    viewHealthPublicity.setOnClickListener(null);
    viewHealthPublicity = null;
    viewCheckState.setOnClickListener(null);
    viewCheckState = null;
    viewFollowup.setOnClickListener(null);
    viewFollowup = null;
    viewTeamConsult.setOnClickListener(null);
    viewTeamConsult = null;
    viewEndoscopeReport.setOnClickListener(null);
    viewEndoscopeReport = null;

    this.target = null;
  }
}
