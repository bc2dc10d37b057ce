/*
 * Binds DocSearchActivity's list, search field, tab indicator and two image views onto the
 * activity, and routes taps on the clear and cancel views to its onClick. unbind reverses this
 * once: it nulls the five fields, removes both listeners and clears target, and it throws if
 * called again.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class DocSearchActivity_ViewBinding<T extends DocSearchActivity> implements Unbinder {
  protected T target;

  private View searchClearIvView;

  private View searchCancelTvView;

  @UiThread
  public DocSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id. The typed lookups also throw if the view is of
    // another class, so lv must be an instance of RefreshMoreList.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.view_pager_indicator, "field 'indicator'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.search_clear_iv, "field 'searchClearIv' and method 'onClick'");
    target.searchClearIv = Utils.castView(view, R.id.search_clear_iv, "field 'searchClearIv'", ImageView.class);
    searchClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    // The cancel view is bound only for its click. The private field is its sole reference here,
    // kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    searchCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.searchEt = null;
    target.indicator = null;
    target.searchClearIv = null;
    target.emptyIv = null;

    // Removing the listeners breaks the link from these views back to the captured activity.
    searchClearIvView.setOnClickListener(null);
    searchClearIvView = null;
    searchCancelTvView.setOnClickListener(null);
    searchCancelTvView = null;

    this.target = null;
  }
}
