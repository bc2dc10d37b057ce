/*
 * Shows a group's common-question categories as tabs, with the articles of the selected category
 * in a list below. On open it requests the category list for the group id from the intent. On
 * success it builds one tab per category, and selecting a tab requests that category's articles,
 * which replace the list data in OnBack. A failed category request switches the screen to its
 * failed loading state. The search bar and the consult button open the search and team
 * introduction screens with the same group id, and tapping a list item opens the article detail.
 */
package com.app.ui.activity.doc.question;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.article.DocArticleManager;
import com.app.net.manager.question.QuestionProblemListManager;
import com.app.net.res.doc.DocArticle;
import com.app.net.res.question.GroupCommonProblem;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.ArtDetailActivity;
import com.app.ui.activity.doc.DocTeamIntroduceActivity;
import com.app.ui.adapter.doc.question.DocQuestionAdapter;
import com.app.utiles.other.APKInfo;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/** 常见问题 */
public class DocQuestionTableActivity extends NormalActionBar implements BaseQuickAdapter.OnItemClickListener{
    private LinearLayout questionSeatchLl;
    private TabLayout questionTab;
    private RecyclerView questionRecy;
    private TextView questionConsultDocTv;
    private DocQuestionAdapter mDocQuestionAdapter;
    private DocArticleManager mDocArticleManager;
    private String groupId;
    private QuestionProblemListManager mQuestionProblemListManager;
    /**
     * Categories from the last successful response; a tab's position indexes into this list, so it
     * must be assigned before any tabs are added.
     */
    private List<GroupCommonProblem> groupCommonProblems;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_question_table, true);
        setDefaultBar("常见问题");
        groupId = getStringExtra("arg0");
        initCurrView();
        mDocArticleManager = new DocArticleManager(this);
        mQuestionProblemListManager = new QuestionProblemListManager(this);
        mQuestionProblemListManager.setData(groupId);
        doRequest();
    }

    @Override protected void doRequest() {
        super.doRequest();
        mQuestionProblemListManager.doRequest();
    }

    @Override
    public void OnBack(int action, Object obj, String time, String serialNo) {
        super.OnBack(action, obj, time, serialNo);
        switch (action) {
            case DocArticleManager.DOCARTICLESUCCESS:
                List<DocArticle> articles = (List<DocArticle>) obj;
                mDocQuestionAdapter.setNewData(articles);
                break;
            case QuestionProblemListManager.QUESTIONPROBLEMLISTMANAGER_SUCC:
                loadingSucceed();
                // Assigned before setTab because adding the first tab to an empty TabLayout
                // selects it, which runs onTabSelected and reads groupCommonProblems.get(0)
                // straight away.
                groupCommonProblems = (List<GroupCommonProblem>) obj;
                setTab(groupCommonProblems);
                break;
            case QuestionProblemListManager.QUESTIONPROBLEMLISTMANAGER_FAIL:
                loadingFailed();
                break;
        }
        dialogDismiss();
    }

    private void setTab(List<GroupCommonProblem> commonProblems) {
        // A null or empty category list hides the tab bar, and no article request is sent, so the
        // list stays empty.
        if (EmptyUtils.isListEmpty(commonProblems)) {
            questionTab.setVisibility(View.GONE);
            return;
        }
        questionTab.setVisibility(View.VISIBLE);
        for (GroupCommonProblem item: commonProblems) {
            TabLayout.Tab tab = questionTab.newTab();
            tab.setText(item.commonProblemName);
            questionTab.addTab(tab);
        }
        // Three or fewer categories share the width in fixed mode; four or more switch to
        // scrollable tabs.
        if (commonProblems.size() <= 3) {
            questionTab.setTabMode(TabLayout.MODE_FIXED);
        } else {
            questionTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

    }

    private void initCurrView() {
        questionSeatchLl = (LinearLayout) findViewById(R.id.question_seatch_ll);
        questionTab = (TabLayout) findViewById(R.id.question_tab);
        questionRecy = (RecyclerView) findViewById(R.id.question_recy);
        questionConsultDocTv = (TextView) findViewById(R.id.question_consult_doc_tv);
        questionSeatchLl.setOnClickListener(this);
        questionConsultDocTv.setOnClickListener(this);
        mDocQuestionAdapter = new DocQuestionAdapter();
        questionRecy.setLayoutManager(new LinearLayoutManager(this));
        questionRecy.setAdapter(mDocQuestionAdapter);
        mDocQuestionAdapter.setOnItemClickListener(this);
        APKInfo.getInstance().getDIPTOPX(5);
        // The listener is registered before any tabs exist, so it also receives the automatic
        // selection of the first tab added later in setTab.
        questionTab.addOnTabSelectedListener(new QuestionOnTabSelectedListener());
    }

    class QuestionOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override public void onTabSelected(TabLayout.Tab tab) {
            // Maps the tab position to its category id and asks for that category's articles; the
            // dialog shown here is dismissed in OnBack.
            mDocArticleManager.setQuestionData(groupId, groupCommonProblems.get(tab.getPosition()).id);
            mDocArticleManager.request();
            dialogShow();
        }
        @Override public void onTabUnselected(TabLayout.Tab tab) {
        }
        /**
         * Tapping the tab that is already selected does not reload its articles.
         */
        @Override public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.question_seatch_ll:
                // Both targets receive this screen's group id.
                ActivityUtile.startActivityString(DocQuestionSearchActivity.class, groupId);
                break;
            case R.id.question_consult_doc_tv:
                ActivityUtile.startActivityString(DocTeamIntroduceActivity.class, groupId);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the article behind the tapped row of the current category's list.
        ActivityUtile.startActivityString(ArtDetailActivity.class, mDocQuestionAdapter.getItem(position).articleId);
    }
}
