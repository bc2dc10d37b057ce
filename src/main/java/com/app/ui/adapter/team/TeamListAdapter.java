/*
 * Lists teams with avatar, name and skill summary, using the default team list layout or one
 * supplied by the caller whose ids must match those set in convert.
 */
package com.app.ui.adapter.team;

import android.widget.ImageView;

import com.app.net.res.team.TeamInfoVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class TeamListAdapter extends BaseQuickAdapter<TeamInfoVo> {

    public TeamListAdapter() {
        super(R.layout.teams_list_item, new ArrayList<TeamInfoVo>());
    }

    /**
     * Lets other screens reuse this binding with a different layout; both constructors start with
     * an empty data list.
     */
    public TeamListAdapter(int resId) {
        super(resId, new ArrayList<TeamInfoVo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfoVo item) {
        ImageView iv = helper.getView(R.id.team_iv);
        ImageLoadingUtile.loading(mContext, item.teamAvatar, R.mipmap.team_default_ic, iv);
        helper.setText(R.id.team_name_tv, item.teamName);
        helper.setText(R.id.team_resum_tv, item.teamSkill);
    }
}
