/*
 * Binds the health education search screen's result list, empty-result text and search input into
 * the activity. It calls the activity's no-argument onClick when the cancel view is tapped. unbind
 * nulls the three fields, removes the cancel listener and clears target, and throws if target is
 * already cleared.
 */
package com.app.ui.activity.endoscopecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * 健康教育搜索界面
 */
public class SearchEducationActivityListActivity_ViewBinding<T extends SearchEducationActivityListActivity> implements Unbinder {
  protected T target;

  private View searchCancelView;

  @UiThread
  public SearchEducationActivityListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.searchEmptyTv = Utils.findRequiredViewAsType(source, R.id.search_empty_tv, "field 'searchEmptyTv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // Only the cancel view gets a listener, so onClick needs no view argument to know what was
    // tapped.
    view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // clickedView is ignored here. Taps arriving before the debouncing listener re-enables
        // itself are dropped, so a burst of taps calls onClick once.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;
    target.searchEmptyTv = null;
    target.searchEt = null;

    // Cleared before the field is nulled, so the view stops referencing the activity through the
    // listener.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;

    this.target = null;
  }
}
