/*
 * Connects DocArticleListAdapter.ViewHolder to its row by looking up five views by id in the
 * constructor: four TextViews and one ImageView. unbind nulls the same five fields. target links
 * the two calls: it is set on construction and cleared by the first unbind, so the binding serves
 * one holder and is unbound once.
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
 * Binds the five holder fields by id; any id missing from myarticle_item makes binding fail.
 */
public class DocArticleListAdapter$ViewHolder_ViewBinding<T extends DocArticleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. Binding stops at the first id that is absent from source or holds the
   * wrong view type.
   */
  @UiThread
  public DocArticleListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    // artTimeNameTv binds the id article_timeandname, whose spelling does not follow the field's.
    target.artTimeNameTv = Utils.findRequiredViewAsType(source, R.id.article_timeandname, "field 'artTimeNameTv'", TextView.class);
    // castView must match the TextView field type, whatever the Iv suffix in the name says.
    target.isRemmondIv = Utils.findRequiredViewAsType(source, R.id.is_remmond_iv, "field 'isRemmondIv'", TextView.class);
    // artWriterIv is the only ImageView here, so the view at art_writer_iv must be an ImageView or
    // a subclass of it.
    target.artWriterIv = Utils.findRequiredViewAsType(source, R.id.art_writer_iv, "field 'artWriterIv'", ImageView.class);
    target.readNumTv = Utils.findRequiredViewAsType(source, R.id.read_num_tv, "field 'readNumTv'", TextView.class);
  }

  /**
   * Clears each field so the holder keeps no views after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is dropped.
    T target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.articleTitle = null;
    target.artTimeNameTv = null;
    target.isRemmondIv = null;
    target.artWriterIv = null;
    target.readNumTv = null;
  }
}
