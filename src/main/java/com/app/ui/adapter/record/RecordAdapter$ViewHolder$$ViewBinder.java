package com.app.ui.adapter.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

public class RecordAdapter$ViewHolder$$ViewBinder<T extends RecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.record_item_time_tv, "field 'recordItemTimeTv'");
    target.recordItemTimeTv = finder.castView(view, R.id.record_item_time_tv, "field 'recordItemTimeTv'");
    view = finder.findRequiredView(source, R.id.record_item_content_tv, "field 'recordItemContentTv'");
    target.recordItemContentTv = finder.castView(view, R.id.record_item_content_tv, "field 'recordItemContentTv'");
    view = finder.findRequiredView(source, R.id.images_ll, "field 'imagesLl'");
    target.imagesLl = finder.castView(view, R.id.images_ll, "field 'imagesLl'");
    // The arrays keep the listed id order. The adapter depends on rows[1] and rows[2] being the
    // second and third rows, and on images_iv holding the nine slots in order.
    target.rows = Utils.arrayOf(
        finder.<LinearLayout>findRequiredView(source, R.id.row_1_ll, "field 'rows'")
        , finder.<LinearLayout>findRequiredView(source, R.id.row_2_ll, "field 'rows'")
        , finder.<LinearLayout>findRequiredView(source, R.id.row_3_ll, "field 'rows'")
        );
    target.images_iv = Utils.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.item_right_1_iv, "field 'images_iv'")
        , finder.<ImageView>findRequiredView(source, R.id.item_right_2_iv, "field 'images_iv'")
        , finder.<ImageView>findRequiredView(source, R.id.item_right_3_iv, "field 'images_iv'")
        , finder.<ImageView>findRequiredView(source, R.id.item_right_4_iv, "field 'images_iv'")
        , finder.<ImageView>findRequiredView(source, R.id.item_right_5_iv, "field 'images_iv'")
        , finder.<ImageView>findRequiredView(source, R.id.item_right_6_iv, "field 'images_iv'")
        , finder.<ImageView>findRequiredView(source, R.id.item_right_7_iv, "field 'images_iv'")
        , finder.<ImageView>findRequiredView(source, R.id.item_right_8_iv, "field 'images_iv'")
        , finder.<ImageView>findRequiredView(source, R.id.item_right_9_iv, "field 'images_iv'")
        );
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RecordAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target reference is already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Arrays are dropped whole instead of cleared element by element.
     */
    protected void unbind(T target) {
      target.recordItemTimeTv = null;
      target.recordItemContentTv = null;
      target.imagesLl = null;
      target.rows = null;
      target.images_iv = null;
    }
  }
}
