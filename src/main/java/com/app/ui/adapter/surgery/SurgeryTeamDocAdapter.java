/*
 * Shows surgery team members as rows with a circular avatar, using the default doctor head as
 * placeholder, and the doctor's name.
 */
package com.app.ui.adapter.surgery;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.net.res.team.TeamMemberVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

public class SurgeryTeamDocAdapter extends BaseQuickAdapter<TeamMemberVo> {
    public SurgeryTeamDocAdapter() {
        super(R.layout.item_surgery_doc_team, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TeamMemberVo item) {
        super.convert(helper, item);
        // Passes the base adapter's context, the default doctor head resource and this row's
        // avatar view to the image loader.
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.drawable.default_head_doc,
                (ImageView) helper.getView(R.id.team_avatar_iv));

        helper.setText(R.id.team_name_tv, item.docName);
    }
}
