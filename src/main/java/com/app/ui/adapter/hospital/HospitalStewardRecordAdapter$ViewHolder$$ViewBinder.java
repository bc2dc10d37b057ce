package com.app.ui.adapter.hospital;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the four TextViews of the record row by resource id. Each view must exist in the layout
 * and have the declared type.
 */
public class HospitalStewardRecordAdapter$ViewHolder$$ViewBinder<T extends HospitalStewardRecordAdapter.ViewHolder>
  implements ViewBinder<T>
{
  /**
   * Finding and casting a required view throws if the id is missing or the view is not a TextView,
   * so a layout change must keep these ids.
   */
  public Unbinder bind(Finder finder, T holder, Object source)
  {
    Unbinder unbinder = createUnbinder(holder);
    holder.recordInHosDateTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.record_in_hos_date_tv, "field 'recordInHosDateTv'"), R.id.record_in_hos_date_tv, "field 'recordInHosDateTv'"));
    holder.recordInHosStateTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.record_in_hos_state_tv, "field 'recordInHosStateTv'"), R.id.record_in_hos_state_tv, "field 'recordInHosStateTv'"));
    holder.recordOutHosDateTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.record_out_hos_date_tv, "field 'recordOutHosDateTv'"), R.id.record_out_hos_date_tv, "field 'recordOutHosDateTv'"));
    holder.recordOutHosStateTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.record_out_hos_state_tv, "field 'recordOutHosStateTv'"), R.id.record_out_hos_state_tv, "field 'recordOutHosStateTv'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T holder)
  {
    return new InnerUnbinder<>(holder);
  }

  protected static class InnerUnbinder<T extends HospitalStewardRecordAdapter.ViewHolder>
    implements Unbinder
  {
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    /**
     * Unbinding can only happen once. A second call throws because target has already been
     * cleared.
     */
    public final void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      // Dropping the reference lets the holder be collected and marks these bindings as released.
      this.target = null;
    }

    /**
     * Nulls each view field so the holder keeps no references to the inflated views.
     */
    protected void unbind(T holder)
    {
      holder.recordInHosDateTv = null;
      holder.recordInHosStateTv = null;
      holder.recordOutHosDateTv = null;
      holder.recordOutHosStateTv = null;
    }
  }
}
