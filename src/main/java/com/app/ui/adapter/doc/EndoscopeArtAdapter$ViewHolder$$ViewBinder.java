package com.app.ui.adapter.doc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three ViewHolder fields by id; findRequiredView throws if the row layout lacks any of
 * these ids.
 */
public class EndoscopeArtAdapter$ViewHolder$$ViewBinder<T extends EndoscopeArtAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.art_title_tv, "field 'articleTitle'");
    target.articleTitle = finder.castView(view, R.id.art_title_tv, "field 'articleTitle'");
    view = finder.findRequiredView(source, R.id.read_num_tv, "field 'readNumTv'");
    target.readNumTv = finder.castView(view, R.id.read_num_tv, "field 'readNumTv'");
    view = finder.findRequiredView(source, R.id.is_remmond_iv, "field 'isRemmomndIv'");
    target.isRemmomndIv = finder.castView(view, R.id.is_remmond_iv, "field 'isRemmomndIv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EndoscopeArtAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected rather than silently ignored, since target is cleared after
      // the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the view references so the holder no longer holds the row views.
     */
    protected void unbind(T target) {
      target.articleTitle = null;
      target.readNumTv = null;
      target.isRemmomndIv = null;
    }
  }
}
