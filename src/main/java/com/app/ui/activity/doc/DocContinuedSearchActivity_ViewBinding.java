/*
 * Binds a DocContinuedSearchActivity to its layout: six views are stored into the activity's
 * fields, and clicks on name_select_tv, dept_select_tv, search_clear_iv and search_cancel_tv are
 * routed through debounced listeners to the activity's onClick. unbind nulls the fields, detaches
 * the listeners on the views it kept references to, and may run only once.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class DocContinuedSearchActivity_ViewBinding<T extends DocContinuedSearchActivity> implements Unbinder {
  protected T target;

  private View searchClearIvView;
  private View searchCancelTvView;

  @UiThread
  public DocContinuedSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;
    // name_select_tv and dept_select_tv are looked up twice, once here for the click and again
    // below for the field; both lookups resolve the same id in the same layout.
    Utils.findRequiredView(source, R.id.name_select_tv, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.dept_select_tv, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameSelectTv = Utils.findRequiredViewAsType(source, R.id.name_select_tv, "field 'nameSelectTv'", android.widget.TextView.class);
    target.deptSelectTv = Utils.findRequiredViewAsType(source, R.id.dept_select_tv, "field 'deptSelectTv'", android.widget.TextView.class);

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RefreshMoreList.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // One lookup serves both the field and the click, and the view is kept in searchClearIvView so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.search_clear_iv, "field 'searchClearIv' and method 'onClick'");
    target.searchClearIv = Utils.castView(view, R.id.search_clear_iv, "field 'searchClearIv'", ImageView.class);
    searchClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    // search_cancel_tv has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.search_cancel_tv, "method 'onClick'");
    searchCancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since target is set to null only at the very end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nameSelectTv = null;
    target.deptSelectTv = null;

    target.lv = null;
    target.searchEt = null;
    target.searchClearIv = null;
    target.emptyIv = null;

    // Detaches the listeners on the two views held in this binding's fields, then drops those
    // references.
    searchClearIvView.setOnClickListener(null);
    searchClearIvView = null;
    searchCancelTvView.setOnClickListener(null);
    searchCancelTvView = null;

    this.target = null;
  }
}
