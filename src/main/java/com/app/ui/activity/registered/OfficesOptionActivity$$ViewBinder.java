/*
 * Generated binder that wires OfficesOptionActivity's search row and department list fields, and
 * routes clicks on the search box to jumpSearch through a debouncing listener. The returned
 * unbinder keeps the clicked view so that it can remove that listener later.
 */
package com.app.ui.activity.registered;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

public class OfficesOptionActivity$$ViewBinder<T extends OfficesOptionActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.searchDocLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_doc_ll, "field 'searchDocLl'"), R.id.search_doc_ll, "field 'searchDocLl'");
        target.allRv = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.all_rv, "field 'allRv'"), R.id.all_rv, "field 'allRv'");
        unbinder.searchDocEt = (View) finder.findRequiredView(source, R.id.search_doc_et, "method 'jumpSearch'");
        unbinder.searchDocEt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.jumpSearch(clicked);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }


    protected static class InnerUnbinder<T extends OfficesOptionActivity> implements Unbinder {

        private T target;

        /**
         * Held so that unbind can detach the click listener from this view.
         */
        View searchDocEt;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call throws, because the target is set to null after the first one.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clears both bound fields and removes the click listener, so the view no longer calls
         * into the activity.
         */
        protected void unbind(T target) {
            target.searchDocLl = null;
            target.allRv = null;
            this.searchDocEt.setOnClickListener(null);
        }
    }
}
