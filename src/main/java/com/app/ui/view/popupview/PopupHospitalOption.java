/*
 * List pop-up for choosing a hospital campus. onCreate inflates a list layout, sets its title,
 * attaches a new OptionHospitalAdapter and makes the cancel text dismiss. Callers load data
 * through getAdapter and register an OnOptionHos through setOnOptionPat. A row tap casts that row
 * to HospitalizedListRes, passes it and its position to the callback, then closes.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.net.res.endoscopecenter.HospitalizedListRes;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.adapter.pat.OptionHospitalAdapter;
import com.gj.patient.R;

/**
 * 功能描述:选择院区
 */
public class PopupHospitalOption extends AbstartPopWindow implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView lv;
    private OnOptionHos onOptionHos;
    private OptionHospitalAdapter adapter;


    public PopupHospitalOption(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.view_option_see_doctor_time);
        lv = (ListView) findViewById(R.id.lv);
        lv.setOnItemClickListener(this);
        findViewById(R.id.time_cancel_tv).setOnClickListener(this);
        ((TextView) findViewById(R.id.time_title_tv)).setText("请选择院区");
        adapter = new OptionHospitalAdapter();
        lv.setAdapter(adapter);
    }

    /**
     * Null until onCreate has built the adapter.
     */
    public OptionHospitalAdapter getAdapter() {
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
        // Only time_cancel_tv is registered, so this is the cancel action.
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no callback set, the tap is ignored and the window stays open.
        if (onOptionHos == null) return;
        HospitalizedListRes res = (HospitalizedListRes) adapter.getItem(position);
        onOptionHos.onPtionHos(res, position);
        dismiss();
    }

    public interface OnOptionHos {
        void onPtionHos(HospitalizedListRes res, int index);
    }

    public void setOnOptionPat(OnOptionHos onOptionPat) {
        this.onOptionHos = onOptionPat;
    }


}
