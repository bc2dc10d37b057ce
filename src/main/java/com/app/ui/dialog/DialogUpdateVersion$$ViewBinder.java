/*
 * Connects the version update dialog to its layout. bind fills each view field from the source,
 * and for the confirm, cancel and update views it installs a debouncing listener that forwards to
 * onClick. The update view gets a listener but no field, and the divider is bound as a plain View
 * without a cast. The returned unbinder holds the three clicked views so unbind can remove their
 * listeners and null the fields; its public unbind works once and throws on any later call.
 */
package com.app.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class DialogUpdateVersion$$ViewBinder<T extends DialogUpdateVersion> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each required lookup fails with an error naming this field if the layout lacks the id, and
    // castView then casts the view to the field's declared type.
    target.versionMsgTv = finder.castView(finder.findRequiredView(source, R.id.version_msg_tv, "field 'versionMsgTv'"), R.id.version_msg_tv, "field 'versionMsgTv'");
    target.versionTitleTv = finder.castView(finder.findRequiredView(source, R.id.version_title_tv, "field 'versionTitleTv'"), R.id.version_title_tv, "field 'versionTitleTv'");
    View view;
    view = finder.findRequiredView(source, R.id.version_confirm_tv, "field 'versionConfirmTv' and method 'onClick'");
    target.versionConfirmTv = finder.castView(view, R.id.version_confirm_tv, "field 'versionConfirmTv'");
    unbinder.view2131299245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.versionLl = finder.castView(finder.findRequiredView(source, R.id.version_ll, "field 'versionLl'"), R.id.version_ll, "field 'versionLl'");
    target.forceLl = finder.castView(finder.findRequiredView(source, R.id.force_ll, "field 'forceLl'"), R.id.force_ll, "field 'forceLl'");
    view = finder.findRequiredView(source, R.id.version_cancel_tv, "field 'versionCancelTv' and method 'onClick'");
    target.versionCancelTv = finder.castView(view, R.id.version_cancel_tv, "field 'versionCancelTv'");
    unbinder.view2131299242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.versionLine = finder.findRequiredView(source, R.id.version_line, "field 'versionLine'");
    // Only a listener is attached here, since the dialog declares no field for this view. The view
    // is still kept in the unbinder so its listener can be cleaned up.
    view = finder.findRequiredView(source, R.id.version_update_tv, "method 'onClick'");
    unbinder.view2131299260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DialogUpdateVersion> implements Unbinder {
    private T target;

    View view2131299245;

    View view2131299242;

    View view2131299260;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Setting the target to null is what makes a repeated unbind hit the exception above instead
      // of clearing the fields twice.
      target = null;
    }

    protected void unbind(T target) {
      target.versionMsgTv = null;
      target.versionTitleTv = null;
      view2131299245.setOnClickListener(null);
      target.versionConfirmTv = null;
      target.versionLl = null;
      target.forceLl = null;
      view2131299242.setOnClickListener(null);
      target.versionCancelTv = null;
      target.versionLine = null;
      // This view's listener is cleared, but there is no field to null, which matches bind.
      view2131299260.setOnClickListener(null);
    }
  }
}
