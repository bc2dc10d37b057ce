package com.app.ui.activity.registered;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the five annotated views of DeptOptionActivity; findRequiredView throws if an id is
 * missing from the layout, so each field must exist in activity_dept_option.
 */
public class DeptOptionActivity$$ViewBinder<T extends DeptOptionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.searchDeptEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.search_dept_et, "field 'searchDeptEt'"), R.id.search_dept_et, "field 'searchDeptEt'");
    target.deptRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.dept_rv, "field 'deptRv'"), R.id.dept_rv, "field 'deptRv'");
    target.deptLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.dept_ll, "field 'deptLl'"), R.id.dept_ll, "field 'deptLl'");
    target.groupLv = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.group_lv, "field 'groupLv'"), R.id.group_lv, "field 'groupLv'");
    target.itemsLv = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.items_lv, "field 'itemsLv'"), R.id.items_lv, "field 'itemsLv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeptOptionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is an error: the target is cleared after the first call, so a second call
      // throws instead of silently succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field so the activity's views are no longer referenced after unbind.
     */
    protected void unbind(T target) {
      target.searchDeptEt = null;
      target.deptRv = null;
      target.deptLl = null;
      target.groupLv = null;
      target.itemsLv = null;
    }
  }
}
