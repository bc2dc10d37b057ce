/*
 * Binds the seven view fields of a NewsDetailActivity to views found by id in the given source,
 * and returns an unbinder that later sets the same fields back to null. bind must run before the
 * activity reads any of these fields. unbind works only once, because the unbinder drops its
 * target after clearing it.
 */
package com.app.ui.activity.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class NewsDetailActivity$$ViewBinder<T extends NewsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only holds the target. It comes from an overridable hook so that a subclass
    // binder can return one that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws, quoting the field description, when the id is absent from source.
    // castView then checks that the view fits the field's declared type. A failure on one line
    // stops binding, so the fields after it stay unset.
    target.newsTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.news_title_tv, "field 'newsTitleTv'"), R.id.news_title_tv, "field 'newsTitleTv'");
    target.dateTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'"), R.id.date_tv, "field 'dateTv'");
    target.readNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.read_num_tv, "field 'readNumTv'"), R.id.read_num_tv, "field 'readNumTv'");
    target.wv = (WebViewFly) finder.castView((View) finder.findRequiredView(source, R.id.wv, "field 'wv'"), R.id.wv, "field 'wv'");
    target.activityNewsDetail = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_news_detail, "field 'activityNewsDetail'"), R.id.activity_news_detail, "field 'activityNewsDetail'");
    target.titleLt = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_lt, "field 'titleLt'"), R.id.title_lt, "field 'titleLt'");
    target.contentNs = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_ns, "field 'contentNs'"), R.id.content_ns, "field 'contentNs'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewsDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after each clear, so a second unbind call fails here instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This list must match the fields assigned in bind. Add a line here whenever a view is added
     * there.
     */
    protected void unbind(T target) {
      target.newsTitleTv = null;
      target.dateTv = null;
      target.readNumTv = null;
      target.wv = null;
      target.activityNewsDetail = null;
      target.titleLt = null;
      target.contentNs = null;
    }
  }
}
