/*
 * Shows a list of doctors (SysDoc) below a header that contains its own RecyclerView of teams. The
 * constructor sets mContext and then builds that header, and setHeadData later fills the team
 * list. Tapping a team posts a HeadReportSelectEvent on the default EventBus, tagged with
 * ReportSelectActivity and carrying the tapped TeamInfoVo. Each doctor row shows name, title,
 * skill, score, hospital, department, avatar, price, reply limit and average reply time, with each
 * optional part hidden when its value is missing.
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

import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.report.ReportSelectActivity;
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
public class RePortSelectAdapter extends BaseQuickAdapter<SysDoc> {
    public RePortSelectAdapter(Context context) {
        super(R.layout.report_doc_item, new ArrayList<>());
        // mContext must be assigned before initHead, because initHead inflates the header and
        // creates its layout manager with it.
        mContext = context;
        initHead();
    }

    /**
     * Inside this class the name refers to the nested RePortSelectHeadAdapter declared below, not
     * to the top-level class of the same name in this package.
     */
    public RePortSelectHeadAdapter rePortSelectHeadAdapter;
    RecyclerView rv;
    View headView;

    /**
     * Replaces the team list in the header; the head adapter is created in the constructor, so
     * this can be called any time after construction.
     */
    public void setHeadData(List<TeamInfoVo> headData) {
        rePortSelectHeadAdapter.setNewData(headData);
    }

    private void initHead() {
        headView = View.inflate(mContext, R.layout.report_team_rv, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv = headView.findViewById(R.id.specilist_title_tv);

        // The header's title view is hidden here, whereas RePortSelectNewAdapter shows it.
        tv.setVisibility(View.GONE);

        rv = headView.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        rePortSelectHeadAdapter = new RePortSelectHeadAdapter();

        rv.setAdapter(rePortSelectHeadAdapter);

        rePortSelectHeadAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                //发送事件
                HeadReportSelectEvent headReportSelectEvent = new HeadReportSelectEvent();
                // The event records ReportSelectActivity as its class, whereas
                // RePortSelectNewAdapter records ReportSelectNewActivity for the same kind of
                // event.
                headReportSelectEvent.setClsName(ReportSelectActivity.class);
                // position is an index into the head adapter's own team list, which has no header
                // of its own.
                headReportSelectEvent.teamInfoVo = rePortSelectHeadAdapter.getItem(position);
                EventBus.getDefault().post(headReportSelectEvent);

            }
        });

        // The header occupies the first adapter position, ahead of every doctor row.
        addHeaderView(headView);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysDoc item) {
        int pos = helper.getAdapterPosition();
        // The doctor title block is shown only on the row at adapter position 1, which is the
        // first doctor after the single header row; it is gone on all other rows.
        helper.setGone(R.id.doc_title_ll, pos == 1);
        helper.setText(R.id.doc_name_tv, item.docName);
        helper.setText(R.id.doc_title_tv, item.docTitle);

        helper.setVisible(R.id.doc_gift_tv, !TextUtils.isEmpty(item.docSkill));
        helper.setText(R.id.doc_gift_tv, item.docSkill);

        // A score of 0 makes the rating invisible while keeping its space; any other score is
        // shown followed by "分".
        if (item.docScoure == 0) {
            helper.setVisible(R.id.rating_tv, false);
        } else {
            helper.setText(R.id.rating_tv, item.docScoure + "分");
            helper.setVisible(R.id.rating_tv, true);
        }

        helper.setText(R.id.doc_hospital_tv, item.docHosName);
        helper.setText(R.id.doc_dept_tv, item.docDeptName);

        //头像
        ImageView img = helper.getView(R.id.doc_avatar_iv);
        ImageLoadingUtile.loadingCircle(mContext, item.docAvatar, R.mipmap.default_head_doc, img);

        // The price text is always set, for example 30 becomes "30元", but it is visible only when
        // getDocPicConsultStatus is true.
        helper.setVisible(R.id.doc_price_tv, item.getDocPicConsultStatus());
        helper.setText(R.id.doc_price_tv, item.getDocPicConsultPrice() + "元");

        // The limit is shown only when picture consultation is on and consultCanReplyNumber is
        // neither null nor -1; its text, for example "/5次", is set either way.
        helper.setVisible(R.id.doc_limit_tv, item.getDocPicConsultStatus() && !(item.consultCanReplyNumber == null || item.consultCanReplyNumber == -1));

        helper.setText(R.id.doc_limit_tv, "/" + item.consultCanReplyNumber + "次");


        // The view is shown only when a reply-time description exists, although its text is set
        // regardless.
        helper.setVisible(R.id.ave_reply_time_tv, !TextUtils.isEmpty(item.consultAvgReplyTimeDescription));
        helper.setText(R.id.ave_reply_time_tv, "平均响应时间:" + item.consultAvgReplyTimeDescription);
    }

    /**
     * Each team row shows its title block only at position 0, uses the default_team_image_new
     * placeholder, and adds the "/N条" suffix unless consultCanReplyNumber is -1.
     */
    public class RePortSelectHeadAdapter extends BaseQuickAdapter<TeamInfoVo> {

        public RePortSelectHeadAdapter() {
            super(R.layout.report_team_item, new ArrayList<>());

        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TeamInfoVo item) {
            // The head list has no header of its own, so position 0 is the first team, and only
            // that row shows team_title_ll.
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
            // For a price of 20 and consultCanReplyNumber 3, the text reads "咨询费:20元/3条"; a count
            // of -1 leaves off the suffix.
            holder.setText(R.id.team_price_tv, "咨询费:" + item.consultPrice + "元" + (item.consultCanReplyNumber == -1 ? "" : "/" + item.consultCanReplyNumber + "条"));
        }
    }
}
