/*
 * Binds PatUpInfoActivity1's layout. Five required views are found by id and cast into the
 * activity's fields, and the clear icon also gets a tap handler that calls onViewClicked. The
 * returned InnerUnbinder holds that icon's view, so its single allowed unbind can remove the
 * handler and set each bound field to null.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class PatUpInfoActivity1$$ViewBinder<T extends PatUpInfoActivity1> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView throw with the quoted field description, so a layout
    // mismatch shows up during binding.
    view = finder.findRequiredView(source, R.id.pat_info_et, "field 'patInfoEt'");
    target.patInfoEt = finder.castView(view, R.id.pat_info_et, "field 'patInfoEt'");
    view = finder.findRequiredView(source, R.id.pat_age_tv, "field 'patAgeTv'");
    target.patAgeTv = finder.castView(view, R.id.pat_age_tv, "field 'patAgeTv'");
    view = finder.findRequiredView(source, R.id.pat_genter_tv, "field 'patGenterTv'");
    target.patGenterTv = finder.castView(view, R.id.pat_genter_tv, "field 'patGenterTv'");
    view = finder.findRequiredView(source, R.id.pat_IDCard_info_ll, "field 'patIDCardInfoLl'");
    target.patIDCardInfoLl = finder.castView(view, R.id.pat_IDCard_info_ll, "field 'patIDCardInfoLl'");
    view = finder.findRequiredView(source, R.id.cancel_iv, "field 'cancelIv' and method 'onViewClicked'");
    target.cancelIv = finder.castView(view, R.id.cancel_iv, "field 'cancelIv'");
    // Kept because unbind has to detach the listener from this same view after the activity's
    // field is cleared.
    unbinder.cancelIvView = view;
    // Rapid repeated taps are dropped by the debouncing listener before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PatUpInfoActivity1> implements Unbinder {
    private T target;

    View cancelIvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind nulls target after its first run, so a repeat call throws here instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.patInfoEt = null;
      target.patAgeTv = null;
      target.patGenterTv = null;
      target.patIDCardInfoLl = null;
      cancelIvView.setOnClickListener(null);
      target.cancelIv = null;
    }
  }
}
