/*
 * Shows a numbered article list: hot articles from ArticleHotManager while the search box is
 * empty, and DocArticleManager results while it has text, with a request sent on every text
 * change. Both managers answer through OnBack, which replaces the adapter's data and dismisses the
 * dialog. Tapping a row puts the article at the front of keyWords, an in-memory history loaded
 * from DataSave, unless its articleId is already there, then opens ArtDetailActivity with that id.
 * doRequest uses mArticleHotManager, so onCreate builds both managers before the first request.
 */
package com.app.ui.activity.doc;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.article.ArticleHotManager;
import com.app.net.manager.article.DocArticleManager;
import com.app.net.res.doc.DocArticle;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.view.tagflowlayout.FlowLayout;
import com.app.ui.view.tagflowlayout.TagAdapter;
import com.app.ui.view.tagflowlayout.TagFlowLayout;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectDeptSearchActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener {
    private ImageView questionSeatchCloseIv;
    private LinearLayout questionSeatchLl;
    private EditText searchKeyEt;
    private RecyclerView searchDeptScreening;
    private ArticleHotManager mArticleHotManager;
    private SearchViewAdapter mSearchHotViewAdapter;
    /**
     * Article history loaded from DataSave.QUESTION_HIS; initData turns a null result into an
     * empty list.
     */
    private List<DocArticle> keyWords;
    private DocArticleManager mDocArticleManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_dept_search);
        setDefaultBar("选择就诊科室");
        initCurrView();
        initData();
        mDocArticleManager = new DocArticleManager(this);
        mArticleHotManager = new ArticleHotManager(this);
        // The hot list is requested once at start; later hot requests come from the watcher
        // whenever the text becomes empty.
        doRequest();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        mArticleHotManager.request();
    }

    private void initData() {
        // The stored object is cast straight to a list of DocArticle, so the store must hold that
        // type under this key.
        keyWords = (List<DocArticle>) DataSave.objectGet(DataSave.QUESTION_HIS);
        if (null == keyWords) {
            keyWords = new ArrayList<>();
        }
    }

    private void initCurrView() {
        questionSeatchLl = (LinearLayout) findViewById(R.id.question_seatch_ll);
        searchKeyEt = (EditText) findViewById(R.id.search_key_et);
        searchDeptScreening = (RecyclerView) findViewById(R.id.search_dept_screening);
        questionSeatchCloseIv = (ImageView) findViewById(R.id.question_seatch_close_iv);
        questionSeatchCloseIv.setOnClickListener(this);
        searchKeyEt.addTextChangedListener(new TextWatcher());
        mSearchHotViewAdapter = new SearchViewAdapter();
        searchDeptScreening.setLayoutManager(new LinearLayoutManager(this));
        searchDeptScreening.setAdapter(mSearchHotViewAdapter);
        mSearchHotViewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.question_seatch_close_iv:
                // Setting empty text fires the watcher, which reloads the hot list.
                searchKeyEt.setText("");
                break;
            case R.id.search_clear_iv:
                keyWords.clear();
                break;
        }
    }

    @Override
    public void OnBack(int type, Object response, String error_code, String reason) {
        // Base handling runs first; both success types then show their response the same way, as a
        // full replacement of the rows.
        super.OnBack(type, response, error_code, reason);
        switch (type) {
            case DocArticleManager.DOCARTICLESUCCESS:
                List<DocArticle> hotArticleList = (List<DocArticle>) response;
                mSearchHotViewAdapter.setNewData(hotArticleList);
                break;
            case ArticleHotManager.ARTICLEHOTMANAGER_SUCC:
                hotArticleList = (List<DocArticle>) response;
                mSearchHotViewAdapter.setNewData(hotArticleList);
                break;
            default:
                break;
        }
        // Dismissed for every type, including failures and unknown types.
        dialogDismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DocArticle item = mSearchHotViewAdapter.getItem(position);
        boolean isRemove = false;
        // Matching is by articleId, so a different DocArticle object for the same article is not
        // added twice.
        for (DocArticle oneDearticle : keyWords) {
            if (oneDearticle.articleId.equals(item.articleId)) {
                isRemove = true;
                break;
            }
        }
        if (!isRemove) {//记录操作
            keyWords.add(0, item);
        }
        ActivityUtile.startActivityString(ArtDetailActivity.class, item.articleId);

    }

    class TextWatcher implements android.text.TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String searchKey = s.toString();
            // Every keystroke sends a new search; clearing the text falls back to the hot list.
            if (!TextUtils.isEmpty(searchKey)) {
                mDocArticleManager.setQuestionSearch(null, searchKey);
                mDocArticleManager.request();
            } else {
                doRequest();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    static class SearchViewAdapter extends BaseQuickAdapter<DocArticle, BaseViewHolder> {

        public SearchViewAdapter() {
            // Starts with no data; rows arrive only through setNewData in OnBack.
            super(R.layout.item_select_dept_search_list, null);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, DocArticle item) {
            // Numbers rows from one: the row at position 0 with title T shows "1.T".
            helper.setText(R.id.tv_dept, helper.getAdapterPosition() + 1 + "." + item.title);
        }
    }

    class OnTagClickListener implements TagFlowLayout.OnTagClickListener {

        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // Only shows the tapped position in a toast.
            ToastUtile.showToast(position + "");
            return false;
        }
    }

    class SearchHisAdapter extends TagAdapter<String> implements View.OnClickListener {
        private LayoutInflater layoutInflater;
        private Context mcontext;


        public SearchHisAdapter(List<String> datas, Context context) {
            super(datas);
            mcontext = context;
            layoutInflater = LayoutInflater.from(mcontext);
        }

        @Override
        public View getView(FlowLayout parent, int position, String searchKey) {
            TextView searchHistroyTv = (TextView) layoutInflater.inflate(R.layout.item_question_search_history_list, parent, false);
            searchHistroyTv.setText(searchKey);
            // The position stored as the tag is read back in onClick to pick the entry.
            searchHistroyTv.setTag(position);
            searchHistroyTv.setOnClickListener(this);
            return searchHistroyTv;
        }

        @Override
        public void onClick(View v) {
            // The tag position indexes keyWords, not the strings given to the constructor, so that
            // list must follow the order of keyWords.
            int position = (int) v.getTag();
            ActivityUtile.startActivityString(ArtDetailActivity.class, keyWords.get(position).articleId);
        }
    }

}
