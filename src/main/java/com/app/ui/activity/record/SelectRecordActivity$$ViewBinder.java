/*
 * Binds SelectRecordActivity's list, refresh layout and write-icon fields to views found by id in
 * source, and returns an InnerUnbinder that sets those three fields back to null. A missing id
 * makes findRequiredView throw during bind. No click listeners are attached, so unbinding only
 * clears the fields. A second unbind throws, because target is cleared after the first one.
 */
package com.app.ui.activity.record;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

// Generated code from Butter Knife. Do not modify!
public class SelectRecordActivity$$ViewBinder<T extends SelectRecordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    target.swipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_layout, "field 'swipeLayout'"), R.id.swipe_layout, "field 'swipeLayout'");
    target.recordWriteIv = finder.castView((View) finder.findRequiredView(source, R.id.record_write_iv, "field 'recordWriteIv'"), R.id.record_write_iv, "field 'recordWriteIv'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an InnerUnbinder that does extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectRecordActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.swipeLayout = null;
      target.recordWriteIv = null;
    }
  }
}
