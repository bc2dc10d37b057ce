/*
 * Lists the articles of a doctor (type 1, via DocArtManager) or a team (type 2, via
 * TeamArtManager) whose id comes from arg0, with arg1 in the title. Both kinds of result go to the
 * same adapter and toggle the empty image. Tapping a row opens ArtDetailActivity with the article
 * id. The screen listens on EventBus from onCreate until onDestroy and requests again when a
 * RefreshArtEvent names this class.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.article.TeamArtManager;
import com.app.net.manager.doc.DocArtManager;
import com.app.net.res.doc.DocArticleVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.doc.DocArticleListAdapter;
import com.app.ui.event.RefreshArtEvent;
import com.app.utiles.other.ActivityUtile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocArticleActivity extends NormalActionBar implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    ListView lv;
    DocArtManager manager;
    TeamArtManager teamArtManager;
    DocArticleListAdapter adapter;
    String name;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    int type;
    String docId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_article);
        setBarColor();
        setBarBack();
        showLine();
        ButterKnife.bind(this);
        docId = getStringExtra("arg0");
        name = getStringExtra("arg1");
        // arg2 must be a numeric string; any value other than 1 or 2 makes doRequest send nothing.
        type = Integer.valueOf(getStringExtra("arg2"));
        setBarTvText(1, name + "的文章");
        manager = new DocArtManager(this);
        teamArtManager = new TeamArtManager(this);
        // The largest int is given as the limit so one request can cover the whole team list.
        teamArtManager.req.setLimit(Integer.MAX_VALUE);
        adapter = new DocArticleListAdapter(0);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        doRequest();
        // Registered after the first request, so a refresh event never arrives before the managers
        // exist.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void doRequest() {
        if (type == 1) {
            manager.setDate(docId);
            manager.request();
        }
        if (type == 2) {
            teamArtManager.setData(docId,null);
            teamArtManager.request();
        }
    }

    @Override
    public void OnBack(int type, Object object, String errorCode, String errorMsg) {
        // Either success fills the list, and an empty or null result shows emptyIv. Every other
        // callback type counts as a failure.
        switch (type) {
            case TeamArtManager.TEAM_ART_SUCCSEE:
                List<DocArticleVo> DocArticleVos2 = (List<DocArticleVo>) object;
                if (DocArticleVos2 == null || DocArticleVos2.size() == 0) {
                    emptyIv.setVisibility(View.VISIBLE);
                } else {
                    emptyIv.setVisibility(View.GONE);
                }
                adapter.setData(DocArticleVos2);
                loadingSucceed();
                break;
            case BaseManager.WHAT_DEAL_SUCCEED:
                List<DocArticleVo> DocArticleVos = (List<DocArticleVo>) object;
                if (DocArticleVos == null || DocArticleVos.size() == 0) {
                    emptyIv.setVisibility(View.VISIBLE);
                } else {
                    emptyIv.setVisibility(View.GONE);
                }
                adapter.setData(DocArticleVos);
                loadingSucceed();
                break;
            default:
                loadingFailed();
                break;
        }
        super.OnBack(type, object, errorCode, errorMsg);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DocArticleVo item = (DocArticleVo) parent.getItemAtPosition(position);
        // articleId is passed as the string extra that ArtDetailActivity receives.
        ActivityUtile.startActivityString(ArtDetailActivity.class, item.docArticle.articleId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshArt(RefreshArtEvent event) {
        // Events meant for other classes are ignored, so only matching refreshes repeat the
        // request.
        if (!event.getClsName(getClass().getName())) {
            return;
        }
        doRequest();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
