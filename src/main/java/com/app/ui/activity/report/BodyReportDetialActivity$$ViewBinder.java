/*
 * Wires the detail activity to its layout. It finds the tab strip, pager and PDF text view in the
 * source and stores them on the target. It also attaches debounced click listeners to the PDF view
 * and the ask-doctor view, and both listeners forward to the target's onClick. The unbinder keeps
 * its own references to the two clicked views, because only one of them is also a field on the
 * target, so it can later detach both listeners.
 */
package com.app.ui.activity.report;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.google.android.material.tabs.TabLayout;

public class BodyReportDetialActivity$$ViewBinder<T extends BodyReportDetialActivity>
  implements ViewBinder<T>
{
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.indicator = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.view_pager_indicator, "field 'indicator'"), R.id.view_pager_indicator, "field 'indicator'"));
    target.viewPager = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'"));
    // One lookup serves both the field and the click binding: the same view is stored on the
    // target and on the unbinder, and then given the listener.
    View view = (View)finder.findRequiredView(source, R.id.look_pdf_tv, "field 'lookPdfTv' and method 'onClick'");
    target.lookPdfTv = ((TextView)finder.castView(view, R.id.look_pdf_tv, "field 'lookPdfTv'"));
    unbinder.lookPdfView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, then hands the clicked view to
    // target.onClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    // The ask-doctor view has no field on the activity, so only the unbinder keeps it, for
    // removing its listener later.
    unbinder.askDocView = (View)finder.findRequiredView(source, R.id.ask_doc_tv, "method 'onClick'");
    unbinder.askDocView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View clickedView)
      {
        target.onClick(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target)
  {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BodyReportDetialActivity>
    implements Unbinder
  {
    View askDocView;
    View lookPdfView;
    private T target;

    protected InnerUnbinder(T target)
    {
      this.target = target;
    }

    public final void unbind()
    {
      if (this.target == null)
        throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Clears the listeners through the unbinder's own view references, as the target has no field
     * for the ask-doctor view. After this returns, the outer unbind nulls the target, so a second
     * call throws.
     */
    protected void unbind(T target)
    {
      target.indicator = null;
      target.viewPager = null;
      this.lookPdfView.setOnClickListener(null);
      target.lookPdfTv = null;
      this.askDocView.setOnClickListener(null);
    }
  }
}
