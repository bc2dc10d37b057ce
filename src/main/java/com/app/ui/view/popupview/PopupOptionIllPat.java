/*
 * List pop-up for choosing the patient to be seen. onCreate inflates the list layout, titles it,
 * attaches a new OptionPatIllAdapter and makes the cancel text dismiss. Callers load patients
 * through getAdapter. A row tap hands the SysCommonPatVo, its position and a last-row flag to
 * OnOptionPat, then closes.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.adapter.pat.OptionPatIllAdapter;
import com.gj.patient.R;

/**
 * 功能描述:选择就诊人
 */
public class PopupOptionIllPat extends AbstartPopWindow implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView lv;
    private OnOptionPat onOptionPat;
    private OptionPatIllAdapter adapter;


    public PopupOptionIllPat(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.view_option_see_doctor_time);
        lv = (ListView) findViewById(R.id.lv);
        lv.setOnItemClickListener(this);
        findViewById(R.id.time_cancel_tv).setOnClickListener(this);
        ((TextView) findViewById(R.id.time_title_tv)).setText("选择就诊人");
        adapter = new OptionPatIllAdapter();
        lv.setAdapter(adapter);
    }

    public OptionPatIllAdapter getAdapter() {
        return adapter;
    }

    /**
     * A null value is ignored; otherwise index must be a valid position in the adapter's list.
     */
    public void updateItemDate(SysCommonPatVo patient, int index) {
        if (patient == null) return;
        adapter.getList().set(index, patient);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel text is registered, so any click here closes.
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no callback set, the tap does nothing and the window stays open.
        if (onOptionPat == null) return;
        SysCommonPatVo patient = (SysCommonPatVo) adapter.getItem(position);
        // isLast is true only for the final row: with 4 rows, position 3 gives 3 + 1 == 4.
        onOptionPat.onPtionPat(position + 1 == adapter.getCount(), patient, position);
        dismiss();
    }

    public interface OnOptionPat {
        void onPtionPat(boolean isLast, SysCommonPatVo patient, int index);
    }

    public void setOnOptionPat(OnOptionPat onOptionPat) {
        this.onOptionPat = onOptionPat;
    }


}
