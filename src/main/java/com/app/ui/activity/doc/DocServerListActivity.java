/*
 * Lists the services offered by one doctor, whose id comes from the arg0 extra. onCreate builds
 * the list and sends DocServeListManager a request for that doctor. OnBack fills the adapter on
 * success or shows the error text as a toast on failure. Tapping a service opens a web page built
 * from the serve URL prefix and the service's id.
 */
package com.app.ui.activity.doc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.common.Constraint;
import com.app.net.manager.doc.DocServeListManager;
import com.app.net.res.doc.DocServeListRes;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.webview.CommonServeWebActivity;
import com.app.ui.adapter.doc.DocCardServeListAdapter;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 全科医生服务列表
 */
public class DocServerListActivity extends NormalActionBar {

    private RecyclerView rv;
    String docId;
    private DocCardServeListAdapter docCardServeListAdapter;
    private DocServeListManager docServeListManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_server_list);
        setBarBack();
        setBarColor();
        docId = getStringExtra("arg0");
        setBarTvText(1,"全科医生服务" );
        // The views must exist before the request goes out, since OnBack writes straight into
        // docCardServeListAdapter.
        initViews();
        docServeListManager = new DocServeListManager(this);
        docServeListManager.setDoctorId(docId);
        docServeListManager.request();
    }

    @Override
    public void OnBack(int what, Object object, String ErrorMsg, String lastTtime) {
        switch (what) {
            case DocServeListManager.DOC_SERVE_LIST_SUCCESS:
                DocServeListRes docServeListRes = (DocServeListRes) object;
                // A null or empty result leaves the adapter's current contents in place; the
                // records replace the data only when at least one is present.
                if (docServeListRes != null && docServeListRes.records != null && docServeListRes.records.size() > 0) {
                    docCardServeListAdapter.setNewData(docServeListRes.records);
                }
                break;
            case DocServeListManager.DOC_SERVE_LIST_FAIL:
                ToastUtile.showToast(ErrorMsg);
                break;
        }
    }

    private void initViews(){
        rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        docCardServeListAdapter = new DocCardServeListAdapter(this);
        rv.setAdapter(docCardServeListAdapter);
        docCardServeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The prefix from Constraint is joined with a fixed path. For a prefix P and an
                // item id 42, the page opened is "P/gnsq?action=card&businessId=42", shown under
                // the same service-list title.
                String userType= Constraint.getServePreUrl();
                String businessId=docCardServeListAdapter.getItem(position).id;
                ActivityUtile.startActivityString(CommonServeWebActivity.class, userType+"/gnsq?action=card&businessId="+businessId, "全科医生服务", "");
            }
        });
    }
}
