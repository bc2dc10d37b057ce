package com.app.ui.activity.doc;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds seven required views; the two clickable ones both forward to onClick.
 */
public class SearchDeptDocNumActivity$$ViewBinder<T extends SearchDeptDocNumActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    // The cancel view serves as both a field and a click target. Its reference is also kept in the
    // unbinder so the listener can be removed later.
    view = finder.findRequiredView(source, R.id.search_cancel_tv, "field 'searchCancelTv' and method 'onClick'");
    target.searchCancelTv = finder.castView(view, R.id.search_cancel_tv, "field 'searchCancelTv'");
    unbinder.searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_clear_iv, "field 'searchClearIv' and method 'onClick'");
    target.searchClearIv = finder.castView(view, R.id.search_clear_iv, "field 'searchClearIv'");
    // The clear icon is kept in the same way, so unbind can drop its listener.
    unbinder.searchClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dept_tv, "field 'deptTv'");
    target.deptTv = finder.castView(view, R.id.dept_tv, "field 'deptTv'");
    view = finder.findRequiredView(source, R.id.dept_rv, "field 'deptRv'");
    target.deptRv = finder.castView(view, R.id.dept_rv, "field 'deptRv'");
    view = finder.findRequiredView(source, R.id.doc_tv, "field 'docTv'");
    target.docTv = finder.castView(view, R.id.doc_tv, "field 'docTv'");
    view = finder.findRequiredView(source, R.id.doc_rv, "field 'docRv'");
    target.docRv = finder.castView(view, R.id.doc_rv, "field 'docRv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SearchDeptDocNumActivity> implements Unbinder {
    private T target;

    View searchCancelView;
    View searchClearView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws. After the first unbind, target is null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.searchEt = null;

      // Listeners are removed before the fields are set to null, so a late click cannot reach the
      // activity.
      searchCancelView.setOnClickListener(null);
      target.searchCancelTv = null;

      searchClearView.setOnClickListener(null);
      target.searchClearIv = null;

      target.deptTv = null;
      target.deptRv = null;
      target.docTv = null;
      target.docRv = null;
    }
  }
}
