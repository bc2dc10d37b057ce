/*
 * Wires the single thumbnail image of an image row into the holder and releases it on unbind; the
 * target field set in the constructor is what unbind later reads and clears.
 */
package com.app.ui.adapter.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

public class ImageAdapter$ViewHolder_ViewBinding<T extends com.app.ui.adapter.image.ImageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ImageAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Stored so that unbind can reach this holder.
    this.target = target;

    // findRequiredView fails with the field description if the layout has no R.id.thumb.
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
  }

  /**
   * Unbinding is one-shot: a second call throws because target is nulled after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only one view is bound, so this single reset leaves the holder with no view reference.
    target.thumb = null;
  }
}
