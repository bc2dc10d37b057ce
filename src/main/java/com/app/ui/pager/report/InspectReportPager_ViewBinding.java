/*
 * Links InspectReportPager to its layout: the constructor fills two header TextViews and two
 * RecyclerViews and forwards clicks on both headers to the pager's onClick, and unbind nulls the
 * four fields and takes the listeners off the header views again.
 */
package com.app.ui.pager.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gj.patient.R;

/**
 * Binds InspectReportPager's two headers and two lists and routes header clicks to onClick.
 */
public class InspectReportPager_ViewBinding<T extends InspectReportPager> implements Unbinder {
  /**
   * Holds the target until unbind; a second unbind throws instead of failing silently.
   */
  protected T target;

  /**
   * Own references to the header views; unbind nulls the pager's header fields before detaching
   * the listeners, so it reads the views from here instead.
   */
  private View itemTv1View;
  private View itemTv2View;

  @UiThread
  public InspectReportPager_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout; the message names both the
    // field and the method that need it.
    view = Utils.findRequiredView(source, R.id.check_report_item_tv1, "field 'checkReportItemTv1' and method 'onClick'");
    target.checkReportItemTv1 = Utils.castView(view, R.id.check_report_item_tv1, "field 'checkReportItemTv1'", TextView.class);
    // The header view is kept so unbind can remove its click listener later.
    itemTv1View = view;
    // DebouncingOnClickListener drops clicks that come too quickly after the last one, so a
    // fast double tap toggles a section once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both headers forward to the same onClick, which receives the tapped view and must tell
        // the two headers apart itself.
        target.onClick(p0);
      }
    });
    // The list under the first header gets no listener, so only its field is set here and cleared
    // in unbind.
    target.checkReportRv1 = Utils.findRequiredViewAsType(source, R.id.check_report_rv1, "field 'checkReportRv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.check_report_item_tv2, "field 'checkReportItemTv2' and method 'onClick'");
    target.checkReportItemTv2 = Utils.castView(view, R.id.check_report_item_tv2, "field 'checkReportItemTv2'", TextView.class);
    itemTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkReportRv2 = Utils.findRequiredViewAsType(source, R.id.check_report_rv2, "field 'checkReportRv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target makes any later unbind call throw.
    this.target = null;

    target.checkReportItemTv1 = null;
    target.checkReportRv1 = null;
    target.checkReportItemTv2 = null;
    target.checkReportRv2 = null;

    // Detaching the listeners removes the anonymous listeners, which reach the pager through the
    // captured target, from views that may outlive the binding.
    itemTv1View.setOnClickListener(null);
    itemTv1View = null;
    itemTv2View.setOnClickListener(null);
    itemTv2View = null;
  }
}
