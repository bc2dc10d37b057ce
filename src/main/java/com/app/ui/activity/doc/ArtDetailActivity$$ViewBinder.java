/*
 * Connects the article detail screen's views to ArtDetailActivity's fields and sends their clicks
 * to its onClick. It uses Butter Knife's Finder to look up each view by id in the source and cast
 * it to the field's type. bind fills the target's fields in order, records the three clickable
 * views on an InnerUnbinder, and returns that unbinder. A later unbind nulls the fields and
 * removes the click listeners. A second unbind throws.
 */
package com.app.ui.activity.doc;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class ArtDetailActivity$$ViewBinder<T extends com.app.ui.activity.doc.ArtDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting the description string, when the id is not found in the
    // source. A layout missing any of these views therefore fails during bind rather than at first
    // use.
    view = finder.findRequiredView(source, R.id.art_title_tv, "field 'artTitleTv'");
    target.artTitleTv = finder.castView(view, R.id.art_title_tv, "field 'artTitleTv'");
    view = finder.findRequiredView(source, R.id.art_recommand_tv, "field 'artRecommandTv'");
    target.artRecommandTv = finder.castView(view, R.id.art_recommand_tv, "field 'artRecommandTv'");
    view = finder.findRequiredView(source, R.id.art_time_tv, "field 'artTimeTv'");
    target.artTimeTv = finder.castView(view, R.id.art_time_tv, "field 'artTimeTv'");
    view = finder.findRequiredView(source, R.id.art_title_lt, "field 'artTitleLt'");
    target.artTitleLt = finder.castView(view, R.id.art_title_lt, "field 'artTitleLt'");
    view = finder.findRequiredView(source, R.id.read_num_tv, "field 'readNumTv'");
    target.readNumTv = finder.castView(view, R.id.read_num_tv, "field 'readNumTv'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.content_lt, "field 'contentLt'");
    target.contentLt = finder.castView(view, R.id.content_lt, "field 'contentLt'");
    view = finder.findRequiredView(source, R.id.doc_nametitle_tv, "field 'docNametitleTv'");
    target.docNametitleTv = finder.castView(view, R.id.doc_nametitle_tv, "field 'docNametitleTv'");
    view = finder.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv'");
    target.docTitleTv = finder.castView(view, R.id.doc_title_tv, "field 'docTitleTv'");
    view = finder.findRequiredView(source, R.id.doc_teach_title_tv, "field 'docTeachtitleTv'");
    target.docTeachtitleTv = finder.castView(view, R.id.doc_teach_title_tv, "field 'docTeachtitleTv'");
    // This view is assigned without a cast, so the layout may use any View type for this id.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.doc_hosdept_tv, "field 'docHosdeptTv'");
    target.docHosdeptTv = finder.castView(view, R.id.doc_hosdept_tv, "field 'docHosdeptTv'");
    // This view is both a field and a click target, so the description names both. It is also kept
    // on the unbinder so that unbind can remove its listener.
    view = finder.findRequiredView(source, R.id.registered_tv, "field 'registeredTv' and method 'onClick'");
    target.registeredTv = finder.castView(view, R.id.registered_tv, "field 'registeredTv'");
    unbinder.registeredView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onClick, which tells the views apart by id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv' and method 'onClick'");
    target.docAvatarIv = finder.castView(view, R.id.doc_avatar_iv, "field 'docAvatarIv'");
    unbinder.docAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view has no field, only a click handler, so it is looked up but never cast or assigned
    // to the target.
    view = finder.findRequiredView(source, R.id.art_consult_tv, "method 'onClick'");
    unbinder.artConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The caller keeps this unbinder to undo the bindings later.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.doc.ArtDetailActivity> implements Unbinder {
    private T target;

    /**
     * These three views are set during bind and dereferenced in unbind(T), so bind must complete
     * before unbind is called.
     */
    View registeredView;

    View docAvatarView;

    View artConsultView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "already unbound" flag. Once it is null, a second call throws
      // instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target after the fields means the unbinder no longer holds the activity.
      target = null;
    }

    /**
     * Nulls every bound field and detaches all three click listeners. The consult view has no
     * field, so only its listener is removed.
     */
    protected void unbind(T target) {
      target.artTitleTv = null;
      target.artRecommandTv = null;
      target.artTimeTv = null;
      target.artTitleLt = null;
      target.readNumTv = null;
      target.webView = null;
      target.contentLt = null;
      target.docNametitleTv = null;
      target.docTitleTv = null;
      target.docTeachtitleTv = null;
      target.view = null;
      target.docHosdeptTv = null;
      registeredView.setOnClickListener(null);
      target.registeredTv = null;
      docAvatarView.setOnClickListener(null);
      target.docAvatarIv = null;
      artConsultView.setOnClickListener(null);
    }
  }
}
