/*
 * Connects NewsDetailCenterActivity to its layout by assigning sixteen view fields, from the title
 * and date text to a WebViewFly and the doctor details, and by routing taps on registered_tv,
 * doc_avatar_iv and art_consult_tv to the activity's onClick. Lookups run in order, so a missing
 * id throws with the fields before it already set and the later ones not. unbind first nulls the
 * sixteen fields through the saved target, then detaches the three listeners through views kept
 * only on this binding.
 */
package com.app.ui.activity.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.app.ui.view.web.WebViewFly;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Generated ButterKnife binder: findRequiredView throws if a view id is absent from the layout,
 * and clicks go through DebouncingOnClickListener so rapid taps are collapsed.
 */
public class NewsDetailCenterActivity_ViewBinding<T extends NewsDetailCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three holds a view that has a listener; registeredTvView and docAvatarIvView
   * duplicate activity fields, while artConsultTvView is the only field holding its view.
   */
  private View registeredTvView;
  private View docAvatarIvView;
  private View artConsultTvView;

  @UiThread
  public NewsDetailCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.newsTitleTv = Utils.findRequiredViewAsType(source, R.id.news_title_tv, "field 'newsTitleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.readNumTv = Utils.findRequiredViewAsType(source, R.id.read_num_tv, "field 'readNumTv'", TextView.class);
    // The wv id must resolve to a WebViewFly, not just any web view, or the cast check throws.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebViewFly.class);
    target.activityNewsDetail = Utils.findRequiredViewAsType(source, R.id.activity_news_detail, "field 'activityNewsDetail'", LinearLayout.class);
    target.titleLt = Utils.findRequiredViewAsType(source, R.id.title_lt, "field 'titleLt'", LinearLayout.class);
    // contentNs is cast to RelativeLayout, so the content_ns view in the layout must be that class
    // or a subclass.
    target.contentNs = Utils.findRequiredViewAsType(source, R.id.content_ns, "field 'contentNs'", RelativeLayout.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    target.docNametitleTv = Utils.findRequiredViewAsType(source, R.id.doc_nametitle_tv, "field 'docNametitleTv'", TextView.class);
    target.docHosdeptTv = Utils.findRequiredViewAsType(source, R.id.doc_hosdept_tv, "field 'docHosdeptTv'", TextView.class);
    // Views with a click handler are kept on the binding so their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.registered_tv, "field 'registeredTv' and method 'onClick'");
    target.registeredTv = Utils.castView(view, R.id.registered_tv, "field 'registeredTv'", TextView.class);
    registeredTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view; registered_tv, doc_avatar_iv and art_consult_tv all call this one
        // onClick, which must branch on it.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv' and method 'onClick'");
    target.docAvatarIv = Utils.castView(view, R.id.doc_avatar_iv, "field 'docAvatarIv'", ImageView.class);
    docAvatarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view and view1 are taken as plain View with no cast, so any view class under those ids is
    // accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.docTitleTv = Utils.findRequiredViewAsType(source, R.id.doc_title_tv, "field 'docTitleTv'", TextView.class);
    target.docTeachtitleTv = Utils.findRequiredViewAsType(source, R.id.doc_teach_title_tv, "field 'docTeachtitleTv'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // art_consult_tv has no field in the activity and is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.art_consult_tv, "method 'onClick'");
    artConsultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws, because target is cleared after the first.
   *
   * Clears listeners as well as fields so views no longer hold the activity through their click
   * handlers.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else; the rest of unbind uses the local copy.
    this.target = null;

    // Every field the constructor assigned is cleared here; art_consult_tv has no activity field,
    // so it appears only among the listeners below.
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
    target.registeredTv = null;
    target.docAvatarIv = null;
    target.view = null;
    target.docTitleTv = null;
    target.docTeachtitleTv = null;
    target.view1 = null;

    // The saved views are still set even though the matching activity fields were just nulled.
    registeredTvView.setOnClickListener(null);
    registeredTvView = null;
    docAvatarIvView.setOnClickListener(null);
    docAvatarIvView = null;
    artConsultTvView.setOnClickListener(null);
    artConsultTvView = null;
  }
}
