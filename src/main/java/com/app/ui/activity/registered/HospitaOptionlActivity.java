/*
 * Lists hospitals for booking, adds a school entry taken from a dictionary value, and routes a
 * chosen hospital to department selection. onCreate requests the hospital list for a default city,
 * shows the breach notice dialog and requests its text. OnBack fills the list, then chains a
 * dictionary request whose string reply setSchoolData parses and inserts into the same adapter
 * list. A tapped hospital either opens department selection at once or shows a shared popup whose
 * choice, handled in onClick, opens department selection with a type and posts a sticky
 * HosInfoEvent.
 */
package com.app.ui.activity.registered;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.net.manager.dic.DictionaryManager;
import com.app.net.manager.endoscopecenter.InforSingleManager;
import com.app.net.manager.registered.HospitalsManager;
import com.app.net.res.Infor.SysInformation;
import com.app.net.res.registered.BookHosVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.activity.doc.SearchDeptDocNumActivity;
import com.app.ui.activity.order.MyOrderSelectTypeActivity;
import com.app.ui.adapter.registered.HospitalOptionAdapter;
import com.app.ui.dialog.HosBreachDialog;
import com.app.ui.event.HosInfoEvent;
import com.app.ui.view.popupview.CustomPopupWindow;
import com.app.utiles.other.ActivityUtile;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约挂号-选择医院页
 */
public class HospitaOptionlActivity extends NormalActionBar implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv)
    ListView lv;
    private HospitalsManager hospitalsManager;
    private DictionaryManager mDictionaryManager;
    private InforSingleManager inforSingleManager;
    private HospitalOptionAdapter adapter;

    /**
     * Row tapped last; onClick reads it, so a popup choice always refers to the most recent tap.
     */
    private BookHosVo hospital;
    private String avatar;

    @BindView(R.id.activity_option_hospital)
    LinearLayout optionHospital;

    @BindView(R.id.search_tv)
    TextView searchTv;

    /**
     * viewType, customPopupWindow and typeNumTv are created together on the first tap that reaches
     * the popup and reused after that.
     */
    private View viewType;

    private CustomPopupWindow customPopupWindow;
    private TextView typeNumTv;
    private HosBreachDialog hosBreachDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_hospital, true);
        ButterKnife.bind(this);
        setBarColor();
        setBarBack();
        setBarTvText(1, "预约挂号");
        setBarTvText(2, "我的挂号");
        showLine();
        adapter = new HospitalOptionAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        hospitalsManager = new HospitalsManager(this);
        mDictionaryManager = new DictionaryManager(this);
        inforSingleManager = new InforSingleManager(this);

        //默认显示
        setLoction("", "杭州");

        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtile.startActivityString(SearchDeptDocNumActivity.class, "1");
            }
        });

        hosBreachDialog = new HosBreachDialog(this);
        // The dialog is shown before its text arrives; OnBack hands it the information when that
        // request succeeds.
        hosBreachDialog.show();
        //获取信息
        inforSingleManager.setData("挂号违约提醒");
        inforSingleManager.request();
    }

    @Override
    protected void option() {
        // Opens the user's booking list, reached from the bar whose second text reads 我的挂号.
        super.option();
        ActivityUtile.startActivityCommon(MyOrderSelectTypeActivity.class);
    }

    public void setLoction(String provinceCode, String cityCode) {
        hospitalsManager.setData(provinceCode, cityCode);
        doRequest();
    }

    @Override
    protected void doRequest() {
        hospitalsManager.request();
    }

    @Override
    protected void onClick(int id) {
        // An empty type means the tap only closes the popup: type_1_ll maps to "1", type_2_ll to
        // "2", and type_3_tv and all_rl pick no type.
        String type = "";
        switch (id) {
            case R.id.type_1_ll:
                type = "1";
                break;
            case R.id.type_2_ll:
                type = "2";
                break;
            case R.id.type_3_tv:
                customPopupWindow.dismiss();
                break;
            case R.id.all_rl:
                customPopupWindow.dismiss();
                break;
        }
        // Dismissed for every id, whether or not a type was picked.
        customPopupWindow.dismiss();
        if (TextUtils.isEmpty(type)) return;
        ActivityUtile.startActivitySerializable(OfficesOptionActivity.class, type, hospital);
        HosInfoEvent event = new HosInfoEvent();
        event.hosid = hospital.platHosId;
        event.cls = RegisterConfirmActivity.class;
        // Posted sticky, so a subscriber that registers later still receives the last event with
        // the hospital id and RegisterConfirmActivity as its class.
        EventBus.getDefault().postSticky(event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        hospital = (BookHosVo) parent.getItemAtPosition(position);
        //直接进入科室选择
        if (hospital.haloSwitchHos != null && hospital.haloSwitchHos) {
            ActivityUtile.startActivitySerializable(OfficesOptionActivity.class, "2", hospital);
            return;
        }

        if (customPopupWindow == null) {
            viewType = LayoutInflater.from(this).inflate(R.layout.option_hospital_type, null);
            viewType.findViewById(R.id.type_1_ll).setOnClickListener(this);
            viewType.findViewById(R.id.type_2_ll).setOnClickListener(this);
            viewType.findViewById(R.id.type_3_tv).setOnClickListener(this);
            viewType.findViewById(R.id.all_rl).setOnClickListener(this);
            typeNumTv = (TextView) viewType.findViewById(R.id.type_num_tv);
            customPopupWindow = new CustomPopupWindow(viewType);
        }

        // School entries hide the type 1 option, leaving only type 2, and advertise a 7-day
        // instead of a 14-day range.
        if (hospital.isSchool) {//---------------学院
            viewType.findViewById(R.id.type_1_ll).setVisibility(View.GONE);
            typeNumTv.setText("未来7天号源 在线预约");
        } else {
            viewType.findViewById(R.id.type_1_ll).setVisibility(View.VISIBLE);
            typeNumTv.setText("未来14天号源 在线预约");
        }
        customPopupWindow.showLocation(this, optionHospital, Gravity.TOP);
    }

    @Override
    public void OnBack(int requestCode, Object obj, String msg, String paramType) {
        switch (requestCode) {
            case 23://---------------请求成功
                List bookHosList = (List) obj;
                adapter.setList(bookHosList);
                adapter.notifyDataSetChanged();
                loadingSucceed();

                //---------------获取学院数据
                mDictionaryManager.setData("SCHOOL_HOS_LIST_OBJ", "");
                mDictionaryManager.request();
                break;
            case 24://---------------请求失败
                loadingFailed();
                break;
            case 74545:
                String data = (String) obj;
                setSchoolData(data);
                break;

            case InforSingleManager.INFOR_SUCCESS://获取信息
                SysInformation order = (SysInformation) obj;
                hosBreachDialog.setData(order);
                // Message and type are blanked before this result is passed to the base class.
                msg = "";
                paramType = "";
                break;
        }
        super.OnBack(requestCode, obj, msg, paramType);
    }

    private void setSchoolData(String data) {
        // An empty reply adds nothing.
        if (TextUtils.isEmpty(data)) return;
        BookHosVo h = new BookHosVo();
        try {
            JSONObject obj = new JSONObject(data);
            h.hosName = (String) obj.get("hosName");
            h.hosLevel = (String) obj.get("hosLevel");
            h.hosAddress = (String) obj.get("hosAddress");
            h.hosPic = (String) obj.get("hosPic");
            h.isSchool = true;
            // showIndex is cast straight to int, so it has to arrive as a JSON integer.
            int idx = (int) obj.get("showIndex");
            // Positions past the end are clamped so the entry is appended: with 5 hospitals and
            // showIndex 9 it lands at position 5.
            if (idx > adapter.getList().size()) idx = adapter.getList().size();
            adapter.getList().add(idx, h);
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
