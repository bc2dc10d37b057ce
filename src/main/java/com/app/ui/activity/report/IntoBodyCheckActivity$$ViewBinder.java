/*
 * Binds three views of an IntoBodyCheckActivity by resource id and returns an unbinder that clears
 * them again. bind looks up each required view in the source through the Finder and casts it to
 * the field's type. The returned InnerUnbinder holds the target until unbind nulls those fields
 * and drops its own reference, so each binding can be released once.
 */
package com.app.ui.activity.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class IntoBodyCheckActivity$$ViewBinder<T extends IntoBodyCheckActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.centerBannerIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.center_banner_iv, "field 'centerBannerIv'"), R.id.center_banner_iv, "field 'centerBannerIv'");
    target.noticeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.notice_tv, "field 'noticeTv'"), R.id.notice_tv, "field 'noticeTv'");
    target.addressPhoneTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.address_phone_tv, "field 'addressPhoneTv'"), R.id.address_phone_tv, "field 'addressPhoneTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IntoBodyCheckActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws rather than clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass binder can clear extra fields; it must null every field that bind
     * assigns.
     */
    protected void unbind(T target) {
      target.centerBannerIv = null;
      target.noticeTv = null;
      target.addressPhoneTv = null;
    }
  }
}
