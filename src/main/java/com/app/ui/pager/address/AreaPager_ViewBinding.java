/*
 * Fills AreaPager's area_name_tv and dataLv from an inflated layout, and unbind() nulls them
 * again. The constructor has to run on the UI thread, with a root view that contains both ids.
 */
package com.app.ui.pager.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds the header text view and the list view of AreaPager; both views are required, so binding
 * fails if the layout lacks either id.
 */
public class AreaPager_ViewBinding<T extends AreaPager> implements Unbinder {
  protected T target;

  @UiThread
  public AreaPager_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType also throws when the view exists but is not a TextView.
    target.area_name_tv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'area_name_tv'", TextView.class);
    // The field name and the id differ: dataLv is filled from R.id.list1, and it must be a
    // ListView.
    target.dataLv = Utils.findRequiredViewAsType(source, R.id.list1, "field 'dataLv'", ListView.class);
  }

  /**
   * Nulls the view fields so the pager stops holding views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area_name_tv = null;
    target.dataLv = null;
  }
}
