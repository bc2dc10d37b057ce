/*
 * Binds a help screen. Twelve views each get a debounced listener that calls the activity's
 * OnClick(View). One text view, medical_videoTv_ss, is stored as a field, and twelve more text
 * views are collected into the content_tv array. The clickable views are held only in private
 * fields here, so unbind clears their listeners through them. The array lists its twelve ids in
 * the same sequence as the twelve clickable bindings, so position i in content_tv lines up with
 * the i-th clickable view.
 */
package com.app.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.ui.activity.R;

public class UesHelpActivity_ViewBinding<T extends UesHelpActivity> implements Unbinder {
    protected T target;

    /**
     * None of these twelve views has an activity field, so these references are the only way
     * unbind can reach them.
     */
    private View generalTriageView;
    private View medicalVideoView;
    private View onlineConsultantView;
    private View appointmentView;
    private View checkReportView;
    private View queuingView;
    private View mydocView;
    private View commonPatientView;
    private View healthRecordsView;
    private View consumptionDetailsView;
    private View modifyPhoneView;
    private View modifyPasswordView;

    @UiThread
    public UesHelpActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Stored on its own, outside the content_tv array below, which holds a separate view with
        // the id medical_video_tv_s.
        target.medical_videoTv_ss = Utils.findRequiredViewAsType(source, R.id.medical_video_tv_ss, "field 'medical_videoTv_ss'", TextView.class);
        // Click-only binding. A missing general_triage_tv throws with the method name OnClick in
        // the message and stops every later binding, including the array.
        view = Utils.findRequiredView(source, R.id.general_triage_tv, "method 'OnClick'");
        generalTriageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to the same OnClick(View), so the
                // activity tells the twelve sources apart only by the view passed in.
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.medical_video_tv, "method 'OnClick'");
        medicalVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.online_consultant_tv, "method 'OnClick'");
        onlineConsultantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.appoint_ment_tv, "method 'OnClick'");
        appointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_report_tv, "method 'OnClick'");
        checkReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.queuing_tv, "method 'OnClick'");
        queuingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mydoc_tv, "method 'OnClick'");
        mydocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_patient_tv, "method 'OnClick'");
        commonPatientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.health_recordst_tv, "method 'OnClick'");
        healthRecordsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.consumption_details_tv, "method 'OnClick'");
        consumptionDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_phone_tv, "method 'OnClick'");
        modifyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_assword_tv, "method 'OnClick'");
        modifyPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // arrayOf receives twelve required lookups, evaluated left to right. Index 0 is
        // general_triage_tv_s and index 11 is modify_assword_tv_s, so content_tv[3] pairs with
        // appoint_ment_tv bound fourth above. Any missing id or wrong type throws before the field
        // is assigned, leaving content_tv unset.
        target.content_tv = Utils.arrayOf(
                Utils.findRequiredViewAsType(source, R.id.general_triage_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.medical_video_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.online_consultantt_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.appoint_mentt_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.check_report_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.queuing_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.mydoc_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.common_patient_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.health_records_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.consumption_details_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.modify_phone_tv_s, "field 'content_tv'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.modify_assword_tv_s, "field 'content_tv'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is nulled at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.medical_videoTv_ss = null;
        // Drops the whole array reference. The text views inside it carry no listeners, so nothing
        // else about them needs clearing.
        target.content_tv = null;

        // Listeners are removed through the private fields, since the activity never held these
        // views.
        generalTriageView.setOnClickListener(null);
        generalTriageView = null;
        medicalVideoView.setOnClickListener(null);
        medicalVideoView = null;
        onlineConsultantView.setOnClickListener(null);
        onlineConsultantView = null;
        appointmentView.setOnClickListener(null);
        appointmentView = null;
        checkReportView.setOnClickListener(null);
        checkReportView = null;
        queuingView.setOnClickListener(null);
        queuingView = null;
        mydocView.setOnClickListener(null);
        mydocView = null;
        commonPatientView.setOnClickListener(null);
        commonPatientView = null;
        healthRecordsView.setOnClickListener(null);
        healthRecordsView = null;
        consumptionDetailsView.setOnClickListener(null);
        consumptionDetailsView = null;
        modifyPhoneView.setOnClickListener(null);
        modifyPhoneView = null;
        modifyPasswordView.setOnClickListener(null);
        modifyPasswordView = null;

        // Releases this object's last reference to the activity and marks the binding as spent for
        // the check above.
        this.target = null;
    }
}
