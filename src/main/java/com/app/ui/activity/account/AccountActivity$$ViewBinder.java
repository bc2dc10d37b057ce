/*
 * Wires the two account option rows of AccountActivity to the activity's single `click(View)`
 * handler. It finds each required row in the source and attaches a debouncing listener that
 * forwards the clicked view. It keeps both rows on the returned unbinder so their listeners can be
 * detached later.
 */
package com.app.ui.activity.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // The row is kept on the unbinder rather than on the activity, because the activity declares
    // no field for it and `unbind` needs the reference to remove the listener.
    unbinder.changePswView = finder.findRequiredView(source, R.id.change_psw_layout, "method 'click'");
    // ButterKnife's `DebouncingOnClickListener` drops rapid repeat clicks before calling
    // `doClick`, so a double tap does not open the next screen twice.
    unbinder.changePswView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    unbinder.changePhoneView = finder.findRequiredView(source, R.id.change_phone_layout, "method 'click'");
    unbinder.changePhoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends AccountActivity> implements Unbinder {
    private T target;

    View changePswView;

    View changePhoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the listeners are cleared. No activity fields were bound here, so nothing on `target`
     * is nulled.
     */
    protected void unbind(T target) {
      changePswView.setOnClickListener(null);
      changePhoneView.setOnClickListener(null);
    }
  }
}
