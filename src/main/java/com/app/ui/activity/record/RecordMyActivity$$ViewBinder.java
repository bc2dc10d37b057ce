/*
 * Connects a RecordMyActivity instance to its layout. bind looks up five views into the activity's
 * fields, attaches debounced click listeners to eleven views that all forward to the activity's
 * single onClick, and collects the nine image views into the imageIvs array. The views that got
 * listeners are remembered in the InnerUnbinder that bind returns. That unbinder later nulls the
 * activity's fields and removes those listeners. bind must run after the activity's content view
 * is set, and unbind may be called only once per bind.
 */
package com.app.ui.activity.record;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * The type parameter lets a subclass of RecordMyActivity reuse these bindings. The fields written
 * here are package-private in the activity, so this binder has to stay in the same package.
 */
public class RecordMyActivity$$ViewBinder<T extends RecordMyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each click view can be recorded on it as soon as its
    // listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView fails with an exception whose message uses the quoted description when
    // the id is absent from source, so a layout missing any of these ids stops binding at that
    // lookup.
    view = finder.findRequiredView(source, R.id.record_date_tv, "field 'recordDateTv'");
    target.recordDateTv = finder.castView(view, R.id.record_date_tv, "field 'recordDateTv'");
    view = finder.findRequiredView(source, R.id.record_content_tv, "field 'recordContentTv'");
    target.recordContentTv = finder.castView(view, R.id.record_content_tv, "field 'recordContentTv'");
    view = finder.findRequiredView(source, R.id.upload_iv, "field 'uploadIv'");
    target.uploadIv = finder.castView(view, R.id.upload_iv, "field 'uploadIv'");
    view = finder.findRequiredView(source, R.id.record_name_tv, "field 'recordNameTv'");
    target.recordNameTv = finder.castView(view, R.id.record_name_tv, "field 'recordNameTv'");
    view = finder.findRequiredView(source, R.id.record_my_lin, "field 'recordMyLin'");
    target.recordMyLin = finder.castView(view, R.id.record_my_lin, "field 'recordMyLin'");
    // The description changes to method 'onClick' because this lookup only attaches the click
    // handler. The view is kept on the unbinder, not on an activity field.
    view = finder.findRequiredView(source, R.id.image_1_iv, "method 'onClick'");
    unbinder.image1View = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // dispatched, so a fast double tap reaches onClick once. Each listener passes the tapped view
    // on, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_2_iv, "method 'onClick'");
    unbinder.image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_3_iv, "method 'onClick'");
    unbinder.image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_4_iv, "method 'onClick'");
    unbinder.image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_5_iv, "method 'onClick'");
    unbinder.image5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_6_iv, "method 'onClick'");
    unbinder.image6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_7_iv, "method 'onClick'");
    unbinder.image7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_8_iv, "method 'onClick'");
    unbinder.image8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_9_iv, "method 'onClick'");
    unbinder.image9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_date_layout, "method 'onClick'");
    unbinder.recordDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_delete_tv, "method 'onClick'");
    unbinder.recordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The nine image views are looked up again for the array, so the same views that got listeners
    // above fill imageIvs, with image_1_iv at index 0 through image_9_iv at index 8.
    target.imageIvs = Utils.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.image_1_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_2_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_3_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_4_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_5_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_6_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_7_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_8_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_9_iv, "field 'imageIvs'")
    );
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the eleven click views, so listeners can be detached later without
   * searching the layout again.
   */
  protected static class InnerUnbinder<T extends RecordMyActivity> implements Unbinder {
    private T target;

    View image1View;

    View image2View;

    View image3View;

    View image4View;

    View image5View;

    View image6View;

    View image7View;

    View image8View;

    View image9View;

    View recordDateLayoutView;

    View recordDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that was already used, so a second call throws instead of
      // clearing the bindings twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected overload runs before target is nulled, so an override still receives a live
      // reference.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recordDateTv = null;
      target.recordContentTv = null;
      target.uploadIv = null;
      target.recordNameTv = null;
      target.recordMyLin = null;
      // Clearing the listeners stops these views from holding the anonymous classes, which
      // reference the activity.
      image1View.setOnClickListener(null);
      image2View.setOnClickListener(null);
      image3View.setOnClickListener(null);
      image4View.setOnClickListener(null);
      image5View.setOnClickListener(null);
      image6View.setOnClickListener(null);
      image7View.setOnClickListener(null);
      image8View.setOnClickListener(null);
      image9View.setOnClickListener(null);
      recordDateLayoutView.setOnClickListener(null);
      recordDeleteView.setOnClickListener(null);
      target.imageIvs = null;
    }
  }
}
