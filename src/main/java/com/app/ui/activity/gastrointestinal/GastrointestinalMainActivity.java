/*
 * Shows a gastrointestinal area screen: a paged, pull-to-refresh list of articles loaded through
 * GastrointestinalNewsManager, with a header row of four shortcut entries above it. onCreate
 * builds the views, creates the manager and makes the first request. Pull-to-refresh, load-more
 * and the first load all call doRequest. Results come back through OnBack, which switches on the
 * manager's success and failure codes. The manager holds the paging state: setPagerRest resets it
 * before a refresh, isFirstPage decides whether results replace or extend the list, and
 * isHavePageNext turns load-more on or off.
 */
package com.app.ui.activity.gastrointestinal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.net.manager.doc.GastrointestinalNewsManager;
import com.app.net.res.doc.DocArticleVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.app.ui.activity.doc.DocOnlineActivity;
import com.app.ui.activity.illpat.CheckReportPatActivity;
import com.app.ui.activity.registered.RegisterAgreementActivity;
import com.app.ui.adapter.doc.GastrointestinalNewsAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GastrointestinalMainActivity extends NormalActionBar {

    private RecyclerView healthNewsRecy;
    private SwipeRefreshLayout healthNewsSl;
    private GastrointestinalNewsAdapter mGastrointestinalNewsAdapter;
    private GastrointestinalNewsManager mGastrointestinalNewsManager;

    private TextView gastrointestinalYyghTv;//预约挂号
    private TextView gastrointestinalZxysTv;//在线医生
    /**
     * Unlike the other three shortcuts, a tap on this one only shows a toast and opens no screen.
     */
    private TextView gastrointestinalWcwjTv;
    private TextView gastrointestinalWdbgTv;//我的报告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gastrointestinal_main,true);
        setDefaultBar("胃肠专区");

        // The views are built before the manager is created and the request is sent, because
        // OnBack dereferences both the adapter and the swipe layout.
        initCurrView();
        mGastrointestinalNewsManager=new GastrointestinalNewsManager(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mGastrointestinalNewsManager.doRequest();
    }

    private void initCurrView(){
        healthNewsSl=(SwipeRefreshLayout) this.findViewById(R.id.health_news_sl);
        healthNewsSl.setColorSchemeColors(-14110066);
        healthNewsSl.setOnRefreshListener(new MyOnRefreshListener());

        healthNewsRecy=(RecyclerView) this.findViewById(R.id.health_news_recy);
        healthNewsRecy.setLayoutManager(new LinearLayoutManager(this));
        mGastrointestinalNewsAdapter=new GastrointestinalNewsAdapter();
        healthNewsRecy.setAdapter(mGastrointestinalNewsAdapter);
        // Load-more calls doRequest without resetting the pager, so the manager fetches the page
        // after the last one it returned.
        mGastrointestinalNewsAdapter.setOnLoadMoreListener(new myRequestLoadMoreListener(), healthNewsRecy);
        mGastrointestinalNewsAdapter.setOnItemClickListener(new myOnItemClickListener());

        View headView= LayoutInflater.from(this).inflate(R.layout.activity_gastrointestinal_head,null);
        // The shortcut row is added as an adapter header, so it scrolls with the list and stays
        // when setNewData replaces the articles.
        mGastrointestinalNewsAdapter.addHeaderView(headView);
        gastrointestinalYyghTv=(TextView) headView.findViewById(R.id.gastrointestinal_yygh_tv);
        gastrointestinalZxysTv=(TextView) headView.findViewById(R.id.gastrointestinal_zxys_tv);
        gastrointestinalWcwjTv=(TextView) headView.findViewById(R.id.gastrointestinal_wcwj_tv);
        gastrointestinalWdbgTv=(TextView) headView.findViewById(R.id.gastrointestinal_wdbg_tv);

        // All four shortcuts share this activity's onClick, which tells them apart by view id.
        gastrointestinalYyghTv.setOnClickListener(this);
        gastrointestinalZxysTv.setOnClickListener(this);
        gastrointestinalWcwjTv.setOnClickListener(this);
        gastrointestinalWdbgTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.gastrointestinal_yygh_tv://预约挂号
                ActivityUtile.startActivityCommon(RegisterAgreementActivity.class);

                break;
            case R.id.gastrointestinal_zxys_tv://在线医生
                ActivityUtile.startActivityString(DocOnlineActivity.class,"0");
                break;
            case R.id.gastrointestinal_wcwj_tv:
                ToastUtile.showToast("暂未开通");
                break;
            case R.id.gastrointestinal_wdbg_tv://我的报告
                // The reports screen opens only for a logged-in user; otherwise the tap returns
                // with nothing more done here.
                if(!DataSave.isLogin()){
                    return;
                }
                ActivityUtile.startActivityCommon(CheckReportPatActivity.class);
                break;
        }
    }

    @Override
    public void OnBack(int what, Object object, String responseID, String msg) {
        super.OnBack(what, object, responseID, msg);
        switch (what) {
            case GastrointestinalNewsManager.GASTROINTESTINALNEWSMANAGER_SUCC:
                // On the success code, the object is treated as the page of articles the manager
                // fetched.
                List<DocArticleVo> list=(List<DocArticleVo>)object;
                loadingSucceed();

                // A first page replaces the list and any later page is appended. For example, a
                // refresh after three pages were read calls setPagerRest, so this branch discards
                // all three pages and shows the fresh first page.
                if(mGastrointestinalNewsManager.isFirstPage()){
                    mGastrointestinalNewsAdapter.setNewData(list);
                }else{
                    mGastrointestinalNewsAdapter.addData(list);
                }
                // Load-more stays enabled only while the manager reports another page, which stops
                // further load-more calls after the last page.
                mGastrointestinalNewsAdapter.setEnableLoadMore(mGastrointestinalNewsManager.isHavePageNext());
                break;
            case GastrointestinalNewsManager.GASTROINTESTINALNEWSMANAGER_FAIL:
                loadingFailed();
                break;
        }

        // This runs for success, failure and any other code, so the refresh spinner and the
        // load-more footer always stop after a response.
        if (healthNewsSl.isRefreshing()) {
            healthNewsSl.setRefreshing(false);
        }
        mGastrointestinalNewsAdapter.loadMoreComplete();

    }

    class MyOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            // The pager is reset before the request so the refresh fetches the first page and
            // OnBack replaces the list instead of appending.
            mGastrointestinalNewsManager.setPagerRest();
            doRequest();
        }
    }
    class myRequestLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener{
        @Override
        public void onLoadMoreRequested() {
            doRequest();
        }
    }

    class myOnItemClickListener implements BaseQuickAdapter.OnItemClickListener{
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            DocArticleVo mDocArticleVo=(DocArticleVo)adapter.getItem(position);

            // The article id is passed as the string extra the detail screen opens with.
            ActivityUtile.startActivityString(ArtDetailActivity.class,mDocArticleVo.docArticle.articleId);
        }
    }

}
