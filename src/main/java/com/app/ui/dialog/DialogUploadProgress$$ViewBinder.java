package com.app.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds every view of DialogUploadProgress and attaches the stop button to onViewClicked; any
 * missing id makes binding fail.
 */
public class DialogUploadProgress$$ViewBinder<T extends DialogUploadProgress> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.progressLl = finder.castView(finder.findRequiredView(source, R.id.progress_ll, "field 'progressLl'"), R.id.progress_ll, "field 'progressLl'");
    target.uploadTitleTv = finder.castView(finder.findRequiredView(source, R.id.upload_title_tv, "field 'uploadTitleTv'"), R.id.upload_title_tv, "field 'uploadTitleTv'");
    target.uploadProgressTv = finder.castView(finder.findRequiredView(source, R.id.upload_progress_tv, "field 'uploadProgressTv'"), R.id.upload_progress_tv, "field 'uploadProgressTv'");
    target.succeedLl = finder.castView(finder.findRequiredView(source, R.id.succeed_ll, "field 'succeedLl'"), R.id.succeed_ll, "field 'succeedLl'");
    target.uploadSucceedTitleTv = finder.castView(finder.findRequiredView(source, R.id.upload_succeed_title_tv, "field 'uploadSucceedTitleTv'"), R.id.upload_succeed_title_tv, "field 'uploadSucceedTitleTv'");
    target.uploadSucceedTv = finder.castView(finder.findRequiredView(source, R.id.upload_succeed_tv, "field 'uploadSucceedTv'"), R.id.upload_succeed_tv, "field 'uploadSucceedTv'");
    target.uploadPb = finder.castView(finder.findRequiredView(source, R.id.upload_pb, "field 'uploadPb'"), R.id.upload_pb, "field 'uploadPb'");
    View view;
    // The stop button has no field of its own and is bound only for its click, so the unbinder
    // keeps the view to detach the listener later.
    view = finder.findRequiredView(source, R.id.upload_stop_tv, "method 'onViewClicked'");
    unbinder.view2131299201 = view;
    // Debouncing swallows rapid repeat taps, so one stop request is sent per burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DialogUploadProgress> implements Unbinder {
    private T target;

    View view2131299201;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the bindings are already gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Besides nulling fields, the stop listener is removed so the button no longer references the
     * dialog.
     */
    protected void unbind(T target) {
      target.progressLl = null;
      target.uploadTitleTv = null;
      target.uploadProgressTv = null;
      target.succeedLl = null;
      target.uploadSucceedTitleTv = null;
      target.uploadSucceedTv = null;
      target.uploadPb = null;
      view2131299201.setOnClickListener(null);
    }
  }
}
