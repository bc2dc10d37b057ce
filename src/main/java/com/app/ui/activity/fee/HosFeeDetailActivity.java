/*
 * Shows one inpatient stay's fee list for a single day and lets the user step one day back or
 * forward, or pick a date within the stay. onCreate takes the HosFeeItemVo passed under the "bean"
 * extra, starts selectDate at the stay's start, limits the date picker to the stay, and requests
 * that day's fees. Each date change updates selectDate and calls doRequest, which shows a loading
 * dialog. OnBack hides that dialog and, on success, refreshes the header, the total, the list and
 * the enabled state of the day buttons.
 */
package com.app.ui.activity.fee;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.net.manager.fee.HosFeeDetailManager;
import com.app.net.res.fee.HosFeeDetaillBean;
import com.app.net.res.fee.HosFeeItemVo;
import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.fee.HosFeeDetailAdapter;
import com.app.utiles.time.CalendarUtile;
import com.app.utiles.time.DateTimeDialog;
import com.app.utiles.time.DateUtile;

import java.util.Calendar;
import java.util.Date;

public class HosFeeDetailActivity extends NormalActionBar implements DateTimeDialog.OnPickerDialogListener {
    @BindView(R.id.compat_name_tv)
    TextView compatNameTv;
    @BindView(R.id.compat_id_tv)
    TextView compatIdTv;
    @BindView(R.id.hos_statue)
    TextView hosStatue;
    @BindView(R.id.compat_dept_tv)
    TextView compatDeptTv;
    @BindView(R.id.pat_indate_tv)
    TextView patIndateTv;
    @BindView(R.id.pat_outdate_tv)
    TextView patOutdateTv;
    @BindView(R.id.pre_date_tv)
    TextView preDateTv;
    @BindView(R.id.date_select_tv)
    TextView dateSelectTv;
    @BindView(R.id.next_date_tv)
    TextView nextDateTv;
    @BindView(R.id.amont_count_tv)
    TextView amontCountTv;
    @BindView(R.id.rv)
    RecyclerView rv;
    DateTimeDialog dateTimeDialog;
    HosFeeItemVo itemBean;
    HosFeeDetailManager manager;
    /**
     * The day currently shown. The previous/next buttons and the picker change it, and doRequest
     * formats it, so it must be set before any request.
     */
    Date selectDate;
    HosFeeDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_fee_detail, true);
        ButterKnife.bind(this);
        setBarBack();
        setBarColor();
        setBarTvText(1, "每日清单");
        itemBean = (HosFeeItemVo) this.getObjectExtra("bean");
        // This must come before doRequest, because doRequest formats selectDate.
        selectDate = itemBean.item.getStartTimeDate();
        initview();
        doRequest();

    }

    private void initview() {
        adapter = new HosFeeDetailAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        dateTimeDialog = new DateTimeDialog(this);
        dateTimeDialog.setOnPickerDialogListener(this);
        // The picker is limited to the stay's dates. The previous/next buttons are limited
        // separately in refreshUi.
        dateTimeDialog.setMaxDate(itemBean.item.getEndTimeDate());
        dateTimeDialog.setMinDate(itemBean.item.getStartTimeDate());
    }

    @Override
    protected void doRequest() {
        if (manager == null) {
            manager = new HosFeeDetailManager(this);
        }
        // selectDate, formatted as year-month-day, is passed for both date arguments along with
        // the patient id taken from the record.
        manager.setData(itemBean.item.bINGRENID, DateUtile.getDateFormat(selectDate, DateUtile.DATA_FORMAT_YMD), DateUtile.getDateFormat(selectDate, DateUtile.DATA_FORMAT_YMD));
        manager.request();
        // The loading dialog opened here is dismissed in OnBack, whatever the outcome.
        dialogShow();
    }


    @Override
    @OnClick({R.id.pre_date_tv, R.id.date_select_tv, R.id.next_date_tv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pre_date_tv: {
                // Calendar handles month and year rollover, so stepping back from the first day of
                // a month lands on the last day of the month before.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DATE, -1);
                selectDate = calendar.getTime();
                doRequest();
                break;
            }
            case R.id.next_date_tv: {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(selectDate);
                calendar.add(Calendar.DATE, 1);
                selectDate = calendar.getTime();
                doRequest();
                break;
            }
            case R.id.date_select_tv: {
                // The three parts are read as year, month and day in that order, which relies on
                // DATA_FORMAT_YMD producing three dash-separated numbers.
                String date = DateUtile.getDateFormat(selectDate, DateUtile.DATA_FORMAT_YMD);
                String[] arr = date.split("-");
                int year = Integer.valueOf(arr[0]);
                int month = Integer.valueOf(arr[1]);
                int day = Integer.valueOf(arr[2]);
                dateTimeDialog.createDatePickerDialog(this, year, month, day);
                break;
            }
        }
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String s1) {

        switch (what) {
            // daily fee detail loaded
            case HosFeeDetailManager.HOSFEE_DETAIL_SUCCESS: {
                // The success payload is cast and passed on without a null check, so refreshUi
                // reads its count and sub-lists directly.
                refreshUi((HosFeeDetaillBean) obj);
                loadingSucceed();
                break;
            }
            // request failed
            case HosFeeDetailManager.HOSFEE_DETAIL_FAIL: {
                loadingFailed();
                break;
            }
        }
        // Dismissed here for success and failure alike, matching the dialogShow in doRequest.
        dialogDismiss();
        super.OnBack(what, obj, msg, s1);
    }

    private void refreshUi(HosFeeDetaillBean djBean) {
        // The name, record number, status, ward and stay dates come from the item and patient
        // passed in. Only the total and the list come from the response.
        compatNameTv.setText(itemBean.pat.compatName);
        compatIdTv.setText("病案号：" + itemBean.pat.compatMedicalRecord);

        hosStatue.setText("住院状态：" + itemBean.item.getStatusName());
        compatDeptTv.setText(itemBean.item.bINGQUMC);
        patIndateTv.setText("入院日期：" + itemBean.item.getStartTime());
        patOutdateTv.setText("出院日期：" + itemBean.item.getEndTime());
        amontCountTv.setText("总费用：¥" + djBean.count);
        dateSelectTv.setText(DateUtile.getDateFormat(selectDate, DateUtile.DATA_FORMAT_ZW_YMD));
        adapter.setNewData(djBean.getSubLists());
        // Previous is enabled and marked selected only while getGapCount from the stay's start to
        // selectDate is positive. Otherwise it is disabled, which keeps the user from stepping
        // back past the start.
        if (CalendarUtile.getGapCount(itemBean.item.getStartTimeDate(), selectDate) > 0) {
            preDateTv.setSelected(true);
            preDateTv.setEnabled(true);
        } else {
            preDateTv.setSelected(false);
            preDateTv.setEnabled(false);
        }
        // The same rule applies toward the end: next is enabled only while getGapCount from
        // selectDate to the stay's end is positive.
        if (CalendarUtile.getGapCount(selectDate, itemBean.item.getEndTimeDate()) > 0) {
            nextDateTv.setSelected(true);
            nextDateTv.setEnabled(true);
        } else {
            nextDateTv.setSelected(false);
            nextDateTv.setEnabled(false);
        }
    }

    @Override
    public void onPickerDate(int year, int month, int day) {
        // The picked parts are turned back into a Date. The picker's min and max dates keep the
        // choice inside the stay.
        selectDate = CalendarUtile.calendarToData(year, month, day);
        doRequest();
    }

    @Override
    public void onPickerTime(int hour, int minutes) {
    }
}
