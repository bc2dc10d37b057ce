/*
 * Lists health-check items (HealthcheckVo) below a header of teams, and follows the same flow as
 * RePortSelectAdapter. The constructor sets mContext before building the header, and setHeadData
 * fills the team list. A tap on a team posts a HeadReportSelectEvent on the default EventBus, here
 * tagged with ReportSelectNewActivity. Unlike RePortSelectAdapter, the header's title view is
 * shown, and each row shows an item's name, optional introduction and circular icon.
 */
package com.app.ui.adapter.report;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.team.HealthcheckVo;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.report.ReportSelectNewActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.event.HeadReportSelectEvent;
import com.app.utiles.image.ImageLoadingUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * desc 报告选择页面
 */
public class RePortSelectNewAdapter extends BaseQuickAdapter<HealthcheckVo> {

    /**
     * This field's type is the nested RePortSelectHeadAdapter declared at the end of this class,
     * not the top-level class of the same name.
     */
    public RePortSelectHeadAdapter rePortSelectHeadAdapter;
    RecyclerView rv;
    View headView;

    /**
     * Works only after construction, since initHead creates the head adapter.
     */
    public void setHeadData(List<TeamInfoVo> headData) {
        rePortSelectHeadAdapter.setNewData(headData);
    }

    public RePortSelectNewAdapter(Context context) {
        super(R.layout.item_specialist_health, new ArrayList<>());

        // initHead relies on mContext for inflation and for the layout manager, so the assignment
        // must come first.
        mContext = context;
        initHead();
    }

    private void initHead() {
        headView = View.inflate(mContext, R.layout.report_team_rv, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rv = headView.findViewById(R.id.rv);

        TextView title = headView.findViewById(R.id.specilist_title_tv);
        // The header's title view is made visible here, whereas RePortSelectAdapter hides it.
        title.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        rePortSelectHeadAdapter = new RePortSelectHeadAdapter();

        rv.setAdapter(rePortSelectHeadAdapter);

        rePortSelectHeadAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                //发送事件
                HeadReportSelectEvent headReportSelectEvent = new HeadReportSelectEvent();
                // ReportSelectNewActivity is recorded as the event's class, which distinguishes
                // this event from the one RePortSelectAdapter posts.
                headReportSelectEvent.setClsName(ReportSelectNewActivity.class);
                headReportSelectEvent.teamInfoVo = rePortSelectHeadAdapter.getItem(position);
                EventBus.getDefault().post(headReportSelectEvent);

            }
        });

        // The header takes the first adapter position, ahead of all health-check rows.
        addHeaderView(headView);
    }


    @Override
    protected void convert(BaseViewHolder helper, HealthcheckVo item) {
        helper.setText(R.id.specialist_name_tv, item.itemName);
        // An empty introduction removes its view entirely; otherwise the text is set and the view
        // is shown.
        if (TextUtils.isEmpty(item.itemIntroduction)) {
            helper.setGone(R.id.specialist_introduce_tv, false);
        } else {
            helper.setText(R.id.specialist_introduce_tv, item.itemIntroduction);
            helper.setGone(R.id.specialist_introduce_tv, true);
        }

        ImageView img = helper.getView(R.id.specialist_iv);

        // The icon is loaded as a circle, with default_specialist_image_new as the placeholder.
        ImageLoadingUtile.loadingCircle(mContext, item.itemIcon, R.mipmap.default_specialist_image_new, img);
    }


    /**
     * This is the same team row binding as the nested class in RePortSelectAdapter: the title
     * block is shown only at position 0, and the default_team_image_new placeholder is used.
     */
    public class RePortSelectHeadAdapter extends BaseQuickAdapter<TeamInfoVo> {

        public RePortSelectHeadAdapter() {
            super(R.layout.report_team_item, new ArrayList<>());

        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TeamInfoVo item) {
            // The team list has no header, so position 0 is the first team and is the only row
            // with team_title_ll visible.
            if (holder.getAdapterPosition() == 0) {
                holder.setGone(R.id.team_title_ll, true);
            } else {
                holder.setGone(R.id.team_title_ll, false);
            }

            ImageView img = holder.getView(R.id.team_icon_iv);

            ImageLoadingUtile.loading(mContext, item.teamAvatar, R.mipmap.default_team_image_new, img);

            holder.setText(R.id.team_name_tv, item.teamName);
            if (item.teamScoure == 0) {
                holder.setGone(R.id.rating_tv, false);
            } else {
                holder.setGone(R.id.rating_tv, true);
                holder.setText(R.id.rating_tv, item.teamScoure + "分");
            }
            holder.setText(R.id.team_gift_tv, item.teamSkill);
            holder.setGone(R.id.team_reply_time_tv, !TextUtils.isEmpty(item.teamConsultAvgReplyTimeDescription));
            holder.setText(R.id.team_reply_time_tv, "平均响应时间:" + item.getTeamConsultAvgReplyTimeDescription());
            // A consultCanReplyNumber of -1 drops the "/N条" suffix, leaving, for example,
            // "咨询费:20元".
            holder.setText(R.id.team_price_tv, "咨询费:" + item.consultPrice + "元" + (item.consultCanReplyNumber == -1 ? "" : "/" + item.consultCanReplyNumber + "条"));
        }
    }

}
