/*
 * Shows the user's delivery addresses in a list and lets them add, edit or delete entries.
 * onCreate binds the views, builds the adapter with an empty-state view, requests the list through
 * AddressManager and registers on EventBus. Server results come back through OnBack, which fills
 * the adapter or completes a pending delete. Deleting takes two steps: tapping delete stores the
 * item in deteleBean and shows a confirm dialog, then the dialog's right button sends the request.
 * Adds and edits made on AddAddrActivity arrive as AddressModifyEvent and are merged into the
 * adapter.
 */
package com.app.ui.activity.address;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.addressManager.AddressManager;
import com.app.net.manager.addressManager.AddressModifyManager;
import com.app.net.res.address.SysPatAddressVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.address.AddressAdapter;
import com.app.ui.adapter.base.BaseClickAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.ui.event.AddressModifyEvent;
import com.app.utiles.other.ActivityUtile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineAddressActivity extends NormalActionBar implements BaseClickAdapter.OnItemClickListener1 {

    @BindView(R.id.rv)
    RecyclerView rv;

    private AddressAdapter addressAdapter;
    private SysPatAddressVo deteleBean;
    private AddressModifyManager addressModifyManager;
    AddressManager addressManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_address);
        ButterKnife.bind(this);

        setBarBack();
        setBarColor();
        setBarTvText(1,"选择送药地址");
        setBarTvText(2,"新建地址");
        addressModifyManager = new AddressModifyManager(this);

        showLine();
        initview();
        doRequest();
        // Registration comes after the adapter exists, because the onBack subscriber writes into
        // it; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
    }

    /**
     * The full-size empty view is what the adapter displays while the list has no addresses, for
     * example before the first response or after the last delete.
     */
    private void initview() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(addressAdapter = new AddressAdapter());
        addressAdapter.setOnItemClickListener1(this);
        View view = View.inflate(this,R.layout.address_empty_layout,null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        addressAdapter.setEmptyView(view);

    }

    /**
     * The manager is created on the first call and reused after that. The list arrives later in
     * OnBack as ADDR_SUCCESS or ADDR_FAIL.
     */
    @Override
    protected void doRequest() {
        if(addressManager == null){
            addressManager = new AddressManager(this);
        }
        addressManager.getList();
    }

    /**
     * Starts AddAddrActivity without an address object, unlike the edit branch of onItemClick,
     * which passes the tapped item.
     */
    @Override
    protected void option() {
        ActivityUtile.startActivityCommon(AddAddrActivity.class);
    }

    /**
     * Each state ends at dialogDismiss, so the waiting dialog opened by onDialogRightClick closes
     * whatever the outcome. The base receives "" as code, so its toast logic shows endMsg only and
     * never the code.
     */
    @Override
    public void OnBack(int state, Object object, String endMsg, String code) {
        switch (state){
            case AddressManager.ADDR_SUCCESS:
                loadingSucceed();
                // The list request is taken to deliver a List of SysPatAddressVo on success; any
                // other object type would fail this cast.
                List<SysPatAddressVo> value = (List<SysPatAddressVo>) object;
                addressAdapter.setNewData(value);
                break;
            case AddressManager.ADDR_FAIL:
                loadingFailed();
                break;
            case AddressModifyManager.ADDRESS_MODIFY_FAIL:
                deteleBean = null;
                break;
            case AddressModifyManager.ADDRESS_MODIFY_SUCESS:
                // Only code "3" removes the pending deteleBean from the adapter. Any other success
                // code just drops the pending item without changing the list.
                if("3".equals(code)){
                    addressAdapter.deteleItem(deteleBean);
                }else{
                    deteleBean = null;
                }
                break;


        }
        dialogDismiss();
        super.OnBack(state, object, endMsg, "");
    }

    @Override
    public void onItemClick(int position, View view) {
        SysPatAddressVo item = addressAdapter.getItem(position);
        switch (view.getId()){
            // 修改地址
            case R.id.user_addr_update_tv:
                ActivityUtile.startActivitySerializable(AddAddrActivity.class,item);
                break;
                // 删除地址
            case R.id.user_addr_delete_tv:
                // The dialog is built once and reused. Its DialogSelect listener routes the
                // buttons to this class's onDialogLeftClick and onDialogRightClick overrides.
                if(dialogFunctionSelect == null){
                    dialogFunctionSelect = new DialogFunctionSelect(this);
                    dialogFunctionSelect.setOnDialogClick(new DialogSelect());
                    dialogFunctionSelect.setData("确定删除收货地址","删除后无法撤销","取消","确认删除");
                    dialogFunctionSelect.setBtnColour(R.color.color99,R.color.delete_red);
                }
                dialogFunctionSelect.show();
                // Remembering the item tells the confirm button which id to delete. Cancelling
                // clears it in onDialogLeftClick.
                deteleBean = item;

                break;
        }
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        // Relies on a delete tap having set deteleBean first. dialogShow opens the waiting dialog,
        // which OnBack closes.
        addressModifyManager.deteleAddress(deteleBean.id);
        dialogShow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(AddressModifyEvent event) {
        // Events that fail getClsName for this class's name are ignored, so they do not change
        // this list.
        if(!event.getClsName(getClass().getName())){
            return;
        }
        // Type "1" appends the bean and redraws the whole list. Type "2" passes the bean to
        // modifyItem. Other types are ignored.
        if("1".equals(event.modifyType)){
            addressAdapter.getData().add(event.bean);
            addressAdapter.notifyDataSetChanged();
        }else if("2".equals(event.modifyType)){
            addressAdapter.modifyItem(event.bean);
        }
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        deteleBean = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
