/*
 * Daily fee list for one admission, shown one day at a time. onCreate picks the starting day from
 * the admission state. doRequest then asks HosFeeDetailManager for the details, using selectDate
 * as both range bounds. OnBack shows the total and the item list, and enables previous/next only
 * while the selected day lies inside the admission span. The two buttons move selectDate by one
 * day, and the date picker, bounded by the admission dates, replaces it. Every change sends a new
 * request.
 */
package com.app.ui.activity.hospital.steward;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.net.manager.fee.HosFeeDetailManager;
import com.app.net.res.fee.HosFeeDetaillBean;
import com.app.net.res.fee.HosFeeItem;
import com.app.ui.activity.R;
import com.app.ui.activity.hospital.base.HospitalStewardBaseActivity;
import com.app.ui.adapter.hospital.HospitalStewardExpenseAdapter;
import com.app.utiles.time.CalendarUtile;
import com.app.utiles.time.DateTimeDialog;
import com.app.utiles.time.DateUtile;

import java.util.Calendar;
import java.util.Date;

/**
 * 每日清单
 */
public class HospitalStewardDayListActivity extends HospitalStewardBaseActivity implements DateTimeDialog.OnPickerDialogListener {


    private TextView daylistLastDayTv;
    private TextView daylistShowDayTv;
    private TextView daylistNextDayTv;

    private TextView daylistAllPriceTv;
    private RecyclerView daylistExpenseRv;

    private HosFeeDetailManager manager;
    private HospitalStewardExpenseAdapter mHospitalStewardExpenseAdapter;


    /**
     * Its minimum and maximum come from the admission start and end dates, so the picker stays
     * inside the stay.
     */
    DateTimeDialog dateTimeDialog;

    /**
     * The day currently shown and requested; every navigation path writes it and then calls
     * doRequest.
     */
    Date selectDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hospital_steward_daylist);
        setTitle("每日清单");
        if(mHosFeeItem == null){
            // A blank item keeps later calls from failing on null; its state and dates then decide
            // the default day.
            mHosFeeItem = new HosFeeItem();
        }

        initCurrrView();

        // In hospital: yesterday. Discharged with a discharge date: the day before it, so a
        // discharge on the 12th gives the 11th. Otherwise the admission start date.
        if(mHosFeeItem.getHosState() == 1){//当前在住
            selectDate = getOffDay(-1, new Date());
        }else{//出院
            if(!TextUtils.isEmpty(mHosFeeItem.cHUYUANRQ)){
                selectDate = getOffDay(-1, mHosFeeItem.getEndTimeDate());
            }else{
                selectDate = mHosFeeItem.getStartTimeDate();
            }
        }
        doRequest();
    }

    /**
     *
     * @param of 前后天
     * @param date 日期
     */
    public Date getOffDay(int of, Date date) {
        // Calendar.add rolls over the month and year, so -1 applied to the 1st of a month gives
        // the last day of the previous month.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DAY_OF_MONTH, of);
        return cal.getTime();

    }

    /**
     * 获取数据
     */
    @Override
    protected void doRequest() {
        if (manager == null) {
            manager = new HosFeeDetailManager(this);

        }
        // Start and end are the same formatted day, so each request covers exactly one day.
        manager.setData(mHosFeeItem.bINGRENID,
                DateUtile.getDateFormat(selectDate, DateUtile.DATA_FORMAT_YMD),
                DateUtile.getDateFormat(selectDate, DateUtile.DATA_FORMAT_YMD));

        manager.request();
        dialogShow();
    }


    /**
     * 初始化页面
     */
    private void initCurrrView() {
        daylistLastDayTv = findViewById(R.id.daylist_last_day_tv);
        daylistShowDayTv = findViewById(R.id.daylist_show_day_tv);
        daylistNextDayTv = findViewById(R.id.daylist_next_day_tv);
        daylistAllPriceTv = findViewById(R.id.daylist_all_price_tv);
        daylistExpenseRv = findViewById(R.id.daylist_expense_rv);

        daylistLastDayTv.setOnClickListener(this);
        daylistShowDayTv.setOnClickListener(this);
        daylistNextDayTv.setOnClickListener(this);

        mHospitalStewardExpenseAdapter = new HospitalStewardExpenseAdapter(this);
        daylistExpenseRv.setLayoutManager(new LinearLayoutManager(this));
        daylistExpenseRv.setAdapter(mHospitalStewardExpenseAdapter);

        dateTimeDialog = new DateTimeDialog(this);
        dateTimeDialog.setOnPickerDialogListener(this);

        // Runs after onCreate has settled mHosFeeItem, because these bounds read its dates.
        dateTimeDialog.setMaxDate(mHosFeeItem.getEndTimeDate());
        dateTimeDialog.setMinDate(mHosFeeItem.getStartTimeDate());


    }

    @Override
    public void OnBack(int tag, Object object, String msg, String code) {
        super.OnBack(tag, object, msg, code);
        switch (tag) {
            case HosFeeDetailManager.HOSFEE_DETAIL_SUCCESS:
                refreshUi((HosFeeDetaillBean) object);
                loadingSucceed();
                break;
            case HosFeeDetailManager.HOSFEE_DETAIL_FAIL:
                loadingFailed();
                break;
        }
        dialogDismiss();
    }

    private void refreshUi(HosFeeDetaillBean bean) {

        // count is appended after the currency sign exactly as received.
        daylistAllPriceTv.setText("¥" + bean.count);
        daylistShowDayTv.setText(DateUtile.getDateFormat(selectDate, DateUtile.DATA_FORMAT_ZW_YMD));

        mHospitalStewardExpenseAdapter.setData(bean.maplist);

        // Previous-day is enabled only when the gap from the admission start to the selected day
        // is positive; on the start day it is grayed out.
        int start = CalendarUtile.getGapCount(mHosFeeItem.getStartTimeDate(), selectDate);
        if (start > 0) {
            daylistLastDayTv.setEnabled(true);
            daylistLastDayTv.setTextColor(0xFF0893FF);
        } else {
            daylistLastDayTv.setEnabled(false);
            daylistLastDayTv.setTextColor(0xFF999999);
        }

        // The same rule applies going forward: next-day is enabled only while the end date falls
        // after the selected day.
        int end = CalendarUtile.getGapCount(selectDate, mHosFeeItem.getEndTimeDate());
        if(end > 0){
            daylistNextDayTv.setEnabled(true);
            daylistNextDayTv.setTextColor(0xFF0893FF);
        }else {
            daylistNextDayTv.setEnabled(false);
            daylistNextDayTv.setTextColor(0xFF999999);
        }


    }

    @Override
    protected void onClick(int id) {
        super.onClick(id);
        switch (id) {
            case R.id.daylist_last_day_tv://前一天
                // There is no bound check here; this relies on refreshUi having disabled the
                // button at the edge of the stay.
                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(selectDate);
                cal1.add(Calendar.DAY_OF_MONTH, -1);
                selectDate = cal1.getTime();
                doRequest();
                break;
            case R.id.daylist_next_day_tv://后一天
                Calendar cal2 = Calendar.getInstance();
                cal2.setTime(selectDate);
                cal2.add(Calendar.DAY_OF_MONTH, 1);
                selectDate = cal2.getTime();
                doRequest();
                break;
            case R.id.daylist_show_day_tv://中间，选择时间
                // Splits the YMD string on '-' into year, month and day. Integer.valueOf drops
                // leading zeros, so "03" becomes 3.
                String[] oldDate = DateUtile.getDateFormat(selectDate, DateUtile.DATA_FORMAT_YMD).split("-");
                int[] sear = new int[]{Integer.valueOf(oldDate[0]), Integer.valueOf(oldDate[1]),
                        Integer.valueOf(oldDate[2])};
                dateTimeDialog.createDatePickerDialog(this, sear[0], sear[1], sear[2]);
                break;
        }

    }

    @Override
    public void onPickerDate(int year, int month, int day) {
        // The picked day replaces the selection directly, and refreshUi then re-checks both
        // buttons once the response arrives.
        selectDate = CalendarUtile.calendarToData(year, month, day);
        doRequest();

    }

    @Override
    public void onPickerTime(int hour, int minlte) {

    }
}
