/*
 * Wires the doctor-article screen's views into the activity's fields and routes taps on three
 * filter and search views to its onClick method. bind looks up and casts four views into target
 * fields, then attaches debouncing listeners to the three click-only views, which are kept in the
 * unbinder. The unbinder nulls the fields and removes those listeners; it can run only once.
 */
package com.app.ui.activity.doc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class DocNewArtActivity$$ViewBinder<T extends com.app.ui.activity.doc.DocNewArtActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.department_type_lin, "field 'departmentTypeLin'");
    target.departmentTypeLin = finder.castView(view, R.id.department_type_lin, "field 'departmentTypeLin'");
    view = finder.findRequiredView(source, R.id.select_public_type_tv, "field 'selectPublicTypeTv'");
    target.selectPublicTypeTv = finder.castView(view, R.id.select_public_type_tv, "field 'selectPublicTypeTv'");
    view = finder.findRequiredView(source, R.id.art_rv, "field 'artRv'");
    target.artRv = finder.castView(view, R.id.art_rv, "field 'artRv'");
    view = finder.findRequiredView(source, R.id.filter_container, "field 'filterContainer'");
    target.filterContainer = finder.castView(view, R.id.filter_container, "field 'filterContainer'");
    // search_lt, dept_lt and public_type_ll are bound for clicks only, so the unbinder is the sole
    // holder that can later detach their listeners.
    view = finder.findRequiredView(source, R.id.search_lt, "method 'onClick'");
    unbinder.searchLt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dept_lt, "method 'onClick'");
    unbinder.deptLt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.public_type_ll, "method 'onClick'");
    unbinder.publicTypeLl = view;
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

  protected static class InnerUnbinder<T extends com.app.ui.activity.doc.DocNewArtActivity> implements Unbinder {
    private T target;

    View searchLt;

    View deptLt;

    View publicTypeLl;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target acts as the "still bound" flag, so a second unbind throws rather than touching a
      // cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each field and listener that bind set, leaving no view holding a handler back into
     * the activity.
     */
    protected void unbind(T target) {
      target.departmentTypeLin = null;
      target.selectPublicTypeTv = null;
      target.artRv = null;
      target.filterContainer = null;
      searchLt.setOnClickListener(null);
      deptLt.setOnClickListener(null);
      publicTypeLl.setOnClickListener(null);
    }
  }
}
