/*
 * Shows and edits a patient's health record: the head fields come from CaseBaseManager and the
 * medical history list from CaseHistoryManager, both requested for the current user's patId in
 * doRequest and again on pull-to-refresh. Replies arrive in OnBack. Changes made on other screens
 * arrive as IllEvent through onBack, which updates the adapter directly or, for a head field edit,
 * sends the whole head through CaseUpdateBaseManager. The EventBus registration spans onCreate to
 * onDestroy.
 */
package com.app.ui.activity.record;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.net.common.BaseManager;
import com.app.net.manager.health.CaseBaseManager;
import com.app.net.manager.health.CaseHistoryManager;
import com.app.net.manager.health.CaseUpdateBaseManager;
import com.app.net.req.health.CaseUpdateBaseReq;
import com.app.net.res.health.SysMedicalHistroy;
import com.app.net.res.health.SysPatHealthRecord;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.record.RecordAdapter;
import com.app.ui.event.IllEvent;
import com.app.utiles.other.ActivityUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 健康档案: the health record head (主诉, 既往史, 家族史, 过敏史) and the medical history list.
 * RecordWriteActivity (type 1), RecordMyActivity (type 2 update, 3 delete) and EditActivity
 * (type 4, a head field) report their changes here as IllEvent.
 */
public class RecordActivity extends NormalActionBar implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;

    private RecordAdapter adapter;
    private SysPatHealthRecord record;
    /**
     * Non-null only while a head update is pending; OnBack uses it to tell the update's
     * WHAT_DEAL_SUCCEED apart from the history list's.
     */
    private String editContent;
    private CaseBaseManager caseBaseManager;
    private CaseHistoryManager caseHistoryManager;
    private CaseUpdateBaseManager caseUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_reclyview_line);
        ButterKnife.bind(this);
        setDefaultBar("健康档案");
        SysPat user = baseApplication.getUser_2();
        adapter = new RecordAdapter(user, this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this);
        caseBaseManager = new CaseBaseManager(this);
        caseBaseManager.setData(user.patId);
        caseHistoryManager = new CaseHistoryManager(this);
        caseHistoryManager.setData(user.patId);
        caseUpdateManager = new CaseUpdateBaseManager(this);
        // Without this registration no IllEvent from the other screens would reach onBack.
        EventBus.getDefault().register(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        caseBaseManager.request();
        caseHistoryManager.setDataRest();
        caseHistoryManager.doReq();
    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    protected void addRecord() {
        ActivityUtile.startActivityCommon(RecordWriteActivity.class);
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case CaseBaseManager.BASE_WHAT_SUCCEED:
                record = (SysPatHealthRecord) obj;
                // A missing record is replaced by an empty one so later head edits have an object
                // to write into and sendUpdate does not return early.
                if (record == null) {
                    record = new SysPatHealthRecord();
                }
                adapter.setRecord(record);
                break;
            case BaseManager.WHAT_DEAL_SUCCEED:
                // A pending edit means this success belongs to the update: the flag is cleared,
                // the message replaced, and the history list left untouched.
                if (editContent != null) {
                    editContent = null;
                    msg = "修改完成";
                    break;
                }
                adapter.setData((List<SysMedicalHistroy>) obj);
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                // Clearing on failure lets the next WHAT_DEAL_SUCCEED be read as a history result
                // again.
                editContent = null;
                break;
        }
        // Every callback stops the refresh spinner, including ones not matched above.
        swipeLayout.setRefreshing(false);
        super.OnBack(what, obj, msg, other);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(IllEvent event) {
        // Events whose getCls check fails for this class are ignored.
        if (!event.getCls(getClass())) {
            return;
        }
        switch (event.type) {
            case 1:
                // New entries go to the top of the list.
                adapter.addData(0, event.data);
                break;
            case 2:
                adapter.update(event.data);
                break;
            case 3:
                // The adapter deletes by the medId turned into a string.
                adapter.delete(String.valueOf(event.data.medId));
                break;
            case 4:
                sendUpdate(event.contex);
                break;
        }
    }

    /**
     * Sends the whole head with the edited field changed.
     */
    private void sendUpdate(String content) {
        // Edits that arrive before the head record has loaded are dropped without a request.
        if (record == null) {
            return;
        }
        // The adapter writes the text into the field last tapped, in this same record object.
        adapter.setRecordUptate(content);
        // All four head fields are sent, so unchanged ones go out again with their current values.
        CaseUpdateBaseReq req = new CaseUpdateBaseReq();
        req.patId = baseApplication.getUser_2().patId;
        req.presentingComplaint = record.presentingComplaint;
        req.pastHistory = record.pastHistory;
        req.familyHistory = record.familyHistory;
        req.allergyHistory = record.allergyHistory;
        // Set just before the request so the coming WHAT_DEAL_SUCCEED is treated as the update's.
        editContent = content;
        caseUpdateManager.setData(req);
        caseUpdateManager.request();
        dialogShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery once the activity is being destroyed.
        EventBus.getDefault().unregister(this);
    }
}
