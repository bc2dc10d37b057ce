/*
 * Binds the views of a DocAccessActivity to its fields by looking each one up by id in source. It
 * also gives unfairTv a debounced click listener that forwards to the activity's onClick. bind
 * returns an InnerUnbinder that keeps that view so unbind can remove the listener and null every
 * bound field, and unbind is allowed only once.
 */
package com.app.ui.activity.doc;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.CountNumImportView;
import com.app.ui.view.tagflowlayout.TagFlowLayout;

public class DocAccessActivity$$ViewBinder<T extends DocAccessActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not found in source, and the quoted description names
    // the field in that failure.
    view = finder.findRequiredView(source, R.id.access_rb, "field 'accessRb'");
    target.accessRb = finder.castView(view, R.id.access_rb, "field 'accessRb'");
    view = finder.findRequiredView(source, R.id.access_tv, "field 'accessTv'");
    target.accessTv = finder.castView(view, R.id.access_tv, "field 'accessTv'");
    view = finder.findRequiredView(source, R.id.unfair_tv, "field 'unfairTv' and method 'onClick'");
    target.unfairTv = finder.castView(view, R.id.unfair_tv, "field 'unfairTv'");
    // The unbinder keeps its own reference to this view so it can still clear the listener after
    // target.unfairTv has been nulled.
    unbinder.unfairTv = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a double tap opens the call
    // dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tgl_access_item, "field 'tglAccessItem'");
    target.tglAccessItem = finder.castView(view, R.id.tgl_access_item, "field 'tglAccessItem'");
    view = finder.findRequiredView(source, R.id.access_content_ed, "field 'accessContentEd'");
    target.accessContentEd = finder.castView(view, R.id.access_content_ed, "field 'accessContentEd'");
    view = finder.findRequiredView(source, R.id.content_view, "field 'contentView'");
    target.contentView = finder.castView(view, R.id.content_view, "field 'contentView'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DocAccessActivity> implements Unbinder {
    private T target;

    View unfairTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call ends here with an
      // exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.accessRb = null;
      target.accessTv = null;
      // The listener is removed before the field is cleared, so the view no longer holds the
      // activity through the anonymous listener.
      unfairTv.setOnClickListener(null);
      target.unfairTv = null;
      target.tglAccessItem = null;
      target.accessContentEd = null;
      target.contentView = null;
    }
  }
}
