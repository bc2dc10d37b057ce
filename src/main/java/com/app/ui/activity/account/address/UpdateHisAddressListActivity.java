/*
 * Lists the addresses on record for the patient passed in the "bean" extra and lets the user
 * choose one to change. The list is requested in onCreate and again in onRestart, so coming back
 * from the detail screen reloads it, and results arrive in OnBack. Tapping an item's update button
 * posts the chosen address as a sticky AddressModifyEvent addressed to
 * UpdateHisAddressDetailActivity before starting that screen, so the detail screen receives it
 * when it registers with the EventBus.
 */
package com.app.ui.activity.account.address;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.account.HisAddressListManager;
import com.app.net.res.account.HisAddressRes;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.address.HisAddressAdapter;
import com.app.ui.event.AddressModifyEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.EmptyUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 详细描述：个人中心-修改个人住址
 */

public class UpdateHisAddressListActivity extends NormalActionBar implements BaseQuickAdapter.OnItemChildClickListener {

    protected SysCommonPatVo currPat;
    private HisAddressListManager mHisAddressListManager;

    private TextView hisAddressNameTv;
    private RecyclerView hisAddressListRecy;

    private HisAddressAdapter mHisAddressAdapter;

    private List<HisAddressRes> addressResList;//地址信息

    /********************************
     * 父类方法
     *******************************/
    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_update_his_address_list, true);

        setDefaultBar("修改个人住址");

        // A patient is required here, because initCurrView and the request setup both read its
        // fields.
        currPat = (SysCommonPatVo) getObjectExtra("bean");

        // The adapter has to exist before any response arrives, since OnBack writes into it.
        initCurrView();
        mHisAddressListManager = new HisAddressListManager(this);

        // The patient id is set once, and every later doRequest repeats the same query.
        mHisAddressListManager.setData(currPat.compatId);
        doRequest();
    }

    @Override
    protected void doRequest() {
        // The base class runs its own request handling first, then the address list is requested.
        super.doRequest();
        mHisAddressListManager.doRequest();
    }


    private void initCurrView() {
        hisAddressNameTv = (TextView) findViewById(R.id.his_address_name_tv);
        hisAddressListRecy = (RecyclerView) findViewById(R.id.his_address_list_recy);
        mHisAddressAdapter = new HisAddressAdapter();
        hisAddressListRecy.setLayoutManager(new LinearLayoutManager(this));
        hisAddressListRecy.setAdapter(mHisAddressAdapter);
        mHisAddressAdapter.setOnItemChildClickListener(this);

        hisAddressNameTv.setText("以下为查询到" + currPat.compatName + "预留住址");
    }

    @Override
    public void OnBack(int type, Object response, String url, String errMsg) {
        super.OnBack(type, response, url, errMsg);
        switch (type) {
            case 90091:
                addressResList = (List<HisAddressRes>) response;
                mHisAddressAdapter.setNewData(addressResList);
                // An empty or missing list is reported to loadingSucceed as empty.
                loadingSucceed(EmptyUtils.isListEmpty(addressResList));
                break;
            case 90092:
                // A failed load also passes true, the same value an empty list gives.
                loadingSucceed(true);
                break;
        }
    }

    /*******************
     * 修改住址
     *********************************/
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_his_update_tv:
                AddressModifyEvent pi = new AddressModifyEvent();
                pi.cls = UpdateHisAddressDetailActivity.class;
                // position indexes addressResList, which is the same list last given to the
                // adapter.
                pi.addressRes = addressResList.get(position);
                // Posting it sticky keeps the event until the detail activity registers, which
                // happens only after the startActivity call below.
                EventBus.getDefault().postSticky(pi);

                //修改住址
                ActivityUtile.startActivitySerializable(UpdateHisAddressDetailActivity.class, currPat);
                break;
        }
    }

    /*******************
     * 重启刷新
     *********************************/
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list whenever the user returns, so a changed address shows up.
        doRequest();
    }
}
