/*
 * Connects the three text fields of DocArticleAdapter.ViewHolder to views in its row by id, and
 * unbind nulls them again. target is set in the constructor and cleared on the first unbind, so
 * each binding serves one holder and is unbound once.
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
 * Binds the three text views of the holder; findRequiredView fails when the layout lacks one of
 * the ids.
 */
public class DocArticleAdapter$ViewHolder_ViewBinding<T extends DocArticleAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. A missing or non-TextView id stops binding at that field.
   */
  @UiThread
  public DocArticleAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Field names and ids differ: contextTv comes from article_context_tv, and readTv and dateTv
    // likewise carry the article_ prefix only in their ids.
    target.contextTv = Utils.findRequiredViewAsType(source, R.id.article_context_tv, "field 'contextTv'", TextView.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.article_read_tv, "field 'readTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.article_date_tv, "field 'dateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets the fields be cleared after the shared reference is nulled.
    T target = this.target;
    // unbind may run once only; a second call throws because the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the holder and its views be freed.
    this.target = null;

    target.contextTv = null;
    target.readTv = null;
    target.dateTv = null;
  }
}
