package com.app.ui.activity.illpat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the six patient text views and routes both clickable views to onClick.
 */
public class CheckReportPatActivity$$ViewBinder<T extends CheckReportPatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at bind time if the layout lacks any of these ids, so layout and
    // fields must change together.
    view = finder.findRequiredView(source, R.id.pat_name_tv, "field 'pat_nameTv'");
    target.pat_nameTv = finder.castView(view, R.id.pat_name_tv, "field 'pat_nameTv'");
    view = finder.findRequiredView(source, R.id.pat_sex_tv, "field 'pat_sexTv'");
    target.pat_sexTv = finder.castView(view, R.id.pat_sex_tv, "field 'pat_sexTv'");
    view = finder.findRequiredView(source, R.id.pat_age_tv, "field 'pat_ageTv'");
    target.pat_ageTv = finder.castView(view, R.id.pat_age_tv, "field 'pat_ageTv'");
    view = finder.findRequiredView(source, R.id.pat_id_tv, "field 'pat_idTv'");
    target.pat_idTv = finder.castView(view, R.id.pat_id_tv, "field 'pat_idTv'");
    view = finder.findRequiredView(source, R.id.pat_phone_tv, "field 'pat_phoneTv'");
    target.pat_phoneTv = finder.castView(view, R.id.pat_phone_tv, "field 'pat_phoneTv'");
    view = finder.findRequiredView(source, R.id.pat_card_tv, "field 'pat_cardTv'");
    target.pat_cardTv = finder.castView(view, R.id.pat_card_tv, "field 'pat_cardTv'");
    view = finder.findRequiredView(source, R.id.pat_change_tv, "method 'onClick'");
    // The clickable views are kept so unbind can detach their listeners; fields alone would not
    // reach them.
    unbinder.patChangeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap on search starts at most one
    // navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search_btn, "method 'onClick'");
    unbinder.searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CheckReportPatActivity> implements Unbinder {
    private T target;

    View patChangeView;

    View searchView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.pat_nameTv = null;
      target.pat_sexTv = null;
      target.pat_ageTv = null;
      target.pat_idTv = null;
      target.pat_phoneTv = null;
      target.pat_cardTv = null;

      // Removing the listeners stops the lambdas keeping the activity reachable after unbind.
      patChangeView.setOnClickListener(null);
      searchView.setOnClickListener(null);
    }
  }
}
