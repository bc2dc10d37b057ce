/*
 * Binds the department option screen's search bar and list into the activity and forwards taps on
 * the search input to jumpSearch. The listener is a debouncing one, so rapid repeat taps do not
 * each fire jumpSearch. unbind clears the two fields, removes the listener through searchView,
 * then drops the activity.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the search bar, the list and a search click target. The search view has no field in the activity, so it
 * is only reachable through searchView.
 */
public class OfficesOptionActivity_ViewBinding<T extends OfficesOptionActivity> implements Unbinder {
  protected T target;

  private View searchView;

  @UiThread
  public OfficesOptionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.searchDocLl = Utils.findRequiredViewAsType(source, R.id.search_doc_ll, "field 'searchDocLl'", LinearLayout.class);
    target.allRv = Utils.findRequiredViewAsType(source, R.id.all_rv, "field 'allRv'", RecyclerView.class);
    // The search input at search_doc_et is fetched as a plain View without a cast, so its widget
    // type in the layout does not matter here.
    view = Utils.findRequiredView(source, R.id.search_doc_et, "method 'jumpSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpSearch(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchDocLl = null;
    target.allRv = null;

    // The listener is removed before searchView is nulled, because after that the view can no
    // longer be reached.
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
