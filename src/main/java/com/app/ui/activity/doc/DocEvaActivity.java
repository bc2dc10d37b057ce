/*
 * Shows ratings and a paged comment list for either a doctor or a team, chosen by the "arg0" extra
 * and read from the "bean" extra. onCreate builds a header holding the score and sort controls,
 * fills it from the bean, attaches the comment adapter and makes the first request. doRequest sets
 * the id and sort order on CommentListManager and sends the request. OnBack replaces the list on
 * the first page, appends to it on later pages, and enables load-more only while another page
 * exists. Tapping a sort tab resets paging and requests again with the new order.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.doc.CommentListManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.team.TeamInfoVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.doc.DocCommentAdapter;
import com.app.utiles.image.ImageLoadingUtile;
import com.app.utiles.other.DLog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Description : 医生评价
 */

public class DocEvaActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.doc_eva_rv)
    RecyclerView docEvaRv;
    private TextView conentAccessTv;       // 内容优先
    private TextView timeAccessTv;         //时间优先
    private TextView docNameTv;
    private TextView isFamousDocIv;
    private TextView docScoureTv;
    private RatingBar docScoureRb;
    private ImageView docAvatarIv;
    private LinearLayout docInfoLl;
    DocCommentAdapter adapter;
    CommentListManager manager;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private View headView;
    private SysDoc sysDoc;
    /**
     * Set from the "arg0" extra. "2" means team mode; every other value makes onCreate read a
     * SysDoc, and doRequest uses the doctor id for those values too.
     */
    String commentTpye;

    TeamInfoVo teamInfoVo;

    //  排序方式
    private String commentType = "content";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eva_access);
        ButterKnife.bind(this);
        barViewGone();
        // The header views must exist before the bean is read, because onCreate writes to them
        // right afterwards.
        initCurrView();
        manager = new CommentListManager(this);
        commentTpye = getStringExtra("arg0");
        if ("2".equals(commentTpye)) {
            teamInfoVo = (TeamInfoVo) this.getObjectExtra("bean");
            ImageLoadingUtile.loadingCircle(this, teamInfoVo.teamAvatar, R.drawable.default_head_doc, docAvatarIv);
            docNameTv.setText(teamInfoVo.teamName);
            // The score is on a ten-point scale and the bar on five stars, so a score of 8.0 gives
            // 8 / 10 * 5 = 4 stars.
            docScoureRb.setRating((float) teamInfoVo.teamScoure / 10f * 5);
            docScoureTv.setText(Double.toString(teamInfoVo.teamScoure) + "分");
            titleTv.setText("团队评价");
        } else {
            sysDoc = (SysDoc) this.getObjectExtra("bean");
            ImageLoadingUtile.loadingCircle(this, sysDoc.docAvatar, R.drawable.default_head_doc, docAvatarIv);
            docNameTv.setText(sysDoc.docName);
            docScoureRb.setRating((float) sysDoc.docScoure / 10f * 5);
            docScoureTv.setText(Double.toString(sysDoc.docScoure) + "分");
            titleTv.setText("医生评价");
            // The famous-doctor mark is set only in doctor mode; in team mode it keeps the
            // visibility from the layout.
            isFamousDocIv.setVisibility(sysDoc.getDocFamousConsultStatus() ? View.VISIBLE : View.GONE);
        }

        // Preselects the tab that matches the default "content" sort.
        conentAccessTv.setSelected(true);
        docEvaRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DocCommentAdapter();
        adapter.setOnLoadMoreListener(this, docEvaRv);
        // The header is the list's first row, so it scrolls with the comments.
        adapter.addHeaderView(headView);
        docEvaRv.setAdapter(adapter);
        doRequest();
    }

    private void initCurrView() {
        // header
        headView = LayoutInflater.from(this).inflate(R.layout.view_head_eva_access, null);
        docInfoLl = (LinearLayout) headView.findViewById(R.id.doc_info_ll);
        docNameTv = (TextView) headView.findViewById(R.id.doc_name_tv);
        isFamousDocIv = (TextView) headView.findViewById(R.id.is_famousDoc_iv);
        docScoureTv = (TextView) headView.findViewById(R.id.doc_Scoure_tv);
        docScoureRb = (RatingBar) headView.findViewById(R.id.doc_Scoure_rb);
        docAvatarIv = (ImageView) headView.findViewById(R.id.doc_avatar_iv);
        conentAccessTv = (TextView) headView.findViewById(R.id.conent_access_tv);
        timeAccessTv = (TextView) headView.findViewById(R.id.time_access_tv);
        // Both sort tabs are handled by this activity's onClick override.
        timeAccessTv.setOnClickListener(this);
        conentAccessTv.setOnClickListener(this);

    }

    @Override
    protected void doRequest() {
        if (!"2".equals(commentTpye)) {
            // Reads sysDoc, so this relies on onCreate having loaded a SysDoc for every type but
            // "2"; type "2" uses teamInfoVo.
            manager.setDocId(sysDoc.docId, commentType);
        } else {
            manager.setTeamId(teamInfoVo.id, commentType);
        }
        manager.doRequest();
        // The waiting dialog shown here is closed in OnBack.
        dialogShow();
    }

    @Override
    public void OnBack(int whatAction, Object obj, String error, String moreInfo) {
        switch (whatAction) {
            case CommentListManager.COMMENT_LIST_SUCCESS: {
                loadingSucceed();
                // isFirstPage decides whether the returned page replaces the shown list or extends
                // it.
                if (manager.isFirstPage()) {
                    adapter.setNewData((List) obj);
                } else {
                    adapter.addData((List) obj);
                }
                DLog.e("Linfo","has next: "+manager.isHavePageNext());
                adapter.setEnableLoadMore(manager.isHavePageNext());
                break;
            }
            case 3202: {
                loadingFailed();
                break;
            }
        }
        // Runs after every result code, including codes the switch ignores.
        dialogDismiss();
        adapter.loadMoreComplete();
        super.OnBack(whatAction, obj, error, moreInfo);
    }

    @OnClick({R.id.back_tv})
    public void onBack(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.time_access_tv:
                // 根据时间
                conentAccessTv.setSelected(false);
                timeAccessTv.setSelected(true);
                commentType = "time";
                // Paging restarts so that the first page in the new order replaces the list in
                // OnBack.
                manager.setPagerRest();
                doRequest();
                break;
            case R.id.conent_access_tv:
                conentAccessTv.setSelected(true);
                timeAccessTv.setSelected(false);
                commentType = "content";
                manager.setPagerRest();
                doRequest();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the request again without setting the id or sort here, so it uses whatever
        // doRequest last set on the manager.
        manager.doRequest();
    }
}
