/*
 * Connects BoAoOfficesOptionActivity's two lists and search row to its fields and makes taps on
 * the search input call jumpSearch with the tapped view. unbind nulls the three fields and then
 * detaches the click listener. Both steps run only after the binding has been marked as used.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the three views and the search click for BoAoOfficesOptionActivity. findRequiredView fails
 * straight away if any of these ids is missing from the layout.
 */
public class BoAoOfficesOptionActivity_ViewBinding<T extends BoAoOfficesOptionActivity> implements Unbinder {
  protected T target;

  private View searchDocView;

  @UiThread
  public BoAoOfficesOptionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // group_lv and items_lv must each resolve to a ListView, or the cast check throws naming the
    // field.
    target.groupLv = Utils.findRequiredViewAsType(source, R.id.group_lv, "field 'groupLv'", ListView.class);
    target.itemsLv = Utils.findRequiredViewAsType(source, R.id.items_lv, "field 'itemsLv'", ListView.class);
    // searchDocLl is only stored, while the click listener goes on search_doc_et; the two ids name
    // different views.
    target.searchDocLl = Utils.findRequiredViewAsType(source, R.id.search_doc_ll, "field 'searchDocLl'", LinearLayout.class);
    // The clicked view is kept in the binding so its listener can be removed in unbind. The
    // debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.search_doc_et, "method 'jumpSearch'");
    searchDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.jumpSearch(view);
      }
    });
  }

  /**
   * Unbinding is allowed only once. target is cleared afterwards, so a second call throws
   * instead of clearing fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the remaining steps work only through the local copy.
    this.target = null;

    target.groupLv = null;
    target.itemsLv = null;
    target.searchDocLl = null;

    // Removing the listener drops the view's reference back to the activity through the
    // anonymous click handler.
    searchDocView.setOnClickListener(null);
    searchDocView = null;
  }
}
