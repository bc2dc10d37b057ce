/*
 * Connects PatUpInfoActivity's layout to its fields. bind looks up five required views by id,
 * casts each into the activity's field, and routes taps on the clear icon to onViewClicked. The
 * InnerUnbinder it returns keeps the clear icon's view so that unbind can detach that listener and
 * null every field, and it can be used only once.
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

public class PatUpInfoActivity$$ViewBinder<T extends PatUpInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field in that error. A layout without any of these ids fails here at bind time, not later
    // through a null field.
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
    // Stored so that unbind can remove the click listener from this exact view.
    unbinder.cancelIvView = view;
    // The debouncing listener drops taps that arrive in quick succession before it forwards a tap
    // to doClick.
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

  protected static class InnerUnbinder<T extends PatUpInfoActivity> implements Unbinder {
    private T target;

    View cancelIvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of touching
      // fields that are already cleared.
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
