/*
 * Binds four patient TextViews of SelectNewPatActivity and sends clicks on pat_change_tv and
 * search_btn to the activity's one onClick. That method receives the tapped view and must tell the
 * two apart by id. Both click views are kept in the binding so unbind can remove their listeners
 * after nulling the text fields.
 */
package com.app.ui.activity.prehoswait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class SelectNewPatActivity_ViewBinding<T extends SelectNewPatActivity> implements Unbinder {
  protected T target;

  private View patChangeTv;
  private View searchBtn;

  @UiThread
  public SelectNewPatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for both click views; each is saved to its own field before the next
    // lookup overwrites it.
    View view;
    target.pat_nameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'pat_nameTv'", TextView.class);
    target.pat_idTv = Utils.findRequiredViewAsType(source, R.id.pat_id_tv, "field 'pat_idTv'", TextView.class);
    target.pat_phoneTv = Utils.findRequiredViewAsType(source, R.id.pat_phone_tv, "field 'pat_phoneTv'", TextView.class);
    target.pat_cardTv = Utils.findRequiredViewAsType(source, R.id.pat_card_tv, "field 'pat_cardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pat_change_tv, "method 'onClick'");
    patChangeTv = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    searchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pat_nameTv = null;
    target.pat_idTv = null;
    target.pat_phoneTv = null;
    target.pat_cardTv = null;

    // The listeners capture target directly, so they must be removed for these views to stop
    // calling the activity.
    patChangeTv.setOnClickListener(null);
    patChangeTv = null;
    searchBtn.setOnClickListener(null);
    searchBtn = null;
  }
}
