/*
 * Binds TeamInfoVo teams to rows showing an avatar, the team name and its résumé text. Unlike the
 * other adapters here, the caller supplies both the layout and the initial list. That layout must
 * therefore contain team_icon_iv, team_name_tv and team_resum_tv.
 */
package com.app.ui.adapter.endoscopecenter;

import android.widget.ImageView;

import com.app.net.res.team.TeamInfoVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.List;

public class IntoEndoscopeTeamAdapter extends BaseQuickAdapter<TeamInfoVo> {
    public IntoEndoscopeTeamAdapter(int layoutResId, List<TeamInfoVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfoVo item) {
        ImageView header = helper.getView(R.id.team_icon_iv);
        ImageLoadingUtile.loading(mContext,item.teamAvatar,R.mipmap.default_image,header);
        helper.setText(R.id.team_name_tv,item.teamName);
        helper.setText(R.id.team_resum_tv,item.teamResume);
    }
}
