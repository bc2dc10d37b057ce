/*
 * Fills OrderStateDialog's image, title, content and explanation fields from the layout by id and
 * type. It also makes finish_tv call the dialog's onViewClicked through a debounced listener. The
 * binding, not the dialog, holds finish_tv, so unbind needs it to remove that listener after
 * nulling the four fields. The target doubles as the bound flag: null means unbind has already
 * run.
 */
package com.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binding for OrderStateDialog. finish_tv has no field; only its view is kept so that unbind can
 * detach the click handler.
 */
public class OrderStateDialog_ViewBinding<T extends com.app.ui.dialog.OrderStateDialog> implements Unbinder {
  protected T target;

  /**
   * Non-null from the constructor until unbind, and nothing else reads it.
   */
  private View finishTvView;

  @UiThread
  public OrderStateDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.orderStateIv = Utils.findRequiredViewAsType(source, R.id.order_state_iv, "field 'orderStateIv'", ImageView.class);
    target.orderStateTitleTv = Utils.findRequiredViewAsType(source, R.id.order_state_title_tv, "field 'orderStateTitleTv'", TextView.class);
    target.orderStateContentTv = Utils.findRequiredViewAsType(source, R.id.order_state_content_tv, "field 'orderStateContentTv'", TextView.class);
    // The id and the field share the roder spelling, so the layout must keep this exact id.
    target.roderExplainTv = Utils.findRequiredViewAsType(source, R.id.roder_explain_tv, "field 'roderExplainTv'", TextView.class);
    // This view is required, so a layout without finish_tv fails at bind time.
    view = Utils.findRequiredView(source, R.id.finish_tv, "method 'onViewClicked'");
    finishTvView = view;
    // Debouncing stops a fast double tap from opening the order detail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on, because onViewClicked takes no argument and finish_tv is its only
        // source.
        target.onViewClicked();
      }
    });
  }

  /**
   * A second unbind throws because the target has already been cleared.
   *
   * Fields are nulled and the finish listener is removed. Views are not kept past unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStateIv = null;
    target.orderStateTitleTv = null;
    target.orderStateContentTv = null;
    target.roderExplainTv = null;

    finishTvView.setOnClickListener(null);
    finishTvView = null;
  }
}
