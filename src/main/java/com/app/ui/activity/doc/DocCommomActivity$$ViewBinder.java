/*
 * Attaches DocCommomActivity's layout views to its fields by resource id, routes their clicks to
 * the activity's handlers, and fills its two string-array fields from resources. bind looks up
 * each view, assigns the field and installs a listener, recording every listener-bearing view in
 * an InnerUnbinder. The returned unbinder later detaches those listeners and nulls the view
 * fields, and it may be used only once.
 */
package com.app.ui.activity.doc;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.refresh.RefreshMoreList;

public class DocCommomActivity$$ViewBinder<T extends com.app.ui.activity.doc.DocCommomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each view that gets a listener can be recorded on it, because
    // unbind needs those views to detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the layout; the description string names the
    // field and method in that failure message.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv' and method 'onItemClick'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    unbinder.lvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.hos_type_lin, "field 'hosTypeLin' and method 'onclick'");
    target.hosTypeLin = finder.castView(view, R.id.hos_type_lin, "field 'hosTypeLin'");
    unbinder.hosTypeLinView = view;
    // The debouncing listener ignores repeated clicks until the current one has been handled, so a
    // double tap cannot open a pop-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets call the same onclick, which tells them apart by view id.
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.department_type_lin, "field 'departmentTypeLin' and method 'onclick'");
    target.departmentTypeLin = finder.castView(view, R.id.department_type_lin, "field 'departmentTypeLin'");
    unbinder.departmentTypeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_ask_type_tv, "field 'selectAskTypeTv' and method 'onclick'");
    target.selectAskTypeTv = finder.castView(view, R.id.select_ask_type_tv, "field 'selectAskTypeTv'");
    unbinder.selectAskTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_order_type_tv, "field 'selectOrderTypeTv' and method 'onclick'");
    target.selectOrderTypeTv = finder.castView(view, R.id.select_order_type_tv, "field 'selectOrderTypeTv'");
    unbinder.selectOrderTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These five layouts get no listener, so they are not stored on the unbinder and unbind only
    // nulls their fields.
    view = finder.findRequiredView(source, R.id.filter_container, "field 'filterContainer'");
    target.filterContainer = finder.castView(view, R.id.filter_container, "field 'filterContainer'");
    view = finder.findRequiredView(source, R.id.hos_lt, "field 'hosLt'");
    target.hosLt = finder.castView(view, R.id.hos_lt, "field 'hosLt'");
    view = finder.findRequiredView(source, R.id.dept_lt, "field 'deptLt'");
    target.deptLt = finder.castView(view, R.id.dept_lt, "field 'deptLt'");
    view = finder.findRequiredView(source, R.id.search_lt, "field 'searchLt'");
    target.searchLt = finder.castView(view, R.id.search_lt, "field 'searchLt'");
    view = finder.findRequiredView(source, R.id.select_ask_type_ll, "field 'selectAskTypeLl'");
    target.selectAskTypeLl = finder.castView(view, R.id.select_ask_type_ll, "field 'selectAskTypeLl'");
    // search_tv is a click target only, with no field on the activity.
    view = finder.findRequiredView(source, R.id.search_tv, "method 'onclick'");
    unbinder.searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The arrays come from the source's resources and replace orderTypes and askTypes; unbind
    // leaves both arrays in place.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.orderTypes = res.getStringArray(R.array.order_type);
    target.askTypes = res.getStringArray(R.array.ask_type);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six views whose listeners must be removed, and releases both on
   * unbind.
   */
  protected static class InnerUnbinder<T extends com.app.ui.activity.doc.DocCommomActivity> implements Unbinder {
    private T target;

    View lvView;

    View hosTypeLinView;

    View departmentTypeLinView;

    View selectAskTypeTvView;

    View selectOrderTypeTvView;

    View searchTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of dereferencing views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field reset so that any later call hits the guard above.
      target = null;
    }

    /**
     * Detaches each listener before nulling its field, and nulls all ten view fields; overriding
     * this is the extension point, while the final unbind keeps the once-only rule.
     */
    protected void unbind(T target) {
      ((AdapterView<?>) lvView).setOnItemClickListener(null);
      target.lv = null;
      hosTypeLinView.setOnClickListener(null);
      target.hosTypeLin = null;
      departmentTypeLinView.setOnClickListener(null);
      target.departmentTypeLin = null;
      selectAskTypeTvView.setOnClickListener(null);
      target.selectAskTypeTv = null;
      selectOrderTypeTvView.setOnClickListener(null);
      target.selectOrderTypeTv = null;
      target.filterContainer = null;
      target.hosLt = null;
      target.deptLt = null;
      target.searchLt = null;
      target.selectAskTypeLl = null;
      searchTvView.setOnClickListener(null);
    }
  }
}
