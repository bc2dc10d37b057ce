/*
 * Wires an AddAddrActivity to its layout. Three edit texts and one text view are looked up by id
 * and written into the activity's fields. The address text view and the commit view both send
 * debounced clicks to the same onClick method, which must tell them apart by the view it receives.
 * unbind reverses this by nulling the fields and removing both listeners, and it throws if called
 * a second time.
 */
package com.app.ui.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class AddAddrActivity_ViewBinding<T extends AddAddrActivity> implements Unbinder {
  protected T target;

  private View userAddrTvView;

  /**
   * The commit view has no field on the activity, so this reference exists only to let unbind
   * remove its listener.
   */
  private View userCommitTvView;

  @UiThread
  public AddAddrActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // source or the view has another type.
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'userPhoneEt'", EditText.class);
    target.userAddrDetailsEt = Utils.findRequiredViewAsType(source, R.id.user_addr_details_et, "field 'userAddrDetailsEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.user_addr_tv, "field 'userAddrTv' and method 'onClick'");
    target.userAddrTv = Utils.castView(view, R.id.user_addr_tv, "field 'userAddrTv'", TextView.class);
    userAddrTvView = view;
    // The anonymous listener captures the target parameter, which is why the constructor declares
    // it final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_commit_tv, "method 'onClick'");
    userCommitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userNameEt = null;
    target.userPhoneEt = null;
    target.userAddrDetailsEt = null;
    target.userAddrTv = null;

    userAddrTvView.setOnClickListener(null);
    userAddrTvView = null;
    userCommitTvView.setOnClickListener(null);
    userCommitTvView = null;

    this.target = null;
  }
}
