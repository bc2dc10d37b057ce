/*
 * Ties a SurgeryOnlineClinicAdapter.ViewHolder to its row. The constructor finds one image view
 * and two text views by id inside the row view and stores them on the holder. unbind nulls them
 * and the stored holder; it belongs after construction and may run only once.
 */
package com.app.ui.adapter.surgery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the three ViewHolder fields by view id; every view is required, so a layout missing one
 * fails at bind time.
 */
public class SurgeryOnlineClinicAdapter$ViewHolder_ViewBinding<T extends SurgeryOnlineClinicAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind.
   */
  protected T target;

  /** Finds and binds the views in the given hierarchy to the fields of the target class. */
  @UiThread
  public SurgeryOnlineClinicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // knowledge_iv must be an ImageView, and author_tv and title_tv must be TextViews, or the type
    // check in the lookup fails.
    target.knowledgeIv = Utils.findRequiredViewAsType(source, R.id.knowledge_iv, "field 'knowledgeIv'", ImageView.class);
    target.authorTv = Utils.findRequiredViewAsType(source, R.id.author_tv, "field 'authorTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  /**
   * Nulls each bound field so the holder no longer keeps references to the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.knowledgeIv = null;
    target.authorTv = null;
    target.titleTv = null;
  }
}
