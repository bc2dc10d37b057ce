/*
 * Wires a DocOnlineActivity to its inflated layout and undoes that wiring later. bind() looks up
 * each required view by id and stores it in the matching target field. It sends clicks on eight
 * views to the single target.onclick(View) and loads two string arrays from resources. It returns
 * an InnerUnbinder that keeps the clickable views. Calling unbind() once clears the target's view
 * fields and detaches every listener that bind() attached.
 */
package com.app.ui.activity.doc;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class DocOnlineActivity$$ViewBinder<T extends DocOnlineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found. unbind() needs those views to remove their listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout. The quoted description names
    // the field or method that needed the view, so the error shows which binding broke.
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.hos_type_lin, "field 'hosTypeLin' and method 'onclick'");
    target.hosTypeLin = finder.castView(view, R.id.hos_type_lin, "field 'hosTypeLin'");
    unbinder.hosTypeLinView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the current one has been
    // handled. All bound views route to target.onclick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.filter_container, "field 'filterContainer'");
    target.filterContainer = finder.castView(view, R.id.filter_container, "field 'filterContainer'");
    view = finder.findRequiredView(source, R.id.dept_lt, "field 'deptLt'");
    target.deptLt = finder.castView(view, R.id.dept_lt, "field 'deptLt'");
    view = finder.findRequiredView(source, R.id.search_lt, "field 'searchLt'");
    target.searchLt = finder.castView(view, R.id.search_lt, "field 'searchLt'");
    view = finder.findRequiredView(source, R.id.hot_dept_rv, "field 'hotDeptRv'");
    target.hotDeptRv = finder.castView(view, R.id.hot_dept_rv, "field 'hotDeptRv'");
    view = finder.findRequiredView(source, R.id.collapsing_tool, "field 'collapsingTool'");
    target.collapsingTool = finder.castView(view, R.id.collapsing_tool, "field 'collapsingTool'");
    view = finder.findRequiredView(source, R.id.bar_layout, "field 'barLayout'");
    target.barLayout = finder.castView(view, R.id.bar_layout, "field 'barLayout'");
    // These four views are bound only for clicks and have no field on the target. The unbinder
    // therefore keeps its own reference, since the listener cannot be reached through the target
    // later.
    view = finder.findRequiredView(source, R.id.search_tv, "method 'onclick'");
    unbinder.searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bar_back_tv, "method 'onclick'");
    unbinder.barBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_consult_tv, "method 'onclick'");
    unbinder.myConsultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recomand_doc_rt, "method 'onclick'");
    unbinder.recomandDocRtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The string arrays come from the Context of the bound source, not from a view, so they are
    // plain resource lookups.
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
   * Holds the target until unbind and keeps one view for each click binding. Those views let the
   * listeners be removed after the target fields are nulled.
   */
  protected static class InnerUnbinder<T extends DocOnlineActivity> implements Unbinder {
    private T target;

    View hosTypeLinView;

    View departmentTypeLinView;

    View selectAskTypeTvView;

    View selectOrderTypeTvView;

    View searchTvView;

    View barBackTvView;

    View myConsultTvView;

    View recomandDocRtView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of touching views
      // that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind() set and clears each stored view's listener. Subclasses can
     * override this to clear extra bindings, because the final unbind() calls it with the
     * still-set target.
     */
    protected void unbind(T target) {
      target.lv = null;
      target.hosTypeLin = null;
      hosTypeLinView.setOnClickListener(null);
      target.departmentTypeLin = null;
      departmentTypeLinView.setOnClickListener(null);
      target.selectAskTypeTv = null;
      selectAskTypeTvView.setOnClickListener(null);
      target.selectOrderTypeTv = null;
      selectOrderTypeTvView.setOnClickListener(null);
      target.filterContainer = null;
      target.deptLt = null;
      target.searchLt = null;
      target.hotDeptRv = null;
      target.collapsingTool = null;
      target.barLayout = null;
      searchTvView.setOnClickListener(null);
      barBackTvView.setOnClickListener(null);
      myConsultTvView.setOnClickListener(null);
      recomandDocRtView.setOnClickListener(null);
    }
  }
}
