/*
 * Looks up eleven views of the activity from a root view into its fields. Three of them, the
 * pre-date, date-select and next-date TextViews, are also wired to the activity's onClick. Those
 * three views are kept in this object's own fields as well, so unbind can detach their listeners
 * after it nulls the activity's fields. The constructor must run first, and a second unbind
 * throws.
 */
package com.app.ui.activity.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class HosFeeDetailActivity_ViewBinding<T extends HosFeeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's listener; the activity's preDateTv field is nulled
   * separately.
   */
  private View preDateView;

  private View dateSelectView;

  private View nextDateView;

  @UiThread
  public HosFeeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    target.compatNameTv = Utils.findRequiredViewAsType(source, R.id.compat_name_tv, "field 'compatNameTv'", TextView.class);
    target.compatIdTv = Utils.findRequiredViewAsType(source, R.id.compat_id_tv, "field 'compatIdTv'", TextView.class);
    target.hosStatue = Utils.findRequiredViewAsType(source, R.id.hos_statue, "field 'hosStatue'", TextView.class);
    target.compatDeptTv = Utils.findRequiredViewAsType(source, R.id.compat_dept_tv, "field 'compatDeptTv'", TextView.class);
    target.patIndateTv = Utils.findRequiredViewAsType(source, R.id.pat_indate_tv, "field 'patIndateTv'", TextView.class);
    target.patOutdateTv = Utils.findRequiredViewAsType(source, R.id.pat_outdate_tv, "field 'patOutdateTv'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // raw View is needed for the listener too. A missing id or a view that is not a TextView
    // throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.pre_date_tv, "field 'preDateTv' and method 'onClick'");
    target.preDateTv = Utils.castView(view, R.id.pre_date_tv, "field 'preDateTv'", TextView.class);
    preDateView = view;
    // All three date views forward to the same target.onClick, so the View passed in identifies
    // which one was tapped. The debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_select_tv, "field 'dateSelectTv' and method 'onClick'");
    target.dateSelectTv = Utils.castView(view, R.id.date_select_tv, "field 'dateSelectTv'", TextView.class);
    dateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_date_tv, "field 'nextDateTv' and method 'onClick'");
    target.nextDateTv = Utils.castView(view, R.id.next_date_tv, "field 'nextDateTv'", TextView.class);
    nextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.amontCountTv = Utils.findRequiredViewAsType(source, R.id.amont_count_tv, "field 'amontCountTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.compatNameTv = null;
    target.compatIdTv = null;
    target.hosStatue = null;
    target.compatDeptTv = null;
    target.patIndateTv = null;
    target.patOutdateTv = null;
    target.preDateTv = null;
    target.dateSelectTv = null;
    target.nextDateTv = null;
    target.amontCountTv = null;
    target.rv = null;

    // The listeners are removed so these views stop holding the anonymous listeners, which
    // reference target.
    preDateView.setOnClickListener(null);
    preDateView = null;
    dateSelectView.setOnClickListener(null);
    dateSelectView = null;
    nextDateView.setOnClickListener(null);
    nextDateView = null;

    this.target = null;
  }
}
