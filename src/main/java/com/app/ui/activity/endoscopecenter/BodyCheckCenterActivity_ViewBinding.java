/*
 * Wires a BodyCheckCenterActivity to its layout. The constructor finds ten required views for the
 * activity's fields and gives seven views a debounced click listener that forwards to the
 * activity's single onClick(View). Three clickable views (banner, title, team row) are also stored
 * as fields; the other four are held only by this binding. Each clickable view is kept in a
 * private field so unbind can detach its listener, and unbind may run only once.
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

public class BodyCheckCenterActivity_ViewBinding<T extends BodyCheckCenterActivity> implements Unbinder {
  /**
   * The activity being bound, set in the constructor; unbind resets it to null, which also marks
   * the binding as already cleared.
   */
  protected T target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the activity cannot reach them
   * through these fields.
   */
  private View viewCenterBanner;

  private View viewCenterTitle;

  private View viewTeam;

  private View viewTeamConsult;

  private View viewCheckGroup;

  private View viewCheckTip;

  private View viewReportCheck;

  @UiThread
  public BodyCheckCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same reference serves the field cast, the saved
    // listener view and setOnClickListener; the description string names both the field and the
    // method in any missing-view error.
    view = Utils.findRequiredView(source, R.id.center_banner_iv, "field 'centerBannerIv' and method 'onClick'");
    target.centerBannerIv = Utils.castView(view, R.id.center_banner_iv, "field 'centerBannerIv'", ImageView.class);
    viewCenterBanner = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap does not run
    // onClick twice.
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
    // From here on the views are bound for clicks only: no activity field is set, and onClick
    // receives them as its View argument.
    view = Utils.findRequiredView(source, R.id.team_consult_tv, "method 'onClick'");
    viewTeamConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_group_ll, "method 'onClick'");
    viewCheckGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_tip_ll, "method 'onClick'");
    viewCheckTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_check_ll, "method 'onClick'");
    viewReportCheck = view;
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
    // A second unbind finds target already null and throws, because the last step below clears it.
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

    // Removing the listeners releases the anonymous classes that capture target, so the views stop
    // referencing the activity; the saved view fields are used because the activity's own fields
    // were just nulled.
    viewCenterBanner.setOnClickListener(null);
    viewCenterBanner = null;
    viewCenterTitle.setOnClickListener(null);
    viewCenterTitle = null;
    viewTeam.setOnClickListener(null);
    viewTeam = null;
    viewTeamConsult.setOnClickListener(null);
    viewTeamConsult = null;
    viewCheckGroup.setOnClickListener(null);
    viewCheckGroup = null;
    viewCheckTip.setOnClickListener(null);
    viewCheckTip = null;
    viewReportCheck.setOnClickListener(null);
    viewReportCheck = null;

    this.target = null;
  }
}
