/*
 * Screen that lists hospital accounts for one patient, taken from the "bean" extra, and lets the
 * user bind or unbind each one. onCreate binds the views, reads the patient, builds an empty list
 * and fires the first request. ComPatRecordListManager reports back through OnBack, which fills
 * the adapter and stops the refresh spinner. Pull-to-refresh, unbindmedSuccess and afterBinding
 * each run the request again. A row click stores that row in currSysCommonPatVo, which the bind
 * checks and the BindSuccessEvent handler read later.
 */
package com.app.ui.activity.patient;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.pat.ComPatRecordListManager;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.account.SettingInfoActivity;
import com.app.ui.activity.account.SettingInfoEditActivity;
import com.app.ui.adapter.pat.AddHosAdapter;
import com.app.ui.event.BindSuccessEvent;
import com.app.ui.event.HosListEvent;
import com.app.ui.event.MinePagerEvent;
import com.app.ui.event.PatCardEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddHosActivity extends PatNameBindingActivity implements SwipeRefreshLayout.OnRefreshListener, AddHosAdapter.OnClickBinding {
    @BindView(R.id.hos_rv)
    RecyclerView hosRv;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    private AddHosAdapter addHosAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hos,true);
        // Has to follow setContentView so that hos_rv and refresh_layout exist when they are
        // looked up.
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        showLine();
        setBarTvText(1, "添加医院账号");

        // pat has to be set before doRequest, which reads pat.compatId.
        pat = (SysCommonPatVo) getObjectExtra("bean");
        initManager();
        initview();
        doRequest();
    }

    /**
     * Created lazily in doRequest and then reused, so every reload goes through the same manager.
     */
    ComPatRecordListManager comPatRecordListManager;

    @Override
    protected void doRequest() {
        if (comPatRecordListManager == null) {
            comPatRecordListManager = new ComPatRecordListManager(this);
        }
        // The request is keyed by the patient's compatId, and its result arrives in OnBack.
        comPatRecordListManager.setData(pat.compatId);
        comPatRecordListManager.request();
    }

    private void initview() {
        refreshLayout.setColorSchemeColors(0xFF28B28E);
        refreshLayout.setOnRefreshListener(this);

        hosRv.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty; rows are filled only by setNewData in OnBack.
        addHosAdapter = new AddHosAdapter(R.layout.hos_item, new ArrayList<>());
        hosRv.setAdapter(addHosAdapter);
        addHosAdapter.setOnClickBinding(this);

    }

    @Override
    public void OnBack(int tag, Object obj, String callbackMsg, String state) {
        switch (tag) {
            case ComPatRecordListManager.COMPAT_RECORD_SUCCESS:
                loadingSucceed();
                // On success, obj is cast to a raw List and replaces all current rows.
                addHosAdapter.setNewData((List) obj);
                break;
            case ComPatRecordListManager.COMPAT_RECORD_FAIL:
                loadingFailed();
                break;
        }
        // Runs for every tag, success, failure or other, so the spinner from a pull-to-refresh
        // always stops.
        if (refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
        // Every tag, whether handled above or not, is also passed to the parent's OnBack.
        super.OnBack(tag, obj, callbackMsg, state);
    }

    @Override
    public void onRefresh() {
        doRequest();
    }

    @Override
    protected void unbindmedSuccess() {
        super.unbindmedSuccess();
        doRequest();
    }

    @Override
    public void afterBinding() {
        // After a bind, reloads this list and posts three events naming other screens so they
        // refresh: SettingInfoEditActivity, then three patient screens given the patient with type
        // 2, then PatCardAuthenticationActivity.
        super.afterBinding();
        doRequest();
        MinePagerEvent minePagerEvent = new MinePagerEvent(SettingInfoEditActivity.class);
        EventBus.getDefault().post(minePagerEvent);
        PatCardEvent patCardEvent = new PatCardEvent();
        patCardEvent.setClsName(PatCardsActivity.class, SettingInfoActivity.class, PatCardModifyActivity.class);//就诊人页面刷新
        patCardEvent.type = 2;
        patCardEvent.pat = pat;
        EventBus.getDefault().post(patCardEvent);

        HosListEvent hosListEvent = new HosListEvent();
        hosListEvent.cls = PatCardAuthenticationActivity.class; //就诊人刷新
        EventBus.getDefault().post(hosListEvent);
    }

    @Override
    public void onClickBinding(boolean unbinding, int position) {
        // Kept in a field because the dialog and the check callbacks use the row after this method
        // returns.
        currSysCommonPatVo = addHosAdapter.getItem(position);
        if (unbinding) {
            mUnBindMedicalDialog.show();
        } else {
            // The bind state is checked only after the phone and address check reports success.
            checkPhoneAndAddressShowDialog(pat, currSysCommonPatVo.bookHosId, new CheckPhoneAndAddressListener() {
                @Override
                public void onCheckSuccess() {
                    checkBindStateNotShowDialog(pat, currSysCommonPatVo.bookHosId);
                }
            });
        }
    }

    /**
     * Runs on the main thread and repeats the same two checks for the most recently clicked row,
     * so it relies on onClickBinding having set currSysCommonPatVo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(BindSuccessEvent event){
        checkPhoneAndAddressShowDialog(pat, currSysCommonPatVo.bookHosId, new CheckPhoneAndAddressListener() {
            @Override
            public void onCheckSuccess() {
                checkBindStateNotShowDialog(pat, currSysCommonPatVo.bookHosId);
            }
        });
    }
}
