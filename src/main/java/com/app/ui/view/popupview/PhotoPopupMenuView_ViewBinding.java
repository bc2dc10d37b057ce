/*
 * Binds four tappable views of a PhotoPopupMenuView, record_tv, camera_tv, photo_tv and cancel_tv,
 * to one onClick(View). Only record_tv and the record_line view are exposed as fields. Each
 * tappable view is also held privately here. unbind() first nulls recordTv and recordLine on the
 * target, then strips all four listeners through those private copies, and finally clears target.
 */
package com.app.ui.view.popupview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class PhotoPopupMenuView_ViewBinding<T extends PhotoPopupMenuView> implements Unbinder {
  protected T target;

  private View recordView;

  private View cameraView;

  private View cancelView;

  private View photoView;

  @UiThread
  public PhotoPopupMenuView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.record_tv, "field 'recordTv' and method 'onClick'");
    target.recordTv = Utils.castView(view, R.id.record_tv, "field 'recordTv'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // record_line is taken as a plain View with no cast, so any view type is accepted, but it is
    // still required and a missing one throws.
    target.recordLine = Utils.findRequiredView(source, R.id.record_line, "field 'recordLine'");
    // camera_tv, cancel_tv and photo_tv are not stored on the target, so the popup can only
    // recognise them inside onClick(View) through the View it receives.
    view = Utils.findRequiredView(source, R.id.camera_tv, "method 'onClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_tv, "method 'onClick'");
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordTv = null;
    target.recordLine = null;

    // Listeners are removed through the private copies, because three of the four clickable views
    // have no target field at all.
    recordView.setOnClickListener(null);
    recordView = null;

    cameraView.setOnClickListener(null);
    cameraView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;

    photoView.setOnClickListener(null);
    photoView = null;

    this.target = null;
  }
}
