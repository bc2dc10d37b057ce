package com.app.ui.adapter.doc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds the three holder fields by id; each lookup is required, so a layout missing any of these
 * ids fails at bind time.
 */
public class SearchKeyWordAdapter$ViewHolder$$ViewBinder<T extends SearchKeyWordAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before the lookups so it holds the same target the fields are
        // written into.
        InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.history_keyword_tv, "field 'historyKeywordTv'");
        target.historyKeywordTv = finder.castView(view, R.id.history_keyword_tv, "field 'historyKeywordTv'");
        view = finder.findRequiredView(source, R.id.delete_keyword_iv, "field 'deleteKeywordIv'");
        target.deleteKeywordIv = finder.castView(view, R.id.delete_keyword_iv, "field 'deleteKeywordIv'");
        view = finder.findRequiredView(source, R.id.clear_data_tv, "field 'clearDataTV'");
        target.clearDataTV = finder.castView(view, R.id.clear_data_tv, "field 'clearDataTV'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends SearchKeyWordAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind throws instead of silently passing, because the target is dropped
            // after the first call.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Subclasses may override this to clear extra fields; the final unbind still guards
         * against repeat calls.
         */
        protected void unbind(T target) {
            target.historyKeywordTv = null;
            target.deleteKeywordIv = null;
            target.clearDataTV = null;
        }
    }
}
