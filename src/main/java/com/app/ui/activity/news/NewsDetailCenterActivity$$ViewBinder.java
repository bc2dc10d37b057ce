package com.app.ui.activity.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.web.WebViewFly;

/**
 * Generated ButterKnife binder: findRequiredView throws if a view id is absent from the layout,
 * and clicks go through DebouncingOnClickListener so rapid taps are collapsed.
 */
public class NewsDetailCenterActivity$$ViewBinder<T extends NewsDetailCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.newsTitleTv = finder.castView(finder.findRequiredView(source, R.id.news_title_tv, "field 'newsTitleTv'"), R.id.news_title_tv, "field 'newsTitleTv'");
    target.dateTv = finder.castView(finder.findRequiredView(source, R.id.date_tv, "field 'dateTv'"), R.id.date_tv, "field 'dateTv'");
    target.readNumTv = finder.castView(finder.findRequiredView(source, R.id.read_num_tv, "field 'readNumTv'"), R.id.read_num_tv, "field 'readNumTv'");
    target.wv = finder.castView(finder.findRequiredView(source, R.id.wv, "field 'wv'"), R.id.wv, "field 'wv'");
    target.activityNewsDetail = finder.castView(finder.findRequiredView(source, R.id.activity_news_detail, "field 'activityNewsDetail'"), R.id.activity_news_detail, "field 'activityNewsDetail'");
    target.titleLt = finder.castView(finder.findRequiredView(source, R.id.title_lt, "field 'titleLt'"), R.id.title_lt, "field 'titleLt'");
    target.contentNs = finder.castView(finder.findRequiredView(source, R.id.content_ns, "field 'contentNs'"), R.id.content_ns, "field 'contentNs'");
    target.bottomRl = finder.castView(finder.findRequiredView(source, R.id.bottom_rl, "field 'bottomRl'"), R.id.bottom_rl, "field 'bottomRl'");
    target.docNametitleTv = finder.castView(finder.findRequiredView(source, R.id.doc_nametitle_tv, "field 'docNametitleTv'"), R.id.doc_nametitle_tv, "field 'docNametitleTv'");
    target.docHosdeptTv = finder.castView(finder.findRequiredView(source, R.id.doc_hosdept_tv, "field 'docHosdeptTv'"), R.id.doc_hosdept_tv, "field 'docHosdeptTv'");
    View view;
    // Views with a click handler are kept on the unbinder so their listeners can be removed later.
    view = finder.findRequiredView(source, R.id.registered_tv, "field 'registeredTv' and method 'onClick'");
    target.registeredTv = finder.castView(view, R.id.registered_tv, "field 'registeredTv'");
    unbinder.registeredTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv' and method 'onClick'");
    target.docAvatarIv = finder.castView(view, R.id.doc_avatar_iv, "field 'docAvatarIv'");
    unbinder.docAvatarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.docTitleTv = finder.castView(finder.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv'"), R.id.doc_title_tv, "field 'docTitleTv'");
    target.docTeachtitleTv = finder.castView(finder.findRequiredView(source, R.id.doc_teach_title_tv, "field 'docTeachtitleTv'"), R.id.doc_teach_title_tv, "field 'docTeachtitleTv'");
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    // art_consult_tv has no field in the activity and is bound only for its click handler.
    view = finder.findRequiredView(source, R.id.art_consult_tv, "method 'onClick'");
    unbinder.artConsultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewsDetailCenterActivity> implements Unbinder {
    private T target;

    View registeredTvView;

    View docAvatarIvView;

    View artConsultTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is cleared after the first.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears listeners as well as fields so views no longer hold the activity through their click
     * handlers.
     */
    protected void unbind(T target) {
      target.newsTitleTv = null;
      target.dateTv = null;
      target.readNumTv = null;
      target.wv = null;
      target.activityNewsDetail = null;
      target.titleLt = null;
      target.contentNs = null;
      target.bottomRl = null;
      target.docNametitleTv = null;
      target.docHosdeptTv = null;
      registeredTvView.setOnClickListener(null);
      target.registeredTv = null;
      docAvatarIvView.setOnClickListener(null);
      target.docAvatarIv = null;
      target.view = null;
      target.docTitleTv = null;
      target.docTeachtitleTv = null;
      target.view1 = null;
      artConsultTvView.setOnClickListener(null);
    }
  }
}
