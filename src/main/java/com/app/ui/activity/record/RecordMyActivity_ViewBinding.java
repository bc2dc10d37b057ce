/*
 * Wires RecordMyActivity to its layout. Five views (date and name text, the content field, the
 * upload image and a LinearLayout) are looked up and stored on the activity. Eleven views get a
 * debounced listener that forwards to onClick(View): nine image slots, the date row and the delete
 * text. The nine image slots are also collected into imageIvs, so each image view is held twice:
 * here, for detaching its listener, and in the activity's array. unbind() nulls the activity
 * fields first, then clears each listener, and finally drops target, so any further unbind throws.
 */
package com.app.ui.activity.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class RecordMyActivity_ViewBinding<T extends RecordMyActivity> implements Unbinder {
  protected T target;

  /**
   * image1View through image9View hold the same views that end up in imageIvs. They are kept
   * separately so unbind() can remove the listeners after the array is released.
   */
  private View image1View;

  private View image2View;

  private View image3View;

  private View image4View;

  private View image5View;

  private View image6View;

  private View image7View;

  private View image8View;

  private View image9View;

  /**
   * The date row and the delete text reach the same onClick as the images, and the tapped view is
   * the only argument that sets them apart.
   */
  private View recordDateLayoutView;

  private View recordDeleteView;

  @UiThread
  public RecordMyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'recordDateTv'", TextView.class);
    target.recordContentTv = Utils.findRequiredViewAsType(source, R.id.record_content_tv, "field 'recordContentTv'", EditText.class);
    target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageView.class);
    target.recordNameTv = Utils.findRequiredViewAsType(source, R.id.record_name_tv, "field 'recordNameTv'", TextView.class);
    target.recordMyLin = Utils.findRequiredViewAsType(source, R.id.record_my_lin, "field 'recordMyLin'", LinearLayout.class);
    // Looked up here as a plain View for its click, then again at the end as an ImageView for
    // imageIvs. Both lookups return the same view from source.
    view = Utils.findRequiredView(source, R.id.image_1_iv, "method 'onClick'");
    image1View = view;
    // The debouncing listener ignores a second tap that lands before its reset runs on the main
    // thread, so a quick double tap on an image produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2_iv, "method 'onClick'");
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_3_iv, "method 'onClick'");
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_4_iv, "method 'onClick'");
    image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_5_iv, "method 'onClick'");
    image5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_6_iv, "method 'onClick'");
    image6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_7_iv, "method 'onClick'");
    image7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_8_iv, "method 'onClick'");
    image8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_9_iv, "method 'onClick'");
    image9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_date_layout, "method 'onClick'");
    recordDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_delete_tv, "method 'onClick'");
    recordDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Array order follows slot numbers, so imageIvs[0] is image_1_iv and imageIvs[8] is
    // image_9_iv. These ids already resolved in the click lookups above, so only a view that is
    // not an ImageView can fail here.
    target.imageIvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.image_1_iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_2_iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_3_iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_4_iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_5_iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_6_iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_7_iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_8_iv, "field 'imageIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_9_iv, "field 'imageIvs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordDateTv = null;
    target.recordContentTv = null;
    target.uploadIv = null;
    target.recordNameTv = null;
    target.recordMyLin = null;
    // Dropping the array releases the activity's second reference to the nine image views; the
    // listener fields below belong to this binding.
    target.imageIvs = null;

    // Each listener captured target, so it is set to null before the field is dropped; otherwise a
    // view that outlives this binding would keep the activity reachable.
    image1View.setOnClickListener(null);
    image1View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    image4View.setOnClickListener(null);
    image4View = null;
    image5View.setOnClickListener(null);
    image5View = null;
    image6View.setOnClickListener(null);
    image6View = null;
    image7View.setOnClickListener(null);
    image7View = null;
    image8View.setOnClickListener(null);
    image8View = null;
    image9View.setOnClickListener(null);
    image9View = null;
    recordDateLayoutView.setOnClickListener(null);
    recordDateLayoutView = null;
    recordDeleteView.setOnClickListener(null);
    recordDeleteView = null;

    // Cleared last so that a second unbind() hits the guard above instead of touching views
    // already released.
    this.target = null;
  }
}
