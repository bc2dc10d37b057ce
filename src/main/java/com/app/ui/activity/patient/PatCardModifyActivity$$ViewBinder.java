/*
 * Connects PatCardModifyActivity's view fields and its click handler to the inflated layout
 * through ButterKnife, and returns an Unbinder that undoes the work. bind looks up each id in the
 * source and casts the view into the matching field of the target. For clickable views it also
 * installs a listener that forwards to target.onClick. Every view that gets a listener is also
 * kept in InnerUnbinder, so unbind can detach those listeners and null the fields later. bind must
 * run before any bound field is read, and the returned unbinder may be unbound only once.
 */
package com.app.ui.activity.patient;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;

/**
 * Generic over T so the same binding serves the activity or any subclass of it; the fields it
 * writes are package-private members of that activity, which is why this class sits in the same
 * package.
 */
public class PatCardModifyActivity$$ViewBinder<T extends PatCardModifyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so each clickable view can be recorded in it at the moment
        // its listener is installed.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws, quoting the description string, when the id is missing from the
        // source, and castView throws when the view is not of the field's type, so one missing or
        // mismatched id stops the whole bind at that point.
        view = finder.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv' and method 'onClick'");
        target.patNameTv = finder.castView(view, R.id.pat_name_tv, "field 'patNameTv'");
        unbinder.patNameView = view;
        // The debouncing listener drops rapid repeat clicks and then forwards the view to the
        // activity's single onClick, which tells the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pat_IDCard_tv, "field 'patIDCardTv' and method 'onClick'");
        target.patIDCardTv = finder.castView(view, R.id.pat_IDCard_tv, "field 'patIDCardTv'");
        unbinder.patIdCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pat_phone_tv, "field 'patPhoneTv' and method 'onClick'");
        target.patPhoneTv = finder.castView(view, R.id.pat_phone_tv, "field 'patPhoneTv'");
        unbinder.patPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Gender and age get no listener, so they are not stored in the unbinder; unbind only
        // nulls their fields.
        target.patGenderTv = finder.castView(finder.findRequiredView(source, R.id.pat_gender_tv, "field 'patGenderTv'"),
                R.id.pat_gender_tv, "field 'patGenderTv'");
        target.patAgeTv = finder.castView(finder.findRequiredView(source, R.id.pat_age_tv, "field 'patAgeTv'"), R.id.pat_age_tv
                , "field 'patAgeTv'");
        view = finder.findRequiredView(source, R.id.pat_city_tv, "field 'patCityTv' and method 'onClick'");
        target.patCityTv = finder.castView(view, R.id.pat_city_tv, "field 'patCityTv'");
        unbinder.patCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pat_relationship_tv, "field 'patRelationshipTv' and method 'onClick'");
        target.patRelationshipTv = finder.castView(view, R.id.pat_relationship_tv, "field 'patRelationshipTv'");
        unbinder.patRelationshipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.hosRv = finder.castView(finder.findRequiredView(source, R.id.hos_rv, "field 'hosRv'"), R.id.hos_rv, "field 'hosRv'");
        view = finder.findRequiredView(source, R.id.pat_name_check_tv, "field 'patNameCheckTv' and method 'onClick'");
        target.patNameCheckTv = finder.castView(view, R.id.pat_name_check_tv, "field 'patNameCheckTv'");
        unbinder.patNameCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ScrollLayout = finder.castView(finder.findRequiredView(source, R.id.Scroll_layout, "field 'ScrollLayout'"),
                R.id.Scroll_layout
                , "field 'ScrollLayout'");
        view = finder.findRequiredView(source, R.id.pat_marry_tv, "field 'patMarryTv' and method 'onClick'");
        target.patMarryTv = finder.castView(view, R.id.pat_marry_tv, "field 'patMarryTv'");
        unbinder.patMarryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The guardian views are display-only: each is bound to a field with no click handling,
        // and unbind only nulls them.
        target.jhrLl = finder.castView(finder.findRequiredView(source, R.id.jhr_ll, "field 'jhrLl'"), R.id.jhr_ll, "field 'jhrLl'");
        target.jhrStateTv = finder.castView(finder.findRequiredView(source, R.id.jhr_state_tv, "field 'jhrStateTv'"), R.id
                .jhr_state_tv, "field 'jhrStateTv'");
        target.jhrNameTv = finder.castView(finder.findRequiredView(source, R.id.jhr_name_tv, "field 'jhrNameTv'"), R.id
                .jhr_name_tv, "field 'jhrNameTv'");
        target.jhrIdcardTv = finder.castView(finder.findRequiredView(source, R.id.jhr_idcard_tv, "field 'jhrIdcardTv'"), R.id
                .jhr_idcard_tv, "field 'jhrIdcardTv'");
        target.jhrPhoneTv = finder.castView(finder.findRequiredView(source, R.id.jhr_phone_tv, "field 'jhrPhoneTv'"), R.id
                .jhr_phone_tv, "field 'jhrPhoneTv'");
        target.jhrRelationshipTv = finder.castView(finder.findRequiredView(source, R.id.jhr_relationship_tv, "field 'jhrRela" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "ti" +
                "ons" +
                "hipTv'"), R.id.jhr_relationship_tv, "field 'jhrRelationshipTv'");
        // add_hos_tv and pat_hos_tv have a click handler but no field on the target, so the
        // unbinder holds the only reference used later to remove their listeners.
        view = finder.findRequiredView(source, R.id.add_hos_tv, "method 'onClick'");
        unbinder.addHosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.pat_hos_tv, "method 'onClick'");
        unbinder.patHosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Kept as a separate protected hook so a subclass binder can return an InnerUnbinder subclass
     * that clears extra bindings of its own.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * Holds the target and every view that received a listener; these references let unbind reach
     * the listeners independently of the target's fields.
     */
    protected static class InnerUnbinder<T extends PatCardModifyActivity> implements Unbinder {
        /**
         * Set to null once unbind has run, which also serves as the already-unbound flag.
         */
        private T target;

        View patNameView;

        View patIdCardView;

        View patPhoneView;

        View patCityView;

        View patRelationshipView;

        View patNameCheckView;

        View patMarryView;

        View addHosView;

        View patHosView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Final so the once-only check cannot be bypassed; a second call finds target null and
         * throws IllegalStateException.
         */
        @Override
        public final void unbind() {
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Removes each stored listener and nulls the matching field in bind order; a subclass can
         * override this to clear more. It requires a completed bind, because every stored view is
         * dereferenced here.
         */
        protected void unbind(final T target) {
            patNameView.setOnClickListener(null);
            target.patNameTv = null;

            patIdCardView.setOnClickListener(null);
            target.patIDCardTv = null;

            patPhoneView.setOnClickListener(null);
            target.patPhoneTv = null;
            target.patGenderTv = null;
            target.patAgeTv = null;
            patCityView.setOnClickListener(null);
            target.patCityTv = null;
            patRelationshipView.setOnClickListener(null);
            target.patRelationshipTv = null;
            target.hosRv = null;
            patNameCheckView.setOnClickListener(null);
            target.patNameCheckTv = null;
            target.ScrollLayout = null;
            patMarryView.setOnClickListener(null);
            target.patMarryTv = null;
            target.jhrLl = null;
            target.jhrStateTv = null;
            target.jhrNameTv = null;
            target.jhrIdcardTv = null;
            target.jhrPhoneTv = null;
            target.jhrRelationshipTv = null;

            // These two views have no field on the target, so only their listeners are removed.
            addHosView.setOnClickListener(null);
            patHosView.setOnClickListener(null);

        }
    }
}
