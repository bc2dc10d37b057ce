/*
 * Attaches five views of a SickDocAdapter row to its holder: an ImageView, three TextViews and a
 * LinearLayout. The constructor resolves them from the row root and assigns them in one pass, and
 * unbind undoes that pass a single time, leaving the holder with no view references.
 */
package com.app.ui.adapter.pat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the five ViewHolder views by id. Each is required, so a missing id fails at bind time and
 * does not leave a null field.
 */
public class SickDocAdapter$ViewHolder_ViewBinding<T extends SickDocAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the target until unbind and then drops it, so a second unbind can be detected.
   */
  protected T target;

  /**
   * source must contain all five ids. It is searched by id, so the views may be nested at any
   * depth below it.
   */
  @UiThread
  public SickDocAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.docIconIv = Utils.findRequiredViewAsType(source, R.id.doc_icon_iv, "field 'docIconIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docDeptandtitleTv = Utils.findRequiredViewAsType(source, R.id.doc_deptandtitle_tv, "field 'docDeptandtitleTv'", TextView.class);
    target.docHosTv = Utils.findRequiredViewAsType(source, R.id.doc_hos_tv, "field 'docHosTv'", TextView.class);
    // docItemLl is typed as LinearLayout, so the view under doc_item_ll must be a LinearLayout or
    // a subclass of it, or castView throws.
    target.docItemLl = Utils.findRequiredViewAsType(source, R.id.doc_item_ll, "field 'docItemLl'", LinearLayout.class);
  }

  /**
   * Must null the same fields that bind assigns.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here and does not silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.docIconIv = null;
    target.docNameTv = null;
    target.docDeptandtitleTv = null;
    target.docHosTv = null;
    target.docItemLl = null;
  }
}
