/*
 * Connects a notice dialog to its layout. bind finds the close icon and the content text in the
 * source view, stores them in the dialog's fields, and makes a click on either one call
 * onViewClicked. The returned unbinder keeps both clicked views so that unbind can later remove
 * their listeners and clear the fields, and it can be used only once.
 */
package com.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class DialogShowNotice$$ViewBinder<T extends DialogShowNotice> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error quoting this description if the layout lacks the id, so
    // renaming a layout id breaks binding here rather than at first use.
    view = finder.findRequiredView(source, R.id.dialog_close_iv, "field 'dialogCloseIv' and method 'onViewClicked'");
    target.dialogCloseIv = finder.castView(view, R.id.dialog_close_iv, "field 'dialogCloseIv'");
    // Kept so the unbinder can detach the listener later without looking the view up again.
    unbinder.view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_content_tv, "field 'dialogContentTv' and method 'onViewClicked'");
    target.dialogContentTv = finder.castView(view, R.id.dialog_content_tv, "field 'dialogContentTv'");
    unbinder.view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DialogShowNotice> implements Unbinder {
    private T target;

    View view2131297030;

    View view2131297031;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call reaches this throw, because target is set to null after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131297030.setOnClickListener(null);
      target.dialogCloseIv = null;
      view2131297031.setOnClickListener(null);
      target.dialogContentTv = null;
    }
  }
}
