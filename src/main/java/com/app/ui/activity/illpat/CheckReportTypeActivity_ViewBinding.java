/*
 * Connects CheckReportTypeActivity to its layout: the notice_tv TextView becomes the noticeTv
 * field, and seven report entries, from inspect_report_tv to diltal_bingli_tv, each receive their
 * own listener that hands the tapped view to the activity's onClick. The seven views are not
 * activity fields; they live only in this binding's private fields, which is how unbind reaches
 * them to remove the listeners. unbind may run once, after construction has finished.
 */
package com.app.ui.activity.illpat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the notice text and attaches one debounced click listener per report entry, all routed to
 * target.onClick.
 */
public class CheckReportTypeActivity_ViewBinding<T extends CheckReportTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the inspect_report_tv view, typed as View because only its listener is used; the six
   * fields below do the same for their ids.
   */
  private View inspectReportTv;
  private View testReportTv;
  private View bodyReportTv;
  private View endoscopeReportTv;
  private View diltalMoviesTv;
  private View diltalEcgTv;
  private View diltalBingliTv;

  @UiThread
  public CheckReportTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The binding keeps each clickable view so unbind can detach the listeners it set here.
    // findRequiredView throws if the layout lacks notice_tv, so the layout and the @BindView field
    // must stay in step.
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    // findRequiredView does no cast, so the view under each of these seven ids may be of any View
    // subclass.
    view = Utils.findRequiredView(source, R.id.inspect_report_tv, "method 'onClick'");
    inspectReportTv = view;
    // Debouncing drops rapid repeat taps, which keeps one tap from opening the same report screen
    // or sending the statistic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same onClick, so that method tells the entries apart by p0,
        // the view that was tapped.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_report_tv, "method 'onClick'");
    testReportTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.body_report_tv, "method 'onClick'");
    bodyReportTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endoscope_report_tv, "method 'onClick'");
    endoscopeReportTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diltal_movies_tv, "method 'onClick'");
    diltalMoviesTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.diltal_ecg_tv, "method 'onClick'");
    diltalEcgTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup: if diltal_bingli_tv is missing, the throw comes after the first six listeners
    // are already in place on their views.
    view = Utils.findRequiredView(source, R.id.diltal_bingli_tv, "method 'onClick'");
    diltalBingliTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the bound field and detaches every listener so the views no longer reference the
   * activity after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clean-up below, which goes through the local target instead.
    this.target = null;

    // noticeTv is the only activity field this binding sets, so it is the only one cleared.
    target.noticeTv = null;

    // Listeners are removed in the order they were attached; each saved view is non-null because
    // the constructor throws before finishing otherwise.
    inspectReportTv.setOnClickListener(null);
    inspectReportTv = null;
    testReportTv.setOnClickListener(null);
    testReportTv = null;
    bodyReportTv.setOnClickListener(null);
    bodyReportTv = null;
    endoscopeReportTv.setOnClickListener(null);
    endoscopeReportTv = null;
    diltalMoviesTv.setOnClickListener(null);
    diltalMoviesTv = null;
    diltalEcgTv.setOnClickListener(null);
    diltalEcgTv = null;
    diltalBingliTv.setOnClickListener(null);
    diltalBingliTv = null;
  }
}
