/*
 * Stores two views from the inflated layout into DocDeptActivity's searchLt and hotDeptRv fields
 * and routes debounced clicks from two more views to its onclick. unbind may run at most once; it
 * clears the fields, detaches both listeners and releases the target.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds DocDeptActivity's two fields; search_tv and ddhl_ll share onclick, which tells them apart
 * by the view passed in.
 */
public class DocDeptActivity_ViewBinding<T extends DocDeptActivity> implements Unbinder {
  protected T target;

  private View searchTvView;
  private View ddhlLlView;

  @UiThread
  public DocDeptActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", LinearLayout.class);
    target.hotDeptRv = Utils.findRequiredViewAsType(source, R.id.hot_dept_rv, "field 'hotDeptRv'", RecyclerView.class);
    // search_tv and ddhl_ll have no activity field; their views are kept here only so unbind can
    // remove the listeners.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onclick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ddhl_ll, "method 'onclick'");
    ddhlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of unbind, so this check turns a repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchLt = null;
    target.hotDeptRv = null;

    searchTvView.setOnClickListener(null);
    searchTvView = null;
    ddhlLlView.setOnClickListener(null);
    ddhlLlView = null;

    this.target = null;
  }
}
