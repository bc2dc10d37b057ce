/*
 * Binds SearchDocInfoActivity's search field, cancel text, empty-state text and refreshable list
 * onto the activity, and routes taps on two views to its onClick. unbind nulls the four fields,
 * detaches the cancel view's listener and clears target. A second call throws
 * IllegalStateException.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class SearchDocInfoActivity_ViewBinding<T extends SearchDocInfoActivity> implements Unbinder {
  protected T target;

  private View searchCancelTvView;

  @UiThread
  public SearchDocInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // The bar_left_tv view is looked up and given its listener in one expression, and no field
    // keeps it, so unbind has no step for it. Like the other lookups, it throws if the id is
    // missing.
    Utils.findRequiredView(source, R.id.bar_left_tv, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    View view;
    target.searchDocEt = Utils.findRequiredViewAsType(source, R.id.search_doc_et, "field 'searchDocEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_cancel_tv, "field 'searchCancelTv' and method 'onClick'");
    target.searchCancelTv = Utils.castView(view, R.id.search_cancel_tv, "field 'searchCancelTv'", TextView.class);
    searchCancelTvView = view;
    // Taps on both views reach the same onClick, which must tell them apart from the view it is
    // passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refresh_list, "field 'refreshList'", RefreshMoreList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchDocEt = null;
    target.searchCancelTv = null;
    target.emptyTv = null;
    target.refreshList = null;

    searchCancelTvView.setOnClickListener(null);
    searchCancelTvView = null;

    this.target = null;
  }
}
