/*
 * Binds online-clinic doctor rows from SysDoc records, showing each doctor's name, titles, tag
 * labels, specialty, score, hospital, department, avatar, reply time and badge. Each consultation
 * type appears as a label with its price text, but only when that type is enabled. A renewal flag
 * set through setVisit is read at bind time to decide whether the service area shows. setVisit
 * does not refresh rows, so rows bound before the call keep their earlier state until they are
 * rebound.
 */
package com.app.ui.adapter.doc;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.StringUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.gj.patient.R;

import java.util.ArrayList;

/**
 * 在线门诊适配器
 */
public class OnLineDoc2Adapter extends BaseQuickAdapter<SysDoc> {

    /**
     * Read in convert; when true, the service area of each row bound afterwards is hidden.
     */
    private boolean isRenewal = false;

    public OnLineDoc2Adapter() {
        super(R.layout.item_online2_clinic, new ArrayList<>());
    }

    public void setVisit(boolean status) {
        isRenewal = status;
    }

    @Override
    protected void convert(BaseViewHolder holder, SysDoc item) {
        holder.setText(R.id.doc_name_tv, item.docName);
        //图文咨询
        holder.setGone(R.id.consult_msg_tv, item.getDocPicConsultStatus());
        // The label and price are passed along with grey and blue colour codes in matching array
        // order. The text is set even when the tag has just been hidden.
        holder.setText(R.id.consult_msg_tv, StringUtile.getColorHtml(new String[]{"#666666", "#2F83FF"}, new String[]{"图文 ", item.docPicConsultPriceOfSt}));
        //视频咨询
        holder.setGone(R.id.consult_phone_tv, item.getDocVideoConsultStatus());
        holder.setText(R.id.consult_phone_tv, StringUtile.getColorHtml(new String[]{"#666666", "#2F83FF"}, new String[]{"视频 ", item.docVideoConsultPriceOfSt}));
        //团队咨询
        holder.setGone(R.id.consult_team_tv, item.getTeamConsultStatus());
        holder.setText(R.id.consult_team_tv, StringUtile.getColorHtml(new String[]{"#666666", "#2F83FF"}, new String[]{"团队 ", item.teamConsultPriceOfSt}));
        // An empty title clears the text, so a recycled row does not keep the previous doctor's
        // title, and it also hides the separator view next to it. The teaching title below follows
        // the same rule.
        if (!TextUtils.isEmpty(item.docTitle)) {
            holder.setText(R.id.doc_title_tv, item.docTitle);
            holder.setGone(R.id.view1, true);
        } else {
            holder.setText(R.id.doc_title_tv, "");
            holder.setGone(R.id.view1, false);
        }
        if (!TextUtils.isEmpty(item.teachTitleName)) {
            holder.setText(R.id.doc_teach_title_tv, item.teachTitleName);
            holder.setGone(R.id.view2, true);
        } else {
            holder.setText(R.id.doc_teach_title_tv, "");
            holder.setGone(R.id.view2, false);
        }
        // The label strip is shown only for a non-empty tag list; otherwise it is just hidden and
        // its old labels stay in place.
        if (item.docTags != null && item.docTags.size() > 0) {
            holder.setGone(R.id.labels, true);
            LabelsView labelsView = holder.getView(R.id.labels);
            labelsView.setLabels(item.docTags);
        } else {
            holder.setGone(R.id.labels, false);
        }
        // The specialty is shown only when it is non-empty and not equal to 无.
        holder.setGone(R.id.doc_gift_tv, !TextUtils.isEmpty(item.docSkill) && !"无".equals(item.docSkill));
        holder.setText(R.id.doc_gift_tv, "擅长：" + item.docSkill);

        // A score of zero hides the rating; any other value is shown followed by 分.
        if (item.docScoure == 0) {
            holder.setGone(R.id.rating_tv, false);
        } else {
            holder.setText(R.id.rating_tv, item.docScoure + "分");
            holder.setGone(R.id.rating_tv, true);
        }

        holder.setText(R.id.doc_hospital_tv, item.docHosName);
        holder.setText(R.id.doc_dept_tv, item.docDeptName);
        ImageView ivAvatar = holder.getView(R.id.doc_avatar_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.mipmap.default_head_doc, ivAvatar);

        holder.setGone(R.id.doc_reply_time_tv, !TextUtils.isEmpty(item.consultAvgReplyTimeDescription));
        holder.setText(R.id.doc_reply_time_tv, "平均响应时间:" + item.consultAvgReplyTimeDescription);

        holder.setGone(R.id.doc_prescription_tv, item.prescriptionStatus);
        // The service area is visible only when the renewal flag is false.
        holder.setGone(R.id.service_ll, !isRenewal);

        ImageView ivPartyMamber = holder.getView(R.id.party_member_iv);
        //党员标识
        if (item.docCcpRole == 1) {
            // Roles 1 and 2 show distinct badge drawables; any other role hides the badge.
            ivPartyMamber.setVisibility(View.VISIBLE);
            ivPartyMamber.setImageResource(R.drawable.red_zgdy);
        } else if (item.docCcpRole == 2) {
            ivPartyMamber.setVisibility(View.VISIBLE);
            ivPartyMamber.setImageResource(R.drawable.red_zgybdy);
        } else {
            ivPartyMamber.setVisibility(View.GONE);
        }
    }
}
