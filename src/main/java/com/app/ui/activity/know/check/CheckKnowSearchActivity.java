/*
 * Searches health-information modules while the user types. Each text change with content sets the
 * search title on HealthInforManager and sends a request. OnBack flattens the returned modules'
 * articles into one list for the adapter, and tapping a row opens CheckKnowDetailActivity with
 * that SysInformation. Emptying the box clears the results and hides the clear icon.
 */
package com.app.ui.activity.know.check;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.endoscopecenter.HealthInforManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.adapter.know.check.CheckKnowSearchAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckKnowSearchActivity extends BaseActivity implements View.OnClickListener {

    private TextView searchCancelTv;
    private EditText searchEt;
    private ImageView searchClearIv;
    private RecyclerView missionSearchRecy;
    private CheckKnowSearchAdapter mCheckKnowSearchAdapter;
    private HealthInforManager mHealthInforManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_check_search);
        initCurrView();
        mHealthInforManager = new HealthInforManager(this);
        // Same data value as the tabbed screen; only the search title set in doRequest differs.
        mHealthInforManager.setData(5);
    }

    private void initCurrView() {
        searchCancelTv = (TextView) findViewById(R.id.search_cancel_tv);
        searchCancelTv.setOnClickListener(this);
        searchEt = (EditText) findViewById(R.id.search_et);
        searchClearIv = (ImageView) findViewById(R.id.search_clear_iv);
        searchClearIv.setOnClickListener(this);
        missionSearchRecy = (RecyclerView) findViewById(R.id.mission_search_recy);
        mCheckKnowSearchAdapter = new CheckKnowSearchAdapter();
        missionSearchRecy.setAdapter(mCheckKnowSearchAdapter);
        missionSearchRecy.setLayoutManager(new LinearLayoutManager(this));
        mCheckKnowSearchAdapter.setOnItemClickListener(new myOnItemClickListener());
        searchEt.addTextChangedListener(new myTextWatcher());
    }

    @Override
    public void OnBack(int what, Object object, String message, String url) {
        super.OnBack(what, object, message, url);
        // Only success is handled, so after a failed request the previous results stay listed.
        switch (what) {
            case HealthInforManager.HEALTH_IMFOR_SUCCESS:
                mCheckKnowSearchAdapter.setNewData(getSysInformationList((List<EndoscopeHealthInfomationVo>) object));
                break;
        }
    }

    /**
     * Concatenates each module's sysInformationList in module order: modules with 2 and 3 articles
     * give a 5-row list. Null or empty input returns an empty list, never null.
     */
    private List<SysInformation> getSysInformationList(List<EndoscopeHealthInfomationVo> endoscopeHealthInfomationList) {
        List<SysInformation> sysInformationList = new ArrayList<>();
        if (EmptyUtils.isListEmpty(endoscopeHealthInfomationList)){
            return sysInformationList;
        }
        for (EndoscopeHealthInfomationVo endoscopeHealthInfomationVo : endoscopeHealthInfomationList){
            sysInformationList.addAll(endoscopeHealthInfomationVo.sysInformationList);
        }
        return sysInformationList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancel_tv:
                finish();
                break;
            case R.id.search_clear_iv:
                // Setting empty text fires afterTextChanged, which hides this icon and clears the
                // list, so nothing else needs resetting here.
                searchEt.setText("");
                break;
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
            // Runs on every edit. Empty text clears the list instead of sending a request.
            if (TextUtils.isEmpty(s.toString())) {
                searchClearIv.setVisibility(View.GONE);
                mCheckKnowSearchAdapter.setNewData(null);
            } else {
                searchClearIv.setVisibility(View.VISIBLE);
                // A request is sent for every change, so typing abc sends three searches: a, ab,
                // then abc.
                doRequest(s.toString());
            }
        }
    }

    private void doRequest(String string) {
        // Guards direct calls made with empty text; the watcher already filters that case.
        if (TextUtils.isEmpty(string))
            return;
        mHealthInforManager.setSearchTitle(string);
        mHealthInforManager.request();
    }


    class myOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The row's SysInformation is passed as a Serializable, and the detail screen then
            // fetches the full record by its newId.
            ActivityUtile.startActivitySerializable(CheckKnowDetailActivity.class, (Serializable) mCheckKnowSearchAdapter.getItem(position));
        }
    }


}
