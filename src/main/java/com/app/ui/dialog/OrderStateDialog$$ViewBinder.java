package com.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binding for OrderStateDialog. finish_tv has no field; only its view is kept so that unbind can
 * detach the click handler.
 */
public class OrderStateDialog$$ViewBinder<T extends com.app.ui.dialog.OrderStateDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.orderStateIv = finder.castView(finder.findRequiredView(source, R.id.order_state_iv, "field 'orderStateIv'"), R.id.order_state_iv, "field 'orderStateIv'");
    target.orderStateTitleTv = finder.castView(finder.findRequiredView(source, R.id.order_state_title_tv, "field 'orderStateTitleTv'"), R.id.order_state_title_tv, "field 'orderStateTitleTv'");
    target.orderStateContentTv = finder.castView(finder.findRequiredView(source, R.id.order_state_content_tv, "field 'orderStateContentTv'"), R.id.order_state_content_tv, "field 'orderStateContentTv'");
    target.roderExplainTv = finder.castView(finder.findRequiredView(source, R.id.roder_explain_tv, "field 'roderExplainTv'"), R.id.roder_explain_tv, "field 'roderExplainTv'");
    View view;
    // This view is required, so a layout without finish_tv fails at bind time.
    view = finder.findRequiredView(source, R.id.finish_tv, "method 'onViewClicked'");
    unbinder.finishTvView = view;
    // Debouncing stops a fast double tap from opening the order detail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.dialog.OrderStateDialog> implements Unbinder {
    private T target;

    View finishTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind throws because the target has already been cleared.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Fields are nulled and the finish listener is removed. Views are not kept past unbind.
     */
    protected void unbind(T target) {
      target.orderStateIv = null;
      target.orderStateTitleTv = null;
      target.orderStateContentTv = null;
      target.roderExplainTv = null;
      finishTvView.setOnClickListener(null);
    }
  }
}
