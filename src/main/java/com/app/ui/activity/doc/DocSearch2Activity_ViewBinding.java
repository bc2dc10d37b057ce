/*
 * Binds DocSearch2Activity's list, search box, clear icon and empty image, and forwards clicks on
 * the clear icon and the cancel button to its onClick. Both clickable views are also kept in the
 * binding so unbind can detach them after nulling the four activity fields. Unbind may happen only
 * once.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import com.app.ui.view.refresh.RefreshMoreList;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the views and click handlers that DocSearch2Activity declares; every id is required, so a
 * missing view fails at bind time.
 */
public class DocSearch2Activity_ViewBinding<T extends DocSearch2Activity> implements Unbinder {
  protected T target;

  /**
   * These share names with activity fields but belong to the binding; they exist only so their
   * listeners can be removed.
   */
  private View searchClearIv;
  private View searchCancelTv;

  @UiThread
  public DocSearch2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The list must be a RefreshMoreList, or the typed lookup fails.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_iv, "field 'searchClearIv' and method 'onClick'");
    target.searchClearIv = Utils.castView(view, R.id.search_clear_iv, "field 'searchClearIv'", ImageView.class);
    // The clear and cancel views are kept here so unbind can detach their listeners later.
    searchClearIv = view;
    // Debounced listeners let through one click at a time, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    // The cancel button is a click target only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    searchCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Unbinding twice throws, because target is nulled after the first call.
   *
   * Drops the view references and detaches the click listeners so the views no longer point back
   * to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.searchEt = null;
    // This clears the activity's field; the unqualified searchClearIv below is the binding's own,
    // which is still set.
    target.searchClearIv = null;
    target.emptyIv = null;

    // The listeners are removed so that the views no longer reach the activity through them.
    searchClearIv.setOnClickListener(null);
    searchClearIv = null;
    searchCancelTv.setOnClickListener(null);
    searchCancelTv = null;
  }
}
