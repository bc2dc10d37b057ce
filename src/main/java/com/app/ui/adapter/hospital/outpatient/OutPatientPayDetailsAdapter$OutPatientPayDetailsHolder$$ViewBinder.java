package com.app.ui.adapter.hospital.outpatient;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the title, the nested RecyclerView and the hint view of the group row by id.
 */
public class OutPatientPayDetailsAdapter$OutPatientPayDetailsHolder$$ViewBinder<T extends OutPatientPayDetailsAdapter.OutPatientPayDetailsHolder>
  implements ViewBinder<T>
{
  /**
   * Each view is required, and a missing id or a wrong view type throws while binding.
   */
  public Unbinder bind(Finder finder, T holder, Object source)
  {
    Unbinder unbinder = createUnbinder(holder);
    holder.outpatientListTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.outpatient_list_title, "field 'outpatientListTitle'"), R.id.outpatient_list_title, "field 'outpatientListTitle'"));
    // The nested RecyclerView has to be bound here before the holder constructor sets its layout
    // manager and adapter.
    holder.outpatientListRecy = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.outpatient_list_recy, "field 'outpatientListRecy'"), R.id.outpatient_list_recy, "field 'outpatientListRecy'"));
    holder.outpatientHintTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.outpatient_hint_tv, "field 'outpatientHintTv'"), R.id.outpatient_hint_tv, "field 'outpatientHintTv'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T holder)
  {
    return new InnerUnbinder<>(holder);
  }

  protected static class InnerUnbinder<T extends OutPatientPayDetailsAdapter.OutPatientPayDetailsHolder>
    implements Unbinder
  {
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    /**
     * Only one unbind is allowed. A repeat call throws because target is already null.
     */
    public final void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Clears the view references so the holder no longer keeps the row views alive.
     */
    protected void unbind(T holder)
    {
      holder.outpatientListTitle = null;
      holder.outpatientListRecy = null;
      holder.outpatientHintTv = null;
    }
  }
}
