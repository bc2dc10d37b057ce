/*
 * Popup that presents a team: a picture banner, a resume text, a member count and a three-column
 * grid of member cards. onCreate inflates the layout and wires the grid and the consult button.
 * setData later fills those views, so it must run after onCreate. Tapping consult opens
 * DocDeptActivity. Tapping a member opens DocCardActivity with a SysDoc that holds only that
 * member's docId.
 */
package com.app.ui.dialog.surgery;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.app.net.res.team.TeamMemberVo;
import com.app.ui.activity.base.BaseApplication;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.activity.doc.DocDeptActivity;
import com.app.ui.adapter.team.TeamAdapter;
import com.app.ui.view.banner.BannerRl;
import com.app.ui.view.popupview.base.BasePopupWindow;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

public class SurgeryTeamDialog extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {
    private BannerRl teamPicBanner;
    private TextView expandableTextTv;
    private TextView teamNumTv;
    private TextView teamConsultTv;
    private RecyclerView teamRecy;
    private TeamAdapter surgeryTeamDocAdapter;
    /**
     * Kept only to hand to the banner in setData.
     */
    private BaseApplication application;

    public SurgeryTeamDialog(@NonNull Activity act, BaseApplication application) {
        super(act);
        this.application = application;
    }

    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.dialog_surgery_team);
        // The popup fills the full screen height.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        teamPicBanner = (BannerRl) findViewById(R.id.team_pic_banner);
        expandableTextTv = (TextView) findViewById(R.id.expandable_text_tv);
        teamNumTv = (TextView) findViewById(R.id.team_num_tv);
        teamConsultTv = (TextView) findViewById(R.id.team_consult_tv);
        teamRecy = (RecyclerView) findViewById(R.id.team_recy);
        surgeryTeamDocAdapter = new TeamAdapter();
        // Members are laid out three per row.
        teamRecy.setLayoutManager(new GridLayoutManager(activity, 3));
        teamRecy.setAdapter(surgeryTeamDocAdapter);
        teamConsultTv.setOnClickListener(this);
    }

    /**
     * 填入数据
     **/
    public void setData(TeamInfoVo vo) {
        // The banner gets the application and a height of 180 dip converted to pixels before its
        // data is set.
        teamPicBanner.setBaseApplication(application);
        teamPicBanner.setLayoutParams((int) APKInfo.getInstance().getDIPTOPX(180));
        // The ad settings list is passed together with team_default_ic.
        teamPicBanner.setData(vo.getSysAdSettings(), R.mipmap.team_default_ic);
        expandableTextTv.setText(vo.teamResume);
        // The count shown comes from getSubMembers(), not from the members list the grid displays;
        // for five sub-members the label reads "(5位)".
        teamNumTv.setText("(" + vo.getSubMembers().size() + "位)");
        surgeryTeamDocAdapter.setNewData(vo.members);
        // Each call to setData assigns this popup as the item listener again.
        surgeryTeamDocAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the consult button starts an activity; every other click gets just the base
        // handling.
        if (v.getId() == R.id.team_consult_tv) {
            ActivityUtile.startActivityCommon(DocDeptActivity.class);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A fresh SysDoc is built with just the tapped member's docId. It is sent with the string
        // "2" to DocCardActivity.
        SysDoc doc = new SysDoc();
        doc.docId = ((TeamMemberVo) surgeryTeamDocAdapter.getItem(position)).docId;
        ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", doc);
    }
}
