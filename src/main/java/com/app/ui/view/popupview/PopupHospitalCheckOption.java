/*
 * List pop-up for picking a hospital campus for an examination. onCreate inflates the layout, sets
 * the title, attaches a new OptionHospitalCheckAdapter to the ListView and makes the close icon
 * dismiss. The owner fills rows through getAdapter. Tapping a row casts it to HospitalizedListRes,
 * reports it with its position to the OnOptionHos callback, then closes.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.net.res.endoscopecenter.HospitalizedListRes;
import com.app.net.res.pat.SysCommonPatVo;
import com.app.ui.adapter.pat.OptionHospitalCheckAdapter;
import com.gj.patient.R;

/**
 * 选择检查院区
 */
public class PopupHospitalCheckOption extends AbstartPopWindow implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView lv;
    private OnOptionHos onOptionHos;
    private OptionHospitalCheckAdapter adapter;


    public PopupHospitalCheckOption(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.view_option_hospital_check);
        lv = (ListView) findViewById(R.id.lv);
        lv.setOnItemClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        ((TextView) findViewById(R.id.time_title_tv)).setText("请选择检查院区");
        adapter = new OptionHospitalCheckAdapter();
        lv.setAdapter(adapter);
    }

    /**
     * Null until onCreate has run, since the adapter is built there.
     */
    public OptionHospitalCheckAdapter getAdapter() {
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
        // Only the close icon is registered, so any click here just closes.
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
