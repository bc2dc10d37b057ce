/*
 * Shows a schedule list whose mode comes from the "arg0" extra, with "0" used when it is missing
 * or empty. Mode "1" switches DayRecordManager to its surgery model before the first request. The
 * same mode is passed to the adapter. doRequest sends the request, and OnBack either hands the
 * returned list to the adapter or marks loading failed.
 */
package com.app.ui.activity.sickroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.sickroom.DayRecordManager;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.sickroom.DayRecordAdapter;

import java.util.List;

/**
 * 康复日程表
 */
public class DayRecordActivity extends NormalActionBar
{
    public String type;
    @BindView(R.id.rv)
    RecyclerView rv;
    DayRecordManager dayRecordManager;
    DayRecordAdapter dayRecordAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_record, true);
        ButterKnife.bind(this);
        setDefaultBar("日程提醒");
        type = getStringExtra("arg0");
        // TextUtils.isEmpty covers both null and "", so type is never null from here on and the
        // equals calls below are safe.
        if (TextUtils.isEmpty(type)) type = "0";
        initCurrView();
        dayRecordManager = new DayRecordManager(this);
        if (type.equals("1")) {
            // This must happen before doRequest, or the first request would go out in the default
            // mode.
            dayRecordManager.setSurgeryModle();
        }
        doRequest();
    }
    private void initCurrView() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // initCurrView runs after type is settled, so the adapter gets the final mode.
        dayRecordAdapter = new DayRecordAdapter(type);
        rv.setAdapter(dayRecordAdapter);
        View view =  View.inflate(this, R.layout.empty_iv_layout, null);
        // MATCH_PARENT layout params let the empty view fill the list area when no records come
        // back.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dayRecordAdapter.setEmptyView(view);
    }

    @Override
    protected void doRequest() {
        dayRecordManager.request();
    }

    @Override
    public void OnBack(int action, Object obj, String succeedMsg, String errorMsg)
    {
        switch (action){
            case DayRecordManager.DAY_RECORD_SUCCESS:
                loadingSucceed();
                // The list is passed on untyped; the adapter decides how to use the items.
                List dayRecordVos = (List) obj;
                dayRecordAdapter.setNewData(dayRecordVos);
                break;
            case DayRecordManager.DAY_RECORD_FAIL:
                loadingFailed();
                break;
        }
        // The base handler still runs after the screen's own handling, for every action.
        super.OnBack(action, obj, succeedMsg, errorMsg);
    }
}
