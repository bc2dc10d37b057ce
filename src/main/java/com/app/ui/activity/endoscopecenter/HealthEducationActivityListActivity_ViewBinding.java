/*
 * Binds the health education list screen's pager and header layout into the activity and sends
 * taps on the search area to its onViewClicked. unbind nulls both fields, detaches the listener
 * and then clears target, so it cannot run again.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;

/**
 * 健康教育列表
 */
public class HealthEducationActivityListActivity_ViewBinding<T extends HealthEducationActivityListActivity> implements Unbinder {
  protected T target;

  private View searchView;

  @UiThread
  public HealthEducationActivityListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerNotSlide.class);
    target.headRl = Utils.findRequiredViewAsType(source, R.id.head_rl, "field 'headRl'", RelativeLayout.class);
    // Only the click is needed, so the view is kept as a plain View and saved for unbind.
    view = Utils.findRequiredView(source, R.id.search_rl, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.headRl = null;

    // This must come before searchView is nulled, since that field is the only reference to the
    // view here.
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
