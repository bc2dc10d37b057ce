/*
 * Binds team member rows with avatar, name, department, title and teaching title, and can mark
 * managers. Whether manager markers can show depends on the showAdm flag, set directly or through
 * setShowAdm, which applies to rows bound after it changes.
 */
package com.app.ui.adapter.team;

import android.text.TextUtils;
import android.widget.ImageView;

import com.app.net.res.team.TeamMemberVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class TeamAdapter extends BaseQuickAdapter<TeamMemberVo> {

    /**
     * Off by default, so no manager markers show until it is turned on.
     */
    public boolean showAdm = false;

    public TeamAdapter() {
        super(R.layout.team_item_layout, new ArrayList<TeamMemberVo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberVo item) {
        ImageView iv = helper.getView(R.id.team_icon_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.mipmap.default_head_doc, iv);
        helper.setText(R.id.team_name_tv, item.docName);
        helper.setText(R.id.team_dept_tv, item.deptName);
        helper.setText(R.id.team_title_tv, item.docTitle);

        if (showAdm) {
            // A null memLevel counts as not a manager; only "ADM" members get the badge.
            helper.setVisible(R.id.is_manager_tv, "ADM".equals(item.memLevel));
            helper.setVisible(R.id.manage_sign_iv, "ADM".equals(item.memLevel));
        } else {
            // The label is hidden with setGone and the icon with setVisible, so the label gives up
            // its space while the icon keeps its slot.
            helper.setGone(R.id.is_manager_tv, false);
            helper.setVisible(R.id.manage_sign_iv, false);
        }

        //显示教育身份
        if (!TextUtils.isEmpty(item.teachTitleName)) {
            helper.setText(R.id.team_teach_title_tv, item.teachTitleName);
            // The view with id view shows only next to a teaching title; the text is cleared in
            // the other branch so reused rows lose the old title.
            helper.setGone(R.id.view, true);
        } else {
            helper.setText(R.id.team_teach_title_tv, "");
            helper.setGone(R.id.view, false);
        }
    }

    /**
     * A null Boolean becomes false, which avoids unboxing null into the primitive field.
     */
    public void setShowAdm(Boolean show){
        if(show == null)
            showAdm = false;
        else
            showAdm = show;
    }
}
