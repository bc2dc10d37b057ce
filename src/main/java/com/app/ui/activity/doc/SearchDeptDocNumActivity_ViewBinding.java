/*
 * Binds SearchDeptDocNumActivity's search box, cancel and clear controls, and two title and list
 * pairs, one for departments and one for doctors. The cancel and clear views both get debounced
 * listeners that call the same onClick, so it must branch on view id. unbind clears all seven
 * fields once and then detaches the two listeners.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds seven required views; the two clickable ones both forward to onClick.
 */
public class SearchDeptDocNumActivity_ViewBinding<T extends SearchDeptDocNumActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the two listeners, without relying on target fields it has
   * already nulled.
   */
  private View searchCancelView;
  private View searchClearView;

  @UiThread
  public SearchDeptDocNumActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A plain field; typing in the search box is not handled by this binding.
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // The cancel view serves as both a field and a click target. Its reference is also kept in the
    // binding so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.search_cancel_tv, "field 'searchCancelTv' and method 'onClick'");
    target.searchCancelTv = Utils.castView(view, R.id.search_cancel_tv, "field 'searchCancelTv'", TextView.class);
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear_iv, "field 'searchClearIv' and method 'onClick'");
    target.searchClearIv = Utils.castView(view, R.id.search_clear_iv, "field 'searchClearIv'", ImageView.class);
    // The clear icon is kept in the same way, so unbind can drop its listener.
    searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Department and doctor results each use a title TextView paired with a RecyclerView; all four
    // ids must be present.
    target.deptTv = Utils.findRequiredViewAsType(source, R.id.dept_tv, "field 'deptTv'", TextView.class);
    target.deptRv = Utils.findRequiredViewAsType(source, R.id.dept_rv, "field 'deptRv'", RecyclerView.class);
    target.docTv = Utils.findRequiredViewAsType(source, R.id.doc_tv, "field 'docTv'", TextView.class);
    target.docRv = Utils.findRequiredViewAsType(source, R.id.doc_rv, "field 'docRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws. After the first unbind, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are cleared first; the listeners are then detached through the binding's
    // own references.
    target.searchEt = null;
    target.searchCancelTv = null;
    target.searchClearIv = null;
    target.deptTv = null;
    target.deptRv = null;
    target.docTv = null;
    target.docRv = null;

    // Detaching the listeners stops the cancel and clear views from keeping the activity
    // reachable.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchClearView.setOnClickListener(null);
    searchClearView = null;
  }
}
