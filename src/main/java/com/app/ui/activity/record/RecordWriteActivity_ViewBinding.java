/*
 * Wires RecordWriteActivity to its layout. It stores the date text, the content EditText, the
 * upload image and two LinearLayouts on the activity. Taps on nine image slots and the date row go
 * through debounced listeners to onClick(View), and the nine slots are gathered into imageIvs.
 * There is no delete control here, so ten listeners are attached and later removed. unbind()
 * clears the activity's five view fields and the array, detaches every listener, and drops target
 * last, so a repeated unbind throws.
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

public class RecordWriteActivity_ViewBinding<T extends RecordWriteActivity> implements Unbinder {
  protected T target;

  /**
   * image1View through image9View and recordDateLayoutView exist only so unbind() can find each
   * listener again. The activity reaches the image views through imageIvs instead.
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

  private View recordDateLayoutView;

  @UiThread
  public RecordWriteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Overwritten in each block, so each result must be copied into its field before the next
    // lookup.
    View view;
    target.recordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'recordDateTv'", TextView.class);
    target.recordContentEt = Utils.findRequiredViewAsType(source, R.id.record_content_et, "field 'recordContentEt'", EditText.class);
    target.uploadIv = Utils.findRequiredViewAsType(source, R.id.upload_iv, "field 'uploadIv'", ImageView.class);
    target.addRecordLin = Utils.findRequiredViewAsType(source, R.id.add_record_lin, "field 'addRecordLin'", LinearLayout.class);
    target.upload_tvLt = Utils.findRequiredViewAsType(source, R.id.upload_tv_lt, "field 'upload_tvLt'", LinearLayout.class);
    // The first slot sets the pattern for all ten clicks: find the view, remember it, and attach a
    // listener that passes the tapped view to onClick.
    view = Utils.findRequiredView(source, R.id.image_1_iv, "method 'onClick'");
    image1View = view;
    // With debouncing, a rapid second tap that comes before the listener's reset runs on the main
    // thread is dropped rather than sent to onClick.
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
    // The date row is the tenth and last click target. It reaches the same onClick as the images,
    // with only its View to tell them apart.
    view = Utils.findRequiredView(source, R.id.record_date_layout, "method 'onClick'");
    recordDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each id here was already found by findRequiredView above, so this call can fail only if a
    // slot is not an ImageView. Element i holds image_(i+1)_iv; for example, imageIvs[4] is
    // image_5_iv.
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
    // A null target means unbind already ran; throwing makes the double call visible instead of
    // failing on a null field access.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordDateTv = null;
    target.recordContentEt = null;
    target.uploadIv = null;
    target.addRecordLin = null;
    target.upload_tvLt = null;
    target.imageIvs = null;

    // Each listener captured target, so it is removed; otherwise a view that outlives the binding
    // could keep calling into a torn-down activity.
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

    // Nulled last so the guard above sees a completed unbind.
    this.target = null;
  }
}
