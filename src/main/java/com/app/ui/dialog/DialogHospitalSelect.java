/*
 * A full-width dialog anchored to the bottom of the screen that lists hospitals in a ListView.
 * Tapping a row sends that BookHosVo to the BaseDialog listener with event code 0 and closes the
 * dialog; the cancel text only closes it. The views and the adapter are created in onCreate, so
 * setData() must come after the dialog has been created.
 */
package com.app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.net.res.registered.BookHosVo;
import com.app.ui.adapter.hospital.HospitalSelectAdapter;
import com.app.ui.dialog.base.BaseDialog;
import com.gj.patient.R;

import java.util.List;

public class DialogHospitalSelect extends BaseDialog implements AdapterView.OnItemClickListener {
    private ListView hosListLv;
    private TextView hosCancelTv;
    private HospitalSelectAdapter mHospitalSelectAdapter;
    private List<BookHosVo> list;

    public DialogHospitalSelect(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hospital_select);
        // Gravity, width and animation are set through BaseDialog helpers, after the content view
        // is set.
        this.setGravity(Gravity.BOTTOM);
        this.setWidthMatchParent();
        setAnimationStyle(R.style.PopupAnimation);
        initView();
    }

    private void initView() {
        hosListLv = findViewById(R.id.hos_list_lv);
        hosCancelTv = findViewById(R.id.hos_cancel_tv);
        mHospitalSelectAdapter = new HospitalSelectAdapter();
        hosListLv.setAdapter(mHospitalSelectAdapter);
        // The dialog itself handles the cancel click, in onClick.
        hosCancelTv.setOnClickListener(this);
        hosListLv.setOnItemClickListener(this);
    }

    public void setData(List<BookHosVo> list) {
        this.list = list;
        // The same list is kept here so that onItemClick can map a tapped position back to its
        // item.
        mHospitalSelectAdapter.setData(list);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.hos_cancel_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the list passed to setData directly, so position 0 sends list.get(0);
        // the listener must be set before a row is tapped.
        mBaseDialogListener.onDialogEvent(0, list.get(position));
        dismiss();
    }

}
