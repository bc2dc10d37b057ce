/*
 * Wraps DatePickerDialog so callers work with months 1 to 12: the month given is lowered by one on
 * the way in and the picked one raised by one on the way out. Limits and the listener are held in
 * fields. Limits must be set before the dialog is created, while the listener is read only when a
 * date is set.
 */
package com.app.utiles.time;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择框；选中的日期以年、月（1 到 12）、日交给 OnPickerDialogListener
 */
public class DateTimeDialog {

    public interface OnPickerDialogListener {
        void onPickerDate(int year, int month, int day);

        void onPickerTime(int hour, int minute);
    }

    private final Context context;
    private OnPickerDialogListener listener;
    private Date minDate;
    private Date maxDate;

    public DateTimeDialog(Context context) {
        this.context = context;
    }

    public void setOnPickerDialogListener(OnPickerDialogListener listener) {
        this.listener = listener;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Opens at today.
     */
    public void createPickerDialog(Context context) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH starts at 0, so one is added to match the 1 to 12 that
        // createDatePickerDialog expects.
        createDatePickerDialog(context, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * @param month 1 to 12
     */
    public void createDatePickerDialog(Context context, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                if (listener != null) {
                    // DatePicker reports months from 0, so m 0 becomes 1.
                    listener.onPickerDate(y, m + 1, d);
                }
            }
        }, year, month - 1, day);
        // Limits are applied only when set; otherwise the picker keeps its own range.
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        dialog.show();
    }
}
