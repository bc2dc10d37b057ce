/*
 * Binds DocNewArtActivity: department_type_lin, select_public_type_tv, art_rv and filter_container
 * fill four activity fields, while search_lt, dept_lt and public_type_ll are bound only for
 * clicks, each routed through a debounced listener to onClick. unbind nulls the fields, detaches
 * the three listeners and then releases the target; a second call throws.
 */
package com.app.ui.activity.doc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class DocNewArtActivity_ViewBinding<T extends DocNewArtActivity> implements Unbinder {
  protected T target;

  /**
   * References to the three click-only views; the activity holds no field for them, so these are
   * the only handles unbind has for detaching their listeners.
   */
  private View searchLtView;
  private View deptLtView;
  private View publicTypeLlView;

  @UiThread
  public DocNewArtActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException at bind time if the id is missing or the view is
    // not the requested class.
    target.departmentTypeLin = Utils.findRequiredViewAsType(source, R.id.department_type_lin, "field 'departmentTypeLin'", TextView.class);
    target.selectPublicTypeTv = Utils.findRequiredViewAsType(source, R.id.select_public_type_tv, "field 'selectPublicTypeTv'", TextView.class);
    target.artRv = Utils.findRequiredViewAsType(source, R.id.art_rv, "field 'artRv'", RecyclerView.class);
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filterContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_lt, "method 'onClick'");
    searchLtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dept_lt, "method 'onClick'");
    deptLtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_type_ll, "method 'onClick'");
    publicTypeLlView = view;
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
    // target is nulled at the very end, so a repeat unbind stops here before touching views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.departmentTypeLin = null;
    target.selectPublicTypeTv = null;
    target.artRv = null;
    target.filterContainer = null;

    searchLtView.setOnClickListener(null);
    searchLtView = null;
    deptLtView.setOnClickListener(null);
    deptLtView = null;
    publicTypeLlView.setOnClickListener(null);
    publicTypeLlView = null;

    this.target = null;
  }
}
