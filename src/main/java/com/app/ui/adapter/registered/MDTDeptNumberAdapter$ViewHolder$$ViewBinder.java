package com.app.ui.adapter.registered;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the ViewHolder fields by id; missing or mistyped views make findRequiredView or castView
 * fail.
 */
public class MDTDeptNumberAdapter$ViewHolder$$ViewBinder<T extends MDTDeptNumberAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.timeTv = finder.castView(finder.findRequiredView(source, R.id.time_tv, "field 'timeTv'"), R.id.time_tv, "field 'timeTv'");
    target.tagTv = finder.castView(finder.findRequiredView(source, R.id.tag_tv, "field 'tagTv'"), R.id.tag_tv, "field 'tagTv'");
    target.priceTv = finder.castView(finder.findRequiredView(source, R.id.price_tv, "field 'priceTv'"), R.id.price_tv, "field 'priceTv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MDTDeptNumberAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the field references lets the row views be collected once the holder is dropped.
     */
    protected void unbind(T target) {
      target.timeTv = null;
      target.tagTv = null;
      target.priceTv = null;
    }
  }
}
