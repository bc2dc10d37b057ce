/*
 * List pop-up for choosing a guardian entry as the visiting person. onCreate inflates the shared
 * list layout, sets its title, attaches a new OptionGuardianIllAdapter and makes the cancel text
 * dismiss. The owner fills rows via getAdapter. A row tap passes the GuardianBean, its position
 * and whether it is the last row to the OnOptionPat callback, then closes.
 */
package com.app.ui.view.popupview;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.net.res.account.GuardianBean;
import com.app.ui.adapter.pat.OptionGuardianIllAdapter;
import com.gj.patient.R;

public class PopupOptionIllGuardian extends AbstartPopWindow implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ListView lv;
    private OnOptionPat onOptionPat;
    private OptionGuardianIllAdapter adapter;


    public PopupOptionIllGuardian(Activity context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        setPopupWindowView(R.layout.view_option_see_doctor_time);
        lv = (ListView) findViewById(R.id.lv);
        lv.setOnItemClickListener(this);
        findViewById(R.id.time_cancel_tv).setOnClickListener(this);
        ((TextView) findViewById(com.gj.patient.R.id.time_title_tv)).setText("选择就诊人");
        adapter = new OptionGuardianIllAdapter();
        lv.setAdapter(adapter);
    }

    public OptionGuardianIllAdapter getAdapter() {
        return adapter;
    }

    /**
     * A null value is ignored; otherwise index must be a valid position in the adapter's list.
     */
    public void updateItemDate(GuardianBean patient, int index) {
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
        GuardianBean patient = (GuardianBean) adapter.getItem(position);
        // isLast is true only for the final row: with 3 rows, position 2 gives 2 + 1 == 3.
        onOptionPat.onPtionPat(position + 1 == adapter.getCount(), patient, position);
        dismiss();
    }

    public interface OnOptionPat {
        void onPtionPat(boolean isLast, GuardianBean patient, int index);
    }

    public void setOnOptionPat(OnOptionPat onOptionPat) {
        this.onOptionPat = onOptionPat;
    }


}
