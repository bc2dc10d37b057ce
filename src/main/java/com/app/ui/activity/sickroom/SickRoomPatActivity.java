/*
 * Lists the account's patients so the user can pick one before entering the ward.
 * ComPatListManager pages the list, results land in OnBack, and RefreshMoreList drives refresh and
 * load-more through LoadingListener. Confirming takes the adapter's selected patient, starts
 * SickRoomCenterActivity with its compatId and closes this screen. The activity also listens on
 * EventBus for PatCardEvent so that an added patient triggers a reload; the registration in
 * onCreate is paired with unregister in onDestroy.
 */
package com.app.ui.activity.sickroom;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.ComPatListManager;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.pat.PatSickAdapter;
import com.app.ui.event.PatCardEvent;
import com.app.ui.view.refresh.RefreshMoreList;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.ToastUtile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 示范病区：选择就诊人，确认后进入病区首页
 */
public class SickRoomPatActivity extends NormalActionBar {
    @BindView(R.id.lv)
    RefreshMoreList lv;
    private PatSickAdapter adapter;
    private ComPatListManager comPatListManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sick_room_pat, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        setBarTvText(1, "选择就诊人");
        adapter = new PatSickAdapter();
        lv.setAdapter(adapter);
        lv.setOnLoadingListener(new LoadingListener());
        comPatListManager = new ComPatListManager(this);
        EventBus.getDefault().register(this);
        doRequest();
    }

    @Override
    protected void doRequest() {
        // Guards against calls made before onCreate has created the manager.
        if (comPatListManager == null) return;
        // Resetting the pager first makes the request fetch page one, which OnBack then treats as
        // a full replace.
        comPatListManager.setPagerRest();
        comPatListManager.request();
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        switch (what) {
            case ComPatListManager.COMPAT_LIST_SUCCESS:
                ResultObject<SysCommonPatVo> rb = (ResultObject<SysCommonPatVo>) obj;
                // The first page replaces the adapter's data; later pages are appended.
                if (comPatListManager.isFirstPage()) adapter.setData(rb.getList());
                else adapter.addData(rb.getList());
                // Load-more stays enabled only while the manager reports a next page.
                lv.setLoadMore(comPatListManager.isHavePageNext());
                loadingSucceed();
                break;
            case ComPatListManager.COMPAT_LIST_FAIL:
                loadingFailed();
                break;
        }
        // The refresh indicator is stopped for every result code, success or failure.
        lv.OnRenovationComplete();
        super.OnBack(what, obj, msg, other);
    }

    @OnClick(R.id.comfire_tv)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs for every view; only comfire_tv goes on to the selection step.
        if (v.getId() != R.id.comfire_tv) return;
        // An empty list shows a toast and keeps the screen open.
        if (adapter.getCount() == 0) {
            ToastUtile.showToast("请选择就诊人");
            return;
        }
        SysCommonPatVo pat = adapter.getSelectPat();
        ActivityUtile.startActivityString(SickRoomCenterActivity.class, pat.compatId);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatAdd(PatCardEvent event) {
        // Only events whose getClsName returns true for this class's name trigger a reload.
        if (!event.getClsName(getClass().getName())) return;
        doRequest();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class LoadingListener implements RefreshMoreList.OnLoadingListener {
        @Override
        public void onLoading(boolean loadingMore) {
            if (loadingMore) {
                // Load-more asks for the next page without resetting the pager; a refresh goes
                // through doRequest and restarts at page one.
                comPatListManager.request();
            } else {
                doRequest();
            }
        }
    }
}
