/*
 * Shows the current user's group chats in a pull-to-refresh list and opens the chat detail screen
 * for the tapped group. onViewCreated builds the views and adapter, creates GroupChatListManager,
 * starts the first request and registers with EventBus, and onDestroy unregisters.
 * Pull-to-refresh, a matching GroupChatEvent and doRestRequest all reload through doRequest. The
 * manager answers in OnBack, which either fills the adapter or marks the load failed, and then
 * stops the spinner.
 */
package com.app.ui.pager.groupchat;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.app.net.manager.groupchat.GroupChatListManager;
import com.app.net.res.groupchat.GroupInfoVo;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.groupchat.GroupChatDetailActivity;
import com.app.ui.adapter.groupchat.GroupChatMsgAdapter;
import com.app.ui.event.GroupChatEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gj.patient.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupChatMsgPager extends BaseViewPager implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView chatMsgRecy;
    private GroupChatMsgAdapter mGroupChatMsgAdapter;
    private GroupChatListManager mGroupChatListManager;
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * A reset (a new user) builds the adapter again with that user, then reloads the list through
     * the normal request path.
     */
    @Override
    public void doRestRequest() {
        super.doRestRequest();
        // Before onViewCreated there is no list to attach an adapter to, so only the reload is
        // attempted. doRequest then returns early while the manager is still null.
        if (chatMsgRecy != null) {
            mGroupChatMsgAdapter = new GroupChatMsgAdapter(DataSave.getUser());
            chatMsgRecy.setAdapter(mGroupChatMsgAdapter);
            // The listener must be set on each new adapter, or taps stop working after a reset.
            mGroupChatMsgAdapter.setOnItemClickListener(this);
        }
        doRequest();
    }

    public GroupChatMsgPager(BaseActivity baseActivity) {
        super(baseActivity, true);
    }

    @Override
    protected View onViewCreated() {
        View view = View.inflate(baseActivity, R.layout.pager_group_chat_msg, null);
        ButterKnife.bind(this, view);
        initCurrView(view);
        // The manager is created after initCurrView, so the adapter exists before any OnBack can
        // reach it. doRequest does nothing until this field is set.
        mGroupChatListManager = new GroupChatListManager(this);
        doRequest();
        // Registration pairs with the unregister in onDestroy. A second onViewCreated without an
        // onDestroy in between would register twice, which EventBus rejects.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initCurrView(View view) {
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.RefreshLayout);
        chatMsgRecy = (RecyclerView) view.findViewById(R.id.chat_msg_recy);
        // The adapter is built with the user read when the view is created; doRestRequest builds it
        // again for a new user.
        mGroupChatMsgAdapter = new GroupChatMsgAdapter(DataSave.getUser());
        chatMsgRecy.setLayoutManager(new LinearLayoutManager(baseActivity));
        chatMsgRecy.setAdapter(mGroupChatMsgAdapter);
        mGroupChatMsgAdapter.setOnItemClickListener(this);
        mRefreshLayout.setColorSchemeColors(0xff28b28e);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void doRequest() {
        super.doRequest();
        // Guards calls made before onViewCreated creates the manager, such as one from
        // doRestRequest.
        if (null == mGroupChatListManager) {
            return;
        }
        mGroupChatListManager.doRequest();
    }

    @Override
    public void OnBack(int what, Object obj, String accessToken, String jsonData) {
        super.OnBack(what, obj, accessToken, jsonData);
        switch (what) {
            case GroupChatListManager.GROUPCHATLISTMANAGER_SUCC:
                // Unchecked cast: the success code is taken to carry a List<GroupInfoVo>.
                List<GroupInfoVo> list = (List<GroupInfoVo>) obj;
                mGroupChatMsgAdapter.setNewData(list);
                // Passes EmptyUtils' empty check of the returned list to the base class's success
                // handling.
                loadingSucceed(EmptyUtils.isListEmpty(list));
                break;
            case GroupChatListManager.GROUPCHATLISTMANAGER_FAIL:
                loadingFailed();
                break;
        }
        // Stops the spinner whatever code arrived, so a pull-to-refresh ends even when the load
        // fails.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the group from this pager's own adapter and opens the detail screen with its id.
        // After doRestRequest, that adapter is the one attached to the list.
        ActivityUtile.startActivityString
                (GroupChatDetailActivity.class
                        , mGroupChatMsgAdapter.getData().get(position).id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(GroupChatEvent groupChatEvent) {
        // Only events whose getClsName check accepts this pager's class name reload the list.
        // EventBus delivers these events on the main thread.
        if (groupChatEvent.getClsName(getClass().getName())) {
            doRequest();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to a destroyed pager. It balances the register call
        // in onViewCreated.
        EventBus.getDefault().unregister(this);
    }
}
