/*
 * Binds SysDoc items to rows of the item_online2_clinic layout on top of AbstractBaseAdapter.
 * createView either inflates a new row and stores a ButterKnife-bound ViewHolder in its tag, or
 * takes the holder back from a recycled row. It then copies the doctor's name, hospital,
 * department, titles, score, skill, reply time, avatar and consult options into that holder. Each
 * consult option shows a label with its price string, passed together with two colour values.
 * Since rows are recycled, each branch sets visibility for both cases so no earlier doctor's state
 * leaks into a reused row.
 */
package com.app.ui.adapter.doc;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.StringUtile;
import com.gj.patient.R;

public class OnlineClinic2Adapter extends AbstractBaseAdapter<SysDoc> {
    @Override
    protected View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A non-null convertView was inflated by an earlier call, so its tag already holds the
        // ViewHolder stored in the else branch.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false so the inflated row gets the parent's layout params without
            // being added to it; the list adds the returned view itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online2_clinic, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        SysDoc rowsBean = getItem(position);

        holder.docNameTv.setText(rowsBean.docName);
        holder.consultMsgTv.setVisibility((rowsBean.getDocPicConsultStatus()) ? View.VISIBLE : View.GONE);
        // Colours and texts are passed as parallel arrays, label first and price second; the text
        // is set even while the view is hidden, so it is already correct if the status turns on.
        holder.consultMsgTv.setText(StringUtile.getColorHtml(new String[]{"#666666", "#2F83FF"}, new String[]{"图文 ", rowsBean.docPicConsultPriceOfSt}));
        holder.consultPhoneTv.setVisibility((rowsBean.getDocVideoConsultStatus()) ? View.VISIBLE : View.GONE);
        holder.consultPhoneTv.setText(StringUtile.getColorHtml(new String[]{"#666666", "#2F83FF"}, new String[]{"视频 ", rowsBean.docVideoConsultPriceOfSt}));
        holder.consultTeamTv.setVisibility(rowsBean.getTeamConsultStatus() ? View.VISIBLE : View.GONE);
        holder.consultTeamTv.setText(StringUtile.getColorHtml(new String[]{"#666666", "#2F83FF"}, new String[]{"团队 ", rowsBean.teamConsultPriceOfSt}));
        // The text is set unconditionally, so a null docSkill gives "擅長：null", but
        // TextUtils.isEmpty treats null as empty and the view is GONE in exactly that case.
        holder.docGiftTv.setVisibility(TextUtils.isEmpty(rowsBean.docSkill) ? View.GONE : View.VISIBLE);
        holder.docGiftTv.setText("擅长：" + rowsBean.docSkill);

        // A score of 0 hides the rating; any other value, for example 5, shows as "5分", and the
        // text is always rewritten before the view becomes visible again.
        if (rowsBean.docScoure == 0) {
            holder.ratingTv.setVisibility(View.GONE);
        } else {
            holder.ratingTv.setText(rowsBean.docScoure + "分");
            holder.ratingTv.setVisibility(View.VISIBLE);
        }
        holder.docHospitalTv.setText(rowsBean.docHosName);
        holder.docDeptTv.setText(rowsBean.docDeptName);
        // Same pattern as the skill line: a null or empty description hides the view, so the
        // concatenated "null" is never seen.
        holder.docReplyTimeTv.setVisibility(TextUtils.isEmpty(rowsBean.consultAvgReplyTimeDescription) ? View.GONE
                : View.VISIBLE);
        holder.docReplyTimeTv.setText("平均咨询时间:" + rowsBean.consultAvgReplyTimeDescription);
        ImageLoadingUtile.loadingCircle(parent.getContext(), rowsBean.docAvatar, R.mipmap.default_head_doc,
                holder.docAvatarIv);
        holder.docPresciptionTv.setVisibility(rowsBean.prescriptionStatus ? View.VISIBLE : View.GONE);

        // docCcpRole 1 and 2 each pick a different drawable; any other value, including 0, hides
        // the image, so a recycled row never keeps the previous doctor's icon.
        if(rowsBean.docCcpRole == 1){
            holder.partyMemberIv.setVisibility(View.VISIBLE);
            holder.partyMemberIv.setImageResource(R.drawable.red_zgdy);
        }else if(rowsBean.docCcpRole == 2){
            holder.partyMemberIv.setVisibility(View.VISIBLE);
            holder.partyMemberIv.setImageResource(R.drawable.red_zgybdy);
        } else {
            holder.partyMemberIv.setVisibility(View.GONE);
        }

        // view1 appears only beside a non-empty docTitle; clearing the text in the else branch
        // stops a reused row from showing the previous doctor's title.
        if (!TextUtils.isEmpty(rowsBean.docTitle)) {
            holder.docTitleTv.setText(rowsBean.docTitle);
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.docTitleTv.setText("");
            holder.view1.setVisibility(View.GONE);
        }

        // Same rule as for docTitle, with view2 tied to teachTitleName.
        if (TextUtils.isEmpty(rowsBean.teachTitleName)) {
            holder.docTeachTitleTv.setText("");
            holder.view2.setVisibility(View.GONE);
        } else {
            holder.view2.setVisibility(View.VISIBLE);
            holder.docTeachTitleTv.setText(rowsBean.teachTitleName);
        }


        return convertView;
    }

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
        @BindView(R.id.doc_prescription_tv)
        TextView docPresciptionTv;
        @BindView(R.id.doc_teach_title_tv)
        TextView docTeachTitleTv;

        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view2)
        View view2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
