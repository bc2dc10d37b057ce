/*
 * Binds IdentityCardActivity. It assigns the ID-number input field to the activity. It also
 * attaches a debouncing click listener to the submit button, which calls `onViewClicked()` without
 * passing the view. The unbinder keeps the button so it can null the field and detach the listener
 * on `unbind`.
 */
package com.app.ui.activity.account;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class IdentityCardActivity$$ViewBinder<T extends IdentityCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.identityEt = finder.castView(finder.findRequiredView(source, R.id.identity_et, "field 'identityEt'"), R.id.identity_et, "field 'identityEt'");
    // The button goes on the unbinder because the activity has no field for it. Only the listener
    // attached here refers to it.
    unbinder.identityBtn = finder.findRequiredView(source, R.id.identity_btn, "method 'onViewClicked'");
    unbinder.identityBtn.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends IdentityCardActivity> implements Unbinder {
    private T target;

    View identityBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling `unbind` a second time throws, because `target` is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Two separate jobs are done here: the activity's field is nulled, and the button's listener
     * is detached.
     */
    protected void unbind(T target) {
      target.identityEt = null;
      identityBtn.setOnClickListener(null);
    }
  }
}
