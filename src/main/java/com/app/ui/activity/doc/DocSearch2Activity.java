/*
 * Runs a doctor search screen: an empty search box shows the saved keyword history, and typed text
 * switches the list to doctor results from DocSerachManager. onCreate loads the history from
 * DataSave and builds both adapters. onTextChanged and onChangeSearch swap which adapter the
 * single RefreshMoreList shows, OnBack fills the results adapter, and LoadingListener asks the
 * manager for more pages. Choosing a doctor opens DocCardActivity and puts that doctor's name into
 * the history, which saveHistoryWord stores capped at ten entries.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocSearch2Activity extends BaseActivity implements AdapterView.OnItemClickListener, SearchKeyWordAdapter.OnLvItemClickListener {

    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_clear_iv)
    ImageView searchClearIv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private SearchKeyWordAdapter searchKeyWordAdapter;
    private OnlineClinic2Adapter adapter;
    /**
     * Search history shared by the history adapter and saveHistoryWord; new names go in at index
     * 0, so the list runs newest first.
     */
    private List<String> keyWords;
    private DocSerachManager docSerachManager;
    String keyWord;
    int searchType;
    /**
     * Value of the "arg0" extra; only "1" makes onCreate read the "bean" extra and onItemClick
     * pass it on to DocCardActivity.
     */
    String trench;
    public CheckConsultBean checkConsultBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_search2);
        ButterKnife.bind(this);
        // The stored history may come back null; it is replaced by an empty list below, before
        // setData, so later add, remove and clear calls have a list to work on.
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
        searchEt.addTextChangedListener(new TextChangeListener());
        initLv(searchKeyWordAdapter, true);
        KeyboardManager.showSoftInputFromWindow(this, searchEt);
        docSerachManager = new DocSerachManager(this);
    }

    /**
     * Only hands the current keyWord to the manager; LoadingListener is what calls request.
     */
    public void doRequest() {
        docSerachManager.setSearchKey(keyWord);
    }

    /**
     * Called on every switch between history and results, so the click and loading listeners are
     * set again each time; searchShow true turns swipe refresh off.
     */
    public void initLv(AbstractBaseAdapter adapter, boolean searchShow) {
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setDivider(null);
        lv.setOnLoadingListener(new LoadingListener());
        lv.getSwipeLayout().setEnabled(!searchShow); //搜索历史关键字页面不能刷新
        adapter.notifyDataSetChanged();
    }

    /**
     * Example: with 12 words, subList keeps indices 0–9 and drops the two oldest. subList is a
     * view over the old list, so its entries are copied into a new ArrayList, and that copy is
     * what DataSave stores.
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
                // Emptying the text goes through the watcher added in onCreate, which brings back
                // the history view.
                searchEt.setText("");
                searchClearIv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void OnBack(int taskId, Object e, String error_msg, String returnParems) {
        dialogDismiss();
        List<SysDoc> searchDocBeans;
        // Only task 300 is read as a doctor list; other task ids go straight to ending the
        // refresh.
        if (taskId == 300) {
            searchDocBeans = (List<SysDoc>) e;
            if (searchDocBeans != null && searchDocBeans.size() != 0) {
                emptyIv.setVisibility(View.GONE);
            } else {
                // A null or empty result becomes an empty list so the adapter calls below still
                // run, and the empty image shows.
                searchDocBeans = new ArrayList<>();
                emptyIv.setVisibility(View.VISIBLE);
            }
            // returnParems: "<replace data>-<can load more>"
            String[] t = returnParems.split("-");
            // Example: "true-false" replaces the list with this page and turns load more off;
            // "false-true" appends the page and keeps load more on.
            if ("true".equals(t[0])) {
                adapter.setData(searchDocBeans);
            } else {
                adapter.setAddData(searchDocBeans);
            }
            lv.setLoadMore("true".equals(t[1]));

        }
        // Ends the refresh state for every task id; the base class then gets an empty
        // returnParems.
        lv.OnRenovationComplete();
        super.OnBack(taskId, e, error_msg, "");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SysDoc docBaseInfoBean = (SysDoc) parent.getItemAtPosition(position);
        // With trench "1" the consult bean goes along with the doctor; otherwise only the doctor
        // is passed.
        if (!TextUtils.isEmpty(trench) && "1".equals(trench)) {
            ActivityUtile.startActivity(DocCardActivity.class, new String[]{"2", trench}, new Serializable[]{docBaseInfoBean, checkConsultBean});
        } else {
            ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", docBaseInfoBean);

        }
        // A name already in the history keeps its place; a new one goes to the front. The list is
        // saved either way.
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
        // Empty text shows the history and hides the empty image. Other text shows the results
        // adapter with the empty image visible until OnBack receives a non-empty list.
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
    public void rvitemClick(View view, String keyWord, int position) {

        // The delete icon removes one word and the clear view removes all of them, each saved at
        // once. Any other view copies the word into the search box, which starts a search through
        // onTextChanged.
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
            // When reset is true, setPagerRest runs before request; otherwise request is called
            // without it.
            if (reset) {
                docSerachManager.setPagerRest();
            }
            docSerachManager.request();
        }
    }
}
