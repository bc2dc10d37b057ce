/*
 * Shows a paged list of recent chat messages that a DecLatelyChatListManager loads. The current
 * user from baseApplication.getUser_2() supplies the icon the adapter uses for heads, and without
 * a user no request is made. OnBack reads two flags packed into resultTime: the first chooses
 * between replacing and appending the list, and the second turns load-more on or off.
 * Pull-to-refresh resets paging, load-more advances it, and tapping a row opens PatVIPChatActivity
 * with that message's followId.
 */
package com.app.ui.pager.mydoc;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.common.BaseManager;
import com.app.net.manager.doc.DecLatelyChatListManager;
import com.app.net.res.doc.FollowMessageVo;
import com.app.net.res.pat.SysPat;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.patient.PatVIPChatActivity;
import com.app.ui.adapter.RecentChatAdapter;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.gj.patient.R;

import java.util.List;

public class RecentChatPager extends BaseViewPager implements AdapterView.OnItemClickListener {
    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.empty_iv)
    ImageView empty;
    /*请求管理者*/
    private DecLatelyChatListManager decLatelyChatListManager;
    /*适配器*/
    private RecentChatAdapter adapter;

    public RecentChatPager(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.view_list_refresh, null);
        ButterKnife.bind(this, view);
        adapter = new RecentChatAdapter(baseActivity);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setOnLoadingListener(new RefreshListener());
        decLatelyChatListManager = new DecLatelyChatListManager(this);
        // With no user the list stays empty and the adapter gets no head icon until doRestRequest
        // finds one.
        SysPat sysPat = baseApplication.getUser_2();
        if (sysPat == null)
            return view;
        adapter.setHeads(sysPat.getSexIcon());
        doRequest();
        return view;
    }

    @Override
    public void doRequest() {
        if (decLatelyChatListManager == null)
            return;
        decLatelyChatListManager.doReq();
    }

    @Override
    public void doRestRequest() {
        super.doRestRequest();
        SysPat sysPat = baseApplication.getUser_2();
        if (sysPat == null)
            return;
        // doRestRequest may run before onViewCreated has created the adapter; in that case it
        // neither sets heads nor requests.
        if (adapter == null)
            return;
        adapter.setHeads(sysPat.getSexIcon());
        doRequest();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ActivityUtile.startActivityString(PatVIPChatActivity.class, ((FollowMessageVo) adapterView.getItemAtPosition(i)).followDocpat.followId);
    }

    @Override
    public void OnBack(int what, Object result, String toastMsg, String resultTime) {
        if (what == BaseManager.WHAT_DEAL_SUCCEED) {
            // resultTime holds two dash-separated flags, for example "true-false", which replaces
            // the data and turns load-more off. An empty value falls back to "false-false", which
            // appends and turns load-more off.
            String resultTimeStr = TextUtils.isEmpty(resultTime) ? "false-false" : resultTime;
            String arr[] = resultTimeStr.split("-");
            List<FollowMessageVo> list = (List<FollowMessageVo>) result;
            if ("true".equals(arr[0])) {
                adapter.setData(list);
                // The empty image is updated only on a replacing load, so appended pages leave it
                // as it was.
                setEmpty(EmptyUtils.isListEmpty(list));
            } else {
                adapter.setAddData(list);
            }
            if ("true".equals(arr[1])) {
                lv.setLoadMore(true);
            } else {
                lv.setLoadMore(false);
            }
            loadingSucceed();
        } else {
            loadingFailed();
        }
        lv.OnRenovationComplete();
        // The superclass gets an empty time string instead of the flag string decoded above.
        super.OnBack(what, result, toastMsg, "");
    }

    private void setEmpty(boolean value) {
        empty.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoading(boolean isRefush) {
        // A refresh resets the manager's paging and a load-more moves to the next page; both then
        // send the same request.
        if (isRefush) {
            decLatelyChatListManager.setDataRest();
        } else {
            decLatelyChatListManager.setDataNext();
        }
        decLatelyChatListManager.doReq();
    }
}
