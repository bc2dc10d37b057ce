/*
 * Stores three text views and the image_9_rl RelativeLayout on RecordYourActivity. It attaches
 * debounced listeners to the nine image slots that forward taps to onClick(View), and collects the
 * same nine slots into imageIvs. Only the images are clickable here; there is no date-row or
 * delete listener. unbind() releases the activity fields and the array first, then the nine
 * listeners, then target, after which another unbind throws.
 */
package com.app.ui.activity.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class RecordYourActivity_ViewBinding<T extends RecordYourActivity> implements Unbinder {
  protected T target;

  /**
   * Each imageNView mirrors one element of imageIvs. unbind() needs these references because the
   * array is nulled before the listeners are removed.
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

  @UiThread
  public RecordYourActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'recordDateTv'", TextView.class);
    target.recordContentTv = Utils.findRequiredViewAsType(source, R.id.record_content_tv, "field 'recordContentTv'", TextView.class);
    target.recordNameTv = Utils.findRequiredViewAsType(source, R.id.record_name_tv, "field 'recordNameTv'", TextView.class);
    // image_9_rl is bound as its own field, apart from image_9_iv, which is handled with the other
    // slots below.
    target.image_9Rl = Utils.findRequiredViewAsType(source, R.id.image_9_rl, "field 'image_9Rl'", RelativeLayout.class);
    // Each of the nine blocks finds a slot, saves it in its field, and attaches a listener that
    // captures target and forwards the tapped view.
    view = Utils.findRequiredView(source, R.id.image_1_iv, "method 'onClick'");
    image1View = view;
    // Debouncing drops a repeat tap that comes before the listener's reset runs on the main
    // thread, so one quick double tap gives one onClick.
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
    // The ninth slot is the last click target in this binding; image_9_rl above got a field but no
    // listener.
    view = Utils.findRequiredView(source, R.id.image_9_iv, "method 'onClick'");
    image9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Built after the listeners, from ids that already resolved, so only a view that is not an
    // ImageView can make this fail. Index 0 is image_1_iv and index 8 is image_9_iv.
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
    // Any second call lands here because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordDateTv = null;
    target.recordContentTv = null;
    target.recordNameTv = null;
    target.image_9Rl = null;
    // The array and the image1View to image9View fields point at the same nine views, and this
    // method releases both sets of references.
    target.imageIvs = null;

    // Clearing the listener matters because it holds target; otherwise a view that outlives this
    // binding would keep the activity reachable.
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

    this.target = null;
  }
}
