/*
 * Connects LoginActivity to its layout. bind looks up each required view by id in source, casts
 * the ones the activity keeps into its fields, and gives each clickable view a debouncing listener
 * that forwards to onViewClicked. Views that carry listeners are stored in an InnerUnbinder, so
 * unbind can later detach those listeners and null the activity's fields. Each InnerUnbinder can
 * be unbound only once.
 */
package com.app.ui.activity.account.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = finder.castView(view, R.id.login_tv, "field 'loginTv'");
    // Stored so unbind can remove this listener later. The same view is both the loginTv field and
    // the click source.
    unbinder.loginTvView = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // page gets no click handler, so only the activity field refers to it and the unbinder does
    // not store it.
    target.page = finder.castView(finder.findRequiredView(source, R.id.page, "field 'page'"), R.id.page, "field 'page'");
    view = finder.findRequiredView(source, R.id.login_pwd_tv, "field 'loginPwdTv' and method 'onViewClicked'");
    target.loginPwdTv = finder.castView(view, R.id.login_pwd_tv, "field 'loginPwdTv'");
    unbinder.loginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_code_tv, "field 'loginCodeTv' and method 'onViewClicked'");
    target.loginCodeTv = finder.castView(view, R.id.login_code_tv, "field 'loginCodeTv'");
    unbinder.loginCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The forget-password and register views get only a listener and no activity field, so the
    // unbinder holds the only reference to them.
    view = finder.findRequiredView(source, R.id.login_forget_pwd_tv, "method 'onViewClicked'");
    unbinder.forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_register_tv, "method 'onViewClicked'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    View loginTvView;

    View loginPwdView;

    View loginCodeView;

    View forgetPwdView;

    View registerView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of touching
      // null views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that removes the five listeners and nulls the four activity fields bound
     * above.
     */
    protected void unbind(T target) {
      loginTvView.setOnClickListener(null);
      target.loginTv = null;
      target.page = null;
      loginPwdView.setOnClickListener(null);
      target.loginPwdTv = null;
      loginCodeView.setOnClickListener(null);
      target.loginCodeTv = null;
      forgetPwdView.setOnClickListener(null);
      registerView.setOnClickListener(null);
    }
  }
}
