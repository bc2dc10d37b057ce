package com.app.ui.adapter.hospital.outpatient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the name and price TextViews of a nested item row by resource id.
 */
public class OutPatientPayDetailsAdapter$OutPatientPayDetailsListAdapter$OutPatientPayDetailsListViewHolder$$ViewBinder<T extends OutPatientPayDetailsAdapter.OutPatientPayDetailsListAdapter.OutPatientPayDetailsListViewHolder>
  implements ViewBinder<T>
{
  /**
   * Both views are required, so the item layout must contain both ids as TextViews or binding
   * throws.
   */
  public Unbinder bind(Finder finder, T holder, Object source)
  {
    Unbinder unbinder = createUnbinder(holder);
    holder.outpatientDetailsNameTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.outpatient_details_name_tv, "field 'outpatientDetailsNameTv'"), R.id.outpatient_details_name_tv, "field 'outpatientDetailsNameTv'"));
    holder.outpatientDetailsPriceTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.outpatient_details_price_tv, "field 'outpatientDetailsPriceTv'"), R.id.outpatient_details_price_tv, "field 'outpatientDetailsPriceTv'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T holder)
  {
    return new InnerUnbinder<>(holder);
  }

  protected static class InnerUnbinder<T extends OutPatientPayDetailsAdapter.OutPatientPayDetailsListAdapter.OutPatientPayDetailsListViewHolder>
    implements Unbinder
  {
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    /**
     * Unbinding twice throws IllegalStateException because target has already been cleared.
     */
    public final void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Nulls both view fields and drops the holder's references to the item views.
     */
    protected void unbind(T holder)
    {
      holder.outpatientDetailsNameTv = null;
      holder.outpatientDetailsPriceTv = null;
    }
  }
}
