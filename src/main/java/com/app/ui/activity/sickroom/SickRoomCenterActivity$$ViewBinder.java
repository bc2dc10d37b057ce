/*
 * Connects the sick-room center screen's views to the fields of a SickRoomCenterActivity through
 * ButterKnife's Finder, and sends taps on sixteen views to the activity's single onClick method.
 * bind looks up each view by resource id in source, casts it and assigns it to the matching field,
 * so the layout must contain every id listed here or findRequiredView fails. Each view that gets a
 * click listener is also stored in the InnerUnbinder that bind returns. That object's unbind later
 * detaches those listeners and nulls the activity's view fields, and it may be called only once.
 */
package com.app.ui.activity.sickroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.app.ui.activity.R;
import com.app.ui.view.banner.BannerRl;

/**
 * The bound T only needs to be SickRoomCenterActivity or a subclass, because every assignment
 * writes fields declared on that class.
 */
public class SickRoomCenterActivity$$ViewBinder<T extends SickRoomCenterActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created before any lookup so each listener-bearing view can be recorded
        // in it as soon as it is found; createUnbinder is the hook that decides which unbinder
        // type is used.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // Reused for every view that needs a click listener, whether or not it also fills a field.
        View view;
        // The description string is used only in the error raised when the id is absent or the
        // view cannot be cast to the field's type, which castView infers from the assignment
        // target.
        target.docAvaterIv = finder.castView(finder.findRequiredView(source, R.id.doc_avater_iv, "field 'docAvaterIv'"), R.id.doc_avater_iv, "field 'docAvaterIv'");
        target.nameSroceTv = finder.castView(finder.findRequiredView(source, R.id.name_sroce_tv, "field 'nameSroceTv'"), R.id.name_sroce_tv, "field 'nameSroceTv'");
        target.deptTitleTv = finder.castView(finder.findRequiredView(source, R.id.dept_title_tv, "field 'deptTitleTv'"), R.id.dept_title_tv, "field 'deptTitleTv'");
        target.docHosTv = finder.castView(finder.findRequiredView(source, R.id.doc_hos_tv, "field 'docHosTv'"), R.id.doc_hos_tv, "field 'docHosTv'");
        target.adIv = finder.castView(finder.findRequiredView(source, R.id.ad_iv, "field 'adIv'"), R.id.ad_iv, "field 'adIv'");
        target.patNameTv = finder.castView(finder.findRequiredView(source, R.id.pat_name_tv, "field 'patNameTv'"), R.id.pat_name_tv, "field 'patNameTv'");
        target.compatIdTv = finder.castView(finder.findRequiredView(source, R.id.compat_id_tv, "field 'compatIdTv'"), R.id.compat_id_tv, "field 'compatIdTv'");
        target.hosStatueTv = finder.castView(finder.findRequiredView(source, R.id.hos_statue_tv, "field 'hosStatueTv'"), R.id.hos_statue_tv, "field 'hosStatueTv'");
        target.hosAreaTv = finder.castView(finder.findRequiredView(source, R.id.hos_area_tv, "field 'hosAreaTv'"), R.id.hos_area_tv, "field 'hosAreaTv'");
        target.inhosTimeTv = finder.castView(finder.findRequiredView(source, R.id.inhos_time_tv, "field 'inhosTimeTv'"), R.id.inhos_time_tv, "field 'inhosTimeTv'");
        target.outhosTimeTv = finder.castView(finder.findRequiredView(source, R.id.outhos_time_tv, "field 'outhosTimeTv'"), R.id.outhos_time_tv, "field 'outhosTimeTv'");
        target.outhosTimeLl = finder.castView(finder.findRequiredView(source, R.id.outhos_time_ll, "field 'outhosTimeLl'"), R.id.outhos_time_ll, "field 'outhosTimeLl'");
        target.centerFunctionRow2 = finder.castView(finder.findRequiredView(source, R.id.center_function_row2, "field 'centerFunctionRow2'"), R.id.center_function_row2, "field 'centerFunctionRow2'");
        target.centerFunctionRow3 = finder.castView(finder.findRequiredView(source, R.id.center_function_row3, "field 'centerFunctionRow3'"), R.id.center_function_row3, "field 'centerFunctionRow3'");
        target.centerFunctionRow1 = finder.castView(finder.findRequiredView(source, R.id.center_function_row1, "field 'centerFunctionRow1'"), R.id.center_function_row1, "field 'centerFunctionRow1'");
        target.patInfocardLl = finder.castView(finder.findRequiredView(source, R.id.pat_infocard_ll, "field 'patInfocardLl'"), R.id.pat_infocard_ll, "field 'patInfocardLl'");
        // For a view that has both a field and a click handler, the view is found once, then cast
        // for the field and kept for the listener; the description names both bindings so a lookup
        // failure reports each of them.
        view = finder.findRequiredView(source, R.id.change_doc_tv, "field 'changeDocTv' and method 'onClick'");
        target.changeDocTv = finder.castView(view, R.id.change_doc_tv, "field 'changeDocTv'");
        // Keeping the view in the unbinder lets unbind remove this listener even after
        // target.changeDocTv has been set to null.
        unbinder.view2131296612 = view;
        // The debouncing listener drops a repeated click that arrives before the previous one has
        // been handled, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged, and onClick tells the sixteen
                // sources apart by its id.
                target.onClick(v);
            }
        });
        target.docInfoRl = finder.castView(finder.findRequiredView(source, R.id.doc_info_rl, "field 'docInfoRl'"), R.id.doc_info_rl, "field 'docInfoRl'");
        view = finder.findRequiredView(source, R.id.hos_history_tv, "field 'hosHistoryTv' and method 'onClick'");
        target.hosHistoryTv = finder.castView(view, R.id.hos_history_tv, "field 'hosHistoryTv'");
        unbinder.view2131297535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // dayRecordRv and scrollView are fields only and get no listener, so they are not kept in
        // the unbinder.
        target.dayRecordRv = finder.castView(finder.findRequiredView(source, R.id.day_record_rv, "field 'dayRecordRv'"), R.id.day_record_rv, "field 'dayRecordRv'");
        target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
        // The ten sickroom function views have no field in the activity; they are looked up only
        // to attach the click handler, so the description names just the method.
        view = finder.findRequiredView(source, R.id.sickroom_function1_tv, "method 'onClick'");
        unbinder.view2131298793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sickroom_function2_tv, "method 'onClick'");
        unbinder.view2131298794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sickroom_function3_tv, "method 'onClick'");
        unbinder.view2131298795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sickroom_function4_tv, "method 'onClick'");
        unbinder.view2131298796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sickroom_function5_tv, "method 'onClick'");
        unbinder.view2131298797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sickroom_function6_tv, "method 'onClick'");
        unbinder.view2131298798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sickroom_function7_tv, "method 'onClick'");
        unbinder.view2131298799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sickroom_function8_tv, "method 'onClick'");
        unbinder.view2131298800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sickroom_function9_tv, "method 'onClick'");
        unbinder.view2131298801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.sickroom_function10_tv, "method 'onClick'");
        unbinder.view2131298792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // change_compat_ll, back_tv, doc_detail_tv and more_dayrecord_tv follow the same
        // click-only pattern as the function views.
        view = finder.findRequiredView(source, R.id.change_compat_ll, "method 'onClick'");
        unbinder.view2131296611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.back_tv, "method 'onClick'");
        unbinder.view2131296467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.doc_detail_tv, "method 'onClick'");
        unbinder.view2131297083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.more_dayrecord_tv, "method 'onClick'");
        unbinder.view2131298054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The returned unbinder keeps a reference to target until unbind is called.
        return unbinder;
    }

    /**
     * A subclass binder can override this to return its own InnerUnbinder subtype that clears
     * extra bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the activity and every view given a click listener, which is all unbind needs to undo
     * what bind did.
     */
    protected static class InnerUnbinder<T extends SickRoomCenterActivity> implements Unbinder {
        /**
         * Non-null while the bindings are live; set to null by unbind as the marker that they have
         * been cleared.
         */
        private T target;
        /**
         * These view fields are package-private so bind can set them directly on the instance it
         * created.
         */
        View view2131296612;
        View view2131297535;
        View view2131298793;
        View view2131298794;
        View view2131298795;
        View view2131298796;
        View view2131298797;
        View view2131298798;
        View view2131298799;
        View view2131298800;
        View view2131298801;
        View view2131298792;
        View view2131296611;
        View view2131296467;
        View view2131297083;
        View view2131298054;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second call finds target null and throws instead of clearing twice.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
            // The work is delegated to the overridable unbind(T) while target is still available,
            // and the reference is dropped only afterwards.
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            // Every bound field is nulled so the activity no longer refers to its views once
            // unbinding is done.
            target.docAvaterIv = null;
            target.nameSroceTv = null;
            target.deptTitleTv = null;
            target.docHosTv = null;
            target.adIv = null;
            target.patNameTv = null;
            target.compatIdTv = null;
            target.hosStatueTv = null;
            target.hosAreaTv = null;
            target.inhosTimeTv = null;
            target.outhosTimeTv = null;
            target.outhosTimeLl = null;
            target.centerFunctionRow2 = null;
            target.centerFunctionRow3 = null;
            target.centerFunctionRow1 = null;
            target.patInfocardLl = null;
            // The listener is removed through the reference kept by bind; the matching activity
            // field is then nulled like the others.
            view2131296612.setOnClickListener(null);
            target.changeDocTv = null;
            target.docInfoRl = null;
            view2131297535.setOnClickListener(null);
            target.hosHistoryTv = null;
            target.dayRecordRv = null;
            target.scrollView = null;
            // Views bound only for clicks need nothing more than listener removal, since no
            // activity field refers to them.
            view2131298793.setOnClickListener(null);
            view2131298794.setOnClickListener(null);
            view2131298795.setOnClickListener(null);
            view2131298796.setOnClickListener(null);
            view2131298797.setOnClickListener(null);
            view2131298798.setOnClickListener(null);
            view2131298799.setOnClickListener(null);
            view2131298800.setOnClickListener(null);
            view2131298801.setOnClickListener(null);
            view2131298792.setOnClickListener(null);
            view2131296611.setOnClickListener(null);
            view2131296467.setOnClickListener(null);
            view2131297083.setOnClickListener(null);
            view2131298054.setOnClickListener(null);
        }
    }
}
