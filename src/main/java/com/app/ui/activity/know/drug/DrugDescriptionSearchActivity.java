/*
 * Keyword search over drug instruction documents with paged results. A search starts from onCreate
 * when a keyword arrives as the "arg0" extra, or from the submit button, and both paths go through
 * doRequest(String). That method stores the keyword and resets paging in DrugListManager before
 * requesting. Results come back through OnBack: the first page replaces the list, later pages are
 * appended, and load-more stays enabled only while the manager reports another page. Tapping a
 * result records its standard name in the shared history list (newest first, no duplicates, at
 * most 12) and opens the PDF preview screen.
 */
package com.app.ui.activity.know.drug;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.know.drug.DrugListManager;
import com.app.net.res.know.drug.SysDrugDetails;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.know.drug.DrugDescriptionSearchAdapter;
import com.app.ui.pdf.PDFPreViewActivity;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.app.utiles.other.DataSave;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DrugDescriptionSearchActivity extends BaseActivity
        implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private RelativeLayout searchCancelTv;
    private EditText searchEt;
    private ImageView searchClearIv;
    private RecyclerView missionSearchRecy;
    private DrugDescriptionSearchAdapter mDrugDescriptionSearchAdapter;
    private DrugListManager mDrugListManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_description_search);
        initCurrView();
        mDrugListManager = new DrugListManager(this);
        // "arg0" is filled when this screen is opened from a history name on the main drug screen;
        // an empty or absent value leaves the box blank and sends no request.
        String arg0 = getStringExtra("arg0");
        if (!TextUtils.isEmpty(arg0)){
            searchEt.setText(arg0);
            // Places the cursor after the prefilled keyword so the user can keep typing at its
            // end.
            searchEt.setSelection(searchEt.getText().length());
            doRequest(arg0);
        }

    }

    /**
     * The paging reset must come before the request so that isFirstPage() is true when the answer
     * arrives and the old results get replaced instead of appended.
     */
    private void doRequest(String keyword) {
        mDrugListManager.setData(keyword);
        mDrugListManager.setPagerRest();
        mDrugListManager.doRequest();
    }

    private void initCurrView() {
        searchCancelTv = findViewById(R.id.search_cancel_tv);
        searchCancelTv.setOnClickListener(this);

        searchEt = findViewById(R.id.search_et);


        searchClearIv = findViewById(R.id.search_clear_iv);
        searchClearIv.setOnClickListener(this);
        findViewById(R.id.search_submit_tv).setOnClickListener(this);

        missionSearchRecy = findViewById(R.id.mission_search_recy);
        mDrugDescriptionSearchAdapter = new DrugDescriptionSearchAdapter();
        missionSearchRecy.setAdapter(mDrugDescriptionSearchAdapter);
        missionSearchRecy.setLayoutManager(new LinearLayoutManager(this));
        // The recycler is passed so the adapter can trigger onLoadMoreRequested when the list is
        // scrolled to its end.
        mDrugDescriptionSearchAdapter.setOnLoadMoreListener(this, missionSearchRecy);
        mDrugDescriptionSearchAdapter.setOnItemClickListener(new myOnItemClickListener());
    }


    @Override
    public void OnBack(int messageId, Object t, String msg, String optMsg) {
        super.OnBack(messageId, t, msg, optMsg);
        switch (messageId) {
            case 90083:
                List<SysDrugDetails> list = (List<SysDrugDetails>) t;
                // isFirstPage() distinguishes a fresh search from a load-more request, which
                // decides whether to replace or append.
                if (mDrugListManager.isFirstPage()) {
                    mDrugDescriptionSearchAdapter.setNewData(list);
                } else {
                    mDrugDescriptionSearchAdapter.addData(list);
                }
                DLog.e("Linfo","isHavePageNext: "+mDrugListManager.isHavePageNext());
                // Turning load-more off when there is no next page stops the adapter from
                // requesting past the last page.
                mDrugDescriptionSearchAdapter.setEnableLoadMore(mDrugListManager.isHavePageNext());
                break;
        }
        // Runs for every message id, not only 90083, so the load-more indicator is cleared even
        // when a request ends some other way.
        mDrugDescriptionSearchAdapter.loadMoreComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancel_tv://取消

                finish();

                break;
            case R.id.search_clear_iv://删除

                searchEt.setText("");

                break;
            case R.id.search_submit_tv://搜索

                // An empty box clears the results and hides the clear icon without sending a
                // request.
                String trim = searchEt.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    searchClearIv.setVisibility(View.GONE);
                    mDrugDescriptionSearchAdapter.setNewData(null);
                    return;
                }else {
                    searchClearIv.setVisibility(View.VISIBLE);
                }
                doRequest(trim);
                break;
        }
    }


    /**
     * Sends no new keyword and does not reset paging, so the request reuses the keyword stored by
     * doRequest(String) and the manager's current paging state.
     */
    @Override
    public void onLoadMoreRequested() {
        mDrugListManager.doRequest();
    }

    /**
     * Keeps the history newest first and capped at 12 entries. For example, with 12 stored names,
     * adding a new one gives 13, and subList(12, 13).clear() drops the oldest. A name that is
     * already present returns early, so it is neither moved to the front nor saved again. Empty
     * names are ignored.
     */
    private void saveListData(String drugsStandardName) {
        if (TextUtils.isEmpty(drugsStandardName)) return;
        List<String> list = (List<String>) DataSave.objectGet(DataSave.HISTORY_DRUG);
        if (list == null) list = new ArrayList<>();

        for (String s : list) {
            if (s.equals(drugsStandardName)) return;
        }
        list.add(0, drugsStandardName);
        if (list.size() > 12) list.subList(12, list.size()).clear();

        DataSave.objectSave(list, DataSave.HISTORY_DRUG);

    }

    /**
     * Saves the history before navigating, so the main screen's onResume finds the new name. The
     * PDF screen receives a title, the drug's file reference and a second text string.
     */
    class myOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SysDrugDetails sysDrugDetails = mDrugDescriptionSearchAdapter.getItem(position);
            saveListData(sysDrugDetails.drugsStandardName);
            ActivityUtile.startActivityString(PDFPreViewActivity.class, "药品说明书", sysDrugDetails.drugsFile, "暂未配置说明书");

        }
    }


    class myTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String s1 = s.toString();
            if (TextUtils.isEmpty(s1)) {
                searchClearIv.setVisibility(View.GONE);
                mDrugDescriptionSearchAdapter.setNewData(null);
            } else {
                searchClearIv.setVisibility(View.VISIBLE);
            }

        }


    }

}
