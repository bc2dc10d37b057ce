/*
 * Lists one patient's reports of one kind, chosen by the type string: "1" for lab test reports,
 * "2" for check reports and "3" for school check reports. onViewCreated builds the adapter and
 * network manager for that type, sends a statistics request, registers for EventBus and starts the
 * first load. Each manager answers through OnBack with a status code, and the matching case stores
 * the list, toggles the empty image and fills the adapter. Row clicks open a detail activity for
 * the item at that position in the stored list. A CheckReportTypeEvent can switch the page to type
 * 2 or 3 later on.
 */
package com.app.ui.pager.checkReport;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.app.net.common.BaseManager;
import com.app.net.manager.pat.CheckReportManager;
import com.app.net.manager.pat.CheckReportSchoolManager;
import com.app.net.manager.pat.TestReportManager;
import com.app.net.manager.statistics.ReportStatManager;
import com.app.net.res.pat.CheckReportResult;
import com.app.net.res.pat.CheckReportSchoolResult;
import com.app.net.res.pat.SysCommonPat;
import com.app.net.res.pat.TestReportResult;
import com.app.ui.activity.base.BaseActivity;
import com.app.ui.activity.illpat.CheckReportDetailActivity;
import com.app.ui.activity.illpat.CheckReportDetailTestActivity;
import com.app.ui.activity.illpat.CheckReportSchoolDetailActivity;
import com.app.ui.adapter.CheckReportAdapter;
import com.app.ui.adapter.CheckReportSchoolAdapter;
import com.app.ui.adapter.pat.TestReportAdapter;
import com.app.ui.event.CheckReportTypeEvent;
import com.app.ui.pager.BaseViewPager;
import com.app.utiles.other.ActivityUtile;
import com.gj.patient.R;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckReportPager extends BaseViewPager {
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Every branch in this class compares this string with "1", "2" or "3". Any other value means
     * no adapter, no request and no click action.
     */
    String type;
    private SysCommonPat sysCommonPat;
    private TestReportManager testReportManager;
    /**
     * Passed to the active manager's setDate before each request.
     */
    int time;
    private CheckReportAdapter adapter;
    private CheckReportManager checkReportManager;
    /**
     * testLists, checkList and checkSchoolList hold the last list that OnBack delivered for their
     * type. Clicks index into them, so each must match what the list view shows.
     */
    List<TestReportResult> testLists;
    List<CheckReportResult> checkList;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    private TestReportAdapter testReportAdapter;
    private CheckReportSchoolAdapter schoolAdapter;
    private CheckReportSchoolManager checkReportSchoolManager;
    List<CheckReportSchoolResult> checkSchoolList;

    public CheckReportPager(BaseActivity activity, String type, int time, SysCommonPat sysCommonPat) {
        super(activity);
        this.type = type;
        this.time = time;
        this.sysCommonPat = sysCommonPat;
    }

    @Override
    protected View onViewCreated() {
        View view = LayoutInflater.from(baseActivity).inflate(R.layout.pager_check_report_layout, null);
        ButterKnife.bind(this, view);
        //type为1，检验报告
        if ("1".equals(type)) {
            testReportAdapter = new TestReportAdapter();
            lv.setAdapter(testReportAdapter);
            testReportManager = new TestReportManager(this);
            //统计代码
            ReportStatManager.getInstance().setType(2).doRequest();
        }
        //类型为2时为检查报告
        if ("2".equals(type)) {
            adapter = new CheckReportAdapter();
            lv.setAdapter(adapter);
            checkReportManager = new CheckReportManager(this);
            //统计代码
            ReportStatManager.getInstance().setType(1).doRequest();
        }

        // Registering before the first request lets onBack receive type-switch events on the main
        // thread.
        EventBus.getDefault().register(this);
        doRequest();
        return view;
    }

    @OnItemClick(R.id.lv)
    void onItemClick(int pos) {
        if ("1".equals(type)) {
            TestReportResult item = testLists.get(pos);
            ActivityUtile.startActivity(CheckReportDetailTestActivity.class, new String[]{sysCommonPat.compatName, sysCommonPat.compatId},
                    new Serializable[]{item, sysCommonPat});
        }
        if ("2".equals(type)) {
            CheckReportResult checkReportResult = checkList.get(pos);
            checkReportResult.bingAH = sysCommonPat.getMedicalRecord();
            ActivityUtile.startActivitySerializable(CheckReportDetailActivity.class, checkReportResult);
        }
        if ("3".equals(type)) {
            CheckReportSchoolResult checkReportSchoolResult = (CheckReportSchoolResult) checkSchoolList.get(pos);
            ActivityUtile.startActivitySerializable(CheckReportSchoolDetailActivity.class, checkReportSchoolResult);
        }

    }

    @Override
    public void doRequest() {
        setCheckDate();
    }

    /**
     * Sets the time and the patient identifiers on the current type's manager, then requests.
     * Types 1 and 2 use compatId and compatRecord, and type 3 uses compatIdcard. The manager must
     * already have been created for the current type.
     */
    public void setCheckDate() {
        if ("1".equals(type)) {
            testReportManager.setDate(time);
            testReportManager.setData(sysCommonPat.compatId, sysCommonPat.compatRecord);
            testReportManager.request();
        }
        if ("2".equals(type)) {
            checkReportManager.setDate(time);
            checkReportManager.setPatInfo(sysCommonPat.compatId, sysCommonPat.compatRecord);
            checkReportManager.request();
        }
        if ("3".equals(type)) {
            checkReportSchoolManager.setDate(time);
            checkReportSchoolManager.setCardId(sysCommonPat.compatIdcard);
            checkReportSchoolManager.request();
        }
    }

    @Override
    public void OnBack(int status, Object data, String msg, String param) {
        switch (status) {
            case TestReportManager.DELETE_SUCCED:
                testReportManager.setDialogDismiss();
                testLists = (List<TestReportResult>) data;
                emptyIv.setVisibility(testLists == null || testLists.size() == 0 ? View.VISIBLE : View.GONE);
                testReportAdapter.setData(testLists, sysCommonPat.compatName);
                break;
            case BaseManager.WHAT_DEAL_SUCCEED:
                checkReportManager.setDialogDismiss();
                checkList = (List<CheckReportResult>) data;
                emptyIv.setVisibility(checkList == null || checkList.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.setData(checkList);
                break;
            case BaseManager.WHAT_DEAL_FAILED:
                checkReportManager.setDialogDismiss();
                loadingFailed();
                break;
            case TestReportManager.DELETE_FAILED:
                testReportManager.setDialogDismiss();
                loadingFailed();
                break;
            case CheckReportSchoolManager.SCHOOL_DELETE_SUCCED:
                checkReportSchoolManager.setDialogDismiss();
                checkSchoolList = (List<CheckReportSchoolResult>) data;
                emptyIv.setVisibility(checkSchoolList == null || checkSchoolList.size() == 0 ? View.VISIBLE : View.GONE);
                schoolAdapter.setData(checkSchoolList);
                break;
            case CheckReportSchoolManager.SCHOOL_DELETE_FAILED:
                checkReportSchoolManager.setDialogDismiss();
                loadingFailed();
                break;
            default:
                loadingFailed();
        }
        super.OnBack(status, data, msg, param);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(CheckReportTypeEvent event) {
        // The event is handled only when getClsName accepts this class's name, so events meant for
        // other pagers are ignored.
        if (!event.getClsName(getClass().getName())) return;
        if (event.type == 2) {
            type = "2";
            // Reuses the check-report adapter and manager, creating them if the page was created
            // with another type.
            if (adapter == null)
                adapter = new CheckReportAdapter();
            if (checkReportManager == null)
                checkReportManager = new CheckReportManager(this);
            lv.setAdapter(adapter);

        } else if (event.type == 3) {
            type = "3";
            if (checkReportSchoolManager == null)
                checkReportSchoolManager = new CheckReportSchoolManager(this);
            // A new school adapter replaces any earlier one on every switch. Neither branch issues
            // a request itself, so the data loads on the next doRequest.
            schoolAdapter = new CheckReportSchoolAdapter();
            lv.setAdapter(schoolAdapter);
        }

    }
}
