/*
 * Shows the progress of one endoscopy inspection as three steps and lets the user turn its
 * reminder on or off. onNewIntent reads the record id and two identifiers from the intent, drops
 * the matching notification and asks EndoscopyNoticeDelialManager for the record. OnBack stores
 * the returned record in bean, and setThisView lights the steps and sets the switch. Toggling the
 * switch sends the new reminder state through EndoscopyNoticeOpenManager, and an IllEvent aimed at
 * this class triggers a fresh request.
 */
package com.app.ui.activity.endoscopecenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.db.notify.NotifyDBManager;
import com.app.net.common.BaseManager;
import com.app.net.manager.endoscopecenter.EndoscopyNoticeDelialManager;
import com.app.net.manager.endoscopecenter.EndoscopyNoticeOpenManager;
import com.app.net.res.endoscopecenter.EndoscopeNoticeRecord;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.event.IllEvent;
import com.kyleduo.switchbutton.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 检测通知详细
 */
public class CheckDetailActivity extends NormalActionBar {

    @BindView(R.id.check_iv)
    ImageView checkIv;
    @BindView(R.id.revive_iv)
    ImageView reviveIv;
    @BindView(R.id.leave_iv)
    ImageView leaveIv;
    @BindView(R.id.line_1)
    View line1;
    @BindView(R.id.line_2)
    View line2;
    @BindView(R.id.check_tv)
    TextView checkTv;
    @BindView(R.id.revive_tv)
    TextView reviveTv;
    @BindView(R.id.leave_tv)
    TextView leaveTv;
    @BindView(R.id.leave_two_tv)
    TextView leaveTwoTv;
    @BindView(R.id.open_sb)
    SwitchButton openSb;
    @BindView(R.id.empty_rl)
    RelativeLayout emptyRl;

    /**
     * id names the record; compatIdcard and sQXH go with every request and are replaced by the
     * record's own values when those are non-empty.
     */
    String id, compatIdcard = "", sQXH = "";

    EndoscopeNoticeRecord bean;

    private EndoscopyNoticeDelialManager delialManager;
    private EndoscopyNoticeOpenManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_detail, true);
        ButterKnife.bind(this);
        // Registration here pairs with unregister in onDestroy; between them IllEvent posts reach
        // onBack.
        EventBus.getDefault().register(this);
        setBarBack();
        setBarColor();
        delialManager = new EndoscopyNoticeDelialManager(this);
        manager = new EndoscopyNoticeOpenManager(this);
        // The listener is attached before any record exists; SBListener returns early while bean
        // is null.
        openSb.setOnCheckedChangeListener(new SBListener());
        onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshIntent(intent);
        id = getStringExtra("arg0");
        compatIdcard = getStringExtra("arg1");
        sQXH = getStringExtra("arg2");
        String consultId = getStringExtra("consultId");
        // A non-empty consultId overrides arg0 as the record id.
        if (!TextUtils.isEmpty(consultId)) {
            id = consultId;
        }
        // deleteNotify is given consultId itself, not the resolved id.
        NotifyDBManager.deleteNotify(this, consultId);
        doRequest();
    }

    @Override
    protected void doRequest() {
        // Nothing is requested until onCreate has created delialManager.
        if (delialManager != null) {
            delialManager.setData(id, compatIdcard, sQXH);
            delialManager.request();
        }
    }

    private void setThisView() {
        setBarTvText(1, bean.inspectionItem);
        if (!TextUtils.isEmpty(bean.compatIdcard))
            compatIdcard = bean.compatIdcard;
        if (!TextUtils.isEmpty(bean.hosInspectionId))
            sQXH = bean.hosInspectionId;
        // Each later status lights one more step: CHECKING selects the check icon, text and line1,
        // REVIVE adds the revive step and line2, and ALERDY_REVIVE adds the leave step. Any other
        // status keeps the previous selection, and leaveTwoTv is not touched here.
        switch (bean.inspectionStatus) {
            case "NO_CHECK":
                checkIv.setSelected(false);
                checkTv.setSelected(false);

                reviveIv.setSelected(false);
                reviveTv.setSelected(false);

                leaveIv.setSelected(false);
                leaveTv.setSelected(false);

                line1.setSelected(false);
                line2.setSelected(false);

                break;
            case "CHECKING":
                checkIv.setSelected(true);
                checkTv.setSelected(true);

                reviveIv.setSelected(false);
                reviveTv.setSelected(false);

                leaveIv.setSelected(false);
                leaveTv.setSelected(false);

                line1.setSelected(true);
                line2.setSelected(false);
                break;
            case "REVIVE":
                checkIv.setSelected(true);
                checkTv.setSelected(true);

                reviveIv.setSelected(true);
                reviveTv.setSelected(true);

                leaveIv.setSelected(false);
                leaveTv.setSelected(false);

                line1.setSelected(true);
                line2.setSelected(true);
                break;
            case "ALERDY_REVIVE":
                checkIv.setSelected(true);
                checkTv.setSelected(true);

                reviveIv.setSelected(true);
                reviveTv.setSelected(true);

                leaveIv.setSelected(true);
                leaveTv.setSelected(true);

                line1.setSelected(true);
                line2.setSelected(true);
                break;

        }
        openSb.setChecked(bean.remindStatus);
    }

    @Override
    public void OnBack(int action, Object value1, String value2, String value3) {
        // The loading dialog is closed for every action, including the reminder update that
        // SBListener started with dialogShow.
        dialogDismiss();
        switch (action) {
            case BaseManager.WHAT_DEAL_SUCCEED:
                // WHAT_DEAL_SUCCEED carries the record and redraws without calling loadingSucceed.
                bean = (EndoscopeNoticeRecord) value1;
                setThisView();
                break;
            case EndoscopyNoticeDelialManager.DEL_SUCCESS:
                bean = (EndoscopeNoticeRecord) value1;
                // A null record is replaced by a default with status NO_CHECK and reminder off, so
                // every step shows unselected.
                if (bean == null) {
                    bean = new EndoscopeNoticeRecord();
                    bean.remindStatus = false;
                    bean.inspectionStatus = "NO_CHECK";
                }
                setThisView();
                loadingSucceed();
                break;
            case EndoscopyNoticeDelialManager.DEL_FAIL:
                loadingFailed();
                break;
        }
        super.OnBack(action, value1, value2, value3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(IllEvent event) {
        // Events naming another class are ignored; only a match with this activity's class name
        // reloads the record.
        if (!event.getClsName(getClass().getName())) return;
        doRequest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public class SBListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Toggles before the first record arrives are dropped, because the request needs
            // bean's item and status.
            if (bean == null) {
                return;
            }
            // Both branches differ only in the reminder flag, which equals isChecked; the dialog
            // shown after the request is closed in OnBack.
            if (isChecked) {
                manager.setData(compatIdcard, bean.inspectionItem, bean.inspectionStatus, true, sQXH);
                manager.request();
            } else {
                manager.setData(compatIdcard, bean.inspectionItem, bean.inspectionStatus, false, sQXH);
                manager.request();
            }
            dialogShow();
        }
    }

}
