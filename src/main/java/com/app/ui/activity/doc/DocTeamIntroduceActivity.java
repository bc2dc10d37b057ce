/*
 * Shows one team's profile card and the list of its doctors. onCreate reads the team id from the
 * "arg0" extra, gives it to ConsultDocListManager and sends the request. The answer comes back
 * through OnBack, and setData fills the card and the list from it. Tapping the card opens
 * TeamCardActivity with the loaded TeamInfoVo, and tapping a row opens DocCardActivity with that
 * row's doctor entry. mTeamInfoVo is shared by setData and the card click, so the click always
 * passes what the last successful response held.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.question.ConsultDocListManager;
import com.app.net.res.doc.ConsultDocListBean;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.team.TeamCardActivity;
import com.app.ui.adapter.doc.OnLineDocAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.NumberUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 团队介绍页面
 */

public class DocTeamIntroduceActivity extends NormalActionBar{
    private LinearLayout teamCardLl;
    private ImageView teamPicIv;
    private TextView teamTitleTv;
    private TextView teamGradeTv;
    private TextView teamNameTv;
    private TextView teamGoodTv;
    private TextView teamTimeTv;
    private RecyclerView teamListRecy;

    /**
     * Null until the first successful response, and set back to null when a response carries no
     * team object; in that second case the card is hidden.
     */
    private TeamInfoVo mTeamInfoVo;
    private OnLineDocAdapter mOnLineDocAdapter;
    private ConsultDocListManager mConsultDocListManager;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_team_introduce,true);
        setDefaultBar("找医生咨询");
        initCurrView();
        mConsultDocListManager = new ConsultDocListManager(this);
        // The team id comes in under the "arg0" extra, and setData must run before doRequest so
        // the request carries it.
        String teamId = getStringExtra("arg0");
        mConsultDocListManager.setData(teamId);
        doRequest();
    }


    /**
     * Sends the request again with the team id the manager already holds, so repeated calls fetch
     * the same team.
     */
    @Override
    protected void doRequest() {
        super.doRequest();
        mConsultDocListManager.doRequest();
    }

    private void initCurrView() {
         teamCardLl = (LinearLayout) findViewById(R.id.team_card_ll);
         teamPicIv = (ImageView) findViewById(R.id.team_pic_iv);
         teamTitleTv = (TextView) findViewById(R.id.team_title_tv);
         teamGradeTv = (TextView) findViewById(R.id.team_grade_tv);
         teamNameTv = (TextView) findViewById(R.id.team_name_tv);
         teamGoodTv = (TextView) findViewById(R.id.team_good_tv);
         teamTimeTv = (TextView) findViewById(R.id.team_time_tv);
         teamListRecy = (RecyclerView) findViewById(R.id.team_list_recy);
        // The activity itself takes the card click, and onClick tells views apart by their id.
        teamCardLl.setOnClickListener(this);

        mOnLineDocAdapter = new OnLineDocAdapter();
        // Row taps go to the inner listener, which reads the tapped item from mOnLineDocAdapter by
        // position.
        mOnLineDocAdapter.setOnItemClickListener(new OnItemClickListener());
        teamListRecy.setLayoutManager(new LinearLayoutManager(this));
        teamListRecy.setAdapter(mOnLineDocAdapter);


    }

    @Override
    public void OnBack(int what, Object object, String resultCode, String resultDesc) {
        super.OnBack(what, object, resultCode, resultDesc);
        // Only the manager's success and failure codes are handled here; any other code is ignored
        // after the base class has seen it.
        switch (what) {
            case ConsultDocListManager.CONSULTDOCLISTMANAGER_SUCC://成功获取
                // The views are filled before the loading state is switched to success, so the
                // page never shows as loaded while still empty.
                setData((ConsultDocListBean) object);
                loadingSucceed();//加载成功
                break;
            case ConsultDocListManager.CONSULTDOCLISTMANAGER_FAIL://失败获取
                loadingFailed();//加载失败
                break;
            default:
                break;
        }
    }

    private void setData(ConsultDocListBean consultDocListBean) {
        mTeamInfoVo = consultDocListBean.obj;
        List<SysDoc> list = consultDocListBean.list;
        // A response without a team object hides the card but still loads the doctor list below
        // it.
        if (mTeamInfoVo!=null) {
            teamCardLl.setVisibility(View.VISIBLE);
            //团队信息
            ImageLoadingUtile.loading(this,mTeamInfoVo.teamAvatar,teamPicIv);
            teamTitleTv.setText(mTeamInfoVo.teamName);
            // The score is turned into a string and parsed back, with 0.0 as the fallback. For
            // example, 4.5 shows "4.5分", while 0 or a value that cannot be parsed shows the
            // no-rating text.
            float f = NumberUtile.geStringToFloat(String.valueOf(mTeamInfoVo.teamScoure),0.0F);
            if (f==0){
                teamGradeTv.setText("暂无评价");
            }else {
                teamGradeTv.setText(f + "分");
            }
            // The hospital line is always hidden on this page.
            teamNameTv.setVisibility(View.GONE);//咨询医院
            teamGoodTv.setText(mTeamInfoVo.teamSkill);//擅长领域
            teamTimeTv.setText("平均响应时间:"+mTeamInfoVo.getTeamConsultAvgReplyTimeDescription());


        }else {
            teamCardLl.setVisibility(View.GONE);
        }
        // Each response replaces the whole list, even when the team object was missing.
        mOnLineDocAdapter.setNewData(list);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // After the base class has handled the click, only the card id is acted on here.
        if (i == R.id.team_card_ll) {
            //进入团队说明
            ActivityUtile.startActivitySerializable(TeamCardActivity.class, mTeamInfoVo);
        }
    }
    class OnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Sends "2" together with the tapped doctor, and casts the adapter item to
            // Serializable, so the items must implement it.
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", (Serializable) mOnLineDocAdapter.getItem(position));
        }
    }
}
