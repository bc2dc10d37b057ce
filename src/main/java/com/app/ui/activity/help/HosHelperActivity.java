/*
 * Shows the platform assistant's system messages as a paged list and keeps it in step with the
 * message center. onCreate builds the list, then routes the launch intent through onNewIntent,
 * which reloads from the first page via MsgBoxManager and deletes the stored notification named by
 * the consultId extra. Results arrive in OnBack as action 5018 (success) or 5019 (failure). A
 * successful load posts a HosHelperEvent aimed at MsgCenterActivity, while a HosHelperEvent aimed
 * at this class triggers another reload; the EventBus registration made in onCreate is released in
 * onDestroy.
 */
package com.app.ui.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.db.notify.NotifyDBManager;
import com.app.net.manager.help.MsgBoxManager;
import com.app.net.res.ResultObject;
import com.app.ui.activity.R;
import com.app.ui.activity.account.MsgCenterActivity;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.help.HosHelperAdapter;
import com.app.ui.dialog.DialogCallPhone;
import com.app.ui.event.HosHelperEvent;
import com.app.ui.view.list.ListRefreshCustom;
import com.app.utiles.photo.ImageSelectManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HosHelperActivity extends NormalActionBar {

    @BindView(R.id.list_lv)
    ListRefreshCustom lv;  // 绑定列表

    private HosHelperAdapter adapter;
    private MsgBoxManager boxManager;
    // 电话拨打界面
    private DialogCallPhone dialogCallPhone;

    private ImageSelectManager photoManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_helper, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "平台小助手");
        bindView();
        // Called by hand so the first launch takes the same path as a relaunch: the first request
        // and the notification cleanup both run here.
        onNewIntent(getIntent());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        refreshIntent(intent);
        String consultId = getStringExtra("consultId");
        doRequest();
        // An empty or missing consultId skips the notification deletion, but the list is still
        // reloaded.
        if (!TextUtils.isEmpty(consultId)) {
            NotifyDBManager.deleteNotify(this, consultId);
        }
    }

    @Override
    protected void doRequest() {
        if (boxManager == null) {
            boxManager = new MsgBoxManager(this);
        }
        boxManager.getSysMsg();
        // Paging is set with setPagerRest before every request here, whereas the loading listener
        // uses setPagerAdd; OnBack then tells the two apart through the paginator's first-page
        // flag.
        boxManager.setPagerRest();
        boxManager.request();
    }

    @OnClick(R.id.phone_ll)
    public void onViewClicked() {
        if (dialogCallPhone == null) {
            dialogCallPhone = new DialogCallPhone(this);
        }
        dialogCallPhone.show();
    }

    /**
     * 绑定控件
     */
    private void bindView() {
        adapter = new HosHelperAdapter(this);
        lv.setHeadType(2);
        lv.setOnLoadingListener(new LoadingListener());
        //添加脚部
        TextView tv = new TextView(this);
        // A 100-pixel, fully transparent footer leaves blank space below the last message.
        tv.setHeight(100);
        tv.setBackgroundColor(0x00);
        lv.addFooterView(tv);
        lv.setAdapter(adapter);
        if (photoManager == null) {
            photoManager = new ImageSelectManager(this);
        }
    }

    @Override
    public void OnBack(int action, Object obj, String method, String param) {
        switch (action) {
            case 5018:              //系统消息
                ResultObject result = (ResultObject) obj;
                lv.onRefreshComplete();
                boolean isFisrt = result.getPaginator().isFirstPage();
                boolean isLast = result.getPaginator().isHasNextPage();
                // A first page replaces the adapter's data; any later page is inserted at index 0,
                // ahead of the rows already shown, and postMove receives the number of rows just
                // added.
                if (isFisrt) {
                    List list = result.getList();
                    adapter.setData(list);
                } else {
                    adapter.setAddData(0, result.getList());
                }
                // Refresh stays enabled only while the paginator reports no next page, so a
                // hasNextPage of true disables it.
                lv.setRefreshEnabled(!isLast);
                lv.postMove(result.getList().size(), false);
                loadingSucceed();
                // Tells MsgCenterActivity, through the event's cls, that assistant messages were
                // loaded.
                HosHelperEvent event = new HosHelperEvent();
                event.cls = MsgCenterActivity.class;
                EventBus.getDefault().post(event);
                break;

            case 5019:             //系统消息失败
                loadingFailed();
                break;
        }
        super.OnBack(action, obj, method, param);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(HosHelperEvent event) {
        // Events whose getClsName check fails for this class name are ignored, so only events
        // aimed here reload the list.
        if (!event.getClsName(getClass().getName())) return;
        doRequest();
    }

    /**
     * 加载更多监听
     */
    class LoadingListener implements ListRefreshCustom.OnLoadingListener {
        @Override
        public void onLoading(boolean isPull) {
            // boxManager already exists here because onCreate's call to onNewIntent runs doRequest
            // before the list can be scrolled.
            boxManager.setPagerAdd();
            boxManager.request();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
