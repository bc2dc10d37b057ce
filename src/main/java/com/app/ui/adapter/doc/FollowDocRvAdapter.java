/*
 * Fills one list row per followed doctor, reusing row views through a ViewHolder kept in each
 * view's tag. createView takes the SysDoc nested in the FollowDocpatVo at the given position. It
 * writes the doctor's name, titles, hospital, department, avatar, score, specialty, reply time,
 * consult-type tags, prescription tag and badge into the holder's views. Every visibility is set
 * on each bind, so a reused row never keeps the previous doctor's state.
 */
package com.app.ui.adapter.doc;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.doc.FollowDocpatVo;
import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class FollowDocRvAdapter extends AbstractBaseAdapter<FollowDocpatVo> {

    @Override
    protected View createView(int i, View view, ViewGroup viewGroup) {
        // A non-null view is a recycled row that already carries its holder as tag. Otherwise the
        // row is inflated without attaching it to the parent, and the new holder is stored on it
        // for later reuse.
        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_online_clinic, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        // Only the nested doctor record is used, and it is dereferenced right away, so every item
        // must have a non-null sysDoc.
        final SysDoc bean = ((FollowDocpatVo) getItem(i)).sysDoc;
        holder.docNameTv.setText(bean.docName);
        holder.consultMsgTv.setVisibility(bean.getDocPicConsultStatus() ? View.VISIBLE : View.GONE);
        // The phone tag appears when either video or famous consultation is enabled, while the
        // message and team tags each follow a single status.
        holder.consultPhoneTv.setVisibility(bean.getDocVideoConsultStatus() || bean.getDocFamousConsultStatus() ? View.VISIBLE : View.GONE);
        holder.consultTeamTv.setVisibility(bean.getTeamConsultStatus() ? View.VISIBLE : View.GONE);

        holder.docTitleTv.setText(bean.docTitle);
        // The label text is written even when the specialty is empty; only the visibility depends
        // on the emptiness check.
        holder.docGiftTv.setVisibility(TextUtils.isEmpty(bean.docSkill) ? View.GONE : View.VISIBLE);
        holder.docGiftTv.setText("擅长：" + bean.docSkill);

        // A score of zero hides the rating; any other value is shown followed by 分.
        if (bean.docScoure == 0) {
            holder.ratingTv.setVisibility(View.GONE);
        } else {
            holder.ratingTv.setText(bean.docScoure + "分");
            holder.ratingTv.setVisibility(View.VISIBLE);
        }
        holder.docHospitalTv.setText(bean.docHosName);
        holder.docDeptTv.setText(bean.docDeptName);
        holder.docReplyTimeTv.setVisibility(TextUtils.isEmpty(bean.consultAvgReplyTimeDescription) ? View.GONE : View.VISIBLE);
        holder.docReplyTimeTv.setText("平均咨询时间:" + bean.consultAvgReplyTimeDescription);
        ImageLoadingUtile.loadingCircle(viewGroup.getContext(), bean.docAvatar, R.mipmap.default_head_doc, holder.docAvatarIv);

        //党员标识
        if (bean.docCcpRole == 1) {
            // Role 1 and role 2 each show the badge with their own drawable; any other role hides
            // it.
            holder.partyMemberIv.setVisibility(View.VISIBLE);
            holder.partyMemberIv.setImageResource(R.drawable.red_zgdy);
        } else if (bean.docCcpRole == 2) {
            holder.partyMemberIv.setVisibility(View.VISIBLE);
            holder.partyMemberIv.setImageResource(R.drawable.red_zgybdy);
        } else {
            holder.partyMemberIv.setVisibility(View.GONE);
        }

        // The service area is hidden in every row of this list.
        holder.serviceLl.setVisibility(View.GONE);
        holder.docPresciptionTv.setVisibility(bean.prescriptionStatus ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * Holds the row's views, bound once by ButterKnife from the ids below, so recycled rows skip
     * repeated view lookups.
     */
    static class ViewHolder {
        @BindView(R.id.doc_avatar_iv)
        ImageView docAvatarIv;
        @BindView(R.id.party_member_iv)
        ImageView partyMemberIv;
        @BindView(R.id.doc_name_tv)
        TextView docNameTv;
        @BindView(R.id.doc_title_tv)
        TextView docTitleTv;
        @BindView(R.id.doc_hospital_tv)
        TextView docHospitalTv;
        @BindView(R.id.consult_msg_tv)
        TextView consultMsgTv;
        @BindView(R.id.doc_gift_tv)
        TextView docGiftTv;
        @BindView(R.id.consult_team_tv)
        TextView consultTeamTv;
        @BindView(R.id.consult_phone_tv)
        TextView consultPhoneTv;
        @BindView(R.id.rating_tv)
        TextView ratingTv;
        @BindView(R.id.doc_dept_tv)
        TextView docDeptTv;
        @BindView(R.id.doc_reply_time_tv)
        TextView docReplyTimeTv;
        @BindView(R.id.service_ll)
        LinearLayout serviceLl;
        @BindView(R.id.doc_prescription_tv)
        TextView docPresciptionTv;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
