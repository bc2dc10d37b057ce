package com.app.ui.activity.hospital;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

// Generated code from Butter Knife. Do not modify!
public class OnlinePaymentActivity$$ViewBinder<T extends OnlinePaymentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder keeps both clicked views so their listeners can be detached later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views are required. Binding fails at once if the layout lacks either id.
    view = finder.findRequiredView(source, R.id.payment_outpatient_ll, "method 'OnClick'");
    unbinder.outpatientLl = view;
    // Both views share the one OnClick handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so OnClick can switch on its id.
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payment_inhospital_ll, "method 'OnClick'");
    unbinder.inhospitalLl = view;
    // Debouncing drops a rapid second tap, so one quick double tap opens only one screen or
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OnlinePaymentActivity> implements Unbinder {
    private T target;

    View outpatientLl;

    View inhospitalLl;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if the unbinder lives on.
      target = null;
    }

    protected void unbind(T target) {
      // Removing the listeners frees the anonymous listeners, which hold the activity.
      outpatientLl.setOnClickListener(null);

      inhospitalLl.setOnClickListener(null);
    }
  }
}
