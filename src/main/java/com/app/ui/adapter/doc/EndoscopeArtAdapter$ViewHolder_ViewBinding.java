/*
 * Connects the three TextView fields of EndoscopeArtAdapter.ViewHolder to its row by id, and
 * unbind nulls them again. target is set on construction and cleared on the first unbind, which
 * allows a single unbind per binding.
 */
package com.app.ui.adapter.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the three ViewHolder fields by id; findRequiredView throws if the row layout lacks any of
 * these ids.
 */
public class EndoscopeArtAdapter$ViewHolder_ViewBinding<T extends EndoscopeArtAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EndoscopeArtAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // articleTitle comes from art_title_tv, not the article_title id that DocArticleListAdapter's
    // holder uses for its field of the same name.
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.art_title_tv, "field 'articleTitle'", TextView.class);
    target.readNumTv = Utils.findRequiredViewAsType(source, R.id.read_num_tv, "field 'readNumTv'", TextView.class);
    // isRemmomndIv reads the is_remmond_iv id and is cast to TextView, as in
    // DocArticleListAdapter's holder, even though the field names are spelled differently.
    target.isRemmomndIv = Utils.findRequiredViewAsType(source, R.id.is_remmond_iv, "field 'isRemmomndIv'", TextView.class);
  }

  /**
   * Clears the view references so the holder no longer holds the row views.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected rather than silently ignored, since target is cleared after
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle = null;
    target.readNumTv = null;
    target.isRemmomndIv = null;
  }
}
