/*
 * Connects a ConsultUpdateActivity to its layout and stores its text, edit and layout views in the
 * activity's fields. Eleven views, the miaoshu text, the root layout and nine image views, send
 * debounced clicks to the one onClick method. The nine image views are also gathered into the
 * imageIvs array in id order, so index 0 holds image_1_iv and index 8 holds image_9_iv. The
 * private fields keep the root layout and the image views so that unbind can remove their
 * listeners. unbind then nulls the target, so it works only once.
 */
package com.app.ui.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.app.ui.view.CountNumImportView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class ConsultUpdateActivity_ViewBinding<T extends ConsultUpdateActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the same object as target.rootView, because unbind nulls the activity field before it
   * removes listeners.
   */
  private View rootLayoutView;

  /**
   * Each of the nine image fields keeps one image view for listener removal; the same views are
   * reachable through target.imageIvs until that array is nulled.
   */
  private View image1IvView;

  private View image2IvView;

  private View image3IvView;

  private View image4IvView;

  private View image5IvView;

  private View image6IvView;

  private View image7IvView;

  private View image8IvView;

  private View image9IvView;

  @UiThread
  public ConsultUpdateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another type, so a layout that drops or retypes a view fails at bind
    // time.
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", CountNumImportView.class);
    target.hopeEt = Utils.findRequiredViewAsType(source, R.id.hope_et, "field 'hopeEt'", EditText.class);
    target.hopeTimeLl = Utils.findRequiredViewAsType(source, R.id.hope_time_ll, "field 'hopeTimeLl'", LinearLayout.class);
    target.upload_tvLt = Utils.findRequiredViewAsType(source, R.id.upload_tv_lt, "field 'upload_tvLt'", LinearLayout.class);
    target.miaoshuDetailTv = Utils.findRequiredViewAsType(source, R.id.miaoshu_detail_tv, "field 'miaoshuDetailTv'", TextView.class);
    target.bingqingLl = Utils.findRequiredViewAsType(source, R.id.bingqing_ll, "field 'bingqingLl'", LinearLayout.class);
    View view;
    // A single lookup serves both the field and the click binding, which is why the description
    // names the field and the method together.
    view = Utils.findRequiredView(source, R.id.miaoshu_tv, "field 'miaoshuTv' and method 'onClick'");
    target.miaoshuTv = Utils.castView(view, R.id.miaoshu_tv, "field 'miaoshuTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onClick'");
    target.rootView = Utils.castView(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
    rootLayoutView = view;
    // onClick receives this root view as v, so the handler must check v's id to tell it apart from
    // the other ten sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Image slots 1 to 9 repeat one pattern: a required lookup by id, the view kept for unbind,
    // and a debounced listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.image_1_iv, "method 'onClick'");
    image1IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_2_iv, "method 'onClick'");
    image2IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_3_iv, "method 'onClick'");
    image3IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_4_iv, "method 'onClick'");
    image4IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_5_iv, "method 'onClick'");
    image5IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_6_iv, "method 'onClick'");
    image6IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_7_iv, "method 'onClick'");
    image7IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_8_iv, "method 'onClick'");
    image8IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_9_iv, "method 'onClick'");
    image9IvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The image views are looked up a second time and return the same objects as above, and
    // arrayOf collects them in order 1 to 9. A layout missing any of them would already have
    // thrown during the click bindings.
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

    // Activity fields are cleared first; the listeners are then removed through the private
    // references, which remain valid after rootView and imageIvs are nulled.
    target.infoTv = null;
    target.hopeEt = null;
    target.hopeTimeLl = null;
    target.upload_tvLt = null;
    target.rootView = null;
    target.miaoshuTv = null;
    target.miaoshuDetailTv = null;
    target.bingqingLl = null;
    target.imageIvs = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    image1IvView.setOnClickListener(null);
    image1IvView = null;
    image2IvView.setOnClickListener(null);
    image2IvView = null;
    image3IvView.setOnClickListener(null);
    image3IvView = null;
    image4IvView.setOnClickListener(null);
    image4IvView = null;
    image5IvView.setOnClickListener(null);
    image5IvView = null;
    image6IvView.setOnClickListener(null);
    image6IvView = null;
    image7IvView.setOnClickListener(null);
    image7IvView = null;
    image8IvView.setOnClickListener(null);
    image8IvView = null;
    image9IvView.setOnClickListener(null);
    image9IvView = null;

    this.target = null;
  }
}
