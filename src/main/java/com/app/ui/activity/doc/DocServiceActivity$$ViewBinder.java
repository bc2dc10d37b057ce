/*
 * Binds the tab strip and the view pager of DocServiceActivity to their layout views, and clears
 * them again on unbind. bind looks up each view by id as a required view, casts it to the field's
 * type and returns an unbinder that holds the activity until unbind is called.
 */
package com.app.ui.activity.doc;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.google.android.material.tabs.TabLayout;

public class DocServiceActivity$$ViewBinder<T extends DocServiceActivity> implements ViewBinder<T> {
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The field name is passed along so that a missing view is reported under that name.
        target.viewPagerIndicator = (TabLayout) finder.castView((View) finder
                .findRequiredView(source, R.id.view_pager_indicator, "field 'viewPagerIndicator'"),
                R.id.view_pager_indicator, "field 'viewPagerIndicator'");
        target.viewPager = (ViewPager) finder.castView((View) finder
                .findRequiredView(source, R.id.view_pager, "field 'viewPager'"),
                R.id.view_pager, "field 'viewPager'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DocServiceActivity> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Only one unbind is allowed. The first call nulls both fields and drops the target; a
         * second call throws IllegalStateException.
         */
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.viewPagerIndicator = null;
            target.viewPager = null;
        }
    }
}
