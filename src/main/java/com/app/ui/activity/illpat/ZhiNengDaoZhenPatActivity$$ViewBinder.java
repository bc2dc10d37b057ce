package com.app.ui.activity.illpat;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds patRv and the add button from the layout; both views are required, so a layout missing
 * either id fails at bind time.
 */
public class ZhiNengDaoZhenPatActivity$$ViewBinder<T extends com.app.ui.activity.illpat.ZhiNengDaoZhenPatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.pat_rv, "field 'patRv'");
    target.patRv = (RecyclerView) finder.castView(view, R.id.pat_rv, "field 'patRv'");
    view = (View) finder.findRequiredView(source, R.id.add_pat_iv, "field 'addPatTv' and method 'onClick'");
    target.addPatTv = (ImageView) finder.castView(view, R.id.add_pat_iv, "field 'addPatTv'");
    unbinder.addPatView = view;
    // Debounced so rapid repeat taps on the add button reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.illpat.ZhiNengDaoZhenPatActivity> implements Unbinder {
    private T target;

    View addPatView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once; a second call throws instead of touching a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.patRv = null;
      // The listener is cleared before the field is nulled so the view no longer holds the
      // activity.
      addPatView.setOnClickListener(null);
      target.addPatTv = null;
    }
  }
}
