/*
 * Shows a paged patient list and, when a patient is tapped, opens a web page for that patient.
 * onResume requests the list through comPatListManager, and OnBack either replaces or extends the
 * adapter's rows, depending on the paginator. A tap stores the item in the inherited pat field and
 * runs the parent class's phone/address check and then its bind-state check. Only when both pass,
 * and only when the arg0 extra is 3, are the patient's ids packed into TuJvAesData. That object is
 * serialized to JSON, passed through AESUtil.encryptCBC, and appended to the web activity's start
 * URL.
 */
package com.app.ui.activity.illpat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.account.ComPatListManager;
import com.app.net.res.Paginator;
import com.app.net.res.ResultObject;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.net.res.pat.TuJvAesData;
import com.app.ui.activity.R;
import com.app.ui.activity.account.IdentityCardActivity;
import com.app.ui.activity.patient.PatCardsActivity;
import com.app.ui.activity.patient.PatNameBindingActivity;
import com.app.ui.activity.webview.ZhiNengDaoZhenWebActivity;
import com.app.ui.adapter.pat.ZndzPatListAdapter;
import com.app.utiles.other.AESUtil;
import com.app.utiles.other.ActivityUtile;
import com.app.utiles.other.DLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

/**
 *  功能：智能导诊
 */
public class ZhiNengDaoZhenPatActivity extends PatNameBindingActivity {

    @BindView(R.id.pat_rv)
    RecyclerView patRv;
    @BindView(R.id.add_pat_iv)
    ImageView addPatTv;

    private ZndzPatListAdapter patAdapter;
    /**
     * Launch mode read from the arg0 extra. Only the value 3 sets a bar title and makes a passed
     * tap open anything; with any other value a tap ends after the checks.
     */
    private int currType = 0;
    private ComPatListManager comPatListManager = new ComPatListManager(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zndz_pat);
        ButterKnife.bind(this);

        setBarBack();
        setBarColor();
        showLine();
        currType = getStringToIntExtra("arg0");

        if (currType == 3) {
            setBarTvText(1, "智能导诊");
        }

        initManager();

        patAdapter = new ZndzPatListAdapter();
        patRv.setLayoutManager(new LinearLayoutManager(this));
        patRv.setAdapter(patAdapter);
        patAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Kept in the inherited pat field rather than a local, so the callback below and
                // the parent class's checks read the same patient.
                pat = (SysCommonPatVo) adapter.getItem(position);
                checkPhoneAndAddress(pat, null, new CheckPhoneAndAddressListener() {
                    @Override
                    public void onCheckSuccess() {
                        // If checkBindState returns false, the tap ends here and nothing is
                        // launched.
                        if (!checkBindState(pat)) {
                            return;
                        }
                        if (currType == 3) {
                            TuJvAesData data = new TuJvAesData();
                            data.mapId = "0C3F";
                            data.cardTypeId = "1673955849791442945";
                            data.previewMode = "1";
                            data.V = "v1.0.1";
                            // Only openId and hisId change from patient to patient; the other four
                            // fields are fixed for every tap.
                            data.openId = pat.patId;
                            data.hisId = pat.compatMedicalRecord;
                            String aesdataString = new Gson().toJson(data);
                            DLog.e("------aesdataString---------",aesdataString);
                            // The encrypted form, not the plain JSON, is appended after data= in
                            // the page URL.
                            String aesdataEncry = AESUtil.encryptCBC(aesdataString,"YOUR_AES_KEY_16B");
                            DLog.e("------aesdataEncry---------",aesdataEncry);
                            ActivityUtile.startActivityString(ZhiNengDaoZhenWebActivity.class,"https://web.triage.example/" + "tjzndz/peizhenzhongjianye/index.html#/login?data="
                            +aesdataEncry);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is re-requested on every resume, so it refreshes after returning from
        // PatCardsActivity or IdentityCardActivity.
        comPatListManager.request();
    }

    @Override
    protected void onDialogRightClick() {
        super.onDialogRightClick();
        ActivityUtile.startActivityCommon(IdentityCardActivity.class);
    }

    @Override
    protected void onDialogLeftClick() {
        super.onDialogLeftClick();
        finish();
    }

    @OnClick(R.id.add_pat_iv)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.add_pat_iv:
                // The string 115 is passed unchanged; a patient added there shows up through the
                // onResume reload.
                ActivityUtile.startActivityString(PatCardsActivity.class, "115");
                break;
        }
    }

    @Override
    public void OnBack(int what, Object object, String message, String url) {

        switch (what) {
            case 75475://患者列表
                ResultObject resultObject = (ResultObject) object;
                Paginator paginator = resultObject.getPaginator();
                // The first page replaces the rows and later pages are appended, so pages 1 and 2
                // of 10 rows each give 20 rows.
                if (paginator.isFirstPage()) {
                    patAdapter.setNewData(resultObject.getList());
                } else {
                    patAdapter.addData(resultObject.getList());
                }
                if (paginator.isHasNextPage()) {
                    // When more pages exist, the manager's setPagerAdd is called; this class sends
                    // no further request by itself.
                    comPatListManager.setPagerAdd();
                }
                break;
        }
        // The base class sees every result only after the list handling above.
        super.OnBack(what, object, message, url);
    }
}
