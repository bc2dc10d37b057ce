/*
 * Binds HosFeeDetailActivity's ten text views and its RecyclerView by id. It also connects three
 * of those views, the previous-day, date and next-day labels, to the activity's onClick. Each of
 * the three gets a DebouncingOnClickListener that forwards the click to target.onClick. The
 * unbinder keeps those three views so that unbinding can remove their listeners as well as null
 * every bound field. unbind can run only once.
 */
package com.app.ui.activity.fee;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class HosFeeDetailActivity$$ViewBinder<T extends com.app.ui.activity.fee.HosFeeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.compat_name_tv, "field 'compatNameTv'");
    target.compatNameTv = finder.castView(view, R.id.compat_name_tv, "field 'compatNameTv'");
    view = finder.findRequiredView(source, R.id.compat_id_tv, "field 'compatIdTv'");
    target.compatIdTv = finder.castView(view, R.id.compat_id_tv, "field 'compatIdTv'");
    view = finder.findRequiredView(source, R.id.hos_statue, "field 'hosStatue'");
    target.hosStatue = finder.castView(view, R.id.hos_statue, "field 'hosStatue'");
    view = finder.findRequiredView(source, R.id.compat_dept_tv, "field 'compatDeptTv'");
    target.compatDeptTv = finder.castView(view, R.id.compat_dept_tv, "field 'compatDeptTv'");
    view = finder.findRequiredView(source, R.id.pat_indate_tv, "field 'patIndateTv'");
    target.patIndateTv = finder.castView(view, R.id.pat_indate_tv, "field 'patIndateTv'");
    view = finder.findRequiredView(source, R.id.pat_outdate_tv, "field 'patOutdateTv'");
    target.patOutdateTv = finder.castView(view, R.id.pat_outdate_tv, "field 'patOutdateTv'");
    // The description names both the field and the onClick method, so the error thrown for a
    // missing view tells which binding needed it.
    view = finder.findRequiredView(source, R.id.pre_date_tv, "field 'preDateTv' and method 'onClick'");
    target.preDateTv = finder.castView(view, R.id.pre_date_tv, "field 'preDateTv'");
    // The view is kept in the unbinder because unbind must later clear the listener set on it.
    unbinder.preDateView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the earlier one
    // has been handled, so a quick double tap does not shift the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.date_select_tv, "field 'dateSelectTv' and method 'onClick'");
    target.dateSelectTv = finder.castView(view, R.id.date_select_tv, "field 'dateSelectTv'");
    unbinder.dateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next_date_tv, "field 'nextDateTv' and method 'onClick'");
    target.nextDateTv = finder.castView(view, R.id.next_date_tv, "field 'nextDateTv'");
    unbinder.nextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.amont_count_tv, "field 'amontCountTv'");
    target.amontCountTv = finder.castView(view, R.id.amont_count_tv, "field 'amontCountTv'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.app.ui.activity.fee.HosFeeDetailActivity> implements Unbinder {
    /**
     * These three views are the ones that carry click listeners; unbind uses them to detach those
     * listeners.
     */
    View dateSelectView;

    View nextDateView;

    View preDateView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.compatNameTv = null;
      target.compatIdTv = null;
      target.hosStatue = null;
      target.compatDeptTv = null;
      target.patIndateTv = null;
      target.patOutdateTv = null;
      // Each listener is an anonymous class that holds target, so removing it keeps the view from
      // holding on to the activity after unbinding.
      preDateView.setOnClickListener(null);
      target.preDateTv = null;
      dateSelectView.setOnClickListener(null);
      target.dateSelectTv = null;
      nextDateView.setOnClickListener(null);
      target.nextDateTv = null;
      target.amontCountTv = null;
      target.rv = null;
    }
  }
}
