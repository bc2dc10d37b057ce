/*
 * Searches for doctors in one hospital and lists them, falling back to the saved search history
 * whenever the search text is under two characters. Typing only relabels the cancel button and
 * redraws history. A request starts from that button, a history tap or the list's refresh and
 * load-more callbacks, and doRequest hands type, hospital id and keyWord to SearchDocListManager.
 * OnBack splits each doctor into one row per schedule and appends the rows to mAllBookDocVos. Row
 * clicks index that list to open a booking screen and push the doctor's name onto a history of at
 * most ten words saved in DataSave.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.net.manager.doc.SearchDocListManager;
import com.app.net.res.registered.BookDocVo;
import com.app.net.res.registered.BookScheme;
import com.app.net.res.registered.BookSchemeVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.login.LoginActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.registered.DocBookActivity;
import com.app.ui.activity.registered.RegisterConfirmActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.adapter.doc.SearchDocListAdapter;
import com.app.ui.adapter.doc.SearchKeyWordAdapter;
import com.app.ui.bean.OrderData;
import com.app.ui.manager.KeyboardManager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类的作用：搜索医生信息
 */
public class SearchDocInfoActivity extends NormalActionBar implements RefreshMoreList.OnLoadingListener, SearchKeyWordAdapter.OnLvItemClickListener, AbstractBaseAdapter.OnItemPartClickListener {
    @BindView(R.id.search_doc_et)
    EditText searchDocEt;
    @BindView(R.id.search_cancel_tv)
    TextView searchCancelTv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.refresh_list)
    RefreshMoreList refreshList;
    /**
     * Comes from the "arg0" extra; 1 opens DocBookActivity and 2 opens DocDayRegisterNewActivity
     * on a row click, and the same value sets the result adapter's type.
     */
    private int currType;
    private SearchKeyWordAdapter mSearchKeyWordAdapter;
    /**
     * Search history, newest first: new entries go in at index 0 and saveHistoryWord keeps only
     * the first ten.
     */
    private List<String> keyWords = new ArrayList<>();
    private String bookHosId;
    /**
     * Only the exact string "true" changes behaviour: doRequest then sends type 3 instead of
     * currType.
     */
    private String haloSwitchHos;
    private SearchDocListAdapter mSearchDocListAdapter;
    private SearchDocListManager mSearchDocListManager;
    /**
     * Rows of the latest page only, after splitting; setSearchData uses it to decide whether the
     * empty text is shown.
     */
    private List<BookDocVo> mBookDocVos = new ArrayList<>();
    /**
     * Every row loaded since the first page, kept in adapter order so a click position maps
     * straight to its row.
     */
    private List<BookDocVo> mAllBookDocVos = new ArrayList<>();
    /**
     * Current search text, assigned only in onTextChanged; empty or under two characters means
     * history is shown instead of results.
     */
    private String keyWord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_docinfo);
        setBarBack();
        showLine();
        setBarColor();
        currType = getStringToIntExtra("arg0");
        // arg1 only titles the bar; this local does not set the keyWord field, which starts unset.
        String keyWord = getStringExtra("arg1");
        setBarTvText(1, keyWord);
        bookHosId = getStringExtra("arg2");
        haloSwitchHos = getStringExtra("arg3");
        initCurrView();
        // No request is made here; the first search waits for the button, a history tap or a list
        // callback.
        mSearchDocListManager = new SearchDocListManager(this);
    }

    private void initCurrView() {
        searchDocEt.setFocusableInTouchMode(true);
        searchDocEt.addTextChangedListener(new BaseActivity.TextChangeListener());
        searchCancelTv.setVisibility(View.VISIBLE);
        refreshList.setOnLoadingListener(this);
        mSearchKeyWordAdapter = new SearchKeyWordAdapter();
        mSearchDocListAdapter = new SearchDocListAdapter();
        // The cached history is copied into keyWords rather than used directly; a missing or empty
        // cache leaves the list empty.
        List<String> keyWordCache = (List<String>) DataSave.objectGet(DataSave.SEARCH_HISTORY);
        if (!EmptyUtils.isListEmpty(keyWordCache))
            keyWords.addAll(keyWordCache);
        mSearchKeyWordAdapter.setData(keyWords);
        mSearchKeyWordAdapter.setOnLvItemClickListener(this);
        mSearchDocListAdapter.setOnItemPartClick(this);
        mSearchDocListAdapter.setType(currType);
        KeyboardManager.showSoftInputFromWindow(this, searchDocEt);
        setHistoryData();
    }

    @Override
    protected void doRequest() {
        super.doRequest();
        // Example: with haloSwitchHos "true" and currType 2, the manager gets type 3, yet row
        // clicks still follow currType 2.
        if ("true".equals(haloSwitchHos)) {
            mSearchDocListManager.setData(3, bookHosId, keyWord);
        } else {
            mSearchDocListManager.setData(currType, bookHosId, keyWord);
        }
        mSearchDocListManager.doRequest();
    }

    @Override
    public void OnBack(int type, Object response, String error_code, String reason) {
        // 300 is the only type treated as a result list; any other type skips straight to ending
        // the refresh.
        if (type == 300) {
            mBookDocVos = getSplitList((List<BookDocVo>) response);
            // The first page replaces both lists and later pages append, which keeps
            // mAllBookDocVos aligned with the adapter rows.
            if (mSearchDocListManager.isFirstPage()) {
                mAllBookDocVos = new ArrayList<>(mBookDocVos);
                mSearchDocListAdapter.setData(mBookDocVos);
            } else {
                mAllBookDocVos.addAll(mBookDocVos);
                mSearchDocListAdapter.setAddData(mBookDocVos);
            }
            refreshList.setLoadMore(mSearchDocListManager.isHavePageNext());
            setSearchData();
        }
        // Runs for every response type, so the refresh indicator stops on failures too.
        refreshList.OnRenovationComplete();
        // The reason text is replaced by an empty string before the base class receives the
        // response.
        super.OnBack(type, response, error_code, "");
    }

    private void setSearchData() {
        // If the text was cleared while the request was running, history is shown instead of the
        // results.
        if (TextUtils.isEmpty(keyWord)) {
            setHistoryData();
            return;
        }
        setEmpty(EmptyUtils.isListEmpty(mBookDocVos));
        emptyTv.setText("暂未搜索到相关的结果");
        refreshList.setAdapter(mSearchDocListAdapter);
        refreshList.getSwipeLayout().setEnabled(true);
    }

    @OnClick({R.id.bar_left_tv, R.id.search_cancel_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_left_tv:
                onBackPressed();
                break;
            case R.id.search_cancel_tv:
                // Uses the same two-character threshold as onChangeSearch: while the button reads
                // "取消" it closes the screen, otherwise it restarts paging and searches.
                if (TextUtils.isEmpty(keyWord) || keyWord.length() < 2) {
                    finish();
                    return;
                }
                mSearchDocListManager.setPagerRest();
                doRequest();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyWord = s.toString();
        onChangeSearch();
    }

    public void onChangeSearch() {
        // Example: "a" keeps the history view and the "取消" label; "ab" switches the label to "搜索"
        // but searches only when the button is pressed.
        if (TextUtils.isEmpty(keyWord) || keyWord.length() < 2) {
            setHistoryData();
            searchCancelTv.setText("取消");
        } else {
            searchCancelTv.setText("搜索");
        }
    }

    private void saveHistoryWord() {
        // Example: eleven words after an add keep indexes 0 to 9, dropping the oldest. The loop
        // below copies the subList view into a standalone ArrayList before it is stored.
        if (keyWords.size() > 10)
            keyWords = keyWords.subList(0, 10);
        List<String> cache = new ArrayList<>();
        for (int i = 0; i < keyWords.size(); i++) {
            cache.add(keyWords.get(i));
        }
        DataSave.objectSave(cache, DataSave.SEARCH_HISTORY);
    }

    public void setHistoryData() {
        // Shows "暂无搜索历史" both when there is no history and when any search text is present, so a
        // single typed character hides the history list.
        if (!TextUtils.isEmpty(keyWord) || EmptyUtils.isListEmpty(keyWords)) {
            setEmpty(true);
            emptyTv.setText("暂无搜索历史");
            return;
        }
        refreshList.setAdapter(mSearchKeyWordAdapter);
        // Pull-to-refresh stays off while history is shown; setSearchData turns it back on for
        // results.
        refreshList.getSwipeLayout().setEnabled(false);
        mSearchKeyWordAdapter.setData(keyWords);
        setEmpty(false);
    }

    @Override
    public void onLoading(boolean isRefresh) {
        // A pull resets paging to the first page; load-more requests with the manager's current
        // paging state.
        if (isRefresh) {
            mSearchDocListManager.setPagerRest();
        }
        doRequest();
    }

    @Override
    public void onItemPartClick(int position, int state) {
        // position indexes mAllBookDocVos, which holds every loaded page in adapter row order.
        BookDocVo currBookDocVo = mAllBookDocVos.get(position);
        // Any other currType opens nothing, but the history entry below is still recorded.
        switch (currType) {
            case 1:
                ActivityUtile.startActivitySerializable(DocBookActivity.class, currBookDocVo);
                break;
            case 2:
                ActivityUtile.startActivitySerializable(DocDayRegisterNewActivity.class, currBookDocVo);
                break;
            default:
                break;
        }
        // A name already in the history keeps its position; only new names go to the front.
        if (!keyWords.contains(currBookDocVo.docName))
            keyWords.add(0, currBookDocVo.docName);
        saveHistoryWord();
    }

    /**
     * 跳转到挂号确认页
     */
    private void jumpRegisterConfirm(BookDocVo currBookDocVo) {
        // Checks run in order: login, then schemeStatus "2" (full), "1" (stopped), any value other
        // than "4", and finally the scheme must have numUnlock above zero.
        if (baseApplication.getUser_2() == null) {
            ActivityUtile.startActivityCommon(LoginActivity.class);
            return;
        }
        if ("2".equals(currBookDocVo.schemeStatus)) {
            ToastUtile.showToast("号源已满", Gravity.CENTER);
            return;
        }
        if ("1".equals(currBookDocVo.schemeStatus)) {
            ToastUtile.showToast("已停诊", Gravity.CENTER);
            return;
        }
        if (!"4".equals(currBookDocVo.schemeStatus)) {
            ToastUtile.showToast("无法获取号源", Gravity.CENTER);
            return;
        }
        BookScheme bookScheme = currBookDocVo.getScheme();
        if (currBookDocVo == null || bookScheme == null || bookScheme.numUnlock == null || bookScheme.numUnlock <= 0) {
            ToastUtile.showToast("该时段的号源已满", Gravity.CENTER);
            return;
        }
        // The order carries type 1 together with the doctor row and the scheme returned by
        // getScheme.
        OrderData orderData = new OrderData();
        orderData.type = 1;
        orderData.bookDocVo = currBookDocVo;
        orderData.bookScheme = bookScheme;
        ActivityUtile.startActivitySerializable(RegisterConfirmActivity.class, orderData);
    }

    @Override
    public void rvitemClick(View view, String keyWord, int position) {
        switch (view.getId()) {
            // Clearing and deleting save the history at once; setHistoryData after the switch then
            // redraws the list.
            case R.id.clear_data_tv:
                keyWords.clear();
                saveHistoryWord();
                break;
            case R.id.delete_keyword_iv:
                keyWords.remove(keyWord);
                saveHistoryWord();
                break;
            default:
                // The tapped word is written into the field with the cursor at its end, then
                // paging restarts and doRequest searches with keyWord, which only onTextChanged
                // assigns.
                searchDocEt.setText(keyWord);
                searchDocEt.setSelection(searchDocEt.getText().length());
                mSearchDocListManager.setPagerRest();
                doRequest();
                break;
        }
        setHistoryData();
    }

    public void setEmpty(boolean isEmpty) {
        emptyTv.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }


    /**
     * Example: a doctor whose first deptSchemeList entry holds three schemes becomes three rows of
     * one scheme each, while a doctor with no deptSchemeList stays one row. Only the first
     * BookSchemeVo is read, and null or empty input gives an empty list.
     */
    private List<BookDocVo> getSplitList(List<BookDocVo> oldList) {
        List<BookDocVo> newList = new ArrayList<>();
        if(EmptyUtils.isListEmpty(oldList)){
            return newList;
        }
        for (int i = 0; i < oldList.size(); i++) {
            if(EmptyUtils.isListEmpty(oldList.get(i).deptSchemeList)){
                newList.add(oldList.get(i));
                continue;
            }
            List<BookScheme> currScheme = oldList.get(i).deptSchemeList.get(0).schemeList;
            for (int j = 0; j < currScheme.size(); j++) {
                newList.add(getCurrBookDocVo(oldList.get(i), currScheme.get(j)));
            }
        }
        return newList;
    }

    private BookDocVo getCurrBookDocVo(BookDocVo oldBookDocVo, BookScheme currScheme) {
        // Builds a new object with copied fields instead of editing the source, so each split row
        // owns a deptSchemeList holding one BookSchemeVo with exactly one scheme.
        BookDocVo newBookDocVo = new BookDocVo();
        newBookDocVo.bookDocId = oldBookDocVo.bookDocId;
        newBookDocVo.bookHosId = oldBookDocVo.bookHosId;
        newBookDocVo.deptName = oldBookDocVo.deptName;
        newBookDocVo.docDescription = oldBookDocVo.docDescription;
        newBookDocVo.docName = oldBookDocVo.docName;
        newBookDocVo.docSex = oldBookDocVo.docSex;
        newBookDocVo.docTitle = oldBookDocVo.docTitle;
        newBookDocVo.hosName = oldBookDocVo.hosName;
        newBookDocVo.schemeDay = oldBookDocVo.schemeDay;
        newBookDocVo.schemeStatus = oldBookDocVo.schemeStatus;

        BookSchemeVo currBookSchemeVo = new BookSchemeVo();

        BookSchemeVo oldBookSchemeVo = oldBookDocVo.deptSchemeList.get(0);
        currBookSchemeVo.bookDeptId = oldBookSchemeVo.bookDeptId;
        currBookSchemeVo.bookDocId = oldBookSchemeVo.bookDocId;
        currBookSchemeVo.deptName = oldBookSchemeVo.deptName;
        currBookSchemeVo.docName = oldBookSchemeVo.docName;

        List<BookScheme> currList = new ArrayList<>();
        currList.add(currScheme);
        currBookSchemeVo.schemeList = currList;

        List<BookSchemeVo> currSchemeList = new ArrayList<>();
        currSchemeList.add(currBookSchemeVo);
        newBookDocVo.deptSchemeList = currSchemeList;
        return newBookDocVo;
    }
}
