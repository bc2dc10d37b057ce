/*
 * Binds PhotoPopupMenuView to its inflated layout. bind finds four required views, fills the
 * target's recordTv and recordLine fields, and sends clicks from the record, camera, cancel and
 * photo views to target.onClick through ButterKnife's debouncing listener. It returns an
 * InnerUnbinder holding those views. Its unbind detaches the listeners and nulls the target
 * fields, and a second unbind call throws.
 */
package com.app.ui.view.popupview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class PhotoPopupMenuView$$ViewBinder<T extends PhotoPopupMenuView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the layout. The description string only
    // feeds that error message.
    view = finder.findRequiredView(source, R.id.record_tv, "field 'recordTv' and method 'onClick'");
    target.recordTv = finder.castView(view, R.id.record_tv, "field 'recordTv'");
    unbinder.recordTvView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a field binding, so record_line gets no click listener and no unbinder entry.
    target.recordLine = finder.findRequiredView(source, R.id.record_line, "field 'recordLine'");
    view = finder.findRequiredView(source, R.id.camera_tv, "method 'onClick'");
    unbinder.cameraTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    unbinder.cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.photo_tv, "method 'onClick'");
    unbinder.photoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Hook so a subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends PhotoPopupMenuView> implements Unbinder {
    private T target;

    /**
     * Views are kept so unbind can remove the click listeners installed in bind.
     */
    View recordTvView;

    View cameraTvView;

    View cancelTvView;

    View photoTvView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first call, a repeated unbind fails at once instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      recordTvView.setOnClickListener(null);
      target.recordTv = null;
      target.recordLine = null;

      cameraTvView.setOnClickListener(null);

      cancelTvView.setOnClickListener(null);

      photoTvView.setOnClickListener(null);

    }
  }
}
