/*
 * Lets the user look up a group's question articles. On open it loads hot articles for the group
 * id passed in the intent. Typing text switches the list to search results for that text, and
 * clearing the field brings the hot articles back. Both kinds of response arrive through OnBack
 * and replace the data of the one list adapter. Tapping a list item records the article at the
 * front of a history list persisted through DataSave, redraws the history tags and opens the
 * article detail screen. keyWords is the shared in-memory history that the history tag views index
 * into by position.
 */
package com.app.ui.activity.doc.question;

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
import com.app.ui.activity.doc.ArtDetailActivity;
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

public class DocQuestionSearchActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener{
    private LinearLayout questionSeatchLl;
    private EditText searchKeyEt;
    private ImageView searchClearIv;
    private TagFlowLayout searchHisFlow;
    private RecyclerView searchHotRecy;
    private ImageView questionSeatchCloseIv;
    private LinearLayout searchChangeLl;

    private String groupId;
    private ArticleHotManager mArticleHotManager;
    private SearchHotViewAdapter mSearchHotViewAdapter;
    /**
     * Viewed history, newest first and capped at ten by saveHistoryWord; tag position i in
     * searchHisFlow maps to keyWords.get(i), so the list and the tags must always be rebuilt
     * together.
     */
    private List<DocArticle> keyWords;
    private DocArticleManager mDocArticleManager;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_question_search);
        setDefaultBar("搜索");
        // The group id is kept for the whole screen and reused for every hot-list request and
        // every search.
        groupId = getStringExtra("arg0");
        // initCurrView must run before initData, because initData fills searchHisFlow, which is
        // only looked up in initCurrView.
        initCurrView();
        initData();
        mDocArticleManager = new DocArticleManager(this);
        mArticleHotManager = new ArticleHotManager(this);
        // The group id is set once here, so each later doRequest, including the one after the
        // field is cleared, asks for the same group's hot list.
        mArticleHotManager.setData(groupId);
        doRequest();
    }

    @Override protected void doRequest() {
        super.doRequest();
        // The response comes back through OnBack as ARTICLEHOTMANAGER_SUCC.
        mArticleHotManager.request();
    }

    private void initData() {
        // Holds null when nothing has been saved under QUESTION_HIS yet; the empty-list fallback
        // keeps the later add, clear and size calls working.
        keyWords = (List<DocArticle>) DataSave.objectGet(DataSave.QUESTION_HIS);
        if (keyWords == null) {
            keyWords = new ArrayList<>();
        }
        setTagFlowLayout(searchHisFlow, keyWords);
    }

    private void initCurrView() {
        questionSeatchLl = (LinearLayout) findViewById(R.id.question_seatch_ll);
        searchKeyEt = (EditText) findViewById(R.id.search_key_et);
        searchClearIv = (ImageView) findViewById(R.id.search_clear_iv);
        searchHisFlow = (TagFlowLayout) findViewById(R.id.search_his_flow);
        searchHotRecy = (RecyclerView) findViewById(R.id.search_hot_recy);
        questionSeatchCloseIv = (ImageView) findViewById(R.id.question_seatch_close_iv);
        searchChangeLl = (LinearLayout) findViewById(R.id.search_change_ll);
        searchClearIv.setOnClickListener(this);
        questionSeatchCloseIv.setOnClickListener(this);
        searchKeyEt.addTextChangedListener(new TextWatcher());
        mSearchHotViewAdapter = new SearchHotViewAdapter();
        searchHotRecy.setLayoutManager(new LinearLayoutManager(this));
        searchHotRecy.setAdapter(mSearchHotViewAdapter);
        mSearchHotViewAdapter.setOnItemClickListener(this);
        searchHisFlow.setOnTagClickListener(new OnTagClickListener());
    }

    /**
     * Tags are built from titles in list order, which is what lets a tag's position double as an
     * index into keyWords.
     */
    private void setTagFlowLayout(TagFlowLayout layout, List<DocArticle> articles) {
        List<String> mVals = new ArrayList<>();
        for (int i = 0; i < articles.size(); i++) {
            mVals.add(articles.get(i).title);
        }
        // The selectable count is set to the number of tags, so an empty history gives zero.
        layout.setMaxSelectCount(mVals.size());
        layout.setAdapter(new SearchHisAdapter(mVals, this));
    }

    class OnTagClickListener implements TagFlowLayout.OnTagClickListener {
        @Override
        public boolean onTagClick(View view, int position, FlowLayout parent) {
            // A tag tap only shows its index as a toast; the value returned is false.
            ToastUtile.showToast("" + position);
            return false;
        }
    }

    class SearchHisAdapter extends TagAdapter<String> implements View.OnClickListener {
        private Context mcontext;
        private LayoutInflater layoutInflater;
        public SearchHisAdapter(List<String> data, Context context) {
            super(data);
            this.mcontext = context;
            layoutInflater = LayoutInflater.from(mcontext);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView tv = (TextView) layoutInflater.inflate(R.layout.item_question_search_history_list, parent, false);
            tv.setText(s);
            // The position is stored on the view so that onClick can find the matching history
            // entry.
            tv.setTag(position);
            tv.setOnClickListener(this);
            return tv;
        }

        @Override public void onClick(View v) {
            // Looks the article up in keyWords by the stored position; this works only while the
            // tags were built from the current keyWords order.
            ActivityUtile.startActivityString(ArtDetailActivity.class, keyWords.get((Integer) v.getTag()).articleId);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.question_seatch_close_iv:
                // Clearing the text fires the TextWatcher with an empty string, which shows the
                // hot panel again and re-requests the hot list.
                searchKeyEt.setText("");
                break;
            case R.id.search_clear_iv:
                // Empties the history in memory; saveHistoryWord then persists the empty list and
                // redraws an empty tag flow.
                keyWords.clear();
                saveHistoryWord();
                break;
        }
    }

    @Override
    public void OnBack(int action, Object obj, String time, String serialNo) {
        super.OnBack(action, obj, time, serialNo);
        switch (action) {
            // Search results and hot articles both replace the same adapter's data, so the list
            // shows whichever response arrived last.
            case DocArticleManager.DOCARTICLESUCCESS:
                List<DocArticle> articles = (List<DocArticle>) obj;
                mSearchHotViewAdapter.setNewData(articles);
                break;
            case ArticleHotManager.ARTICLEHOTMANAGER_SUCC:
                List<DocArticle> articles2 = (List<DocArticle>) obj;
                mSearchHotViewAdapter.setNewData(articles2);
                break;
        }
        dialogDismiss();
    }



    class TextWatcher implements android.text.TextWatcher {

        /**
         * Every change that leaves non-empty text starts a new search; typing "ab" sends one
         * request for "a" and then one for "ab".
         */
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            String key = s.toString();
            if (!TextUtils.isEmpty(key)) {
                searchChangeLl.setVisibility(View.GONE);
                mDocArticleManager.setQuestionSearch(groupId, key);
                mDocArticleManager.request();
            } else {
                // Empty text hides nothing and shows the hot panel, then reloads the hot list for
                // the same group.
                searchChangeLl.setVisibility(View.VISIBLE);
                doRequest();
            }
        }
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override public void afterTextChanged(Editable s) {
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from whatever the adapter holds at the moment, either a hot article or a
        // search result.
        DocArticle docArticle = mSearchHotViewAdapter.getItem(position);
        boolean isAddWord = false;
        // Duplicates are detected by articleId; an article already in the history keeps its
        // current position and is not moved to the front.
        for (DocArticle item: keyWords) {
            if (item.articleId.equals(docArticle.articleId)) {
                isAddWord = true;
                break;
            }
        }
        if (!isAddWord) {
            // New entries are inserted at index 0, so the newest stays first and the trim in
            // saveHistoryWord drops the oldest.
            keyWords.add(0, docArticle);
        }
        // The history is saved and redrawn even when nothing new was added.
        saveHistoryWord();
        ActivityUtile.startActivityString(ArtDetailActivity.class, docArticle.articleId);
    }

    private void saveHistoryWord() {
        // 最多保留10条
        if (keyWords.size() > 10) {
            // Keeps indexes 0 to 9; with 11 entries after an insert, the eleventh (oldest) is
            // dropped.
            keyWords = keyWords.subList(0, 10);
        }
        // Items are copied into a new ArrayList, so DataSave receives an ArrayList holding the
        // same items rather than the subList view.
        List<DocArticle> articles = new ArrayList<>();
        for (int i = 0; i < keyWords.size(); i++) {
            articles.add(keyWords.get(i));
        }
        setTagFlowLayout(searchHisFlow, keyWords);
        DataSave.objectSave(articles, DataSave.QUESTION_HIS);
    }


    /**
     * Hot-list and search-result adapter; it starts with no data, and OnBack fills it through
     * setNewData.
     */
    static class SearchHotViewAdapter extends BaseQuickAdapter<DocArticle, BaseViewHolder> {

        public SearchHotViewAdapter() {
            super(R.layout.item_question_search_hot_list, null);
        }

        @Override protected void convert(@NonNull BaseViewHolder holder, DocArticle item) {
            // Rows are numbered from the adapter position plus one, so the third row reads "3."
            // followed by the title.
            holder.setText(R.id.hot_question_tv, (holder.getAdapterPosition()+1)+"."+item.title);
        }
    }

}
