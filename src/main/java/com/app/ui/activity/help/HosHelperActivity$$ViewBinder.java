package com.app.ui.activity.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.list.ListRefreshCustom;

// Generated code from Butter Knife. Do not modify!
public class HosHelperActivity$$ViewBinder<T extends HosHelperActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder keeps the clicked view so its listener can be removed in unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list_lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.list_lv, "field 'lv'");
    // findRequiredView fails at bind time if the layout lacks phone_ll.
    view = finder.findRequiredView(source, R.id.phone_ll, "method 'onViewClicked'");
    unbinder.phoneLl = view;
    // Debouncing drops repeated taps, so one quick double tap does not open the call dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HosHelperActivity> implements Unbinder {
    private T target;

    View phoneLl;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error. After the first call target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after unbinding so the unbinder no longer holds the activity.
      target = null;
    }

    protected void unbind(T target) {
      target.lv = null;

      // Removing the listener drops the anonymous listener's reference to the activity.
      phoneLl.setOnClickListener(null);
    }
  }
}
