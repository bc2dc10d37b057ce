package com.app.ui.adapter.doc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three text views of the holder; findRequiredView fails when the layout lacks one of
 * the ids.
 */
public class DocArticleAdapter$ViewHolder$$ViewBinder<T extends DocArticleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the fields are set, and it keeps the target until unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.contextTv = finder.castView(finder.findRequiredView(source, R.id.article_context_tv, "field 'contextTv'"), R.id.article_context_tv, "field 'contextTv'");
    target.readTv = finder.castView(finder.findRequiredView(source, R.id.article_read_tv, "field 'readTv'"), R.id.article_read_tv, "field 'readTv'");
    target.dateTv = finder.castView(finder.findRequiredView(source, R.id.article_date_tv, "field 'dateTv'"), R.id.article_date_tv, "field 'dateTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DocArticleAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run once only; a second call throws because the target was cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder and its views be freed.
      target = null;
    }

    protected void unbind(T target) {
      target.contextTv = null;
      target.readTv = null;
      target.dateTv = null;
    }
  }
}
