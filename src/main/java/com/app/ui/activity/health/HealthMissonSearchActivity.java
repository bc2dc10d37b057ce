/*
 * Searches health articles as the user types and shows the matches grouped under item headers.
 * Each edit that leaves text in the box hands the whole text to HealthInforManager. Clearing the
 * box empties the list and hides the clear icon. On success, getListData flattens each item into a
 * header row followed by its articles, each stamped with the item's id, name and deptCode. Tapping
 * a header does nothing, while tapping an article opens the detail screen. The screen extends
 * BaseActivity directly, with its own cancel button that closes it.
 */
package com.app.ui.activity.health;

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
import com.app.ui.adapter.health.HealthMissionListAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康宣教-搜索
 */

public class HealthMissonSearchActivity extends BaseActivity implements View.OnClickListener {

    private EditText searchEt;
    private HealthInforManager mHealthInforManager;
    private TextView searchCancelTv;
    private ImageView searchClearIv;

    private RecyclerView missionSearchRecy;
    private HealthMissionListAdapter mHealthMissionListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_mission_search);
        initCurrView();
        mHealthInforManager = new HealthInforManager(this);
        // Set once here; later searches change only the title.
        mHealthInforManager.setData(4); //通用查询条数
    }

    /**
     * Called from afterTextChanged with the full current text, only when that text is not empty.
     */
    private void doRequest(String title) {
        mHealthInforManager.setSearchTitle(title);
    }

    private void initCurrView() {
        searchCancelTv = findViewById(R.id.search_cancel_tv);
        searchEt = findViewById(R.id.search_et);
        searchClearIv = findViewById(R.id.search_clear_iv);
        missionSearchRecy = findViewById(R.id.mission_search_recy);
        searchEt.addTextChangedListener(new myTextWatcher());
        searchCancelTv.setOnClickListener(this);
        searchClearIv.setOnClickListener(this);

        mHealthMissionListAdapter = new HealthMissionListAdapter();
        missionSearchRecy.setLayoutManager(new LinearLayoutManager(this));
        missionSearchRecy.setAdapter(mHealthMissionListAdapter);
        mHealthMissionListAdapter.setOnItemClickListener(new myOnItemClickListener());
    }

    // ====================================================   接口回调   ====================================================

    @Override
    public void OnBack(int update, Object object, String erro, String msg) {
        super.OnBack(update, object, erro, msg);
        switch (update) {
            // Only the success code is handled; any other code leaves the shown list as it was.
            case HealthInforManager.HEALTH_IMFOR_SUCCESS:
                mHealthMissionListAdapter.setNewData(getListData((List<EndoscopeHealthInfomationVo>) object));
                break;
        }
    }

    /**
     * Flattens grouped results into one list of rows. For example, item A with two articles and
     * item B with one give five rows: A header, a1, a2, B header, b1.
     */
    private List<SysInformation> getListData(List<EndoscopeHealthInfomationVo> list) {
        List<SysInformation> mlist = new ArrayList<>();
        // A null or empty response yields an empty list, which clears the shown results.
        if (EmptyUtils.isListEmpty(list)) return mlist;
        for (EndoscopeHealthInfomationVo bean : list) {
            // A header row is a new object with only inspectionItem set. The click handler tells
            // headers apart by that field alone.
            SysInformation infomation = new SysInformation();
            infomation.inspectionItem = bean.inspectionItem;
            mlist.add(infomation);
            // Each item's sysInformationList must be non-null, or the loop throws.
            for (SysInformation temp : bean.sysInformationList) {
                temp.healthInfomationId = bean.id; //为了获取推荐列表
                temp.tempItemName = bean.inspectionItem;//为了刷新标题
                // deptCode travels with each article so the detail screen can enable or disable
                // consulting.
                temp.deptCode = bean.deptCode;
                mlist.add(temp);
            }
        }
        return mlist;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_cancel_tv:
                finish();
                break;
            case R.id.search_clear_iv:
                // Clearing the text fires afterTextChanged, which hides this icon and empties the
                // list.
                searchEt.setText("");
                break;
        }
    }

    class myOnItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            SysInformation bean = mHealthMissionListAdapter.getItem(position);
            // Rows with a non-empty inspectionItem are headers and are ignored. Articles are
            // expected to carry an empty one; any that does not behaves as a header.
            if (!TextUtils.isEmpty(bean.inspectionItem)) return;
            // tempItemName, stamped in getListData, becomes the detail screen's title.
            ActivityUtile.startActivitySerializable(HealthNewsDetailActivity.class, bean.tempItemName, bean);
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
            if (TextUtils.isEmpty(s.toString())) {
                searchClearIv.setVisibility(View.GONE);
                // Passing null empties the list.
                mHealthMissionListAdapter.setNewData(null);
            } else {
                searchClearIv.setVisibility(View.VISIBLE);
                doRequest(s.toString());
            }
        }
    }
}
