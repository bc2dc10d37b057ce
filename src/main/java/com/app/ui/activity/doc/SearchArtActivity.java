/*
 * Searches articles by keyword and lists them page by page. Each non-empty text change stores the
 * keyword in key and calls doRequest, which creates SearchArtManager on first use and sends the
 * keyword. OnBack replaces the list for the first page and appends for later pages, and the
 * adapter's load-more callback asks the same manager for the next page. Because the search and
 * load-more paths share one manager, the paging state lives in it. Tapping a row opens
 * ArtDetailActivity with that article's id.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.doc.SearchArtManager;
import com.app.net.res.ResultObject;
import com.app.net.res.doc.DocArticleVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.doc.ArtRvAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SearchArtActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.art_rv)
    RecyclerView artRv;

    private ArtRvAdapter artRvAdapter;
    private SearchArtManager searchArtManager;
    private ImageView emptyView;
    /**
     * Holds the last non-empty keyword; clearing the field leaves both this value and the list
     * unchanged.
     */
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_art);
        ButterKnife.bind(this);
        initview();
        setBarColor();
        setBarTvText(1,"搜索文章");
        setBarBack();
    }
    private void initview(){
        // The shared listener passes edits to the onTextChanged override below.
        searchEt.addTextChangedListener(new BaseActivity.TextChangeListener());

        artRv.setLayoutManager(new LinearLayoutManager(this));
        artRvAdapter = new ArtRvAdapter();
        artRvAdapter.setOnLoadMoreListener(this);
        artRvAdapter.setOnItemClickListener(this);
        // The adapter shows this image whenever its list is empty.
        emptyView = new ImageView(this);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setImageDrawable(getResources().getDrawable(R.drawable.no_arts));
        artRvAdapter.setEmptyView(emptyView);
        artRv.setAdapter(artRvAdapter);




    }

    @Override
    protected void doRequest() {

        // Created on the first search and then reused, so load-more requests go through the same
        // instance.
        if (searchArtManager==null){
            searchArtManager = new SearchArtManager(this);
        }
        // The first two arguments are passed as null, so only the keyword differs from one search
        // to the next.
        searchArtManager.setData(null,null,key);
        searchArtManager.doRequest();
    }
    @Override
    @OnClick({R.id.search_cancel_tv})
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.search_cancel_tv) {
            //取消
            searchEt.setText("");
        }

    }
    @Override
    public void OnBack(int what, Object object, String resultCode, String resultDesc) {
        // Code 87874 is treated as search results; any other code only closes the dialog and ends
        // the load-more state.
        if (what==87874){
            ResultObject r = (ResultObject) object;
            List sarchList = r.getList();
            // The first page replaces the whole list with setNewData, and any later page is
            // appended with addData.
            if (searchArtManager.isFirstPage()){
                artRvAdapter.setNewData(sarchList);
            }else {
                artRvAdapter.addData(sarchList);
            }
            boolean havePageNext = searchArtManager.isHavePageNext();
            // Load-more is turned off once the manager reports no next page.
            artRvAdapter.setEnableLoadMore(havePageNext);

        }
        dialogDismiss();
        // Runs for every code, so a failed page does not leave the load-more footer spinning.
        artRvAdapter.loadMoreComplete();

        super.OnBack(what, object, resultCode, resultDesc);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page with the keyword already held by the manager.
        searchArtManager.doRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DocArticleVo item = artRvAdapter.getItem(position);
        ActivityUtile.startActivityString(ArtDetailActivity.class,item.docArticle.articleId);
    }
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        String keyword = text.toString();
        // Empty text is ignored, so clearing the field never starts a search.
        if(TextUtils.isEmpty(keyword)){
            return;
        }
        key = keyword;
        doRequest();
    }
}
