package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the tab indicator, pager and the ask-doctor view, whose clicks call target.onViewClicked.
 */
public class BodyReportDetialActivity_ViewBinding<T extends BodyReportDetialActivity> implements Unbinder {
  protected T target;

  private View askDocView;

  @UiThread
  public BodyReportDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'indicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The view is kept in askDocView only so unbind can remove its listener; the target has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.ask_doc_tv, "method 'onViewClicked'");
    askDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, since onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicator = null;
    target.viewPager = null;

    // Removing the listener releases the anonymous class, which holds the target.
    askDocView.setOnClickListener(null);
    askDocView = null;

    this.target = null;
  }
}
