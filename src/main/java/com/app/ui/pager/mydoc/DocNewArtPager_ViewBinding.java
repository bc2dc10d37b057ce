/*
 * Attaches a DocNewArtPager to its layout views. The constructor looks up five views under source
 * and stores them in the pager's fields. It then puts debounced click listeners on three more
 * views, and all three forward to the pager's single onClick, which receives the clicked view.
 * unbind undoes both steps and can succeed only once, because it nulls target.
 */
package com.app.ui.pager.mydoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class DocNewArtPager_ViewBinding<T extends DocNewArtPager> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can detach their listeners, since none of them is
   * stored on the pager.
   */
  private View deptView;

  private View publicTypeView;

  private View searchView;

  @UiThread
  public DocNewArtPager_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted string names the field in that error.
    target.departmentTypeLin = Utils.findRequiredViewAsType(source, R.id.department_type_lin, "field 'departmentTypeLin'", TextView.class);
    target.selectPublicTypeTv = Utils.findRequiredViewAsType(source, R.id.select_public_type_tv, "field 'selectPublicTypeTv'", TextView.class);
    target.artRv = Utils.findRequiredViewAsType(source, R.id.art_rv, "field 'artRv'", RecyclerView.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filterContainer'", LinearLayout.class);
    target.headViewLl = Utils.findRequiredViewAsType(source, R.id.head_view_ll, "field 'headViewLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_lt, "method 'onClick'");
    searchView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dept_lt, "method 'onClick'");
    deptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_type_ll, "method 'onClick'");
    publicTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.departmentTypeLin = null;
    target.selectPublicTypeTv = null;
    target.artRv = null;
    target.filterContainer = null;
    target.headViewLl = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // target, after release.
    searchView.setOnClickListener(null);
    searchView = null;
    deptView.setOnClickListener(null);
    deptView = null;
    publicTypeView.setOnClickListener(null);
    publicTypeView = null;

    this.target = null;
  }
}
