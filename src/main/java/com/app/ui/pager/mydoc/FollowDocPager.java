/*
 * Shows the patient's followed doctors in a refreshable list backed by a DocAttentionListManager.
 * onViewCreated binds the views, registers on EventBus, wires the list and load listeners and
 * creates the manager, then requests data only when the user check passes. Every request, whether
 * from pull or load, a reset, a tap on the empty image or a matching DocAttentionBaen event, goes
 * through doRequest. Results come back in OnBack, which fills the adapter and toggles the empty
 * image. selectIndex links a row tap to a later unAttention call, and onDestroy undoes the
 * EventBus registration.
 */
package com.app.ui.pager.mydoc;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.doc.DocAttentionListManager;
import com.app.net.res.doc.FollowDocpatVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.doc.DocCardActivity;
import com.app.ui.adapter.doc.FollowDocRvAdapter;
import com.app.ui.event.DocAttentionBaen;
import com.app.ui.pager.BaseViewPager;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.gj.patient.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowDocPager extends BaseViewPager implements AdapterView.OnItemClickListener, RefreshMoreList.OnLoadingListener {

    @BindView(R.id.lv)
    RefreshMoreList lv;
    @BindView(R.id.empty_iv)
    ImageView empty;
    /*请求管理者*/
    private DocAttentionListManager docAttentionManager;
    /*数据适配器*/
    private FollowDocRvAdapter adapter;
    /*当前选中的位置*/
    private int selectIndex = -1;

    public FollowDocPager(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_follow_doc, null);
        ButterKnife.bind(this, view);
        // Needed for onBack(DocAttentionBaen) to receive events; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        lv.setOnLoadingListener(this);
        adapter = new FollowDocRvAdapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        docAttentionManager = new DocAttentionListManager(this);
        // When isLoginUnexit() is false the list starts empty, and nothing is fetched until a
        // later reset, pull or event triggers doRequest.
        if (!baseActivity.isLoginUnexit())
            return view;
        doRequest();
        return view;
    }

    @Override
    public void onLoading(boolean isRefush) {
        super.onLoading(isRefush);
        doRequest();
    }

    @Override
    public void doRestRequest() {
        super.doRestRequest();
        doRequest();
    }

    @Override
    public void doRequest() {
        // doRequest can be reached through doRestRequest or an event before onViewCreated has
        // created the manager, so it does nothing then.
        if (docAttentionManager == null)
            return;
        docAttentionManager.request();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Remembered so that unAttention can later remove this same row after the doctor card
        // screen reports an unfollow.
        selectIndex = i;
        ActivityUtile.startActivitySerializable(DocCardActivity.class, "2", ((FollowDocpatVo) adapterView.getItemAtPosition(i)).sysDoc);
    }

    @Override
    public void OnBack(int what, Object result, String toastMsg, String resultTime) {
        if (what == BaseManager.WHAT_DEAL_SUCCEED) {
            // On success the result is treated as a list of FollowDocpatVo; the cast is unchecked.
            List<FollowDocpatVo> data = (List<FollowDocpatVo>) result;
            adapter.setData(data);
            // The empty image shows when the returned list is empty, and tapping it retries
            // through onEmptyClick.
            setEmpty(EmptyUtils.isListEmpty(data));
            loadingSucceed();
        } else {
            loadingFailed();
        }
        // The refresh indicator is ended on both success and failure so the list never stays in
        // its loading state.
        lv.OnRenovationComplete();
        super.OnBack(what, result, toastMsg, resultTime);
    }

    @OnClick(R.id.empty_iv)
    public void onEmptyClick(View view) {
        doRequest();
    }

    private void setEmpty(boolean value) {
        empty.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(DocAttentionBaen bundle) {
        // Events meant for other classes are ignored; only those whose getCls matches this pager
        // cause a reload.
        if (!bundle.getCls(FollowDocPager.class))
            return;
        doRequest();
    }

    /*取消关注*/
    public void unAttention() {
        // Removes the row stored at the last tap; it depends on selectIndex still matching the
        // adapter's current data.
        adapter.remove(selectIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
