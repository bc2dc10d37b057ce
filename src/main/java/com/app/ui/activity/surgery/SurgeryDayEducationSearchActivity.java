/*
 * Searches the same day-surgery education articles by keyword, for the job number, bar title and
 * typeStatus passed in "arg0", "arg1" and "arg2". The search button and the pull-to-load listener
 * both send the field's current text to listManager. OnBack then puts the result into the adapter
 * or shows the empty view. Typing only toggles the clear icon; nothing is requested until the
 * button is pressed or the list is pulled. Tapping a result opens its article page, as on the
 * category screen.
 */
package com.app.ui.activity.surgery;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.net.common.Constraint;
import com.app.net.manager.doc.DocSerachManager;
import com.app.net.manager.surgery.SurgeryDayEducationListManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.surgery.SurgeryDayEducationTitleBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.webview.CommonWebNoTitleActivity;
import com.app.ui.adapter.base.AbstractBaseAdapter;
import com.app.ui.adapter.surgery.SurgeryOnlineClinicAdapter;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.app.utiles.other.ToastUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * 日间手术教育 >搜索
 */
public class SurgeryDayEducationSearchActivity extends NormalActionBar implements AdapterView.OnItemClickListener {

    private RelativeLayout searchRl;

    private TextView searchTv;

    private ImageView searchClearIv;

    private EditText searchEt;

    private RefreshMoreList lv;

    public SurgeryDayEducationTitleBean titleBean;

    public SurgeryDayEducationListManager listManager;

    public int positon;

    private LinearLayout emptyReportLl;

    private TextView emptyReportTv;

    private SurgeryOnlineClinicAdapter adapter;
    private DocSerachManager docSerachManager;


    int searchType;
    String keyWord;
    private List<String> keyWords;
    public String jobNumber;
    /**
     * Sent with every search and with article links, together with jobNumber.
     */
    public String typeStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surgery_day_education_search);
        jobNumber = getStringExtra("arg0");
        setDefaultBar(getStringExtra("arg1"));
        typeStatus = getStringExtra("arg2");
        initViews();

        // Created after initViews. The view listeners send no request on their own, so it is ready
        // before any search can start.
        listManager = new SurgeryDayEducationListManager(this);
    }

    private void initViews() {
        searchRl = (RelativeLayout) findViewById(R.id.search_rl);
        searchTv = (TextView) findViewById(R.id.search_tv);
        searchEt = (EditText) findViewById(R.id.search_et);
        searchClearIv = (ImageView) findViewById(R.id.search_clear_iv);
        lv = (RefreshMoreList) findViewById(R.id.lv);
        emptyReportLl = (LinearLayout) findViewById(R.id.empty_report_ll);
        emptyReportTv = (TextView) findViewById(R.id.empty_report_tv);


        searchClearIv.setOnClickListener(this);
        searchTv.setOnClickListener(this);

        searchEt.addTextChangedListener(new BaseActivity.TextChangeListener());


        adapter = new SurgeryOnlineClinicAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setOnLoadingListener(new LoadingListener());

    }

    public void initLv(AbstractBaseAdapter adapter, boolean canRefresh) {
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setDivider(null);
        lv.setOnLoadingListener(new LoadingListener());
        lv.getSwipeLayout().setEnabled(!canRefresh);
        adapter.notifyDataSetChanged();
    }


    class LoadingListener implements RefreshMoreList.OnLoadingListener {

        @Override
        public void onLoading(boolean refresh) {
            // Reads the field at the moment of the pull, so edited text is searched even if the
            // button was not pressed. Unlike the button, this path makes no empty check.
            listManager.setSearch(jobNumber, searchEt.getText().toString(), typeStatus);
            listManager.doRequest();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_clear_iv:
                // Clearing only empties the field and hides the icon; the list keeps the last
                // results.
                searchEt.setText("");
                searchClearIv.setVisibility(View.GONE);

                break;
            case R.id.search_tv:

                if (TextUtils.isEmpty(searchEt.getText().toString())) {
                    ToastUtile.showToast("请输入关键词");
                    // Returns rather than breaks, so super.onClick is not reached when the field
                    // is empty.
                    return;
                }
                listManager.setSearch(jobNumber, searchEt.getText().toString(), typeStatus);
                listManager.doRequest();
                break;
        }

        super.onClick(v);
    }


    @Override
    public void OnBack(int flag, Object entity, String msg, String other) {
        switch (flag) {
            case SurgeryDayEducationListManager.SURGERY_DAY_EDUCATION_LIST_SUCC:
                List<SysInformation> listBeans = (List<SysInformation>) entity;
                // A null or empty result becomes an empty list, which clears the previous results
                // while the empty view shows.
                if (EmptyUtils.isListEmpty(listBeans)) {
                    listBeans = new ArrayList<>();
                    emptyReportLl.setVisibility(View.VISIBLE);
                } else {
                    emptyReportLl.setVisibility(View.GONE);
                }
                adapter.setData(listBeans);
                lv.OnRenovationComplete();
                break;

        }
        // other is passed as an empty string.
        super.OnBack(flag, entity, msg, "");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // newId and typeStatus fill the day-surgery URL template in that order, as on the category
        // screen.
        ActivityUtile.startActivityString(CommonWebNoTitleActivity.class, String.format(Constraint.getDaytimeSurgeryUrl(), ((SysInformation) adapter.getItem(position)).newId, typeStatus));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // keyWord mirrors the field text. Only the clear icon depends on it; searches read the
        // field directly.
        keyWord = s.toString();
        onChangeSearch();
    }

    public void onChangeSearch() {
        // The icon shows only while there is text. For example, typing "a" shows it, and deleting
        // back to "" hides it.
        if (TextUtils.isEmpty(keyWord)) {
            searchClearIv.setVisibility(View.GONE);
        } else {
            searchClearIv.setVisibility(View.VISIBLE);
        }

    }


}
