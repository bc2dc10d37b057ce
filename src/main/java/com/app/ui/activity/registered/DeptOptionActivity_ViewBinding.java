/*
 * Gives DeptOptionActivity its search input, department RecyclerView, department layout and two
 * ListViews by looking each id up in the root view, and since no click listeners are set here,
 * unbind has only those five fields to clear.
 */
package com.app.ui.activity.registered;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Binds the five annotated views of DeptOptionActivity; findRequiredView throws if an id is
 * missing from the layout, so each field must exist in activity_dept_option.
 */
public class DeptOptionActivity_ViewBinding<T extends DeptOptionActivity> implements Unbinder {
  protected T target;

  /**
   * The fields are assigned in the order written; if one lookup throws, those before it are
   * already set and the rest stay unassigned.
   */
  @UiThread
  public DeptOptionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.searchDeptEt = Utils.findRequiredViewAsType(source, R.id.search_dept_et, "field 'searchDeptEt'", EditText.class);
    target.deptRv = Utils.findRequiredViewAsType(source, R.id.dept_rv, "field 'deptRv'", RecyclerView.class);
    target.deptLl = Utils.findRequiredViewAsType(source, R.id.dept_ll, "field 'deptLl'", LinearLayout.class);
    target.groupLv = Utils.findRequiredViewAsType(source, R.id.group_lv, "field 'groupLv'", ListView.class);
    target.itemsLv = Utils.findRequiredViewAsType(source, R.id.items_lv, "field 'itemsLv'", ListView.class);
  }

  /**
   * Nulls every bound field so the activity's views are no longer referenced after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error: the target is cleared after the first call, so a second call
    // throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, which are nulled through the local copy.
    this.target = null;

    target.searchDeptEt = null;
    target.deptRv = null;
    target.deptLl = null;
    target.groupLv = null;
    target.itemsLv = null;
  }
}
