/*
 * Binds TeamInfoVo rows into report_team_item, showing the avatar, name, score, skill, average
 * reply time and consultation price. Unlike the nested head adapters in RePortSelectAdapter and
 * RePortSelectNewAdapter, it never toggles team_title_ll and uses the default_image placeholder;
 * those two classes declare their own nested type of this name.
 */
package com.app.ui.adapter.report;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.net.res.team.TeamInfoVo;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;

public class RePortSelectHeadAdapter extends BaseQuickAdapter<TeamInfoVo> {

    public RePortSelectHeadAdapter() {
        super(R.layout.report_team_item, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TeamInfoVo item) {
        ImageView img = holder.getView(R.id.team_icon_iv);

        ImageLoadingUtile.loading(mContext, item.teamAvatar, R.mipmap.default_image, img);

        holder.setText(R.id.team_name_tv, item.teamName);
        // A score of 0 removes the rating view entirely; any other score is shown followed by "分".
        if (item.teamScoure == 0) {
            holder.setGone(R.id.rating_tv, false);
        } else {
            holder.setGone(R.id.rating_tv, true);
            holder.setText(R.id.rating_tv, item.teamScoure + "分");
        }
        holder.setText(R.id.team_gift_tv, item.teamSkill);
        // The reply-time view is gone when teamConsultAvgReplyTimeDescription is empty, while the
        // text is taken from its getter.
        holder.setGone(R.id.team_reply_time_tv, !TextUtils.isEmpty(item.teamConsultAvgReplyTimeDescription));
        holder.setText(R.id.team_reply_time_tv, "平均响应时间:" + item.getTeamConsultAvgReplyTimeDescription());
        // -1 omits the count suffix; for example, a price of 20 and a count of 3 give
        // "咨询费:20元/3条".
        holder.setText(R.id.team_price_tv, "咨询费:" + item.consultPrice + "元" + (item.consultCanReplyNumber == -1 ? "" : "/" + item.consultCanReplyNumber + "条"));
    }
}
