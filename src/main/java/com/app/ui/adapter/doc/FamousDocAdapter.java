/*
 * Binds SysDoc items to item_online_clinic rows: name, title, department, hospital, avatar,
 * consult-type badges, a skill line, score and prescription badge. The service, service-tag and
 * reply-time sections are kept hidden.
 */
package com.app.ui.adapter.doc;

import android.text.TextUtils;
import android.widget.ImageView;

import com.app.net.res.doc.SysDoc;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class FamousDocAdapter extends BaseQuickAdapter<SysDoc> {

    public FamousDocAdapter() {
        super(R.layout.item_online_clinic, new ArrayList<SysDoc>());
    }

    @Override protected void convert(BaseViewHolder helper, SysDoc item) {
        helper.setText(R.id.doc_name_tv, item.docName);
        // Each consult badge follows its own status getter; setVisible(false) keeps the badge's
        // space, unlike setGone.
        helper.setVisible(R.id.consult_msg_tv, item.getDocPicConsultStatus());
        helper.setVisible(R.id.consult_team_tv, item.getTeamConsultStatus());
        helper.setVisible(R.id.consult_phone_tv, item.getDocVideoConsultStatus());
        helper.setText(R.id.doc_title_tv, item.docTitle);
        // setGone collapses the skill line when docSkill is empty and shows it otherwise.
        helper.setGone(R.id.doc_gift_tv, !TextUtils.isEmpty(item.docSkill));
        helper.setText(R.id.doc_gift_tv, "擅长：" + item.docSkill);
        //evalution
        if (item.docScoure == 0) {
            helper.setVisible(R.id.rating_tv, false);
        } else {
            helper.setText(R.id.rating_tv, item.docScoure + "分");
            helper.setVisible(R.id.rating_tv, true);
        }
        helper.setText(R.id.doc_hospital_tv, item.docHosName);
        ImageView imageView = helper.getView(R.id.doc_avatar_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.mipmap.default_head_doc,
            imageView);
        helper.setText(R.id.doc_dept_tv, item.docDeptName);
        helper.setGone(R.id.service_ll, false);
        helper.setVisible(R.id.doc_reply_time_tv, false);
        helper.setVisible(R.id.doc_prescription_tv, item.prescriptionStatus);
        helper.setGone(R.id.service_tag_ll, false);
    }
}
