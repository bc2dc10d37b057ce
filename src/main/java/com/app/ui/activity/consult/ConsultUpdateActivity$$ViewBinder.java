/*
 * Wires the activity's views to its fields and routes clicks on eleven views to its one onClick
 * handler, then returns an unbinder that undoes this. bind looks up each required view in the
 * source by id, casts it to the field's type and stores it on the target. The clickable views are
 * also recorded on the unbinder so their listeners can be removed later. The nine image views are
 * looked up twice: once to attach click listeners, and once to build the imageIvs array in slot
 * order 1 to 9. The unbinder may be used once; a second unbind throws.
 */
package com.app.ui.activity.consult;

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
import com.app.ui.view.CountNumImportView;

public class ConsultUpdateActivity$$ViewBinder<T extends ConsultUpdateActivity> implements ViewBinder<T> {
  /**
   * Each quoted description names the field or method that needs the view, so a layout lacking
   * that id fails with a message that points at it.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click view can be recorded on it at the moment
    // its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.infoTv = finder.castView((View) finder.findRequiredView(source, R.id.info_tv, "field 'infoTv'"), R.id.info_tv, "field 'infoTv'");
    target.hopeEt = finder.castView((View) finder.findRequiredView(source, R.id.hope_et, "field 'hopeEt'"), R.id.hope_et, "field 'hopeEt'");
    target.hopeTimeLl = finder.castView((View) finder.findRequiredView(source, R.id.hope_time_ll, "field 'hopeTimeLl'"), R.id.hope_time_ll, "field 'hopeTimeLl'");
    target.upload_tvLt = finder.castView((View) finder.findRequiredView(source, R.id.upload_tv_lt, "field 'upload_tvLt'"), R.id.upload_tv_lt, "field 'upload_tvLt'");
    // root_view is both a field and a click source, so the one looked-up view is cast for the
    // field and also kept for listener removal.
    view = (View) finder.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onClick'");
    target.rootView = finder.castView(view, R.id.root_view, "field 'rootView'");
    unbinder.rootClickView = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by id; the
    // debouncing base class ignores a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.miaoshu_tv, "field 'miaoshuTv' and method 'onClick'");
    target.miaoshuTv = finder.castView(view, R.id.miaoshu_tv, "field 'miaoshuTv'");
    unbinder.miaoshuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.miaoshuDetailTv = finder.castView((View) finder.findRequiredView(source, R.id.miaoshu_detail_tv, "field 'miaoshuDetailTv'"), R.id.miaoshu_detail_tv, "field 'miaoshuDetailTv'");
    target.bingqingLl = finder.castView((View) finder.findRequiredView(source, R.id.bingqing_ll, "field 'bingqingLl'"), R.id.bingqing_ll, "field 'bingqingLl'");
    // The image views get no single field here; only their listeners are attached now, and they
    // reach the target through the array built below.
    view = (View) finder.findRequiredView(source, R.id.image_1_iv, "method 'onClick'");
    unbinder.image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_2_iv, "method 'onClick'");
    unbinder.image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_3_iv, "method 'onClick'");
    unbinder.image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_4_iv, "method 'onClick'");
    unbinder.image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_5_iv, "method 'onClick'");
    unbinder.image5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_6_iv, "method 'onClick'");
    unbinder.image6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_7_iv, "method 'onClick'");
    unbinder.image7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_8_iv, "method 'onClick'");
    unbinder.image8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.image_9_iv, "method 'onClick'");
    unbinder.image9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Index i holds image_(i+1)_iv, the position mapping that showImages and imageClickShow rely
    // on for slots 0 to 8.
    target.imageIvs = Utils.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.image_1_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_2_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_3_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_4_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_5_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_6_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_7_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_8_iv, "field 'imageIvs'"), 
        finder.<ImageView>findRequiredView(source, R.id.image_9_iv, "field 'imageIvs'"));
    return unbinder;
  }

  /**
   * Subclass binders can override this to return an InnerUnbinder subclass that clears extra
   * bindings through unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the clicked views apart from the target because the target's fields are nulled during
   * unbinding, while the listeners still have to be removed from the views themselves.
   */
  protected static class InnerUnbinder<T extends ConsultUpdateActivity> implements Unbinder {
    /**
     * Null once the bindings have been cleared; this is what makes a second unbind fail.
     */
    private T target;

    View rootClickView;

    View miaoshuClickView;

    View image1View;

    View image2View;

    View image3View;

    View image4View;

    View image5View;

    View image6View;

    View image7View;

    View image8View;

    View image9View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard and the nulling of target always wrap whatever an overriding unbind(T)
     * does.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field so the activity no longer refers to its views, and detaches every
     * listener so no view keeps calling into the activity.
     */
    protected void unbind(T target) {
      target.infoTv = null;
      target.hopeEt = null;
      target.hopeTimeLl = null;
      target.upload_tvLt = null;
      rootClickView.setOnClickListener(null);
      target.rootView = null;
      miaoshuClickView.setOnClickListener(null);
      target.miaoshuTv = null;
      target.miaoshuDetailTv = null;
      target.bingqingLl = null;
      image1View.setOnClickListener(null);
      image2View.setOnClickListener(null);
      image3View.setOnClickListener(null);
      image4View.setOnClickListener(null);
      image5View.setOnClickListener(null);
      image6View.setOnClickListener(null);
      image7View.setOnClickListener(null);
      image8View.setOnClickListener(null);
      image9View.setOnClickListener(null);
      target.imageIvs = null;
    }
  }
}
