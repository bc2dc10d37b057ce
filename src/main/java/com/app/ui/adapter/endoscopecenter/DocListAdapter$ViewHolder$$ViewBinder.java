package com.app.ui.adapter.endoscopecenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.gj.patient.R;

/**
 * Binds each ViewHolder field to its view by id; findRequiredView fails when the id is absent from
 * the inflated layout, so the layout and the field list must stay in step.
 */
public class DocListAdapter$ViewHolder$$ViewBinder<T extends DocListAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup and returned after all fields are set, so a
        // failed lookup returns no unbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);

        View view;
        view = finder.findRequiredView(source, R.id.doc_avatar_iv, "field 'docAvatarIv'");
        target.docAvatarIv = finder.castView(view, R.id.doc_avatar_iv, "field 'docAvatarIv'");
        view = finder.findRequiredView(source, R.id.party_member_iv, "field 'partyMemberIv'");
        target.partyMemberIv = finder.castView(view, R.id.party_member_iv, "field 'partyMemberIv'");
        view = finder.findRequiredView(source, R.id.doc_name_tv, "field 'docNameTv'");
        target.docNameTv = finder.castView(view, R.id.doc_name_tv, "field 'docNameTv'");
        view = finder.findRequiredView(source, R.id.doc_title_tv, "field 'docTitleTv'");
        target.docTitleTv = finder.castView(view, R.id.doc_title_tv, "field 'docTitleTv'");
        view = finder.findRequiredView(source, R.id.doc_hospital_tv, "field 'docHospitalTv'");
        target.docHospitalTv = finder.castView(view, R.id.doc_hospital_tv, "field 'docHospitalTv'");
        view = finder.findRequiredView(source, R.id.consult_msg_tv, "field 'consultMsgTv'");
        target.consultMsgTv = finder.castView(view, R.id.consult_msg_tv, "field 'consultMsgTv'");
        view = finder.findRequiredView(source, R.id.doc_gift_tv, "field 'docGiftTv'");
        target.docGiftTv = finder.castView(view, R.id.doc_gift_tv, "field 'docGiftTv'");
        view = finder.findRequiredView(source, R.id.consult_team_tv, "field 'consultTeamTv'");
        target.consultTeamTv = finder.castView(view, R.id.consult_team_tv, "field 'consultTeamTv'");
        view = finder.findRequiredView(source, R.id.consult_phone_tv, "field 'consultPhoneTv'");
        target.consultPhoneTv = finder.castView(view, R.id.consult_phone_tv, "field 'consultPhoneTv'");
        view = finder.findRequiredView(source, R.id.rating_tv, "field 'ratingTv'");
        target.ratingTv = finder.castView(view, R.id.rating_tv, "field 'ratingTv'");
        view = finder.findRequiredView(source, R.id.doc_dept_tv, "field 'docDeptTv'");
        target.docDeptTv = finder.castView(view, R.id.doc_dept_tv, "field 'docDeptTv'");
        view = finder.findRequiredView(source, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'");
        target.docReplyTimeTv = finder.castView(view, R.id.doc_reply_time_tv, "field 'docReplyTimeTv'");
        view = finder.findRequiredView(source, R.id.service_ll, "field 'serviceLl'");
        target.serviceLl = finder.castView(view, R.id.service_ll, "field 'serviceLl'");
        view = finder.findRequiredView(source, R.id.doc_prescription_tv, "field 'docPresciptionTv'");
        target.docPresciptionTv = finder.castView(view, R.id.doc_prescription_tv, "field 'docPresciptionTv'");

        return unbinder;
    }

    /**
     * Subclasses can override this to return an unbinder that clears extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DocListAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears the fields once; a second call throws because target was set to null by the
         * first.
         */
        @Override
        public final void unbind() {
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the target reference lets the holder be collected and marks the bindings as
            // cleared.
            target = null;
        }

        /**
         * Must null every field that bind assigned, so the holder keeps no views after unbinding.
         */
        protected void unbind(T target) {
                        target.docAvatarIv = null;
                        target.partyMemberIv = null;
                        target.docNameTv = null;
                        target.docTitleTv = null;
                        target.docHospitalTv = null;
                        target.consultMsgTv = null;
                        target.docGiftTv = null;
                        target.consultTeamTv = null;
                        target.consultPhoneTv = null;
                        target.ratingTv = null;
                        target.docDeptTv = null;
                        target.docReplyTimeTv = null;
                        target.serviceLl = null;
                        target.docPresciptionTv = null;
        }
    }
}
