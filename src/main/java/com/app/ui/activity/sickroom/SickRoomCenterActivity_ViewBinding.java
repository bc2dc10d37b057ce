/*
 * Connects a SickRoomCenterActivity to its layout. The constructor fills 21 view fields on the
 * activity and attaches a listener to 16 views. Every one of those listeners calls the same
 * target.onClick(v), so the activity must tell the views apart by the clicked view. Two of them,
 * change_doc_tv and hos_history_tv, are also activity fields; the other 14 are referenced only by
 * this binding's own fields. unbind nulls the 21 activity fields, detaches all 16 listeners and
 * then drops the target, so the binding can be unbound exactly once.
 */
package com.app.ui.activity.sickroom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;
import com.app.ui.view.banner.BannerRl;

public class SickRoomCenterActivity_ViewBinding<T extends SickRoomCenterActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these 16 fields holds one clickable view for the life of the binding. unbind needs
     * them to reach the listeners, because the activity holds no reference to 14 of these views.
     */
    private View changeDocTvView;
    private View hosHistoryTvView;
    private View sickroomFunction1TvView;
    private View sickroomFunction2TvView;
    private View sickroomFunction3TvView;
    private View sickroomFunction4TvView;
    private View sickroomFunction5TvView;
    private View sickroomFunction6TvView;
    private View sickroomFunction7TvView;
    private View sickroomFunction8TvView;
    private View sickroomFunction9TvView;
    private View sickroomFunction10TvView;
    private View changeCompatLlView;
    private View backTvView;
    private View docDetailTvView;
    private View moreDayrecordTvView;

    /**
     * Must run on the main thread. source is the inflated root under which every id is searched,
     * and each lookup throws IllegalStateException if its id is missing or has the wrong class.
     */
    @UiThread
    public SickRoomCenterActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the lookup result just long enough to store it
        // in a binding field and attach a listener.
        View view;
        // Fields are filled in order, so if a later lookup throws, the fields already assigned
        // keep their views; no listener has been attached yet at this stage.
        target.docAvaterIv = Utils.findRequiredViewAsType(source, R.id.doc_avater_iv, "field 'docAvaterIv'", ImageView.class);
        target.nameSroceTv = Utils.findRequiredViewAsType(source, R.id.name_sroce_tv, "field 'nameSroceTv'", TextView.class);
        target.deptTitleTv = Utils.findRequiredViewAsType(source, R.id.dept_title_tv, "field 'deptTitleTv'", TextView.class);
        target.docHosTv = Utils.findRequiredViewAsType(source, R.id.doc_hos_tv, "field 'docHosTv'", TextView.class);
        // adIv is checked as a BannerRl, so the activity's field must accept that class.
        target.adIv = Utils.findRequiredViewAsType(source, R.id.ad_iv, "field 'adIv'", BannerRl.class);
        target.patNameTv = Utils.findRequiredViewAsType(source, R.id.pat_name_tv, "field 'patNameTv'", TextView.class);
        target.compatIdTv = Utils.findRequiredViewAsType(source, R.id.compat_id_tv, "field 'compatIdTv'", TextView.class);
        target.hosStatueTv = Utils.findRequiredViewAsType(source, R.id.hos_statue_tv, "field 'hosStatueTv'", TextView.class);
        target.hosAreaTv = Utils.findRequiredViewAsType(source, R.id.hos_area_tv, "field 'hosAreaTv'", TextView.class);
        target.inhosTimeTv = Utils.findRequiredViewAsType(source, R.id.inhos_time_tv, "field 'inhosTimeTv'", TextView.class);
        target.outhosTimeTv = Utils.findRequiredViewAsType(source, R.id.outhos_time_tv, "field 'outhosTimeTv'", TextView.class);
        // outhosTimeLl and the three centerFunctionRow fields are LinearLayouts. The rows are
        // assigned in the order 2, 3, 1, which only decides which lookup fails first when ids are
        // missing.
        target.outhosTimeLl = Utils.findRequiredViewAsType(source, R.id.outhos_time_ll, "field 'outhosTimeLl'", LinearLayout.class);
        target.centerFunctionRow2 = Utils.findRequiredViewAsType(source, R.id.center_function_row2, "field 'centerFunctionRow2'", LinearLayout.class);
        target.centerFunctionRow3 = Utils.findRequiredViewAsType(source, R.id.center_function_row3, "field 'centerFunctionRow3'", LinearLayout.class);
        target.centerFunctionRow1 = Utils.findRequiredViewAsType(source, R.id.center_function_row1, "field 'centerFunctionRow1'", LinearLayout.class);
        target.patInfocardLl = Utils.findRequiredViewAsType(source, R.id.pat_infocard_ll, "field 'patInfocardLl'", LinearLayout.class);
        // change_doc_tv is found once and then cast to TextView, so the same View object becomes
        // both target.changeDocTv and the click source kept in changeDocTvView.
        view = Utils.findRequiredView(source, R.id.change_doc_tv, "field 'changeDocTv' and method 'onClick'");
        target.changeDocTv = Utils.castView(view, R.id.change_doc_tv, "field 'changeDocTv'", TextView.class);
        changeDocTvView = view;
        // The anonymous listener holds the final target parameter, not the field, so it keeps the
        // activity reachable until unbind removes it. Its debouncing spans all
        // DebouncingOnClickListener instances, so a click on any of the 16 views can suppress a
        // second one landing in the same frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain field lookups are interleaved with click bindings, so if doc_info_rl is missing,
        // changeDocTv already has its listener when the exception is thrown.
        target.docInfoRl = Utils.findRequiredViewAsType(source, R.id.doc_info_rl, "field 'docInfoRl'", RelativeLayout.class);
        // Uses the same find-then-cast pattern as change_doc_tv: one lookup serves both the field
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.hos_history_tv, "field 'hosHistoryTv' and method 'onClick'");
        target.hosHistoryTv = Utils.castView(view, R.id.hos_history_tv, "field 'hosHistoryTv'", TextView.class);
        hosHistoryTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // dayRecordRv and scrollView are the last plain fields; only click-only views follow.
        target.dayRecordRv = Utils.findRequiredViewAsType(source, R.id.day_record_rv, "field 'dayRecordRv'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // From here each view gets a listener but no activity field, so the binding's own field is
        // the only stored reference to it.
        view = Utils.findRequiredView(source, R.id.sickroom_function1_tv, "method 'onClick'");
        sickroomFunction1TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sickroom_function2_tv, "method 'onClick'");
        sickroomFunction2TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sickroom_function3_tv, "method 'onClick'");
        sickroomFunction3TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sickroom_function4_tv, "method 'onClick'");
        sickroomFunction4TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sickroom_function5_tv, "method 'onClick'");
        sickroomFunction5TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sickroom_function6_tv, "method 'onClick'");
        sickroomFunction6TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sickroom_function7_tv, "method 'onClick'");
        sickroomFunction7TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sickroom_function8_tv, "method 'onClick'");
        sickroomFunction8TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sickroom_function9_tv, "method 'onClick'");
        sickroomFunction9TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // function10 follows the same pattern as function1 through function9; all ten pass their
        // own view to onClick.
        view = Utils.findRequiredView(source, R.id.sickroom_function10_tv, "method 'onClick'");
        sickroomFunction10TvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // change_compat_ll, back_tv, doc_detail_tv and more_dayrecord_tv also share the single
        // onClick handler with the function views.
        view = Utils.findRequiredView(source, R.id.change_compat_ll, "method 'onClick'");
        changeCompatLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
        backTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.doc_detail_tv, "method 'onClick'");
        docDetailTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.more_dayrecord_tv, "method 'onClick'");
        moreDayrecordTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and checking for null makes a second call fail with
        // IllegalStateException instead of clearing again.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The 21 activity fields are cleared in the order they were assigned, so the activity no
        // longer holds views from this layout.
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
        target.changeDocTv = null;
        target.docInfoRl = null;
        target.hosHistoryTv = null;
        target.dayRecordRv = null;
        target.scrollView = null;

        // Each listener is removed before its reference is dropped. Skipping
        // setOnClickListener(null) would leave the view holding the activity through the captured
        // target.
        changeDocTvView.setOnClickListener(null);
        changeDocTvView = null;
        hosHistoryTvView.setOnClickListener(null);
        hosHistoryTvView = null;
        sickroomFunction1TvView.setOnClickListener(null);
        sickroomFunction1TvView = null;
        sickroomFunction2TvView.setOnClickListener(null);
        sickroomFunction2TvView = null;
        sickroomFunction3TvView.setOnClickListener(null);
        sickroomFunction3TvView = null;
        sickroomFunction4TvView.setOnClickListener(null);
        sickroomFunction4TvView = null;
        sickroomFunction5TvView.setOnClickListener(null);
        sickroomFunction5TvView = null;
        sickroomFunction6TvView.setOnClickListener(null);
        sickroomFunction6TvView = null;
        sickroomFunction7TvView.setOnClickListener(null);
        sickroomFunction7TvView = null;
        sickroomFunction8TvView.setOnClickListener(null);
        sickroomFunction8TvView = null;
        sickroomFunction9TvView.setOnClickListener(null);
        sickroomFunction9TvView = null;
        sickroomFunction10TvView.setOnClickListener(null);
        sickroomFunction10TvView = null;
        changeCompatLlView.setOnClickListener(null);
        changeCompatLlView = null;
        backTvView.setOnClickListener(null);
        backTvView = null;
        docDetailTvView.setOnClickListener(null);
        docDetailTvView = null;
        moreDayrecordTvView.setOnClickListener(null);
        moreDayrecordTvView = null;

        // Cleared last; this is the field the null check above uses to detect a repeat call.
        this.target = null;
    }
}
