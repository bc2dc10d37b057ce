/*
 * Wires the login screen by finding five clickable views and one ViewPagerNotSlide under the
 * source view. The page view and three of the clickable views are also written into the target's
 * fields. All five clicks go to target.onViewClicked(View), which must tell them apart by the view
 * it receives. unbind() first nulls the target's fields and then detaches the listeners through
 * the private copies. After that the target no longer holds the views, and the anonymous listeners
 * no longer hold the target.
 */
package com.app.ui.activity.account.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.pager.ViewPagerNotSlide;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * A separate copy of the view stored in target.loginTv, needed because unbind() nulls that
   * target field before it removes this listener.
   */
  private View loginTvView;

  private View loginPwdTvView;

  private View loginCodeTvView;

  private View loginForgetPwdTv;

  private View loginRegisterTv;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the given description if the id is
    // absent, and castView throws if the view is not a TextView. A layout mismatch therefore fails
    // here at binding time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'loginTv' and method 'onViewClicked'");
    target.loginTv = Utils.castView(view, R.id.login_tv, "field 'loginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // page gets no listener, so unbind() only has to null it on the target.
    target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", ViewPagerNotSlide.class);
    view = Utils.findRequiredView(source, R.id.login_pwd_tv, "field 'loginPwdTv' and method 'onViewClicked'");
    target.loginPwdTv = Utils.castView(view, R.id.login_pwd_tv, "field 'loginPwdTv'", TextView.class);
    loginPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_tv, "field 'loginCodeTv' and method 'onViewClicked'");
    target.loginCodeTv = Utils.castView(view, R.id.login_code_tv, "field 'loginCodeTv'", TextView.class);
    loginCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_pwd_tv, "method 'onViewClicked'");
    loginForgetPwdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'onViewClicked'");
    loginRegisterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginTv = null;
    target.page = null;
    target.loginPwdTv = null;
    target.loginCodeTv = null;

    loginTvView.setOnClickListener(null);
    loginTvView = null;
    loginPwdTvView.setOnClickListener(null);
    loginPwdTvView = null;
    loginCodeTvView.setOnClickListener(null);
    loginCodeTvView = null;
    loginForgetPwdTv.setOnClickListener(null);
    loginForgetPwdTv = null;
    loginRegisterTv.setOnClickListener(null);
    loginRegisterTv = null;

    this.target = null;
  }
}
