/*
 * Lets the user add or edit a delivery address. An optional "bean" extra with a non-empty id
 * selects edit mode, filling the form and passing that id to modifyAddress; otherwise a blank
 * SysPatAddressVo is used and addAddress is called. Picking an area opens a PopupAddress fed from
 * a cached area list or from AreaListManager, whose result arrives through OnBack. Submitting
 * validates the form; a successful save posts an AddressModifyEvent addressed to
 * MineAddressActivity and finishes the activity.
 */
package com.app.ui.activity.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.addressManager.AddressModifyManager;
import com.app.net.manager.addressManager.AreaListManager;
import com.app.net.res.address.SysPatAddressVo;
import com.app.net.res.area.GbArea;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.dialog.PopupAddress;
import com.app.ui.event.AddressModifyEvent;
import com.app.ui.manager.KeyboardManager;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.StringUtile;
import com.app.utiles.other.ToastUtile;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddAddrActivity extends NormalActionBar {
    /**
     * Never null after onCreate; its id decides add versus edit and its areaCode holds the chosen
     * area code.
     */
    private SysPatAddressVo modifyBean;

    private AddressModifyManager addressModifyManager;
    private AreaListManager areaListManager;
    private PopupAddress popupAddress;

    private List<GbArea> provinceRes;

    @BindView(R.id.user_name_et)
    EditText userNameEt;
    @BindView(R.id.user_phone_et)
    EditText userPhoneEt;
    @BindView(R.id.user_addr_details_et)
    EditText userAddrDetailsEt;
    @BindView(R.id.user_addr_tv)
    TextView userAddrTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_addr);
        ButterKnife.bind(this);
        addressModifyManager = new AddressModifyManager(this);
        modifyBean = (SysPatAddressVo) getObjectExtra("bean");
        // Substitutes an empty bean so later reads of id and areaCode don't need null checks.
        modifyBean = null == modifyBean ? new SysPatAddressVo() : modifyBean;
        setBarBack();
        setBarColor();
        setBarTvText(1, TextUtils.isEmpty(modifyBean.id) ? "添加收货地址" : "修改收货地址");
        if (!TextUtils.isEmpty(modifyBean.id)) {
            setData();
        }
    }

    private void setData() {
        userNameEt.setText(modifyBean.receivingPeople);
        userPhoneEt.setText(modifyBean.receivingMobile);
        userAddrDetailsEt.setText(modifyBean.detailedAddress);
        userAddrTv.setText(modifyBean.areaName);
    }

    @Override
    @OnClick({R.id.user_addr_tv, R.id.user_commit_tv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.user_addr_tv:
                KeyboardManager.HideKeyboard(userAddrDetailsEt);
                String time = (String) DataSave.objectGet(DataSave.ADDRLIST_TIME);
                // reset starts true, so with no stored time the list is always fetched; with a
                // stored time, reset comes from comparing now plus one day against that stored
                // millisecond value.
                boolean reset = true;
                if (!TextUtils.isEmpty(time)) {
                    reset = new Date().getTime() + 24 * 60 * 60 * 1000 > Long.valueOf(time);
                }
                // Network path: the popup opens only later, from OnBack on ADDR_LIST_SUCCESS,
                // while a progress dialog is shown.
                if (reset) {
                    areaListManager = new AreaListManager(this);
                    areaListManager.getList();
                    dialogShow();
                    return;
                }
                provinceRes = (List<GbArea>) DataSave.objectGet(DataSave.ADDRLIST);
                optionAddr();
                break;
            case R.id.user_commit_tv:
                modifyInfo();
                break;
        }
    }

    @Override
    public void OnBack(int cmd, Object object, String msg, String type2) {
        switch (cmd) {
            case AddressModifyManager.ADDRESS_MODIFY_SUCESS:
                SysPatAddressVo tmpBean = (SysPatAddressVo) object;
                // The returned bean's areaName is replaced by the text shown in userAddrTv before
                // the event is posted.
                tmpBean.areaName = userAddrTv.getText().toString();
                AddressModifyEvent event = new AddressModifyEvent();
                event.cls = MineAddressActivity.class;
                event.bean = tmpBean;
                event.modifyType = type2;
                EventBus.getDefault().post(event);
                finish();
                break;
            case AreaListManager.ADDR_LIST_SUCCESS:
                provinceRes = (List<GbArea>) object;
                DataSave.objectSave(provinceRes, DataSave.ADDRLIST);
                // Stores the fetch time as a millisecond string, the form the check in onClick
                // reads back with Long.valueOf.
                DataSave.objectSave(String.valueOf(new Date().getTime()), DataSave.ADDRLIST_TIME);
                optionAddr();
                break;
        }
        // Runs for every cmd, closing the dialog opened for either request.
        dialogDismiss();
        super.OnBack(cmd, object, msg, "");
    }

    private void optionAddr() {
        // Created once; later calls only reshow it, without passing provinceRes again.
        if (null == popupAddress) {
            popupAddress = new PopupAddress(this);
            popupAddress.setAreaListData(provinceRes);
            popupAddress.setAddresskListener(new PopupAddress.OnAddressListener() {
                @Override
                public void onClick(GbArea pro, GbArea city, GbArea orea) {
                    // The label joins non-empty names with hyphens; for example province P, city C
                    // and a district with an empty name give "P-C". pro must be non-null.
                    String tmp = "";
                    StringBuilder sb = new StringBuilder(pro.areaName);
                    if (null != city) {
                        sb.append(TextUtils.isEmpty(city.areaName) ? tmp : "-" + city.areaName);
                    }
                    if (null != orea) {
                        sb.append(TextUtils.isEmpty(orea.areaName) ? tmp : "-" + orea.areaName);
                    }
                    userAddrTv.setText(sb);

                    // Keeps the most specific non-empty code: province A, city B and a null
                    // district give B. If every code is empty, nothing is submitted.
                    tmp = TextUtils.isEmpty(pro.areaCode) ? tmp : pro.areaCode;
                    tmp = null == city || TextUtils.isEmpty(city.areaCode) ? tmp : city.areaCode;
                    tmp = null == orea || TextUtils.isEmpty(orea.areaCode) ? tmp : orea.areaCode;
                    if (TextUtils.isEmpty(tmp)) {
                        return;
                    }
                    // Choosing an area submits at once through modifyInfo, which still validates
                    // the other fields.
                    onUpdateAddr(tmp);
                }
            });
        }
        popupAddress.showAtLocation(userAddrTv, Gravity.BOTTOM, 0, 0);
    }

    private void onUpdateAddr(String areaCode) {
        modifyBean.areaCode = areaCode;
        modifyInfo();
    }

    /**
     * Checks run in order name, phone present, phone format, detail address, area code; the first
     * failure shows a toast and returns with no request and no dialog.
     */
    private void modifyInfo() {
        String name = userNameEt.getText().toString();
        String phone = userPhoneEt.getText().toString();
        String addr = userAddrDetailsEt.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtile.showToast("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtile.showToast("请填写收货人手机号");
            return;
        }
        if (!StringUtile.isPhone(phone)) {
            ToastUtile.showToast("请填写正确手机号");
            return;
        }
        if (TextUtils.isEmpty(addr)) {
            ToastUtile.showToast("请填写收货人详细地址");
            return;
        }
        if (TextUtils.isEmpty(modifyBean.areaCode)) {
            ToastUtile.showToast("请填写收货人地址");
            return;
        }
        if (TextUtils.isEmpty(modifyBean.id)) {
            addressModifyManager.addAddress(name, phone, modifyBean.areaCode, addr);
        } else {
            addressModifyManager.modifyAddress(modifyBean.id, name, phone, modifyBean.areaCode, addr);
        }
        dialogShow();
    }
}
