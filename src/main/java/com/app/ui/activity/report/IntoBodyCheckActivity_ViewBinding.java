/*
 * Binds the banner image, notice text and address-phone text onto the activity and sets them to
 * null on unbind; no listeners are set. Each view is required, so a missing id throws from the
 * constructor with the quoted field name in the message.
 */
package com.app.ui.activity.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class IntoBodyCheckActivity_ViewBinding<T extends IntoBodyCheckActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IntoBodyCheckActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.centerBannerIv = Utils.findRequiredViewAsType(source, R.id.center_banner_iv, "field 'centerBannerIv'", ImageView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.addressPhoneTv = Utils.findRequiredViewAsType(source, R.id.address_phone_tv, "field 'addressPhoneTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.centerBannerIv = null;
    target.noticeTv = null;
    target.addressPhoneTv = null;

    // After this line the binding keeps no reference to the activity.
    this.target = null;
  }
}
