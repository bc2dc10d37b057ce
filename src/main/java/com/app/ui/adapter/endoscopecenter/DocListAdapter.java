/*
 * Fills one row per DocListBean for a plain list view, reusing recycled rows through a ViewHolder
 * kept in each row's tag. createView inflates a row only when no recycled view is passed in. It
 * then writes the doctor's name, title, hospital, department and avatar, and shows or hides the
 * consult, skill, rating, reply-time and prescription labels from the bean's flags and strings.
 * Each label it toggles gets an explicit visibility on every call, so a reused row does not keep a
 * label from the item it showed before.
 */
package com.app.ui.adapter.endoscopecenter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.endoscopecenter.DocListBean;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class DocListAdapter extends AbstractBaseAdapter<DocListBean> {

    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView != null) {
            // A recycled row already carries the holder stored by the else branch below, so its
            // views are not looked up again.
            holder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false because the list itself adds the returned view to the parent.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_doc_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        DocListBean item = getItem(position);
        holder.docNameTv.setText(item.docName);
        holder.consultMsgTv.setVisibility(item.docPicConsultStatus?View.VISIBLE:View.GONE);
        // The phone label covers two flags: it shows when either video or famous-doctor consulting
        // is on.
        holder.consultPhoneTv.setVisibility((item.docVideoConsultStatus || item.docFamousConsultStatus)?View.VISIBLE:View.GONE);
        holder.consultTeamTv.setVisibility(item.teamConsultStatus?View.VISIBLE:View.GONE);
        holder.docTitleTv.setText(item.docTitle);
        // Visibility depends on the skill text, but setText still runs with the prefix, so an
        // empty skill gives a hidden label holding only the prefix.
        holder.docGiftTv.setVisibility(TextUtils.isEmpty(item.docSkill)?View.GONE:View.VISIBLE);
        holder.docGiftTv.setText("擅长："+item.docSkill);
        // A score of 0 counts as no rating and hides the label; any other value, for example 5, is
        // shown as "5分".
        if(item.docScoure == 0) {
            holder.ratingTv.setVisibility(View.GONE);
        }else {
            holder.ratingTv.setText(item.docScoure + "分");
            holder.ratingTv.setVisibility(View.VISIBLE);
        }
        holder.docHospitalTv.setText(item.docHosName);
        holder.docDeptTv.setText(item.docDeptName);
        holder.docReplyTimeTv.setVisibility(TextUtils.isEmpty(item.consultAvgReplyTimeDescription)?View.GONE:View.VISIBLE);
        holder.docReplyTimeTv.setText("平均咨询时间:"+item.consultAvgReplyTimeDescription);
        ImageLoadingUtile.loadingCircle(parent.getContext(), item.docAvatar,
                R.mipmap.default_head_doc, holder.docAvatarIv);

        // The service row is hidden in this list whatever the item holds.
        holder.serviceLl.setVisibility(View.GONE);
        holder.docPresciptionTv.setVisibility(item.prescriptionStatus?View.VISIBLE:View.GONE);

        return convertView;
    }

    /**
     * Holds a row's views, which ButterKnife binds from the id on each field when the row is first
     * inflated.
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
