/*
 * Connects CodeLoginPage's three annotated view fields to the views with matching ids when the
 * page calls ButterKnife.bind. The returned Unbinder clears those fields again.
 */
package com.app.ui.pager.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.view.edit.CodeEditLayout;
import com.app.ui.view.edit.VerificationCodeView;
import com.gj.patient.R;

public class CodeLoginPage$$ViewBinder<T extends CodeLoginPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent and castView throws when the view has a
    // different type. So the inflated layout must contain all three ids with these view types.
    target.loginPhoneEt = finder.castView(finder.findRequiredView(source, R.id.login_phone_et, "field 'loginPhoneEt'"), R.id.login_phone_et, "field 'loginPhoneEt'");
    target.codeLl = finder.castView(finder.findRequiredView(source, R.id.code_ll, "field 'codeLl'"), R.id.code_ll, "field 'codeLl'");
    target.loginCodeVc = finder.castView(finder.findRequiredView(source, R.id.login_code_vc, "field 'loginCodeVc'"), R.id.login_code_vc, "field 'loginCodeVc'");
    return unbinder;
  }

  /**
   * Subclasses can override this factory to return their own unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CodeLoginPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of doing nothing. Nulling target after the fields are
      // cleared is what makes this guard work.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.loginPhoneEt = null;
      target.codeLl = null;
      target.loginCodeVc = null;
    }
  }
}
