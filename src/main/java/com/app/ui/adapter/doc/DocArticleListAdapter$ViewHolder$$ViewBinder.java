package com.app.ui.adapter.doc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the five holder fields by id; any id missing from myarticle_item makes binding fail.
 */
public class DocArticleListAdapter$ViewHolder$$ViewBinder<T extends DocArticleListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.articleTitle = finder.castView(finder.findRequiredView(source, R.id.article_title, "field 'articleTitle'"), R.id.article_title, "field 'articleTitle'");
    target.artTimeNameTv = finder.castView(finder.findRequiredView(source, R.id.article_timeandname, "field 'artTimeNameTv'"), R.id.article_timeandname, "field 'artTimeNameTv'");
    // castView must match the TextView field type, whatever the Iv suffix in the name says.
    target.isRemmondIv = finder.castView(finder.findRequiredView(source, R.id.is_remmond_iv, "field 'isRemmondIv'"), R.id.is_remmond_iv, "field 'isRemmondIv'");
    target.artWriterIv = finder.castView(finder.findRequiredView(source, R.id.art_writer_iv, "field 'artWriterIv'"), R.id.art_writer_iv, "field 'artWriterIv'");
    target.readNumTv = finder.castView(finder.findRequiredView(source, R.id.read_num_tv, "field 'readNumTv'"), R.id.read_num_tv, "field 'readNumTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DocArticleListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field so the holder keeps no views after unbind.
     */
    protected void unbind(T target) {
      target.articleTitle = null;
      target.artTimeNameTv = null;
      target.isRemmondIv = null;
      target.artWriterIv = null;
      target.readNumTv = null;
    }
  }
}
