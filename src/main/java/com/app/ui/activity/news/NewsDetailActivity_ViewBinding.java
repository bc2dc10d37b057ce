/*
 * Looks up the news detail screen's title, date, read-count, web view and layout views in the
 * given root view and stores them in the activity's fields, then nulls those fields on unbind. The
 * constructor needs a source that already holds the layout; unbind works once, since a second call
 * finds target null and throws.
 */
package com.app.ui.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import com.app.ui.view.web.WebViewFly;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class NewsDetailActivity_ViewBinding<T extends NewsDetailActivity> implements Unbinder {
  /**
   * Held so unbind knows whose fields to clear; null afterwards marks the binding as spent.
   */
  protected T target;

  @UiThread
  public NewsDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class; the quoted string names the field in that error.
    target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.news_title_tv, "field 'newsTitleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.readNumTv = Utils.findRequiredViewAsType(source, R.id.read_num_tv, "field 'readNumTv'", TextView.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebViewFly.class);
    target.activityNewsDetail = Utils.findRequiredViewAsType(source, R.id.activity_news_detail, "field 'activityNewsDetail'", LinearLayout.class);
    target.titleLt = Utils.findRequiredViewAsType(source, R.id.title_lt, "field 'titleLt'", LinearLayout.class);
    target.contentNs = Utils.findRequiredViewAsType(source, R.id.content_ns, "field 'contentNs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsTitleTv = null;
    target.dateTv = null;
    target.readNumTv = null;
    target.wv = null;
    target.activityNewsDetail = null;
    target.titleLt = null;
    target.contentNs = null;

    this.target = null;
  }
}
