package com.app.ui.activity.registered;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Binds the three views and the search click for BoAoOfficesOptionActivity. findRequiredView fails
 * straight away if any of these ids is missing from the layout.
 */
public class BoAoOfficesOptionActivity$$ViewBinder<T extends BoAoOfficesOptionActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.groupLv = finder.castView(finder.findRequiredView(source, R.id.group_lv, "field 'groupLv'"), R.id.group_lv, "field 'groupLv'");
        target.itemsLv = finder.castView(finder.findRequiredView(source, R.id.items_lv, "field 'itemsLv'"), R.id.items_lv, "field 'itemsLv'");
        target.searchDocLl = finder.castView(finder.findRequiredView(source, R.id.search_doc_ll, "field 'searchDocLl'"), R.id.search_doc_ll, "field 'searchDocLl'");
        // The clicked view is kept in the unbinder so its listener can be removed in unbind. The
        // debouncing listener drops rapid repeat clicks.
        unbinder.searchDocView = finder.findRequiredView(source, R.id.search_doc_et, "method 'jumpSearch'");
        unbinder.searchDocView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jumpSearch(view);
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends BoAoOfficesOptionActivity> implements Unbinder {
        private T target;

        View searchDocView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Unbinding is allowed only once. target is cleared afterwards, so a second call throws
         * instead of clearing fields twice.
         */
        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.groupLv = null;
            target.itemsLv = null;
            target.searchDocLl = null;

            // Removing the listener drops the view's reference back to the activity through the
            // anonymous click handler.
            searchDocView.setOnClickListener(null);
        }
    }
}
