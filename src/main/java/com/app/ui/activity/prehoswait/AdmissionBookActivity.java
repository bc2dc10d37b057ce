/*
 * Shows the admission booking list screen. onCreate sets the layout and action bar, then initViews
 * does three things. It caches the views and sets up a vertical list backed by
 * AdmissionBookAdapter, with this activity as the load-more listener. It builds a prompt dialog
 * with fixed text, and it makes a tap on any list item open AdmissionScheduleActivity.
 */
package com.app.ui.activity.prehoswait;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.prehoswait.AdmissionBookAdapter;
import com.app.ui.dialog.DialogFunctionSelect;
import com.app.utiles.other.ActivityUtile;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AdmissionBookActivity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created once in initViews with a title, a message and a button label already set.
     */
    DialogFunctionSelect mDialogFunctionSelect;


    private LinearLayout llLookServiceProcess;
    private LinearLayout llYygh;
    private RecyclerView rv;
    private AdmissionBookAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_book);
        setBarColor();
        setBarTvText(1,"预约入院单");
        setBarBack();
        showLine();

        // Called after setContentView so the findViewById lookups find the inflated views.
        initViews();
    }

    private void initViews() {
        llLookServiceProcess = (LinearLayout) findViewById(R.id.ll_look_service_process);
        llYygh = (LinearLayout) findViewById(R.id.ll_yygh);
        rv = (RecyclerView) findViewById(R.id.rv);

        // The list needs a layout manager before it can show items, and the adapter is attached
        // only after the load-more listener is bound to rv.
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdmissionBookAdapter();
        adapter.setOnLoadMoreListener(this,rv);
        rv.setAdapter(adapter);

        mDialogFunctionSelect = new DialogFunctionSelect(this);
        // The arguments are the title, a message asking the user to come to the hospital soon to
        // handle a refund, and the acknowledge button text.
        mDialogFunctionSelect.setData("提示","请您尽快来院办理退费！","我知道了");
        // Every position opens the same screen, and neither the tapped view nor the index i is
        // passed on.
        adapter.setOnItemClickListener((quickAdapter, view, i) -> {
            ActivityUtile.startActivityString(AdmissionScheduleActivity.class);
        });
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {

    }

    /**
     * The adapter calls this when the list reaches its end.
     */
    @Override
    public void onLoadMoreRequested() {

    }
}
