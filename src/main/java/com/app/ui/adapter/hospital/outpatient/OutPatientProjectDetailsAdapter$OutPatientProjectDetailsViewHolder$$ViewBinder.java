package com.app.ui.adapter.hospital.outpatient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three TextViews and the divider line of a project row by resource id.
 */
public class OutPatientProjectDetailsAdapter$OutPatientProjectDetailsViewHolder$$ViewBinder<T extends OutPatientProjectDetailsAdapter.OutPatientProjectDetailsViewHolder>
  implements ViewBinder<T>
{
  public Unbinder bind(Finder finder, T holder, Object source)
  {
    Unbinder unbinder = createUnbinder(holder);
    holder.itemProjectNameTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_project_name_tv, "field 'itemProjectNameTv'"), R.id.item_project_name_tv, "field 'itemProjectNameTv'"));
    holder.itemProjectPriceTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_project_price_tv, "field 'itemProjectPriceTv'"), R.id.item_project_price_tv, "field 'itemProjectPriceTv'"));
    holder.itemProjectNumTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.item_project_num_tv, "field 'itemProjectNumTv'"), R.id.item_project_num_tv, "field 'itemProjectNumTv'"));
    // The divider is kept as a plain View, so it needs no cast, but the id must still exist.
    holder.itemProjectLine = ((View)finder.findRequiredView(source, R.id.item_project_line, "field 'itemProjectLine'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T holder)
  {
    return new InnerUnbinder<>(holder);
  }

  protected static class InnerUnbinder<T extends OutPatientProjectDetailsAdapter.OutPatientProjectDetailsViewHolder>
    implements Unbinder
  {
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    /**
     * Only one unbind is allowed. A second call throws because target is null.
     */
    public final void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Clears all four view references held by the holder.
     */
    protected void unbind(T holder)
    {
      holder.itemProjectNameTv = null;
      holder.itemProjectPriceTv = null;
      holder.itemProjectNumTv = null;
      holder.itemProjectLine = null;
    }
  }
}
