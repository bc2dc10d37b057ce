/*
 * Binds AddAddrActivity's fields from source by view id and routes clicks on the address and
 * commit views to target.onClick through debouncing listeners. findRequiredView fails with the
 * quoted field or method description when an id is absent. The returned InnerUnbinder keeps the
 * two clickable views so unbind can detach their listeners and null the fields.
 */
package com.app.ui.activity.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class AddAddrActivity$$ViewBinder<T extends AddAddrActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.userNameEt = finder.castView(finder.findRequiredView(source, R.id.user_name_et, "field 'userNameEt'"), R.id.user_name_et, "field 'userNameEt'");
    target.userPhoneEt = finder.castView(finder.findRequiredView(source, R.id.user_phone_et, "field 'userPhoneEt'"), R.id.user_phone_et, "field 'userPhoneEt'");
    target.userAddrDetailsEt = finder.castView(finder.findRequiredView(source, R.id.user_addr_details_et, "field 'userAddrDetailsEt'"), R.id.user_addr_details_et, "field 'userAddrDetailsEt'");
    View view;
    view = finder.findRequiredView(source, R.id.user_addr_tv, "field 'userAddrTv' and method 'onClick'");
    target.userAddrTv = finder.castView(view, R.id.user_addr_tv, "field 'userAddrTv'");
    // Kept so unbind can clear the listener even though target.userAddrTv is nulled in the same
    // step.
    unbinder.userAddrTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit view gets only a listener and no field, so the unbinder holds the only reference
    // needed to detach it.
    view = finder.findRequiredView(source, R.id.user_commit_tv, "method 'onClick'");
    unbinder.userCommitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AddAddrActivity> implements Unbinder {
    private T target;

    View userAddrTvView;

    View userCommitTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is nulled after the first one.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.userNameEt = null;
      target.userPhoneEt = null;
      target.userAddrDetailsEt = null;
      userAddrTvView.setOnClickListener(null);
      target.userAddrTv = null;
      userCommitTvView.setOnClickListener(null);
    }
  }
}
