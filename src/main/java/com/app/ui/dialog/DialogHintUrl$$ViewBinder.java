/*
 * ButterKnife view binder for DialogHintUrl. bind() assigns the title and message text views and
 * wires clicks on the confirm view to the no-argument target.onClick(). The confirm view is kept
 * on the unbinder only so its listener can be removed later.
 */
package com.app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class DialogHintUrl$$ViewBinder<T extends DialogHintUrl> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.hintTitleTv = finder.castView(
        finder.findRequiredView(source, R.id.hint_title_tv, "field 'hintTitleTv'"), R.id.hint_title_tv, "field 'hintTitleTv'");
    target.hintMsgTv = finder.castView(
        finder.findRequiredView(source, R.id.hint_msg_tv, "field 'hintMsgTv'"), R.id.hint_msg_tv, "field 'hintMsgTv'");
    View view;
    // The confirm view is looked up but not stored on the dialog, because only its click is used.
    view = finder.findRequiredView(source, R.id.confirm_tv, "method 'onClick'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DialogHintUrl> implements Unbinder {
    private T target;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against unbinding twice, since target is set to null right after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears both text view fields and the confirm listener, so the views stop referring to the
     * dialog.
     */
    protected void unbind(T target) {
      target.hintTitleTv = null;
      target.hintMsgTv = null;

      confirmView.setOnClickListener(null);
    }
  }
}
