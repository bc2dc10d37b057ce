/*
 * Binds a MainNewsPager's lv list and empty image. It forwards list item clicks to the pager's
 * onItemClick, passing only the position. unbind nulls both fields, removes the item listener and
 * throws once already cleared.
 */
package com.app.ui.pager.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.view.refresh.RefreshMoreList;
import com.gj.patient.R;

public class MainNewsPager_ViewBinding<T extends MainNewsPager> implements Unbinder {
  protected T target;

  private View listView;

  @UiThread
  public MainNewsPager_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv, "field 'lv' and method 'onItemClick'");
    target.lv = Utils.castView(view, R.id.lv, "field 'lv'", RefreshMoreList.class);
    // The found view is kept apart from target.lv so unbind can still reach it after the pager's
    // field is nulled.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Item clicks here are not debounced, and the parent, row view and row id are discarded.
        target.onItemClick(position);
      }
    });
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.emptyIv = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    this.target = null;
  }
}
