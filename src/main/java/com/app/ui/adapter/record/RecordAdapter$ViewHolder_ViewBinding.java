/*
 * Fills a RecordAdapter item holder with its views, including two arrays built from fixed id
 * lists: three row LinearLayouts and nine ImageViews. The constructor resolves every id, whether a
 * single field or an array member, before it returns. unbind sets the single fields and both array
 * fields to null once. The array lengths, 3 and 9, come only from the id lists here.
 */
package com.app.ui.adapter.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * The item binding of RecordAdapter; the header has its own binding,
 * RecordAdapter$HeadHolder_ViewBinding.
 */
public class RecordAdapter$ViewHolder_ViewBinding<T extends RecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recordItemTimeTv = Utils.findRequiredViewAsType(source, R.id.record_item_time_tv, "field 'recordItemTimeTv'", TextView.class);
    target.recordItemContentTv = Utils.findRequiredViewAsType(source, R.id.record_item_content_tv, "field 'recordItemContentTv'", TextView.class);
    target.imagesLl = Utils.findRequiredViewAsType(source, R.id.images_ll, "field 'imagesLl'", LinearLayout.class);
    // The arrays keep the listed id order. The adapter depends on rows[1] and rows[2] being the
    // second and third rows, and on images_iv holding the nine slots in order.
    target.rows = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.row_1_ll, "field 'rows'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.row_2_ll, "field 'rows'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.row_3_ll, "field 'rows'", LinearLayout.class));
    // Slot order follows the ids, so images_iv[0] is item_right_1_iv and images_iv[8] is
    // item_right_9_iv. All nine lookups pass the same field name, so a failure here names
    // images_iv rather than a slot.
    target.images_iv = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.item_right_1_iv, "field 'images_iv'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_right_2_iv, "field 'images_iv'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_right_3_iv, "field 'images_iv'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_right_4_iv, "field 'images_iv'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_right_5_iv, "field 'images_iv'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_right_6_iv, "field 'images_iv'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_right_7_iv, "field 'images_iv'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_right_8_iv, "field 'images_iv'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.item_right_9_iv, "field 'images_iv'", ImageView.class));
  }

  /**
   * Arrays are dropped whole instead of cleared element by element.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordItemTimeTv = null;
    target.recordItemContentTv = null;
    target.imagesLl = null;
    // Only the array fields are nulled; the arrays still hold their views, so any other reference
    // to the same array keeps those views reachable.
    target.rows = null;
    target.images_iv = null;
  }
}
