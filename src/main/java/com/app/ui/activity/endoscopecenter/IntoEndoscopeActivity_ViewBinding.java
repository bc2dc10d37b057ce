/*
 * Binds the endoscope center's banner image and its notice and address-phone text views into the
 * activity. There is no click handling, so unbind only nulls the three fields and then target.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class IntoEndoscopeActivity_ViewBinding<T extends IntoEndoscopeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntoEndoscopeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or is bound to another view class. A
    // layout change must keep these ids and types.
    target.centerBannerIv = Utils.findRequiredViewAsType(source, R.id.center_banner_iv, "field 'centerBannerIv'", ImageView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.addressPhoneTv = Utils.findRequiredViewAsType(source, R.id.address_phone_tv, "field 'addressPhoneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.centerBannerIv = null;
    target.noticeTv = null;
    target.addressPhoneTv = null;

    this.target = null;
  }
}
