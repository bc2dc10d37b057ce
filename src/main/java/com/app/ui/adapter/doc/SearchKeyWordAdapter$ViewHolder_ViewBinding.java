/*
 * Wires one search-keyword row. The constructor copies three views found under the given root into
 * the holder's fields, and unbind later sets those same fields back to null. The stored target is
 * the only state the two steps share, so unbind works only after the constructor has run, and only
 * once.
 */
package com.app.ui.adapter.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the three holder fields by id; each lookup is required, so a layout missing any of these
 * ids fails at bind time.
 */
public class SearchKeyWordAdapter$ViewHolder_ViewBinding<T extends SearchKeyWordAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and read by unbind; null afterwards means the bindings are gone.
   */
  protected T target;

  @UiThread
  public SearchKeyWordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.historyKeywordTv = Utils.findRequiredViewAsType(source, R.id.history_keyword_tv, "field 'historyKeywordTv'", TextView.class);
    target.deleteKeywordIv = Utils.findRequiredViewAsType(source, R.id.delete_keyword_iv, "field 'deleteKeywordIv'", ImageView.class);
    target.clearDataTV = Utils.findRequiredViewAsType(source, R.id.clear_data_tv, "field 'clearDataTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently passing, because the target is dropped
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyKeywordTv = null;
    target.deleteKeywordIv = null;
    target.clearDataTV = null;
  }
}
