/*
 * Connects RecordYourActivity's view fields and image click handling to a view hierarchy, and
 * returns an object that can later disconnect them. bind looks up each view by id in source and
 * fills in the target's text views, the image container and the nine-image array. It also puts a
 * debounced click listener on each image, which forwards to target.onClick. Every image view is
 * kept in the returned InnerUnbinder, because unbind needs it to remove that listener after the
 * target's fields are cleared. unbind works once per bind, and a second call throws.
 */
package com.app.ui.activity.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

// Generated code from Butter Knife. Do not modify!
public class RecordYourActivity$$ViewBinder<T extends RecordYourActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field or method when an id is absent from
   * source, so a layout missing any of these ids makes bind fail instead of leaving a field null.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // castView casts the found view to the field's declared type, so a view of another type under
    // this id fails here with the field named in the message.
    target.recordDateTv = finder.castView((View) finder.findRequiredView(source, R.id.record_date_tv, "field 'recordDateTv'"), R.id.record_date_tv, "field 'recordDateTv'");
    target.recordContentTv = finder.castView((View) finder.findRequiredView(source, R.id.record_content_tv, "field 'recordContentTv'"), R.id.record_content_tv, "field 'recordContentTv'");
    target.recordNameTv = finder.castView((View) finder.findRequiredView(source, R.id.record_name_tv, "field 'recordNameTv'"), R.id.record_name_tv, "field 'recordNameTv'");
    target.image_9Rl = finder.castView((View) finder.findRequiredView(source, R.id.image_9_rl, "field 'image_9Rl'"), R.id.image_9_rl, "field 'image_9Rl'");
    // Each image view is looked up here for its click listener and again below for imageIvs; both
    // lookups search the same source for the same id.
    view = (View) finder.findRequiredView(source, R.id.image_1_iv, "method 'onClick'");
    // Stored so unbind can still reach the view and remove its listener after target.imageIvs has
    // been set to null.
    unbinder.image1Iv = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap reaches
    // target.onClick once; all nine images share that one handler, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_2_iv, "method 'onClick'");
    unbinder.image2Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_3_iv, "method 'onClick'");
    unbinder.image3Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_4_iv, "method 'onClick'");
    unbinder.image4Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_5_iv, "method 'onClick'");
    unbinder.image5Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_6_iv, "method 'onClick'");
    unbinder.image6Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_7_iv, "method 'onClick'");
    unbinder.image7Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_8_iv, "method 'onClick'");
    unbinder.image8Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_9_iv, "method 'onClick'");
    unbinder.image9Iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });

    // Utils.arrayOf keeps the listed order, so imageIvs[0] is image_1_iv and imageIvs[8] is
    // image_9_iv; RecordYourActivity relies on this order when it matches images to positions in
    // paths.
    target.imageIvs = Utils.arrayOf(
        (ImageView) finder.findRequiredView(source, R.id.image_1_iv, "field 'imageIvs'"),
        (ImageView) finder.findRequiredView(source, R.id.image_2_iv, "field 'imageIvs'"),
        (ImageView) finder.findRequiredView(source, R.id.image_3_iv, "field 'imageIvs'"),
        (ImageView) finder.findRequiredView(source, R.id.image_4_iv, "field 'imageIvs'"),
        (ImageView) finder.findRequiredView(source, R.id.image_5_iv, "field 'imageIvs'"),
        (ImageView) finder.findRequiredView(source, R.id.image_6_iv, "field 'imageIvs'"),
        (ImageView) finder.findRequiredView(source, R.id.image_7_iv, "field 'imageIvs'"),
        (ImageView) finder.findRequiredView(source, R.id.image_8_iv, "field 'imageIvs'"),
        (ImageView) finder.findRequiredView(source, R.id.image_9_iv, "field 'imageIvs'"));
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subtype with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RecordYourActivity> implements Unbinder {
    private T target;

    /**
     * These are held only so unbind can remove the click listeners set in bind.
     */
    View image1Iv;
    View image2Iv;
    View image3Iv;
    View image4Iv;
    View image5Iv;
    View image6Iv;
    View image7Iv;
    View image8Iv;
    View image9Iv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // clearing the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recordDateTv = null;
      target.recordContentTv = null;
      target.recordNameTv = null;
      target.image_9Rl = null;

      // Clearing the listeners detaches the anonymous listeners, each of which holds the target,
      // from the views.
      image1Iv.setOnClickListener(null);
      image2Iv.setOnClickListener(null);
      image3Iv.setOnClickListener(null);
      image4Iv.setOnClickListener(null);
      image5Iv.setOnClickListener(null);
      image6Iv.setOnClickListener(null);
      image7Iv.setOnClickListener(null);
      image8Iv.setOnClickListener(null);
      image9Iv.setOnClickListener(null);
      target.imageIvs = null;
    }
  }
}
