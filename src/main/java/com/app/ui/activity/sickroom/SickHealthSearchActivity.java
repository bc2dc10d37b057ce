/*
 * Health-information search: when onTextChanged reports non-empty text, the text and an optional
 * service id from the launching intent are set on a HealthInforManager, and a progress dialog is
 * shown. Results arrive in OnBack, where the information lists inside all returned entries are
 * flattened into one list and shown in the adapter, with an empty-state text when nothing matched.
 * Tapping a row opens NewsDetailActivity with that item.
 */
package com.app.ui.activity.sickroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.net.manager.endoscopecenter.HealthInforManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.endoscopecenter.EndoscopeHealthInfomationVo;
import com.app.ui.activity.R;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.news.NewsDetailActivity;
import com.app.ui.adapter.endoscopecenter.HealthInforAdapter;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康宣教搜索（"arg0" 为资讯服务id）
 */
public class SickHealthSearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    private RecyclerView rv;
    private TextView searchEmptyTv;
    private HealthInforAdapter adapter;
    private HealthInforManager healthInforManager;
    private String healthInfomationServeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_health_search);
        ButterKnife.bind(this);
        // May be null or empty; it is passed to the manager only when it is non-empty.
        healthInfomationServeId = getStringExtra("arg0");
        // These views are looked up with findViewById rather than through bound fields.
        rv = (RecyclerView) findViewById(R.id.rv);
        searchEmptyTv = (TextView) findViewById(R.id.search_empty_tv);
        EditText searchEt = (EditText) findViewById(R.id.search_et);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HealthInforAdapter();
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
        searchEt.addTextChangedListener(new TextChangeListener());
        healthInforManager = new HealthInforManager(this);
    }

    public void OnClick(View v) {
        onBackPressed();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        String key = text.toString();
        if (TextUtils.isEmpty(key)) {
            // Clearing the box returns early, so the previous results and the empty-state text
            // stay as they were.
            return;
        }
        healthInforManager.setData(3);
        // Without arg0 the id is never set, so the manager's own id is left untouched.
        if (!TextUtils.isEmpty(healthInfomationServeId)) {
            healthInforManager.setHealthInfomationServeId(healthInfomationServeId);
        }
        healthInforManager.setSearchTitle(key);
        // The dialog is dismissed at the start of OnBack, whatever the result code.
        dialogShow();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        dialogDismiss();
        // Only result code 34744 updates the list; other codes only close the dialog and are
        // passed on to the base class.
        if (what == 34744) {
            List<SysInformation> list = new ArrayList<>();
            if (obj != null) {
                // Entries whose sysInformationList is null are skipped. For example, two entries
                // holding 2 and 3 items plus one entry with a null list give a flat list of 5.
                for (EndoscopeHealthInfomationVo vo : (List<EndoscopeHealthInfomationVo>) obj) {
                    if (vo.sysInformationList != null) list.addAll(vo.sysInformationList);
                }
            }
            adapter.setNewData(list);
            // A null obj, or entries whose lists are all null, give size 0, so the empty text is
            // shown.
            searchEmptyTv.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        }
        super.OnBack(what, obj, msg, other);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked item is cast to SysInformation and passed to the detail screen as the
        // serializable extra.
        ActivityUtile.startActivitySerializable(NewsDetailActivity.class, (SysInformation) adapter.getItem(position));
    }
}
