/*
 * Binds DocFamousVideoActivity to its layout: the list, department name text, collapsing toolbar,
 * app bar and search layout go into the activity's fields, and five views forward debounced clicks
 * to the one onClick method. Since every click lands in that same method, onClick has to tell the
 * sources apart by the view it is given. unbind nulls the five fields, then detaches each listener
 * through the view stored for it, and throws if run twice.
 */
package com.app.ui.activity.doc;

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

public class DocFamousVideoActivity_ViewBinding<T extends DocFamousVideoActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry listeners; only dep_name_tv is also an activity field, and the other four are
   * kept solely for unbind.
   */
  private View depNameTvView;
  private View searchTvView;
  private View barBackTvView;
  private View myConsultTvView;
  private View recomandDocRtView;

  @UiThread
  public DocFamousVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // lv is requested as a RecyclerView, so binding throws if the layout's view with this id is
    // another class.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    // A single lookup both fills depNameTv and receives the click listener.
    view = Utils.findRequiredView(source, R.id.dep_name_tv, "field 'depNameTv' and method 'onClick'");
    target.depNameTv = Utils.castView(view, R.id.dep_name_tv, "field 'depNameTv'", TextView.class);
    depNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.collapsingTool = Utils.findRequiredViewAsType(source, R.id.collapsing_tool, "field 'collapsingTool'", CollapsingToolbarLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", AppBarLayout.class);
    target.searchLt = Utils.findRequiredViewAsType(source, R.id.search_lt, "field 'searchLt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "method 'onClick'");
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_back_tv, "method 'onClick'");
    barBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_consult_tv, "method 'onClick'");
    myConsultTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recomand_doc_rt, "method 'onClick'");
    recomandDocRtView = view;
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
    // Repeat calls stop here because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.depNameTv = null;
    target.collapsingTool = null;
    target.barLayout = null;
    target.searchLt = null;

    // Listeners are removed before the references are dropped, since afterwards this binding has
    // no handle left to reach these views.
    depNameTvView.setOnClickListener(null);
    depNameTvView = null;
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
