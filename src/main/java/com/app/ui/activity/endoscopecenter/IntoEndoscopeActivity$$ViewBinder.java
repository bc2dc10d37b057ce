/*
 * Binds the banner image and two text views of IntoEndoscopeActivity. bind looks up each required
 * view in source, casts it and stores it in the matching activity field, then returns an
 * InnerUnbinder that holds only the activity. No click listeners are set, so unbinding just clears
 * the three fields.
 */
package com.app.ui.activity.endoscopecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class IntoEndoscopeActivity$$ViewBinder<T extends com.app.ui.activity.endoscopecenter.IntoEndoscopeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.centerBannerIv = finder.castView(view = finder.findRequiredView(source, R.id.center_banner_iv, "field 'centerBannerIv'"), R.id.center_banner_iv, "field 'centerBannerIv'");
    target.noticeTv = finder.castView(view = finder.findRequiredView(source, R.id.notice_tv, "field 'noticeTv'"), R.id.notice_tv, "field 'noticeTv'");
    target.addressPhoneTv = finder.castView(view = finder.findRequiredView(source, R.id.address_phone_tv, "field 'addressPhoneTv'"), R.id.address_phone_tv, "field 'addressPhoneTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.endoscopecenter.IntoEndoscopeActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // After this, the three fields are null until the activity is bound again.
      target.centerBannerIv = null;
      target.noticeTv = null;
      target.addressPhoneTv = null;
    }
  }
}
