/*
 * Connects a DocCommomActivity to the views inflated under source: each required view is looked up
 * by id and stored into an activity field, item clicks on the list go to onItemClick, and clicks
 * on five views go to the shared onclick. The constructor needs the layout in place, because any
 * lookup fails when its id is missing or of the wrong type. It also fills orderTypes and askTypes
 * from string array resources. unbind undoes the field and listener wiring and may run only once
 * per binding.
 */
package com.app.ui.activity.doc;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class DocCommomActivity_ViewBinding<T extends DocCommomActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null means the binding was already
   * released.
   */
  protected T target;

  /**
   * Each of these holds a view that got a listener, so unbind can detach it even after the
   * activity's own field is cleared.
   */
  private View lvView;
  private View hosTypeLinView;
  private View departmentTypeLinView;
  private View selectAskTypeTvView;
  private View selectOrderTypeTvView;
  private View searchTvView;

  @UiThread
  public DocCommomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the layout lacks this id, so a
    // layout change fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.lv, "field 'lv' and method 'onItemClick'");
    target.lv = Utils.castView(view, R.id.lv, "field 'lv'", RefreshMoreList.class);
    lvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick(position);
      }
    });
    view = Utils.findRequiredView(source, R.id.hos_type_lin, "field 'hosTypeLin' and method 'onclick'");
    target.hosTypeLin = Utils.castView(view, R.id.hos_type_lin, "field 'hosTypeLin'", TextView.class);
    hosTypeLinView = view;
    // Debounced so a quick repeat tap does not run onclick twice; all five clickable views share
    // onclick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.department_type_lin, "field 'departmentTypeLin' and method 'onclick'");
    target.departmentTypeLin = Utils.castView(view, R.id.department_type_lin, "field 'departmentTypeLin'", TextView.class);
    departmentTypeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_ask_type_tv, "field 'selectAskTypeTv' and method 'onclick'");
    target.selectAskTypeTv = Utils.castView(view, R.id.select_ask_type_tv, "field 'selectAskTypeTv'", TextView.class);
    selectAskTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_order_type_tv, "field 'selectOrderTypeTv' and method 'onclick'");
    target.selectOrderTypeTv = Utils.castView(view, R.id.select_order_type_tv, "field 'selectOrderTypeTv'", TextView.class);
    selectOrderTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.filterContainer = Utils.findRequiredViewAsType(source, R.id.filter_container, "field 'filterContainer'", LinearLayout.class);
    target.hosLt = Utils.findRequiredViewAsType(source, R.id.hos_lt, "field 'hosLt'", LinearLayout.class);
    target.deptLt = Utils.findRequiredViewAsType(source, R.id.dept_lt, "field 'deptLt'", LinearLayout.class);
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", LinearLayout.class);
    target.selectAskTypeLl = Utils.findRequiredViewAsType(source, R.id.select_ask_type_ll, "field 'selectAskTypeLl'", LinearLayout.class);
    // search_tv is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onclick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });

    // The arrays are read once here from the source view's resources; unbind leaves them in place.
    Resources res = source.getResources();
    target.orderTypes = res.getStringArray(R.array.order_type);
    target.askTypes = res.getStringArray(R.array.ask_type);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.hosTypeLin = null;
    target.departmentTypeLin = null;
    target.selectAskTypeTv = null;
    target.selectOrderTypeTv = null;
    target.filterContainer = null;
    target.hosLt = null;
    target.deptLt = null;
    target.searchLt = null;
    target.selectAskTypeLl = null;

    ((AdapterView<?>) lvView).setOnItemClickListener(null);
    lvView = null;
    hosTypeLinView.setOnClickListener(null);
    hosTypeLinView = null;
    departmentTypeLinView.setOnClickListener(null);
    departmentTypeLinView = null;
    selectAskTypeTvView.setOnClickListener(null);
    selectAskTypeTvView = null;
    selectOrderTypeTvView.setOnClickListener(null);
    selectOrderTypeTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;

    this.target = null;
  }
}
