/*
 * Hooks fifteen service views of SurgeryFunctionMoreActivity to the activity's OnClick and passes
 * the tapped view, so one handler can branch on its id. None of these views is stored on the
 * activity. Each is kept in its own binding field from construction until unbind, which removes
 * every listener and nulls every field. The fifteen steps are identical and independent, so adding
 * a view needs a field, one find-and-listen block and a matching pair of lines in unbind.
 */
package com.app.ui.activity.surgery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

/**
 * Wires each of the fifteen service views to target.OnClick. findRequiredView fails if the layout
 * lacks any of these ids.
 */
public class SurgeryFunctionMoreActivity_ViewBinding<T extends SurgeryFunctionMoreActivity> implements Unbinder {
  /**
   * Holds the bound views until unbind; the target is set to null afterwards so the activity is
   * not kept alive.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view from the layout. All fifteen are set by the
   * constructor and nulled only in unbind.
   */
  private View surgeryXxdjTv;
  private View surgeryDydhTv;
  private View surgerySsxjTv;
  private View surgeryBxzxTv;
  private View surgerySsjdTv;
  private View surgeryShxjTv;
  private View surgeryJksfTv;
  private View surgeryBgcxTv;
  private View surgeryZxysTv;
  private View surgeryXsxfTv;
  private View surgeryHlfwTv;
  private View surgeryLxkfTv;
  private View surgeryPhsqTv;
  private View surgeryWdphzTv;
  private View surgeryZyqdTv;

  /**
   * target is final so that the anonymous listeners can capture it.
   */
  @UiThread
  public SurgeryFunctionMoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The views are stored on the binding so their listeners can be cleared later without going
    // back through the target.
    view = Utils.findRequiredView(source, R.id.surgery_xxdj_tv, "method 'OnClick'");
    surgeryXxdjTv = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap cannot
    // open two screens or send duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener captures target. Once unbind detaches the listeners, a view that outlives
        // the activity can no longer call into it.
        target.OnClick(p0);
      }
    });
    // Each following block reuses the local view variable, so the binding field must be assigned
    // before the next lookup overwrites the variable.
    view = Utils.findRequiredView(source, R.id.surgery_dydh_tv, "method 'OnClick'");
    surgeryDydhTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // A missing surgery_ssxj_tv throws here after the two earlier listeners are already attached,
    // so a partial layout leaves some views wired.
    view = Utils.findRequiredView(source, R.id.surgery_ssxj_tv, "method 'OnClick'");
    surgerySsxjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_bxzx_tv, "method 'OnClick'");
    surgeryBxzxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_ssjd_tv, "method 'OnClick'");
    surgerySsjdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_shxj_tv, "method 'OnClick'");
    surgeryShxjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_jksf_tv, "method 'OnClick'");
    surgeryJksfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_bgcx_tv, "method 'OnClick'");
    surgeryBgcxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The message passed to findRequiredView names only the method, since these views have no
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.surgery_zxys_tv, "method 'OnClick'");
    surgeryZxysTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_xsxf_tv, "method 'OnClick'");
    surgeryXsxfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_hlfw_tv, "method 'OnClick'");
    surgeryHlfwTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_lxkf_tv, "method 'OnClick'");
    surgeryLxkfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_phsq_tv, "method 'OnClick'");
    surgeryPhsqTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surgery_wdphz_tv, "method 'OnClick'");
    surgeryWdphzTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This is the last lookup. The order of the blocks does not matter, since each view's listener
    // is independent.
    view = Utils.findRequiredView(source, R.id.surgery_zyqd_tv, "method 'OnClick'");
    surgeryZyqdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears all fifteen listeners so that no view keeps the activity reachable after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is nulled before the listeners are removed; the anonymous listeners still hold
    // the constructor's final target until they are detached below.
    this.target = null;

    // Every field is non-null here, because the constructor either assigned all fifteen or threw.
    surgeryXxdjTv.setOnClickListener(null);
    surgeryXxdjTv = null;
    surgeryDydhTv.setOnClickListener(null);
    surgeryDydhTv = null;
    surgerySsxjTv.setOnClickListener(null);
    surgerySsxjTv = null;
    surgeryBxzxTv.setOnClickListener(null);
    surgeryBxzxTv = null;
    surgerySsjdTv.setOnClickListener(null);
    surgerySsjdTv = null;
    surgeryShxjTv.setOnClickListener(null);
    surgeryShxjTv = null;
    surgeryJksfTv.setOnClickListener(null);
    surgeryJksfTv = null;
    surgeryBgcxTv.setOnClickListener(null);
    surgeryBgcxTv = null;
    surgeryZxysTv.setOnClickListener(null);
    surgeryZxysTv = null;
    surgeryXsxfTv.setOnClickListener(null);
    surgeryXsxfTv = null;
    surgeryHlfwTv.setOnClickListener(null);
    surgeryHlfwTv = null;
    surgeryLxkfTv.setOnClickListener(null);
    surgeryLxkfTv = null;
    surgeryPhsqTv.setOnClickListener(null);
    surgeryPhsqTv = null;
    surgeryWdphzTv.setOnClickListener(null);
    surgeryWdphzTv = null;
    surgeryZyqdTv.setOnClickListener(null);
    // After this the binding holds no views, and its target field is already null.
    surgeryZyqdTv = null;
  }
}
