package com.app.ui.activity.prehoswait;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class SelectNewPatActivity$$ViewBinder<T extends SelectNewPatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.pat_nameTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_name_tv, "field 'pat_nameTv'"), R.id.pat_name_tv, "field 'pat_nameTv'");
    target.pat_idTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_id_tv, "field 'pat_idTv'"), R.id.pat_id_tv, "field 'pat_idTv'");
    target.pat_phoneTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_phone_tv, "field 'pat_phoneTv'"), R.id.pat_phone_tv, "field 'pat_phoneTv'");
    target.pat_cardTv = finder.castView((View) finder.findRequiredView(source, R.id.pat_card_tv, "field 'pat_cardTv'"), R.id.pat_card_tv, "field 'pat_cardTv'");
    unbinder.patChangeTv = (View) finder.findRequiredView(source, R.id.pat_change_tv, "method 'onClick'");
    unbinder.patChangeTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.searchBtn = (View) finder.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    unbinder.searchBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SelectNewPatActivity> implements Unbinder {
    private T target;

    View patChangeTv;

    View searchBtn;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;

    }

    protected void unbind(T target) {
      target.pat_nameTv = null;
      target.pat_idTv = null;
      target.pat_phoneTv = null;
      target.pat_cardTv = null;

      patChangeTv.setOnClickListener(null);

      searchBtn.setOnClickListener(null);
    }
  }
}
