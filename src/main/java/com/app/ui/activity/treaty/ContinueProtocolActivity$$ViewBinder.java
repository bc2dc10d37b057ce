package com.app.ui.activity.treaty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Wires the three clickable views to onClick; DebouncingOnClickListener ignores rapid repeat taps.
 */
public class ContinueProtocolActivity$$ViewBinder<T extends ContinueProtocolActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.protocol_xf_tv, "method 'onClick'");
    // Each view is kept on the unbinder so unbind can remove its listener later.
    unbinder.view2131298443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.protocol_service_tv, "method 'onClick'");
    unbinder.view2131298441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.check_submit_tv, "method 'onClick'");
    unbinder.view2131296703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ContinueProtocolActivity> implements Unbinder {
    private T target;

    View view2131298443;

    View view2131298441;

    View view2131296703;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only the listeners are cleared; this activity has no bound fields to null.
      view2131298443.setOnClickListener(null);
      view2131298441.setOnClickListener(null);
      view2131296703.setOnClickListener(null);
    }
  }
}
