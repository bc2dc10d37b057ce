/*
 * Shows released articles in a paged list with load-more. onViewCreated inflates the layout,
 * builds the adapter, sets the SearchArtManager parameters once and requests. OnBack replaces the
 * data on the first page and appends it on later pages, and tapping a row opens ArtDetailActivity
 * with that row's article id.
 */
package com.app.ui.pager.mydoc;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.doc.SearchArtManager;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticleVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.app.ui.adapter.doc.DocReleaseNewAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.List;

public class DocReleaseNewPager extends BaseViewPager implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private RecyclerView docNewRv;
    private DocReleaseNewAdapter mDocReleaseNewAdapter;
    private SearchArtManager mSearchArtManager;

    public DocReleaseNewPager(BaseActivity baseActivity) {
        super(baseActivity);

    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.pager_doc_release_new, null);
        initview(view);
        mSearchArtManager = new SearchArtManager(this);
        // The parameters are set only here, so doRequest and load-more reuse them unchanged.
        mSearchArtManager.setData(null,false,"");
        doRequest();
        return view;
    }

    @Override
    public void doRequest() {
    // Re-issues the manager's request with whatever state it already holds; no parameters or page
    // changes are made here.
    mSearchArtManager.doRequest();
    }

    private void initview(View view) {
        docNewRv = (RecyclerView) view.findViewById(R.id.doc_new_rv);
        mDocReleaseNewAdapter = new DocReleaseNewAdapter();
        docNewRv.setLayoutManager(new LinearLayoutManager(baseActivity));
        docNewRv.setAdapter(mDocReleaseNewAdapter);
        // Passing the RecyclerView binds the load-more trigger to scrolling in this list.
        mDocReleaseNewAdapter.setOnLoadMoreListener(this,docNewRv);
        mDocReleaseNewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void OnBack(int what, Object object, String Msg, String UserCode) {
        // The base callback runs before this pager's handling, unlike the pagers that call it
        // last.
        super.OnBack(what, object, Msg, UserCode);
        if (what != SearchArtManager.ART_SUCCESS) {
            loadingFailed();
        } else {
            ResultObject resultObject = (ResultObject) object;
            List<DocArticleVo> docArticleVos = new ArrayList<>();
            // A null result leaves docArticleVos as an empty list, so the adapter is given an
            // empty list rather than null.
            if (resultObject != null) {
                docArticleVos = resultObject.getList();
            }
            if (mSearchArtManager.isFirstPage()) {
                mDocReleaseNewAdapter.setNewData(docArticleVos);
                // loadingSucceed is only called for the first page, and later pages just append.
                loadingSucceed();
            } else {
                mDocReleaseNewAdapter.addData(docArticleVos);
            }
            mDocReleaseNewAdapter.setEnableLoadMore(mSearchArtManager.isHavePageNext());
        }
        // Runs for every callback code, so the load-more footer always leaves its loading state.
        mDocReleaseNewAdapter.loadMoreComplete();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivityUtile.startActivityString(ArtDetailActivity.class,mDocReleaseNewAdapter.getItem(position).docArticle.articleId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more re-runs doRequest, which calls the manager's doRequest as-is.
        doRequest();
    }
}
