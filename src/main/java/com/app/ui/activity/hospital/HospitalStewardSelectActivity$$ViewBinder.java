package com.app.ui.activity.hospital;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class HospitalStewardSelectActivity$$ViewBinder<T extends HospitalStewardSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder keeps each view so that its click listener can be removed later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout lacks this id, so every id listed in @OnClick must
    // exist.
    view = finder.findRequiredView(source, R.id.steward_hos_select_tv, "method 'click'");
    unbinder.stewardHosSelectTv = view;
    // The debouncing listener ignores repeat taps that arrive close together, so a double tap
    // cannot run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.steward_select_pat_ll, "method 'click'");
    unbinder.stewardSelectPatLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.steward_query_tv, "method 'click'");
    unbinder.stewardQueryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_pat_tv, "method 'click'");
    unbinder.selectPatTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_record_tv, "method 'click'");
    unbinder.selectRecordTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HospitalStewardSelectActivity> implements Unbinder {
    private T target;

    View stewardHosSelectTv;

    View stewardSelectPatLl;

    View stewardQueryTv;

    View selectPatTv;

    View selectRecordTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The activity reference is dropped after unbinding so that the binder no longer holds it.
      target = null;
    }

    /**
     * Clears each listener so that the views no longer call into the activity.
     */
    protected void unbind(T target) {
      stewardHosSelectTv.setOnClickListener(null);
      stewardSelectPatLl.setOnClickListener(null);
      stewardQueryTv.setOnClickListener(null);
      selectPatTv.setOnClickListener(null);
      selectRecordTv.setOnClickListener(null);
    }
  }
}
