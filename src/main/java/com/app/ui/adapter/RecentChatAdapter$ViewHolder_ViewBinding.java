/*
 * Fills a RecentChatAdapter.ViewHolder's docAvatarIv (an ImageView) and its docNameTv, docTitleTv,
 * dataTv and contentTv TextViews from the row view's ids in the com.gj.patient R class. The
 * constructor must be given the inflated row as source, and unbind clears the same five fields
 * exactly once.
 */
package com.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * A view binder, which binds the holder's fields to views by id.
 */
public class RecentChatAdapter$ViewHolder_ViewBinding<T extends RecentChatAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from the constructor until unbind reads and clears it.
   */
  protected T target;

  /**
   * Every id is required, so a layout missing one of these views fails at bind time with the
   * field name.
   */
  @UiThread
  public RecentChatAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fields are filled in order, so a missing doc_name_tv throws with docAvatarIv already set and
    // the other three still unset.
    target.docAvatarIv = Utils.findRequiredViewAsType(source, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    target.docNameTv = Utils.findRequiredViewAsType(source, R.id.doc_name_tv, "field 'docNameTv'", TextView.class);
    target.docTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_title_tv, "field 'docTitleTv'", TextView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is nulled after the first.
   *
   * Do view references clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what turns a second call into an exception at
    // the check above.
    this.target = null;

    // Releases view references so the inflated row can be garbage collected.
    target.docAvatarIv = null;
    target.docNameTv = null;
    target.docTitleTv = null;
    target.dataTv = null;
    target.contentTv = null;
  }
}
