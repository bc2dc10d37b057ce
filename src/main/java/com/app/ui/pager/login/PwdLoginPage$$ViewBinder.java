/*
 * Binds PwdLoginPage's phone field, password field and eye icon to the views in the inflated
 * layout. It also routes clicks on the icon to onViewClicked. The unbinder keeps the icon view so
 * it can remove that click listener later, then it clears the fields.
 */
package com.app.ui.pager.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class PwdLoginPage$$ViewBinder<T extends PwdLoginPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.loginPhoneEt = finder.castView(finder.findRequiredView(source, R.id.login_phone_et, "field 'loginPhoneEt'"), R.id.login_phone_et, "field 'loginPhoneEt'");
    target.loginPwdEt = finder.castView(finder.findRequiredView(source, R.id.login_pwd_et, "field 'loginPwdEt'"), R.id.login_pwd_et, "field 'loginPwdEt'");
    View view;
    // The description text names both the field and the method, so a missing id error reports what
    // depended on the view.
    view = finder.findRequiredView(source, R.id.login_pwd_iv, "field 'loginPwdIv' and method 'onViewClicked'");
    target.loginPwdIv = finder.castView(view, R.id.login_pwd_iv, "field 'loginPwdIv'");
    unbinder.loginPwdIvView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has re-enabled
    // it. A fast double tap therefore toggles the password visibility only once.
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

  protected static class InnerUnbinder<T extends PwdLoginPage> implements Unbinder {
    private T target;

    /**
     * Kept separately because unbind clears target.loginPwdIv, and the click listener still has to
     * be removed from this view.
     */
    View loginPwdIvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws. target becomes null only after the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.loginPhoneEt = null;
      target.loginPwdEt = null;
      // Removing the listener stops later clicks from calling onViewClicked on a page whose fields
      // are already null.
      loginPwdIvView.setOnClickListener(null);
      target.loginPwdIv = null;
    }
  }
}
