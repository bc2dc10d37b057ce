package com.app.ui.activity.doc;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.banner.BannerRl;

/**
 * Follows DocCommomActivity_ViewBinding, but lv is a RecyclerView, and it adds hot departments, a
 * collapsing banner header and pull-to-refresh. All seven clickable views share onclick, which
 * must tell them apart by the view passed in.
 */
public class DocDeptActivity_ViewBinding<T extends DocDeptActivity> implements Unbinder {
  protected T target;

  /**
   * These references still exist after unbind() nulls the target fields. Three of them, search_tv,
   * bar_back_tv and my_consult_tv, have no target field at all.
   */
  private View hosTypeLinView;
  private View departmentTypeLinView;
  private View selectAskTypeTvView;
  private View selectOrderTypeTvView;
  private View searchTvView;
  private View barBackTvView;
  private View myConsultTvView;

  @UiThread
  public DocDeptActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // RecyclerView has no item-click hook, so unlike DocCommomActivity's list, no listener is
    // attached to lv here.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.hos_type_lin, "field 'hosTypeLin' and method 'onclick'");
    target.hosTypeLin = Utils.castView(view, R.id.hos_type_lin, "field 'hosTypeLin'", TextView.class);
    hosTypeLinView = view;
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
    target.deptLt = Utils.findRequiredViewAsType(source, R.id.dept_lt, "field 'deptLt'", LinearLayout.class);
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", LinearLayout.class);
    target.hotDeptRv = Utils.findRequiredViewAsType(source, R.id.hot_dept_rv, "field 'hotDeptRv'", RecyclerView.class);
    target.collapsingTool = Utils.findRequiredViewAsType(source, R.id.collapsing_tool, "field 'collapsingTool'", CollapsingToolbarLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.adIv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'adIv'", BannerRl.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    // This view is bound by method only, so after this point it is reachable only through
    // searchTvView.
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

    // These arrays are read at bind time from the source view's resources, and unbind() does not
    // clear them.
    Resources res = source.getResources();
    target.orderTypes = res.getStringArray(R.array.order_type);
    target.askTypes = res.getStringArray(R.array.ask_type);
  }

  /**
   * A subclass overriding unbind() must call through to it. Otherwise every listener stays
   * attached and keeps a reference to target.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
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
    target.adIv = null;
    target.swipeRefresh = null;

    // Each listener is removed before its reference is dropped. After this, none of these views
    // calls back into target.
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

    this.target = null;
  }
}
