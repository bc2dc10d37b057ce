package com.app.ui.pager.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds InspectReportPager's two headers and two lists and routes header clicks to onClick.
 */
public class InspectReportPager$$ViewBinder<T extends InspectReportPager>implements ViewBinder<T>
{
    @Override
    public Unbinder bind(Finder finder, final T target, Object source)
    {
        InspectReportPager$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails if the id is absent from the layout; the message names both the
        // field and the method that need it.
        view = finder.findRequiredView(source, R.id.check_report_item_tv1, "field \'checkReportItemTv1\' and method \'onClick\'");
        target.checkReportItemTv1 = finder.castView(view, R.id.check_report_item_tv1, "field \'checkReportItemTv1\'");
        // The header view is kept so unbind can remove its click listener later.
        unbinder.itemTv1View = view;
        // DebouncingOnClickListener drops clicks that come too quickly after the last one, so a
        // fast double tap toggles a section once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.checkReportRv1 = finder.castView(finder.findRequiredView(source, R.id.check_report_rv1, "field \'checkReportRv1\'"), R.id.check_report_rv1, "field \'checkReportRv1\'");
        view = finder.findRequiredView(source, R.id.check_report_item_tv2, "field \'checkReportItemTv2\' and method \'onClick\'");
        target.checkReportItemTv2 = finder.castView(view, R.id.check_report_item_tv2, "field \'checkReportItemTv2\'");
        unbinder.itemTv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.checkReportRv2 = finder.castView(finder.findRequiredView(source, R.id.check_report_rv2, "field \'checkReportRv2\'"), R.id.check_report_rv2, "field \'checkReportRv2\'");
        return unbinder;
    }

    protected InspectReportPager$$ViewBinder.InnerUnbinder<T> createUnbinder(T target)
    {
        return new InspectReportPager$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind; a second unbind throws instead of failing silently.
     */
    protected static class InnerUnbinder<T extends InspectReportPager>implements Unbinder
    {
        View itemTv1View;
        View itemTv2View;
        private T target;

        protected InnerUnbinder(T target)
        {
            this.target = target;
        }

        @Override
        public final void unbind()
        {
            if (this.target == null)
                throw new IllegalStateException("Bindings already cleared.");
            this.unbind(this.target);
            // Clearing the target makes any later unbind call throw.
            this.target = null;
        }

        protected void unbind(T target)
        {
            // Listeners are removed before fields are cleared, so a stray click cannot reach a
            // pager whose views are null.
            this.itemTv1View.setOnClickListener(null);
            target.checkReportItemTv1 = null;
            target.checkReportRv1 = null;
            this.itemTv2View.setOnClickListener(null);
            target.checkReportItemTv2 = null;
            target.checkReportRv2 = null;
        }
    }
}
