package com.app.ui.view.popupview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Wires the three click targets to VideoTypePopUp.onClick through debounced listeners and keeps
 * the views so unbind can detach them.
 */
public class VideoTypePopUp$$ViewBinder<T extends VideoTypePopUp> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        VideoTypePopUp$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView throws if the id is absent from the layout, so the popup layout must
        // contain all three ids.
        view = finder.findRequiredView(source, R.id.weixin_type_ll, "method 'onClick'");
        unbinder.viewWeixinTypeLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.all_type_ll, "method 'onClick'");
        unbinder.viewAllTypeLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.cancel_tv, "method 'onClick'");
        unbinder.viewCancelTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the bound views; unbind may run only once because the target is cleared afterwards.
     */
    protected static class InnerUnbinder<T extends VideoTypePopUp> implements Unbinder {
        private T target;

        View viewWeixinTypeLl;

        View viewAllTypeLl;

        View viewCancelTv;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // A second unbind call throws instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            viewWeixinTypeLl.setOnClickListener(null);
            viewAllTypeLl.setOnClickListener(null);
            viewCancelTv.setOnClickListener(null);
        }
    }
}
