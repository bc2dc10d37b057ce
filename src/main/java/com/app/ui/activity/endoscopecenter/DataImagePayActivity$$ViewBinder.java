/*
 * Binds DataImagePayActivity's views and click handlers, and later undoes the binding. bind looks
 * up three views and stores them in the activity's fields. It attaches debouncing click listeners
 * to the pay and service views, and both listeners forward to the activity's onClick. The returned
 * InnerUnbinder keeps those two views so that unbind can detach the listeners and clear the
 * fields. An unbinder can be used once; a second unbind throws.
 */
package com.app.ui.activity.endoscopecenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class DataImagePayActivity$$ViewBinder<T extends DataImagePayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.imageContentIv = finder.castView(finder.findRequiredView(source, R.id.image_content_iv, "field 'imageContentIv'"), R.id.image_content_iv, "field 'imageContentIv'");
    target.payFeeTv = finder.castView(finder.findRequiredView(source, R.id.pay_fee_tv, "field 'payFeeTv'"), R.id.pay_fee_tv, "field 'payFeeTv'");
    // The pay view is both a field and a click source, so it is held in view before casting; the
    // description names both uses for the lookup error message.
    view = finder.findRequiredView(source, R.id.pay_image_tv, "field 'payImageTv' and method 'onClick'");
    target.payImageTv = finder.castView(view, R.id.pay_image_tv, "field 'payImageTv'");
    unbinder.payImageView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive right after an earlier
    // one, so a double tap does not start two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The service text view has no activity field, so it is kept only on the unbinder, which needs
    // it to clear its listener.
    view = finder.findRequiredView(source, R.id.service_text_tv, "method 'onClick'");
    unbinder.serviceTextView = view;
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

  protected static class InnerUnbinder<T extends DataImagePayActivity> implements Unbinder {
    private T target;

    View payImageView;

    View serviceTextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder has already run, so the call fails instead of touching a
      // released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This overridable step clears the fields and removes both listeners so the views no longer
     * refer back to the activity.
     */
    protected void unbind(T target) {
      target.imageContentIv = null;
      target.payFeeTv = null;
      payImageView.setOnClickListener(null);
      target.payImageTv = null;
      serviceTextView.setOnClickListener(null);
    }
  }
}
