/*
 * Fills a list of SysDoc items using the item_online_clinic layout, showing each doctor's name,
 * title, hospital, department, avatar, consult badges, skill line, score and prescription badge.
 * Views are recycled through a ViewHolder whose fields ButterKnife binds once per inflated view
 * and which is stored in the view's tag. Every bound view is reassigned on each call, so a
 * recycled row carries nothing over from its previous doctor.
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

import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.gj.patient.R;

public class FamousDocVideoAdapter extends AbstractBaseAdapter<SysDoc> {

    @Override protected View createView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating against the parent without attaching applies the parent's layout params to
            // the root and leaves attaching the row to the list.
            convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_online_clinic, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        SysDoc item = this.getItem(position);
        holder.docNameTv.setText(item.docName);
        holder.consultMsgTv.setVisibility(item.getDocPicConsultStatus() ? View.VISIBLE : View.GONE);
        holder.consultTeamTv.setVisibility(item.getTeamConsultStatus() ? View.VISIBLE : View.GONE);
        // The phone badge covers two services: it shows when either video or famous consultation
        // is open.
        holder.consultPhoneTv.setVisibility(
            item.getDocVideoConsultStatus() || item.getDocFamousConsultStatus() ? View.VISIBLE
                : View.GONE);
        holder.docTitleTv.setText(item.docTitle);
        holder.docGiftTv.setVisibility(
            TextUtils.isEmpty(item.docSkill) ? View.GONE : View.VISIBLE);
        holder.docGiftTv.setText("擅长：" + item.docSkill);
        //evalution
        if (item.docScoure == 0) {
            holder.ratingTv.setVisibility(View.GONE);
        } else {
            holder.ratingTv.setText(item.docScoure + "分");
            holder.ratingTv.setVisibility(View.VISIBLE);
        }
        holder.docHospitalTv.setText(item.docHosName);
        // The avatar loads with the parent's context, so the adapter keeps no context of its own.
        ImageLoadingUtile.loadingCircle(parent.getContext(), item.docAvatar,
            R.mipmap.default_head_doc, holder.docAvatarIv);
        holder.docDeptTv.setText(item.docDeptName);
        // The service row is collapsed for every item in this list.
        holder.serviceLl.setVisibility(View.GONE);
        holder.docPresciptionTv.setVisibility(item.prescriptionStatus ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.doc_avatar_iv) ImageView docAvatarIv;
        @BindView(R.id.doc_name_tv) TextView docNameTv;
        @BindView(R.id.doc_title_tv) TextView docTitleTv;
        @BindView(R.id.doc_hospital_tv) TextView docHospitalTv;
        @BindView(R.id.consult_msg_tv) TextView consultMsgTv;
        @BindView(R.id.doc_gift_tv) TextView docGiftTv;
        @BindView(R.id.consult_team_tv) TextView consultTeamTv;
        @BindView(R.id.consult_phone_tv) TextView consultPhoneTv;
        @BindView(R.id.rating_tv) TextView ratingTv;
        @BindView(R.id.doc_dept_tv) TextView docDeptTv;
        @BindView(R.id.service_ll) LinearLayout serviceLl;
        @BindView(R.id.doc_prescription_tv) TextView docPresciptionTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
