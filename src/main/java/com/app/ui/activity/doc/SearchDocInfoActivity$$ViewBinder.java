/*
 * Connects SearchDocInfoActivity to its layout: bind looks up each required view in the source,
 * casts it into the matching activity field, and wires the cancel and back buttons to the
 * activity's onClick through debouncing listeners. The returned unbinder keeps those two clicked
 * views so it can detach their listeners later, and it can be released only once.
 */
package com.app.ui.activity.doc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class SearchDocInfoActivity$$ViewBinder<T extends SearchDocInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded on it
    // as soon as it is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.searchDocEt = finder.castView(finder.findRequiredView(source, R.id.search_doc_et, "field 'searchDocEt'"), R.id.search_doc_et, "field 'searchDocEt'");
    View view;
    view = finder.findRequiredView(source, R.id.search_cancel_tv, "field 'searchCancelTv' and method 'onClick'");
    target.searchCancelTv = finder.castView(view, R.id.search_cancel_tv, "field 'searchCancelTv'");
    unbinder.searchCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyTv = finder.castView(finder.findRequiredView(source, R.id.empty_tv, "field 'emptyTv'"), R.id.empty_tv, "field 'emptyTv'");
    target.refreshList = finder.castView(finder.findRequiredView(source, R.id.refresh_list, "field 'refreshList'"), R.id.refresh_list, "field 'refreshList'");
    // The back button is bound only for its click; no activity field receives it, so the unbinder
    // is the only holder of this view.
    view = finder.findRequiredView(source, R.id.bar_left_tv, "method 'onClick'");
    unbinder.barLeftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SearchDocInfoActivity> implements Unbinder {
    private T target;

    View searchCancelTvView;

    View barLeftTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each binding can be released only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set and removes both click listeners, using the views stored on
     * this unbinder because the activity keeps no field for the back button.
     */
    protected void unbind(T target) {
      target.searchDocEt = null;
      searchCancelTvView.setOnClickListener(null);
      target.searchCancelTv = null;
      target.emptyTv = null;
      target.refreshList = null;
      barLeftTvView.setOnClickListener(null);
    }
  }
}
