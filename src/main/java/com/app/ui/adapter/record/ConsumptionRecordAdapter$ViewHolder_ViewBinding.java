/*
 * Connects a ConsumptionRecordAdapter row holder to six views of its layout, five TextViews and
 * one ImageView, through Butterknife. The constructor performs every lookup and cast at once and
 * stores the results in the holder. unbind is called once afterwards to null those fields and
 * release the holder.
 */
package com.app.ui.adapter.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view, and findRequiredView fails when an id is missing from
 * the layout.
 */
public class ConsumptionRecordAdapter$ViewHolder_ViewBinding<T extends ConsumptionRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * Points at the holder from construction until unbind, and is null after that.
   */
  protected T target;

  /**
   * Must be given the inflated row. The six views are resolved in the order listed, and the first
   * id that is absent stops the rest.
   */
  @UiThread
  public ConsumptionRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // typeIv is the only field here that is not a TextView, so a view of another class under
    // type_iv makes castView throw with an error naming typeIv.
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.typeDateTv = Utils.findRequiredViewAsType(source, R.id.type_date_tv, "field 'typeDateTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceTypeTv = Utils.findRequiredViewAsType(source, R.id.price_type_tv, "field 'priceTypeTv'", TextView.class);
  }

  /**
   * Nulls every bound view so the holder keeps no references to the old layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target releases the holder and lets later calls detect the repeat.
    this.target = null;

    target.timeTv = null;
    target.typeIv = null;
    target.typeNameTv = null;
    target.typeDateTv = null;
    target.priceTv = null;
    target.priceTypeTv = null;
  }
}
