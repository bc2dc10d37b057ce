/*
 * Butter Knife binder for DocNewArtPager. bind looks up five views by id and writes them into the
 * pager's annotated fields, then attaches debouncing click listeners to three more views, and each
 * of those listeners forwards to target.onClick. The returned InnerUnbinder keeps the three
 * clickable views so that unbind can clear both the fields and the listeners.
 */
package com.app.ui.pager.mydoc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class DocNewArtPager$$ViewBinder<T extends DocNewArtPager> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is missing from the inflated
    // layout, so the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.department_type_lin, "field 'departmentTypeLin'");
    target.departmentTypeLin = finder.castView(view, R.id.department_type_lin, "field 'departmentTypeLin'");
    view = finder.findRequiredView(source, R.id.select_public_type_tv, "field 'selectPublicTypeTv'");
    target.selectPublicTypeTv = finder.castView(view, R.id.select_public_type_tv, "field 'selectPublicTypeTv'");
    view = finder.findRequiredView(source, R.id.art_rv, "field 'artRv'");
    target.artRv = finder.castView(view, R.id.art_rv, "field 'artRv'");
    view = finder.findRequiredView(source, R.id.filter_container, "field 'filterContainer'");
    target.filterContainer = finder.castView(view, R.id.filter_container, "field 'filterContainer'");
    view = finder.findRequiredView(source, R.id.head_view_ll, "field 'headViewLl'");
    target.headViewLl = finder.castView(view, R.id.head_view_ll, "field 'headViewLl'");
    view = finder.findRequiredView(source, R.id.search_lt, "method 'onClick'");
    unbinder.searchLt = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap opens one screen or popup.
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

  /**
   * Protected hook so that a subclass binder can return an unbinder with more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three click views. The target reference is set to null after the
   * first unbind, and that null marks the bindings as cleared.
   */
  protected static class InnerUnbinder<T extends DocNewArtPager> implements Unbinder {
    private T target;

    View searchLt;

    View deptLt;

    View publicTypeLl;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target null and throws, so unbinding works exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the five view fields and removes all three click listeners, so the views no longer
     * call into the pager.
     */
    protected void unbind(T target) {
      target.departmentTypeLin = null;
      target.selectPublicTypeTv = null;
      target.artRv = null;
      target.filterContainer = null;
      target.headViewLl = null;

      searchLt.setOnClickListener(null);
      deptLt.setOnClickListener(null);
      publicTypeLl.setOnClickListener(null);
    }
  }
}
