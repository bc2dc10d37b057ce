/*
 * Runs a doctor search screen whose three tabs choose which field the typed text searches. An
 * empty box shows the keyword history loaded from DataSave. Typing switches the single
 * RefreshMoreList to the results adapter, and doRequest gives the text to DocSerachManager in the
 * slot chosen by searchType. OnBack fills or extends the results and LoadingListener requests more
 * pages. Choosing a doctor opens DocCardActivity and saves the name into a history capped at ten
 * entries.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.doc.DocSerachManager;
import com.app.net.res.doc.SysDoc;
import com.app.net.res.report.CheckConsultBean;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.adapter.doc.OnlineClinic2Adapter;
import com.app.ui.adapter.doc.SearchKeyWordAdapter;
import com.app.ui.manager.KeyboardManager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener, TabLayout.OnTabSelectedListener, SearchKeyWordAdapter.OnLvItemClickListener {

    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.view_pager_indicator)
    TabLayout indicator;
    @BindView(R.id.search_clear_iv)
    ImageView searchClearIv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private SearchKeyWordAdapter searchKeyWordAdapter;
    private OnlineClinic2Adapter adapter;
    /**
     * Search history, newest first, shared by the history adapter and saveHistoryWord.
     */
    private List<String> keyWords;
    private DocSerachManager docSerachManager;
    String keyWord;
    /**
     * 0, 1 or 2 for the name, disease and department tabs; onTabSelected sets it and doRequest
     * reads it.
     */
    int searchType;
    /**
     * Value of the "arg0" extra; only "1" loads checkConsultBean and forwards it when a doctor is
     * picked.
     */
    String trench;
    public CheckConsultBean checkConsultBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_search);
        ButterKnife.bind(this);
        // The stored history may come back null; it is replaced by an empty list before the
        // adapter receives it.
        keyWords = (List<String>) DataSave.objectGet(DataSave.HISTORY_WORD);
        trench = getStringExtra("arg0");
        if (!TextUtils.isEmpty(trench)) {
            if ("1".equals(trench)) {
                checkConsultBean = (CheckConsultBean) getObjectExtra("bean");
            }
        }
        if (keyWords == null) {
            keyWords = new ArrayList<>();
        }
        adapter = new OnlineClinic2Adapter();
        searchKeyWordAdapter = new SearchKeyWordAdapter();
        searchKeyWordAdapter.setOnLvItemClickListener(this);
        searchKeyWordAdapter.setData(keyWords);
        initTab();
        searchEt.addTextChangedListener(new TextChangeListener());
        initLv(searchKeyWordAdapter, true);
        KeyboardManager.showSoftInputFromWindow(this, searchEt);
        docSerachManager = new DocSerachManager(this);
    }

    /**
     * Example: typing "A" on the disease tab (searchType 1) calls setData(null, "A", null). A
     * searchType outside 0–2 sends nothing.
     */
    public void doRequest() {
        switch (searchType) {
            case 0:
                docSerachManager.setData(keyWord, null, null);
                break;

            case 1:
                docSerachManager.setData(null, keyWord, null);
                break;

            case 2:
                docSerachManager.setData(null, null, keyWord);
                break;
        }
    }

    /**
     * Called on every switch between history and results, setting the listeners again; searchShow
     * true turns swipe refresh off.
     */
    public void initLv(AbstractBaseAdapter adapter, boolean searchShow) {
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setDivider(null);
        lv.setOnLoadingListener(new DocSearchActivity.LoadingListener());
        lv.getSwipeLayout().setEnabled(!searchShow); //搜索历史关键字页面不能刷新
        adapter.notifyDataSetChanged();
    }

    private void initTab() {

        for (int i = 0; i < getTitles().size(); i++) {
            TabLayout.Tab tab = indicator.newTab();
            tab.setText(getTitles().get(i));
            indicator.addTab(tab);
        }
        // The listener is added after all tabs exist, so the automatic selection of the first tab
        // does not reach onTabSelected. searchType keeps its default 0, which matches that first
        // tab.
        indicator.addOnTabSelectedListener(this);
    }

    /**
     * Example: 12 words are cut to indices 0–9. The subList view is copied into a new ArrayList,
     * and that copy is what gets stored.
     */
    private void saveHistoryWord() {
        if (keyWords.size() > 10) {
            keyWords = keyWords.subList(0, 10);
        }
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < keyWords.size(); i++) {
            keys.add(keyWords.get(i));
        }
        DataSave.objectSave(keys, DataSave.HISTORY_WORD);
    }

    /**
     * Tab labels in order: by name, by disease, by department. onTabSelected matches these exact
     * strings, so a label must be changed in both places.
     */
    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("按姓名查找");
        titles.add("按疾病查找");
        titles.add("按科室查找");
        return titles;
    }

    @OnClick({R.id.search_cancel_tv, R.id.search_clear_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_cancel_tv:
                onBackPressed();
                break;
            case R.id.search_clear_iv:
                // The empty text reaches onTextChanged, which shows the history again.
                searchEt.setText("");
                searchClearIv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void OnBack(int taskId, Object e, String error_msg, String returnParems) {

        List<SysDoc> searchDocBeans;
        // Only task 300 is read as a doctor list; other ids only end the refresh.
        if (taskId == 300) {
            searchDocBeans = (List<SysDoc>) e;
            if (searchDocBeans != null && searchDocBeans.size() != 0) {
                emptyIv.setVisibility(View.GONE);
            } else {
                searchDocBeans = new ArrayList<>();
                emptyIv.setVisibility(View.VISIBLE);
            }
            // returnParems: "<replace data>-<can load more>"
            String[] t = returnParems.split("-");
            // Example: "true-false" replaces the list and turns load more off; "false-true"
            // appends and keeps it on.
            if ("true".equals(t[0])) {
                adapter.setData(searchDocBeans);
            } else {
                adapter.setAddData(searchDocBeans);
            }
            lv.setLoadMore("true".equals(t[1]));

        }
        lv.OnRenovationComplete();
        super.OnBack(taskId, e, error_msg, "");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SysDoc docBaseInfoBean = (SysDoc) parent.getItemAtPosition(position);
        // With trench "1" the consult bean is sent along with the doctor.
        if (!TextUtils.isEmpty(trench) && "1".equals(trench)) {
            ActivityUtile.startActivity(DocCardActivity.class, new String[]{"2", trench}, new Serializable[]{docBaseInfoBean, checkConsultBean});
        } else {
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", docBaseInfoBean);

        }
        // A new name goes to the front; a repeated one stays where it is. The list is saved either
        // way.
        if (!keyWords.contains(docBaseInfoBean.docName)) {
            keyWords.add(0, docBaseInfoBean.docName);
        }
        saveHistoryWord();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyWord = s.toString();
        onChangeSearch();
    }

    public void onChangeSearch() {
        // The empty image stays visible on the results view until OnBack receives a non-empty
        // list.
        if (TextUtils.isEmpty(keyWord)) {
            searchKeyWordAdapter.setData(keyWords);
            initLv(searchKeyWordAdapter, true);
            emptyIv.setVisibility(View.GONE);
        } else {
            searchClearIv.setVisibility(View.VISIBLE);
            initLv(adapter, false);
            emptyIv.setVisibility(View.VISIBLE);
            doRequest();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Stores the tab's index and reruns onChangeSearch. A non-empty box is searched again on
        // the new field, and an empty one just shows the history.
        switch (tab.getText().toString()) {
            case "按姓名查找":
                searchType = 0;
                onChangeSearch();
                break;
            case "按疾病查找":
                searchType = 1;
                onChangeSearch();
                break;
            case "按科室查找":
                searchType = 2;
                onChangeSearch();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void rvitemClick(View view, String keyWord, int position) {

        // The delete icon removes one word and the clear view removes all, each saved at once. Any
        // other view puts the word in the box, which starts a search.
        switch (view.getId()) {
            case R.id.delete_keyword_iv:
                keyWords.remove(keyWord);
                searchKeyWordAdapter.setData(keyWords);
                saveHistoryWord();
                break;
            case R.id.clear_data_tv:
                keyWords.clear();
                searchKeyWordAdapter.setData(keyWords);
                saveHistoryWord();
                break;
            default:
                searchEt.setText(keyWord);
                break;
        }
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean reset) {
            // setPagerRest runs only when reset is true, before request.
            if (reset) {
                docSerachManager.setPagerRest();
            }
            docSerachManager.request();
        }
    }
}
