/*
 * Connects fields of SearchEducationActivityListActivity to views found in the given source and
 * sends taps on the cancel view to target.onClick through a debouncing listener. bind fills rv,
 * searchEmptyTv and searchEt, each of which must be present, and keeps the cancel view inside an
 * InnerUnbinder. A later unbind clears the three fields and removes that listener.
 */
package com.app.ui.activity.endoscopecenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class SearchEducationActivityListActivity$$ViewBinder<T extends com.app.ui.activity.endoscopecenter.SearchEducationActivityListActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing and puts the field or method name in its message;
   * castView then casts the view to the field's type.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    target.searchEmptyTv = finder.castView((View) finder.findRequiredView(source, R.id.search_empty_tv, "field 'searchEmptyTv'"), R.id.search_empty_tv, "field 'searchEmptyTv'");
    target.searchEt = finder.castView((View) finder.findRequiredView(source, R.id.search_et, "field 'searchEt'"), R.id.search_et, "field 'searchEt'");
    // The cancel view is held by the unbinder rather than the target, because only unbind needs
    // it, to drop the listener.
    unbinder.searchCancelTv = (View) finder.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    ((View) unbinder.searchCancelTv).setOnClickListener(
      new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends com.app.ui.activity.endoscopecenter.SearchEducationActivityListActivity> implements Unbinder {
    private T target;

    View searchCancelTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, since target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.rv = null;
      target.searchEmptyTv = null;
      target.searchEt = null;

      ((View) searchCancelTv).setOnClickListener(null);
    }
  }
}
