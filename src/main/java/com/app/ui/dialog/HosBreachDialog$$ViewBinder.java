package com.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.web.WebViewFly;
import com.gj.patient.R;

/**
 * Binding for HosBreachDialog. Both views are required ids in the inflated layout.
 */
public class HosBreachDialog$$ViewBinder<T extends com.app.ui.dialog.HosBreachDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.hosAgreeTv = finder.castView(finder.findRequiredView(source, R.id.hos_agree_tv, "field 'hosAgreeTv'"), R.id.hos_agree_tv, "field 'hosAgreeTv'");
    target.hosBreachContentWb = finder.castView(finder.findRequiredView(source, R.id.hos_breach_content_wb, "field 'hosBreachContentWb'"), R.id.hos_breach_content_wb, "field 'hosBreachContentWb'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.dialog.HosBreachDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Throws on a second call; the target reference is dropped after the first.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * No click listeners are registered here, so only the fields are cleared.
     */
    protected void unbind(T target) {
      target.hosAgreeTv = null;
      target.hosBreachContentWb = null;
    }
  }
}
