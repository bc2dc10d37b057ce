/*
 * Keeps two click views privately so that unbind can detach their listeners, alongside the field
 * bindings on the activity. The look-PDF view is both a bound field and a click source, while the
 * ask-doctor view is only a click source. Both route to the same onClick, which receives the
 * clicked view to tell them apart.
 */
package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the tab indicator, pager, the PDF and the ask-doctor views, both clicks going to target.onClick.
 */
public class BodyReportDetialActivity_ViewBinding<T extends BodyReportDetialActivity> implements Unbinder {
  protected T target;

  private View askDocView;

  private View lookPdfView;

  @UiThread
  public BodyReportDetialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'indicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both roles: the found view is cast to TextView for lookPdfTv and also kept
    // in lookPdfView for listener removal. castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.look_pdf_tv, "field 'lookPdfTv' and method 'onClick'");
    target.lookPdfTv = Utils.castView(view, R.id.look_pdf_tv, "field 'lookPdfTv'", TextView.class);
    lookPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_doc_tv, "method 'onClick'");
    askDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indicator = null;
    target.viewPager = null;
    target.lookPdfTv = null;
    // Listeners are cleared before the references are dropped, so the views can no longer call
    // into target after unbind.
    lookPdfView.setOnClickListener(null);
    lookPdfView = null;

    askDocView.setOnClickListener(null);
    askDocView = null;

    this.target = null;
  }
}
