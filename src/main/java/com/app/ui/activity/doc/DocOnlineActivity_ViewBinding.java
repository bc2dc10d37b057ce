/*
 * Binds DocOnlineActivity's layout views and two string-array resources onto the activity's
 * fields, and wires eight clickable views to its single onclick method. The constructor runs once,
 * on the UI thread, against the inflated root view. unbind must then be called at most once: it
 * nulls the same fields and detaches every listener the constructor attached. The private View
 * fields exist only so unbind can reach the clickable views again, including four that have no
 * matching field on the activity.
 */
package com.app.ui.activity.doc;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * T lets a subclass of DocOnlineActivity reuse this binding. target becomes null after unbind,
 * which is how a second unbind call is detected.
 */
public class DocOnlineActivity_ViewBinding<T extends DocOnlineActivity> implements Unbinder {
  protected T target;

  private View hosTypeLinView;

  private View departmentTypeLinView;

  private View selectAskTypeTvView;

  private View selectOrderTypeTvView;

  private View searchTvView;

  private View barBackTvView;

  private View myConsultTvView;

  private View recomandDocRtView;

  @UiThread
  public DocOnlineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hos_type_lin, "field 'hosTypeLin' and method 'onclick'");
    target.hosTypeLin = Utils.castView(view, R.id.hos_type_lin, "field 'hosTypeLin'", TextView.class);
    hosTypeLinView = view;
    // The listener captures the final target, so the view holds a reference to the activity until
    // unbind removes the listener. DebouncingOnClickListener drops a rapid repeat tap before it
    // reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight click views call the same onclick, so the activity must tell them apart from
        // the view passed as v.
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
    target.deptLt = Utils.findRequiredViewAsType(source, R.id.dept_lt, "field 'deptLt'", LinearLayout.class);
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", LinearLayout.class);
    target.hotDeptRv = Utils.findRequiredViewAsType(source, R.id.hot_dept_rv, "field 'hotDeptRv'", RecyclerView.class);
    target.collapsingTool = Utils.findRequiredViewAsType(source, R.id.collapsing_tool, "field 'collapsingTool'", CollapsingToolbarLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", AppBarLayout.class);
    // From here on, the views are bound only for clicks. No activity field receives them, so the
    // private View field is the only reference kept, for use in unbind.
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onclick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_back_tv, "method 'onclick'");
    barBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_consult_tv, "method 'onclick'");
    myConsultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recomand_doc_rt, "method 'onclick'");
    recomandDocRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The arrays are read from the source view's resources at bind time, so orderTypes and
    // askTypes are set as soon as the constructor returns. unbind leaves them set.
    Resources res = source.getResources();
    target.orderTypes = res.getStringArray(R.array.order_type);
    target.askTypes = res.getStringArray(R.array.ask_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because this.target is cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.hosTypeLin = null;
    target.departmentTypeLin = null;
    target.selectAskTypeTv = null;
    target.selectOrderTypeTv = null;
    target.filterContainer = null;
    target.deptLt = null;
    target.searchLt = null;
    target.hotDeptRv = null;
    target.collapsingTool = null;
    target.barLayout = null;

    // Detaching each listener removes the view's hold on the captured target. Nulling the field
    // then releases the view from this binding.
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
    barBackTvView.setOnClickListener(null);
    barBackTvView = null;
    myConsultTvView.setOnClickListener(null);
    myConsultTvView = null;
    recomandDocRtView.setOnClickListener(null);
    recomandDocRtView = null;

    this.target = null;
  }
}
