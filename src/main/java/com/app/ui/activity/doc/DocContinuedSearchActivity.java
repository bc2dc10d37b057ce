/*
 * Drives a doctor search screen where one list alternates between saved search history and paged
 * doctor results. Typing, switching tabs and tapping history all lead to onChangeSearch. For an
 * empty keyword it shows the history adapter; otherwise it switches to the results adapter and
 * asks DocListManager for doctors by name or by department, depending on searchType. OnBack fills
 * or appends results according to a flag string. Tapping a doctor opens a price dialog and pushes
 * the doctor's name into the history, which is saved under DataSave.HISTORY_CONTINUED and capped
 * at ten entries.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.doc.DocListManager;
import com.app.net.res.doc.SysDoc;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.adapter.doc.OnlineClinicAdapter;
import com.app.ui.adapter.doc.SearchKeyWordAdapter;
import com.app.ui.dialog.consultation.ConsultationPriceShowDialog;
import com.app.ui.manager.KeyboardManager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.DataSave;

import java.util.ArrayList;
import java.util.List;

/**
 * 继续问诊 - 搜索
 */

public class DocContinuedSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener, SearchKeyWordAdapter.OnLvItemClickListener {
    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.name_select_tv)
    TextView nameSelectTv;
    @BindView(R.id.dept_select_tv)
    TextView deptSelectTv;
    @BindView(R.id.search_clear_iv)
    ImageView searchClearIv;
    /**
     * The current search text; when it is empty, the history is shown instead of sending a
     * request.
     */
    private String keyWord;
    private DocListManager mDocListManager;
    private OnlineClinicAdapter adapter;
    //搜索历史记录
    private List<String> keyWords;
    private SearchKeyWordAdapter searchKeyWordAdapter;
    /**
     * Created on the first doctor tap and reused for later taps.
     */
    private ConsultationPriceShowDialog mConsultationPriceShowDialog;

    //0(按姓名搜索) 1(按科室搜索
    private int searchType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continued_search);
        ButterKnife.bind(this);
        // Restores the saved history; a null result on first use becomes an empty list, so later
        // add and remove calls always have a list.
        keyWords = (List<String>) DataSave.objectGet(DataSave.HISTORY_CONTINUED);
        if (keyWords == null) keyWords = new ArrayList<>();
        adapter = new OnlineClinicAdapter();
        searchKeyWordAdapter = new SearchKeyWordAdapter();
        searchKeyWordAdapter.setOnLvItemClickListener(this);
        searchKeyWordAdapter.setData(keyWords);

        searchEt.addTextChangedListener(new TextChangeListener());
        // The screen starts in history mode with swipe refresh disabled.
        initLv(searchKeyWordAdapter, true);

        KeyboardManager.showSoftInputFromWindow(this, searchEt);
        mDocListManager = new DocListManager(this);
        // Selects name search as the default, which styles the name tab, sets the hint and runs
        // onChangeSearch with the field's current text.
        selectSearchType(nameSelectTv, 0);
    }

    /**
     * Passes keyWord to one of the manager's two filters according to searchType, then requests;
     * OnBack handles list data under tag 300.
     */
    public void doRequest() {
        if (searchType == 0) {
            mDocListManager.setSearchName(keyWord);
        } else {
            mDocListManager.setSearchDept(keyWord);
        }
        mDocListManager.request();
    }

    /**
     * Reuses the one list for whichever adapter is passed. isLine true disables the swipe layout,
     * so history cannot be pulled to refresh while results can. Each call sets the item click and
     * loading listeners again.
     */
    public void initLv(AbstractBaseAdapter adapter, boolean isLine) {
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setDivider(null);
        lv.setOnLoadingListener(new LoadingListener());
        lv.getSwipeLayout().setEnabled(!isLine);
        adapter.notifyDataSetChanged();
    }

    /**
     * Pull-to-refresh and load-more both run doRequest with the current keyWord; only the
     * load-more path first calls setPagerRest.
     */
    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean isLoadMore) {
            if (isLoadMore) mDocListManager.setPagerRest();
            doRequest();
        }
    }

    /**
     * Keeps only the first ten entries, which are the newest because names are inserted at index
     * 0. For example, 12 entries shrink to indices 0 to 9, and 10 or fewer stay unchanged.
     */
    private void saveHistoryWord() {
        if (keyWords.size() > 10) {
            keyWords = keyWords.subList(0, 10);
        }
        // Copies the entries into a new ArrayList before saving, so DataSave receives a plain list
        // rather than a subList view.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < keyWords.size(); i++) list.add(keyWords.get(i));
        DataSave.objectSave(list, DataSave.HISTORY_CONTINUED);
    }

    @OnClick({R.id.search_clear_iv, R.id.search_cancel_tv, R.id.name_select_tv, R.id.dept_select_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_clear_iv:
                searchEt.setText("");
                searchClearIv.setVisibility(View.GONE);
                break;
            case R.id.search_cancel_tv:
                // The keyboard is hidden first, and going back is delayed 200 ms so the keyboard
                // can close before the screen leaves.
                KeyboardManager.HideKeyboard(searchEt);
                searchEt.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed();
                    }
                }, 200);
                break;
            case R.id.name_select_tv:
                selectSearchType(v, 0);
                break;
            case R.id.dept_select_tv:
                selectSearchType(v, 1);
                break;
        }
    }

    /**
     * Shows the tapped tab at 17sp in the highlight color through v, and resets the other tab to
     * 15sp through its field. It then reruns the search with the field's text, so switching tabs
     * re-queries in the new mode.
     */
    private void selectSearchType(View v, int type) {
        searchType = type;
        TextView textView = (TextView) v;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTextColor(0xff1a96d5);
        switch (searchType) {
            case 0:
                searchEt.setHint("搜索您想找的医生");
                deptSelectTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                deptSelectTv.setTextColor(0xff333333);
                break;
            case 1:
                searchEt.setHint("搜索您想找的科室");
                nameSelectTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                nameSelectTv.setTextColor(0xff333333);
                break;
        }
        keyWord = searchEt.getText().toString();
        onChangeSearch();
    }

    @Override
    public void OnBack(int tag, Object object, String errMsg, String FALG) {
        // Only tag 300 carries a doctor list; other tags go straight to ending the refresh and to
        // the base handler.
        if (tag == 300) {
            List<SysDoc> list = (List<SysDoc>) object;
            // A null or empty result shows the empty image and still passes an empty list to the
            // adapter, so stale rows are cleared on refresh.
            if (list == null || list.size() == 0) {
                list = new ArrayList<>();
                emptyIv.setVisibility(View.VISIBLE);
            } else
                emptyIv.setVisibility(View.GONE);
            // FALG must hold two parts joined by "-". A first part of "true" replaces the data,
            // anything else appends. A second part of "true" enables load-more. For example,
            // "true-false" resets the list and stops further loading.
            String[] falgs = FALG.split("-");
            if ("true".equals(falgs[0])) {//刷新
                adapter.setData(list);
            } else {//加载
                adapter.setAddData(list);
            }
            lv.setLoadMore("true".equals(falgs[1]));
        }
        // Runs for every tag, so the list's refresh or loading indicator is always ended.
        lv.OnRenovationComplete();
        // The base handler receives an empty flag string instead of FALG.
        super.OnBack(tag, object, errMsg, "");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked item is read from the list's current adapter as a SysDoc.
        SysDoc mSysDoc = (SysDoc) parent.getItemAtPosition(position);
        if (mConsultationPriceShowDialog == null) mConsultationPriceShowDialog = new ConsultationPriceShowDialog(this);
        mConsultationPriceShowDialog.setDoc(mSysDoc);
        mConsultationPriceShowDialog.show();
        // A name is inserted at the front only if it is absent, so a repeated name keeps its old
        // position; the history is saved either way.
        if (!keyWords.contains(mSysDoc.docName)) {
            keyWords.add(0, mSysDoc.docName);
        }
        saveHistoryWord();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit goes through here, including setText calls from the clear button and from
        // history taps.
        keyWord = s.toString();
        onChangeSearch();
    }

    public void onChangeSearch() {
        // An empty keyword shows the refreshed history and hides the empty image; the clear button
        // is hidden only by its own click.
        if (TextUtils.isEmpty(keyWord)) {
            searchKeyWordAdapter.setData(keyWords);
            initLv(searchKeyWordAdapter, true);
            emptyIv.setVisibility(View.GONE);
        } else {
            searchClearIv.setVisibility(View.VISIBLE);
            initLv(adapter, false);
            // The empty image stays visible until OnBack receives a non-empty result and hides it.
            emptyIv.setVisibility(View.VISIBLE);
            doRequest();
        }
    }

    @Override
    public void rvitemClick(View v, String str, int position) {
        switch (v.getId()) {
            case R.id.delete_keyword_iv:
                // remove(Object) deletes the first entry equal to str; the list is then shown and
                // saved again.
                keyWords.remove(str);
                searchKeyWordAdapter.setData(keyWords);
                saveHistoryWord();
                break;
            case R.id.clear_data_tv:
                keyWords.clear();
                searchKeyWordAdapter.setData(keyWords);
                saveHistoryWord();
                break;
            default:
                // Any other tap in a history row fills the field. The text watcher then starts the
                // search, and the cursor moves to the end.
                searchEt.setText(str);
                searchEt.setSelection(searchEt.getText().length());
                break;
        }
    }
}
