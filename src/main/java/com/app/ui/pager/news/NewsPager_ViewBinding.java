/*
 * Attaches a NewsPager's lv list and empty image to the pager's fields and routes row clicks to
 * onItemClick(position). unbind reverses this and throws if called after the binding was cleared.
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

public class NewsPager_ViewBinding<T extends NewsPager> implements Unbinder {
  protected T target;

  private View listView;

  @UiThread
  public NewsPager_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lv, "field 'lv' and method 'onItemClick'");
    target.lv = Utils.castView(view, R.id.lv, "field 'lv'", RefreshMoreList.class);
    // Held separately from target.lv because unbind nulls that field before it removes the
    // listener.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the pager, so the pager must map it to its own data.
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
