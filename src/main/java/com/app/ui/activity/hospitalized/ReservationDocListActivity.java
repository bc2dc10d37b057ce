/*
 * Shows a refreshable list of doctors for one specialist center and opens a hospitalization
 * application for the doctor tapped. The center id is read from the "arg0" extra in onCreate and
 * handed to ReservationDocListManager before every request. The result comes back through OnBack,
 * which replaces the adapter's data. Both loading directions of the list run the same request, so
 * each load replaces the whole list rather than appending a page.
 */
package com.app.ui.activity.hospitalized;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.app.net.common.BaseManager;
import com.app.net.manager.endoscopecenter.ReservationDocListManager;
import com.app.net.res.endoscopecenter.DocListBean;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.endoscopecenter.DocListAdapter;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;

import java.util.List;

public class ReservationDocListActivity extends NormalActionBar implements AdapterView.OnItemClickListener, RefreshMoreList.OnLoadingListener {

    DocListAdapter adapter;
    private RefreshMoreList lv;

    private String specialistCenterId;

    private ReservationDocListManager manager;
    private ImageView emptyIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_reservation_doc_list, true);
        setBarBack();
        setBarColor();
        setBarTvText(1,"预约住院");
        showLine();
        initview();
        // Must be read before doRequest on the next lines, because doRequest passes it to the
        // manager.
        specialistCenterId = getStringExtra("arg0");
        manager = new ReservationDocListManager(this);
        // The first load starts as soon as the views and the manager exist.
        doRequest();
    }

    @Override
    protected void doRequest() {
        manager.setSpecialistCenterId(specialistCenterId);
        manager.request();
    }

    private void initview() {
        lv = (RefreshMoreList) findViewById(R.id.lv);
        emptyIv = (ImageView) findViewById(R.id.empty_iv);
        lv.setOnLoadingListener(this);
        adapter = new DocListAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DocListBean item = (DocListBean) parent.getItemAtPosition(position);
        // The tapped doctor's docId is the only value forwarded to HospitalizedApplyActivity.
        ActivityUtile.startActivityString(HospitalizedApplyActivity.class, item.docId);
    }

    @Override
    public void OnBack(int what, Object object, String errType, String errMsg) {
        // Any result code other than WHAT_DEAL_SUCCEED is treated as a failure.
        switch (what) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                List<DocListBean> lists = (List<DocListBean>) object;
                // setData replaces the list's contents instead of adding to them.
                adapter.setData(lists);
                loadingSucceed();
                break;
            default:
                loadingFailed();
        }
        // Runs after success and failure alike, so the list's refresh state always ends.
        lv.OnRenovationComplete();
        super.OnBack(what, object, errType, errMsg);
    }

    @Override
    public void onLoading(boolean isUp) {
        // isUp is ignored, so pulling down and loading more both refetch the full list for the
        // same center.
        doRequest();
    }
}
