/*
 * Collects a detailed address and submits it in one of three modes chosen by the "arg0" extra. "0"
 * saves a personal address, "1" enters in-hospital registration data with height, weight and
 * occupation, and "2" saves an address after discharge and then checks it against a hospital.
 * Network managers report back through OnBack with result codes, and those codes drive navigation,
 * the check dialog and the occupation spinner. The jzkh value used in mode "2" can also arrive as
 * a sticky AddressModifyEvent, so the activity registers with the EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.app.ui.activity.account.address;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.net.manager.account.HisAddressUpdateManager;
import com.app.net.manager.addressManager.AreaListManager;
import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.pat.CheckPatAddressManager;
import com.app.net.manager.pat.XiuGaiPatDataManager;
import com.app.net.res.area.GbArea;
import com.app.net.res.pat.CheckAddressOrderResult;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.activity.registered.RegisterConfirmActivity;
import com.app.ui.activity.result.SubmitResultActivity;
import com.app.ui.dialog.PatAddressCheckDialog;
import com.app.ui.dialog.PopupAddress;
import com.app.ui.dialog.base.BaseDialog;
import com.app.ui.event.AddressModifyEvent;
import com.app.ui.event.HosInfoEvent;
import com.app.ui.event.UpdateAddressEvent;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DataSave;
import com.app.utiles.other.ToastUtile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @文件简述：输入修改选择后的住址
 */

public class UpdateHisAddressDetailActivity extends NormalActionBar {

    //个人住址修改
    private HisAddressUpdateManager mHisAddressUpdateManager;

    /**
     * Replaced by a fresh instance each time the area list has to be fetched again.
     */
    private AreaListManager areaListManager;
    /**
     * Created on first use by checkAddressDialog and reused after that.
     */
    private PatAddressCheckDialog mPatAddressCheckDialog;
    /**
     * Created once in optionAddr, so it keeps the area list it was first given.
     */
    private PopupAddress popupAddress;
    /**
     * Last CheckPatAddressManager response, either an address check result or, in edit mode "1",
     * the patient's saved data.
     */
    private CheckAddressOrderResult result;

    //View
    private TextView updateAddressSelectTv;
    private EditText updateAddressDetailEt;
    private TextView updateAddressSaveTv;

    private String beforeActivityName;
    /**
     * Comes from "arg3" in mode "2" or from an AddressModifyEvent, and is passed to
     * mHisAddressUpdateManager for the mode "2" save.
     */
    private String jzkh;
    /**
     * Area list from the network or from the one-day cache in DataSave.
     */
    private List<GbArea> provinceRes;
    //        0：个人中心修改住址； 1:院内修改户籍信息； 2：离院后修改地址
    private String updressType;
    /**
     * Set only in mode "2"; used for the address check and in the HosInfoEvents posted afterwards.
     */
    private String hosid;

    // 新增患者userID
    private String compatId;

    private EditText etHeight;
    private EditText etWeight;
    private TextView tvHeightWeightHint;
    private Spinner spCareer;
    private ArrayAdapter<String> spAdapter;
    private LinearLayout llHeight;
    private LinearLayout llWeight;
    private LinearLayout llCareer;
    /**
     * Parallel to worklist and to the spinner entries, so index i gives the code for the name
     * shown at spinner position i; both lists are only ever appended to.
     */
    private List<String> codelist = new ArrayList<>();
    private List<String> worklist = new ArrayList<>();//数据
    /**
     * Mode "1" only. "edit" loads existing data and submits through xiuGaiPatDataManager; any
     * other value hands the values back by event without a request.
     */
    private String editType;
    private XiuGaiPatDataManager xiuGaiPatDataManager;
    /**
     * Set by a spinner selection or by setPatInfo; saving in mode "1" stops while it is empty.
     */
    private String workCode;
    private DictionaryManager mDictionaryManager;
    private CheckPatAddressManager mCheckPatAddressManager;

    /********************************
     * 父类方法
     *******************************/

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.activity_update_his_address_detail);
        updressType = getStringExtra("arg0");
        // A missing mode falls back to the personal address mode.
        if (TextUtils.isEmpty(updressType)) updressType = "0";
        // initCurrView switches on updressType, so the mode has to be resolved before it runs.
        initCurrView();
        areaListManager = new AreaListManager(this);

        mHisAddressUpdateManager = new HisAddressUpdateManager(this);
        mCheckPatAddressManager = new CheckPatAddressManager(this);
        // The meaning of the numbered extras depends on the mode: in "2" arg1 is hosid, arg2
        // compatId and arg3 jzkh; in "1" arg1 is editType and arg2 compatId.
        if ("2".equals(updressType)) {
            hosid = getStringExtra("arg1");
            compatId = getStringExtra("arg2");
            jzkh = getStringExtra("arg3");
        }

        if ("1".equals(updressType)) {
            editType = getStringExtra("arg1");
            compatId = getStringExtra("arg2");
        }

        xiuGaiPatDataManager = new XiuGaiPatDataManager(this);

        // A pending sticky AddressModifyEvent is delivered during registration, and its handler
        // calls mHisAddressUpdateManager, so that manager has to be created before this point.
        EventBus.getDefault().register(this);
    }

    private void initCurrView() {
        updateAddressSelectTv = (TextView) findViewById(R.id.update_address_select_tv);
        updateAddressDetailEt = (EditText) findViewById(R.id.update_address_detail_et);
        updateAddressSaveTv = (TextView) findViewById(R.id.update_address_save_tv);


        llHeight = (LinearLayout) findViewById(R.id.ll_height);
        llWeight = (LinearLayout) findViewById(R.id.ll_weight);
        tvHeightWeightHint = (TextView) findViewById(R.id.tv_height_weight_hint);
        etHeight = (EditText) findViewById(R.id.et_height);
        etWeight = (EditText) findViewById(R.id.et_weight);

        llCareer = (LinearLayout) findViewById(R.id.ll_career);
        spCareer = (Spinner) findViewById(R.id.sp_career);
        spCareer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner position indexes codelist, which lines up with the spinner entries
                // built from worklist.
                workCode = codelist.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        updateAddressSelectTv.setOnClickListener(this);
        updateAddressSaveTv.setOnClickListener(this);

        switch (updressType) {
            case "0":
                setDefaultBar("修改个人住址");//个人中修改地址
                updateAddressSaveTv.setText("保存");
                break;
            case "1":
                setDefaultBar("院内建档信息");//修改建档信息
                llHeight.setVisibility(View.VISIBLE);
                llWeight.setVisibility(View.VISIBLE);
                tvHeightWeightHint.setVisibility(View.VISIBLE);
                llCareer.setVisibility(View.VISIBLE);
                updateAddressSaveTv.setText("确定");
                mDictionaryManager = new DictionaryManager(this);
                // Mode "1" needs the occupation dictionary first; the DIC_GET_SUCCESS branch of
                // OnBack fills the spinner from the response.
                mDictionaryManager.setData("PAT_WORK_CODE_COMPARE", "");
                mDictionaryManager.request();
                break;
            case "2":
                setDefaultBar("修改个人住址");//离院修改地址
                updateAddressSaveTv.setText("保存");
                break;
        }
    }

    @Override
    public void OnBack(int type, Object response, String url, String errMsg) {
        switch (type) {
            case AreaListManager.ADDR_LIST_SUCCESS:
                // The fresh list is cached together with the current time in milliseconds, which
                // showAddress later compares to decide whether to reuse it.
                provinceRes = (List<GbArea>) response;
                DataSave.objectSave(provinceRes, DataSave.ADDRLIST);
                DataSave.objectSave(String.valueOf(new Date().getTime()), DataSave.ADDRLIST_TIME);
                optionAddr();
                break;
            case 90093:
                // In mode "2" a successful save starts an address check for hosid and compatId;
                // the other modes show the result screen with "0" and close.
                if ("2".equals(updressType)) {
                    mCheckPatAddressManager.setData(hosid, compatId);
                    mCheckPatAddressManager.doRequest();
                    dialogShow();
                } else {
                    ActivityUtile.startActivityString(SubmitResultActivity.class, "修改个人住址", "0");
                    finish();
                }
                break;
            case 90094:
                // Mode "2" stays on this screen for this code; the other modes show the result
                // screen with "1" and close.
                if (!"2".equals(updressType)) {
                    ActivityUtile.startActivityString(SubmitResultActivity.class, "修改个人住址", "1");
                    finish();
                }
                break;
            case XiuGaiPatDataManager.XIUGAIPATDATA_SUCC:
                finish();
                break;
            case CheckPatAddressManager.CHECKPATADDRESSMANAGER_SUCC:
                result = (CheckAddressOrderResult) response;
                // The same result code serves two requests: in mode "1" it answers
                // setDataGetPatInfo and prefills the form, otherwise it answers the address check.
                if ("1".equals(updressType)) {
                    setPatInfo();
                } else {
                    checkAddressDialog();
                }
                url = "";
                break;
            case DictionaryManager.DIC_GET_SUCCESS:
                String response1 = (String) response;
                // The response is expected to be a JSON array of objects with "code" and "name". A
                // parse error stops the loop, and the spinner is still built from the pairs read
                // so far.
                if (response1 != null) {
                    JSONArray array = null;
                    try {
                        array = new JSONArray(response1);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject obj = array.getJSONObject(i);
                            codelist.add(obj.getString("code"));
                            worklist.add(obj.getString("name"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                //定义数组
                Object[] typeArray = worklist.toArray();
                String[] typeStrArray = new String[worklist.size()];
                for (int i = 0; i < typeArray.length; i++) {
                    typeStrArray[i] = typeArray[i].toString();
                }

                spAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, typeStrArray);
                spAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spCareer.setAdapter(spAdapter);
                // The saved patient data is requested only after the spinner has its entries, so
                // that setPatInfo can find and select the saved occupation.
                if ("edit".equals(editType)) {
                    mCheckPatAddressManager.setDataGetPatInfo(compatId);
                    mCheckPatAddressManager.doRequest();
                }
                break;
            default:
                break;
        }
        // The progress dialog is dismissed after every result before the base class handles it.
        dialogDismiss();
        super.OnBack(type, response, url, errMsg);
    }

    private void setPatInfo() {
        updateAddressDetailEt.setText(result.lIANXIDZ);
        etHeight.setText(result.sHENGAO);
        etWeight.setText(result.tIZHONG);

        // Selects the spinner entry whose code matches the saved occupation. For example, if
        // codelist holds codes A, B and C and the saved code is B, position 1 is selected and
        // workCode becomes B; with no match both stay as they were.
        for (int i = 0; i < codelist.size(); i++) {
            if (codelist.get(i).equals(result.zHIYEDM)) {
                workCode = result.zHIYEDM;
                spCareer.setSelection(i);
                break;
            }
        }
    }

    private void checkAddressDialog() {
        if (result == null) return;
        // A passing check tells RegisterConfirmActivity (event type 3, with hosid) and closes; a
        // failing check shows the dialog with the result.
        if (result.getAddressSucc()) {
            HosInfoEvent event = new HosInfoEvent();
            event.setClsName(RegisterConfirmActivity.class);
            event.eventType = 3;
            event.hosid = hosid;
            EventBus.getDefault().post(event);
            finish();
        } else {
            if (mPatAddressCheckDialog == null) {
                mPatAddressCheckDialog = new PatAddressCheckDialog(this);
                mPatAddressCheckDialog.setBaseDialogListener(new myBaseDialogListener());
            }
            mPatAddressCheckDialog.setContent(result);
            mPatAddressCheckDialog.show();
        }

    }

    /**
     * Any dialog event closes the dialog, but only type 0 posts event type 1 for
     * PatNameBindingActivity and closes this screen.
     */
    class myBaseDialogListener implements BaseDialog.BaseDialogListener {

        @Override
        public void onDialogEvent(int type, Object... obj) {
            mPatAddressCheckDialog.dismiss();
            if (type == 0) {
                HosInfoEvent event = new HosInfoEvent();
                event.setClsName(PatNameBindingActivity.class);
                event.eventType = 1;
                event.hosid = hosid;
                EventBus.getDefault().post(event);
                finish();
            }
        }
    }

    //修改个人或离院地址
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.update_address_select_tv:
                //公共住址
                showAddress();
                break;
            case R.id.update_address_save_tv:
                //保存当前修改住址
                saveHisAddress();
                break;
        }
    }


    /*******************
     * 编辑地址
     *********************************/
    private void saveHisAddress() {

        // The second assignment replaces the label text, so only the detail field's text is
        // checked and submitted as the address.
        String address = updateAddressSelectTv.getText().toString();
        address = updateAddressDetailEt.getText().toString();

        if (TextUtils.isEmpty(address)) {
            ToastUtile.showToast("请填写完整的地址");
            return;
        }
        String height = "";
        String weight = "";
        // In mode "1" an empty height or weight only shows a toast and goes on with an empty
        // string, while a missing occupation stops the save.
        if ("1".equalsIgnoreCase(updressType)) {
            if (TextUtils.isEmpty(etHeight.getText().toString())) {
                ToastUtile.showToast("请填写正确的身高");
            } else {
                height = etHeight.getText().toString();
            }

            if (TextUtils.isEmpty(etWeight.getText().toString())) {
                ToastUtile.showToast("请填写正确的体重");
            } else {
                weight = etWeight.getText().toString();
            }
            if (TextUtils.isEmpty(workCode)) {
                ToastUtile.showToast("请选择职业");
                return;
            }

        }

        switch (updressType) {
            case "0"://个人中修改地址
                mHisAddressUpdateManager.setData(address);
                mHisAddressUpdateManager.doRequest();
                dialogShow();
                break;
            case "1":
                /*******************
                 * 院内就诊人更新
                 *********************************/
                if ("edit".equals(editType)) {
                    // 编辑更新住址
                    xiuGaiPatDataManager.setData(compatId, address, workCode, height + "", weight + "");
                    xiuGaiPatDataManager.doRequest();
                } else {
                    // Without "edit", nothing is sent to the network; the values go back to
                    // PatNameBindingActivity by event and the screen closes.
                    UpdateAddressEvent pi = new UpdateAddressEvent();
                    pi.setClsName(PatNameBindingActivity.class);

                    pi.address = address;
                    // In mode "1" arg1 is the same extra read into editType.
                    pi.className = getStringExtra("arg1");
                    pi.height = height + "";
                    pi.weight = weight + "";
                    pi.patWorkCode = workCode;
                    EventBus.getDefault().post(pi);
                    finish();
                }
                break;
            case "2"://离院后修改地址
                mHisAddressUpdateManager.setData(address);
                // Mode "2" differs from mode "0" only by also sending jzkh.
                mHisAddressUpdateManager.setJzkh(jzkh);
                mHisAddressUpdateManager.doRequest();
                dialogShow();
                break;
        }
    }

    private void showAddress() {
        String updateTime = (String) DataSave.objectGet(DataSave.ADDRLIST_TIME);
        // 缓存的地区列表一天内有效
        if (!TextUtils.isEmpty(updateTime) && new Date().getTime() - 86400000L <= Long.valueOf(updateTime)) {
            provinceRes = (List<GbArea>) DataSave.objectGet(DataSave.ADDRLIST);
            optionAddr();
        } else {
            areaListManager = new AreaListManager(this);
            areaListManager.getList();
            dialogShow();
        }
    }

    private void optionAddr() {
        // The listener and default area are set up only once; later calls reuse the popup and just
        // show it again.
        if (popupAddress == null) {
            popupAddress = new PopupAddress(this);
            popupAddress.setAreaListData(provinceRes);
            popupAddress.setAddress("浙江省", "杭州市", "上城区");
            popupAddress.setAddresskListener(new PopupAddress.OnAddressListener() {
                @Override
                public void onClick(GbArea province, GbArea city, GbArea district) {
                    String provinceCode = "";
                    String cityStr = "";
                    String districtStr = "";

                    // Builds a label such as "Province-City-District", leaving out any missing
                    // level or any level with an empty name; a province with a city and a nameless
                    // district gives "Province-City".
                    StringBuilder sb = new StringBuilder(province.areaName);

                    if (city != null) {
                        cityStr = TextUtils.isEmpty(city.areaName) ? "" : "-" + city.areaName;
                        sb.append(cityStr);
                    }

                    if (district != null) {
                        districtStr = TextUtils.isEmpty(district.areaName) ? "" : "-" + district.areaName;
                        sb.append(districtStr);
                    }

                    updateAddressSelectTv.setText(sb);

                    // The most specific non-empty area code wins: the district over the city, and
                    // the city over the province.
                    String code = "";
                    if (!TextUtils.isEmpty(province.areaCode)) {
                        code = province.areaCode;
                    }
                    if (city != null && !TextUtils.isEmpty(city.areaCode)) {
                        code = city.areaCode;
                    }
                    if (district != null && !TextUtils.isEmpty(district.areaCode)) {
                        code = district.areaCode;
                    }
                    if (TextUtils.isEmpty(code)) return;
                }
            });
        }
        // Anchored at the bottom of the window, using the select label only to find that window.
        popupAddress.showAtLocation(updateAddressSelectTv, Gravity.BOTTOM, 0, 0);
    }

    // 接受事件更新地址
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void OnBack(AddressModifyEvent pi) {
        // The event is sticky and addressed by class name, so only an event meant for this
        // activity updates jzkh.
        if (!pi.getClsName(this.getClass().getName())) return;

        jzkh = pi.addressRes.jzkh;
        mHisAddressUpdateManager.setJzkh(jzkh);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later events from reaching this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
