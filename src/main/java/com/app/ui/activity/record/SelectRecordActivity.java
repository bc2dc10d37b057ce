/*
 * Lets the user pick attachment images from the current patient's health records and hands the
 * picked ones to ConsultUpdateActivity. onCreate gives a CaseHistoryManager the user's patient id,
 * and init sets up a three-column grid and starts the request. OnBack gathers the attachments of
 * all returned records into the adapter. Confirm posts the adapter's selected items in an
 * ImageListevent on the default EventBus and then closes the screen.
 */
package com.app.ui.activity.record;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.health.CaseHistoryManager;
import com.app.net.res.accessory.SysAttachment;
import com.app.net.res.health.SysMedicalHistroy;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.consult.ConsultUpdateActivity;
import com.app.ui.adapter.record.SelectRecordAdapter;
import com.app.ui.event.ImageListevent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//选择档案
public class SelectRecordActivity  extends NormalActionBar implements CompoundButton.OnCheckedChangeListener
        ,BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.record_write_iv)
    ImageView recordWriteIv;

    private SelectRecordAdapter adapter;
    private CaseHistoryManager manger;
    List<SysAttachment> resultList = new ArrayList<>();
    int num;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_reclyview_line);
        ButterKnife.bind(this);
        // The write icon in this layout is hidden on this screen.
        recordWriteIv.setVisibility(View.GONE);
        setBarColor();
        setBarTvText(1,"选择健康档案");
        setBarBack();
        showLine();
        manger = new CaseHistoryManager(this);
        // The patient id is handed to the manager before init sends the request through doRequest.
        String patId = baseApplication.getUser_2().patId;
        manger.setData(patId);
        init();
    }

    @Override
    protected void Confirm() {
        List<SysAttachment> list = adapter.selectItem();
        // The event names ConsultUpdateActivity in cls and carries the selected attachments, and
        // the screen closes right after posting it.
        ImageListevent i = new ImageListevent();
        i.cls = ConsultUpdateActivity.class;
        i.imageList = list;
        EventBus.getDefault().post(i);
        finish();
    }

    private void init() {
        // Three attachment cells per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SelectRecordAdapter(
                R.layout.item_select_imager, resultList);
        recyclerView.setAdapter(adapter);
        doRequest();
    }

    @Override
    protected void doRequest() {
        manger.doReq();
    }

    @Override
    public void OnBack(int id, Object object, String errorMessage, String note) {
        // 300 marks a successful response
        if (id != 300) {
            loadingFailed();
        } else {
            loadingSucceed();
            swipeLayout.setRefreshing(false);
            // object is cast without a check to a list of records, and this cast happens only on
            // the 300 branch.
            List<SysMedicalHistroy> records = (List<SysMedicalHistroy>) object;
            List<SysAttachment> list = new ArrayList<>();
            // Records whose attachment list is null are skipped, so records holding 2, none and 3
            // attachments add 5 items, in record order.
            for (int i=0;i<records.size();i++){
                List<SysAttachment> li = records.get(i).sysAttachmentList;
                if (li == null) {
                    continue;
                }
                for (int j=0;j<li.size();j++){
                    list.add(li.get(j));
                }
            }
            // addData appends to what the adapter already holds rather than replacing it.
            adapter.addData(list);
        }
        // The base handler runs after either branch, once the list or failure state is set.
        super.OnBack(id, object, errorMessage, note);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
