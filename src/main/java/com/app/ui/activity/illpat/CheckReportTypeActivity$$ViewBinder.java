package com.app.ui.activity.illpat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the notice text and attaches one debounced click listener per report entry, all routed to
 * target.onClick.
 */
public class CheckReportTypeActivity$$ViewBinder<T extends CheckReportTypeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder keeps each clickable view so unbind can detach the listeners it set here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks notice_tv, so the layout and the @BindView field
    // must stay in step.
    target.noticeTv = finder.castView(finder.<View>findRequiredView(source, R.id.notice_tv, "field 'noticeTv'"), R.id.notice_tv, "field 'noticeTv'");
    unbinder.inspectReportTv = finder.findRequiredView(source, R.id.inspect_report_tv, "method 'onClick'");
    // Debouncing drops rapid repeat taps, which keeps one tap from opening the same report screen
    // or sending the statistic twice.
    unbinder.inspectReportTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.testReportTv = finder.findRequiredView(source, R.id.test_report_tv, "method 'onClick'");
    unbinder.testReportTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.bodyReportTv = finder.findRequiredView(source, R.id.body_report_tv, "method 'onClick'");
    unbinder.bodyReportTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.endoscopeReportTv = finder.findRequiredView(source, R.id.endoscope_report_tv, "method 'onClick'");
    unbinder.endoscopeReportTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.diltalMoviesTv = finder.findRequiredView(source, R.id.diltal_movies_tv, "method 'onClick'");
    unbinder.diltalMoviesTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.diltalEcgTv = finder.findRequiredView(source, R.id.diltal_ecg_tv, "method 'onClick'");
    unbinder.diltalEcgTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    unbinder.diltalBingliTv = finder.findRequiredView(source, R.id.diltal_bingli_tv, "method 'onClick'");
    unbinder.diltalBingliTv.setOnClickListener(new DebouncingOnClickListener() {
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

  protected static class InnerUnbinder<T extends CheckReportTypeActivity> implements Unbinder {
    private T target;

    View inspectReportTv;

    View testReportTv;

    View bodyReportTv;

    View endoscopeReportTv;

    View diltalMoviesTv;

    View diltalEcgTv;

    View diltalBingliTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind is rejected because target is cleared on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the bound field and detaches every listener so the views no longer reference the
     * activity after unbinding.
     */
    protected void unbind(T target) {
      target.noticeTv = null;

      inspectReportTv.setOnClickListener(null);
      testReportTv.setOnClickListener(null);
      bodyReportTv.setOnClickListener(null);
      endoscopeReportTv.setOnClickListener(null);
      diltalMoviesTv.setOnClickListener(null);
      diltalEcgTv.setOnClickListener(null);
      diltalBingliTv.setOnClickListener(null);
    }
  }
}
