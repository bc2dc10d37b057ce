package com.app.ui.activity.surgery;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Wires each of the fifteen service views to target.OnClick. findRequiredView fails if the layout
 * lacks any of these ids.
 */
public class SurgeryFunctionMoreActivity$$ViewBinder<T extends SurgeryFunctionMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The views are stored on the unbinder so their listeners can be cleared later without going
    // back through the target.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.surgery_xxdj_tv, "method 'OnClick'");
    unbinder.surgeryXxdjTv = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a double tap cannot
    // open two screens or send duplicate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_dydh_tv, "method 'OnClick'");
    unbinder.surgeryDydhTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_ssxj_tv, "method 'OnClick'");
    unbinder.surgerySsxjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_bxzx_tv, "method 'OnClick'");
    unbinder.surgeryBxzxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_ssjd_tv, "method 'OnClick'");
    unbinder.surgerySsjdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_shxj_tv, "method 'OnClick'");
    unbinder.surgeryShxjTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_jksf_tv, "method 'OnClick'");
    unbinder.surgeryJksfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_bgcx_tv, "method 'OnClick'");
    unbinder.surgeryBgcxTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_zxys_tv, "method 'OnClick'");
    unbinder.surgeryZxysTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_xsxf_tv, "method 'OnClick'");
    unbinder.surgeryXsxfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_hlfw_tv, "method 'OnClick'");
    unbinder.surgeryHlfwTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_lxkf_tv, "method 'OnClick'");
    unbinder.surgeryLxkfTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_phsq_tv, "method 'OnClick'");
    unbinder.surgeryPhsqTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_wdphz_tv, "method 'OnClick'");
    unbinder.surgeryWdphzTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.surgery_zyqd_tv, "method 'OnClick'");
    unbinder.surgeryZyqdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound views until unbind; the target is set to null afterwards so the activity is
   * not kept alive.
   */
  protected static class InnerUnbinder<T extends SurgeryFunctionMoreActivity> implements Unbinder {
    private T target;

    View surgeryXxdjTv;

    View surgeryDydhTv;

    View surgerySsxjTv;

    View surgeryBxzxTv;

    View surgerySsjdTv;

    View surgeryShxjTv;

    View surgeryJksfTv;

    View surgeryBgcxTv;

    View surgeryZxysTv;

    View surgeryXsxfTv;

    View surgeryHlfwTv;

    View surgeryLxkfTv;

    View surgeryPhsqTv;

    View surgeryWdphzTv;

    View surgeryZyqdTv;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws rather than silently running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears all fifteen listeners so that no view keeps the activity reachable after unbinding.
     */
    protected void unbind(T target) {
      surgeryXxdjTv.setOnClickListener(null);
      surgeryDydhTv.setOnClickListener(null);
      surgerySsxjTv.setOnClickListener(null);
      surgeryBxzxTv.setOnClickListener(null);
      surgerySsjdTv.setOnClickListener(null);
      surgeryShxjTv.setOnClickListener(null);
      surgeryJksfTv.setOnClickListener(null);
      surgeryBgcxTv.setOnClickListener(null);
      surgeryZxysTv.setOnClickListener(null);
      surgeryXsxfTv.setOnClickListener(null);
      surgeryHlfwTv.setOnClickListener(null);
      surgeryLxkfTv.setOnClickListener(null);
      surgeryPhsqTv.setOnClickListener(null);
      surgeryWdphzTv.setOnClickListener(null);
      surgeryZyqdTv.setOnClickListener(null);
    }
  }
}
