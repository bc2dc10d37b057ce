/*
 * Looks up the endoscopy report detail screen's views in a source view and stores them in the
 * activity's fields. It also sends clicks on the consult and ask-doctor views to the activity's
 * onClick. The constructor must run before the activity reads any of those fields. unbind reverses
 * the binding once: it nulls each field, removes both listeners and then clears target.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * 镜检报告详情
 */

public class EndscopeReportDetailActivity_ViewBinding<T extends EndscopeReportDetailActivity> implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener, since that listener's inner class holds
   * target.
   */
  private View consultView;

  private View askDocView;

  @UiThread
  public EndscopeReportDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted text names the field in that error.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
    target.patAreaTv = Utils.findRequiredViewAsType(source, R.id.pat_area_tv, "field 'patAreaTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.checkHosTv = Utils.findRequiredViewAsType(source, R.id.check_hos_tv, "field 'checkHosTv'", TextView.class);
    target.checkResultTv = Utils.findRequiredViewAsType(source, R.id.check_result_tv, "field 'checkResultTv'", TextView.class);
    target.liveCheckTv = Utils.findRequiredViewAsType(source, R.id.live_check_tv, "field 'liveCheckTv'", TextView.class);
    target.jughTv = Utils.findRequiredViewAsType(source, R.id.jugh_tv, "field 'jughTv'", TextView.class);
    target.adviceTv = Utils.findRequiredViewAsType(source, R.id.advice_tv, "field 'adviceTv'", TextView.class);
    target.reportDocTv = Utils.findRequiredViewAsType(source, R.id.report_doc_tv, "field 'reportDocTv'", TextView.class);
    target.assistNameTv = Utils.findRequiredViewAsType(source, R.id.assist_name_tv, "field 'assistNameTv'", TextView.class);
    target.reportDateTv = Utils.findRequiredViewAsType(source, R.id.report_date_tv, "field 'reportDateTv'", TextView.class);
    target.changIv = Utils.findRequiredViewAsType(source, R.id.chang_iv, "field 'changIv'", ImageView.class);
    // A plain View is enough here because only the click matters. Both clickable views call the
    // same target.onClick, so the clicked view passed in is what separates them.
    view = Utils.findRequiredView(source, R.id.consult_tv, "method 'onClick'");
    consultView = view;
    // The debouncing listener drops taps that arrive before the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ask_doc_tv, "method 'onClick'");
    askDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameTv = null;
    target.sourceTv = null;
    target.patAreaTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.checkHosTv = null;
    target.checkResultTv = null;
    target.liveCheckTv = null;
    target.jughTv = null;
    target.adviceTv = null;
    target.reportDocTv = null;
    target.assistNameTv = null;
    target.reportDateTv = null;
    target.changIv = null;

    // Removing the listener drops the inner class's reference to target. It must run before the
    // saved field is nulled, or the call would hit null.
    consultView.setOnClickListener(null);
    consultView = null;
    askDocView.setOnClickListener(null);
    askDocView = null;

    this.target = null;
  }
}
