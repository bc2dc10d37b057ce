/*
 * Lists a patient's follow-up records, showing either the pending or the history half, depending
 * on the type passed in. onViewCreated binds a swipe-refresh RecyclerView, installs the inner
 * adapter and requests records for the patient's compatMedicalRecord. OnBack stops the spinner and
 * converts the returned array to a list. setViewData then splits that list by followupStatus and
 * shows only the half that matches type. Pending rows expose an edit button, while history rows
 * are clickable as a whole; both hand the tapped record to ActivityUtile.startActivitySerializable
 * for X5WebActivity.
 */
package com.app.ui.pager.endoscopecenter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.endoscopecenter.FollowupRecordsManager;
import com.app.net.res.endoscopecenter.FollowupRecordsRes;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.webview.X5WebActivity;
import com.app.ui.adapter.base.BaseQuickAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gj.patient.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FollowupRecordsPager extends BaseViewPager {
    /**
     * These two values pick which half of the split list this pager shows and how its rows respond
     * to taps.
     */
    public static final int NEW_RECORDS = 102;
    public static final int HISTORY_RECORDS = 103;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sw)
    SwipeRefreshLayout sw;
    private FollowupRecordsAdapter adapter;
    private FollowupRecordsManager manager;
    private int type;
    private SysCommonPatVo pat;

    public FollowupRecordsPager(BaseActivity activity, int type, SysCommonPatVo pat) {
        super(activity, true);
        this.type = type;
        this.pat = pat;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.health_education_layout, null);
        ButterKnife.bind(this, view);
        initRefresh(sw);
        rv.setLayoutManager(new LinearLayoutManager(baseActivity));
        adapter = new FollowupRecordsAdapter();
        rv.setAdapter(adapter);
        initAdapterEmptyView(adapter);
        doRequest();
        return view;
    }

    @Override
    public void doRequest() {
        // A new manager is built on each request, so every refresh uses a fresh instance.
        manager = new FollowupRecordsManager(this);
        if (manager != null) {
            // pat must be non-null; the record number comes from the patient given to the
            // constructor.
            manager.setData(pat.compatMedicalRecord);
            manager.request();
        }
    }

    // Status "0" and "3" are pending records; everything else is history
    private void setViewData(List<FollowupRecordsRes> data) {
        List<FollowupRecordsRes> newList = new ArrayList<>();
        List<FollowupRecordsRes> historyRes = new ArrayList<>();
        for (FollowupRecordsRes bean : data) {
            // Example: statuses 0, 1, 3, 2 put the 0 and 3 records in the pending list and the 1
            // and 2 records in history.
            if (bean.followupStatus.equals("0") || bean.followupStatus.equals("3")) {
                newList.add(bean);
            } else {
                historyRes.add(bean);
            }
        }
        // Any type other than NEW_RECORDS shows the history list, while convert wires clicks only
        // for the two constants.
        if (type == NEW_RECORDS) {
            adapter.setNewData(newList);
        } else {
            adapter.setNewData(historyRes);
        }
    }

    @Override
    public void OnBack(int threadTag, Object object, String message, String flag) {
        // The spinner is stopped before the switch so it ends on every reply, including unmatched
        // tags.
        if (sw.isRefreshing())
            sw.setRefreshing(false);
        switch (threadTag) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                FollowupRecordsRes[] res = (FollowupRecordsRes[]) object;
                // A success without a record array shows an empty list.
                List<FollowupRecordsRes> data = res == null ? null : Arrays.asList(res);

                if (data == null)
                    data = new ArrayList<>();
                setViewData(data);
                // Reported only after the adapter already holds the filtered list.
                loadingSucceed();
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                loadingFailed();
                break;
        }
        // The base class receives every reply, including tags neither case handles.
        super.OnBack(threadTag, object, message, flag);
    }

    /**
     * This adapter is an inner class, so convert and the click listener read the pager's current
     * type.
     */
    public class FollowupRecordsAdapter extends BaseQuickAdapter<FollowupRecordsRes> {

        public FollowupRecordsAdapter() {
            super(R.layout.item_follow_up, new ArrayList<>());
        }

        @Override
        protected void convert(final BaseViewHolder helper, final FollowupRecordsRes item) {
            helper.setText(R.id.name_tv, item.surveyTitle);
            helper.setText(R.id.date_tv, item.followupTime);
            ImageView arrowsTv = helper.getView(R.id.arrows_tv);
            TextView editTv = helper.getView(R.id.edit_tv);
            // The listener keeps this bound position and fetches the item at that index when
            // tapped.
            int position = helper.getAdapterPosition();
            // Pending rows show the edit button and hide the arrow; history rows do the opposite
            // and make the whole row the tap target.
            if (type == NEW_RECORDS) {
                editTv.setVisibility(View.VISIBLE);
                arrowsTv.setVisibility(View.GONE);
                editTv.setOnClickListener(new OnClickListener(position));
            } else if (type == HISTORY_RECORDS) {
                editTv.setVisibility(View.GONE);
                arrowsTv.setVisibility(View.VISIBLE);
                helper.getView(R.id.view_rl).setOnClickListener(new OnClickListener(position));
            }
        }

        /**
         * One listener class serves both layouts; onClick checks the clicked view's id together
         * with type, so only the matching view opens the web page.
         */
        class OnClickListener implements View.OnClickListener {

            int position;

            public OnClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View v) {
                FollowupRecordsRes item = FollowupRecordsAdapter.this.getItem(position);
                //进去web
                if (v.getId() == R.id.edit_tv && type == NEW_RECORDS) {
                    ActivityUtile.startActivitySerializable(X5WebActivity.class, item);
                }
                //进去web
                if (v.getId() == R.id.view_rl && type == HISTORY_RECORDS) {
                    ActivityUtile.startActivitySerializable(X5WebActivity.class, item);
                }
            }
        }
    }
}
