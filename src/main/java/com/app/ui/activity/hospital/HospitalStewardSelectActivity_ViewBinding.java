/*
 * Sends taps on five views of the steward select screen to the activity's click method and keeps
 * each view in a field so it can be released later. The constructor finds and wires the views in a
 * fixed order. unbind clears target first and then detaches and drops each view in that same
 * order. All five listeners pass on the tapped view, so click has to branch on the view id.
 */
package com.app.ui.activity.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class HospitalStewardSelectActivity_ViewBinding<T extends HospitalStewardSelectActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses it to detect a repeated call.
   */
  protected T target;

  /**
   * None of these views is given to the activity. The fields exist only for unbind.
   */
  private View stewardHosSelectTv;
  private View stewardSelectPatLl;
  private View stewardQueryTv;
  private View selectPatTv;
  private View selectRecordTv;

  @UiThread
  public HospitalStewardSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The binding keeps each view so that its click listener can be removed later.
    // findRequiredView throws if the layout lacks this id, so every id listed in @OnClick must
    // exist.
    view = Utils.findRequiredView(source, R.id.steward_hos_select_tv, "method 'click'");
    stewardHosSelectTv = view;
    // The debouncing listener ignores repeat taps that arrive close together, so a double tap
    // cannot run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener uses the constructor's target parameter, so clearing this.target alone
        // would not stop taps. Removing the listener in unbind does.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.steward_select_pat_ll, "method 'click'");
    stewardSelectPatLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.steward_query_tv, "method 'click'");
    stewardQueryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_pat_tv, "method 'click'");
    selectPatTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // If this last lookup throws, the four listeners set before it stay attached, because nothing
    // undoes them.
    view = Utils.findRequiredView(source, R.id.select_record_tv, "method 'click'");
    selectRecordTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Clears each listener so that the views no longer call into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped after unbinding so that the binder no longer holds it.
    this.target = null;

    stewardHosSelectTv.setOnClickListener(null);
    stewardHosSelectTv = null;
    stewardSelectPatLl.setOnClickListener(null);
    stewardSelectPatLl = null;
    stewardQueryTv.setOnClickListener(null);
    stewardQueryTv = null;
    selectPatTv.setOnClickListener(null);
    selectPatTv = null;
    selectRecordTv.setOnClickListener(null);
    selectRecordTv = null;
  }
}
