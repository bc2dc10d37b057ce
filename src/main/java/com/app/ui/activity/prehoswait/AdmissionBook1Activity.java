/*
 * Shows a titled screen holding a vertical list backed by AdmissionBook1Adapter. onCreate inflates
 * the layout and sets up the action bar, then initViews wires the list, its adapter and the click
 * listeners. The activity registers itself as the adapter's load-more listener, so the adapter
 * calls back into this class.
 */
package com.app.ui.activity.prehoswait;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.activity.R;
import com.app.ui.activity.action.NormalActionBar;
import com.app.ui.adapter.prehoswait.AdmissionBook1Adapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class AdmissionBook1Activity extends NormalActionBar implements BaseQuickAdapter.RequestLoadMoreListener {


    private AdmissionBook1Adapter adapter;
    private RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admission_book1);
        setBarColor();
        setBarTvText(1,"预约入院单");
        setBarBack();
        showLine();

        // Runs after setContentView, because the findViewById calls inside need the inflated
        // layout; before it, rv would be null and setLayoutManager would throw.
        initViews();
    }

    private void initViews() {
        rv = (RecyclerView) findViewById(R.id.rv);
        // A RecyclerView shows no items without a layout manager; LinearLayoutManager stacks them
        // vertically.
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AdmissionBook1Adapter();
        // Passing rv ties the load-more trigger to this list's scrolling, with this activity as
        // the listener.
        adapter.setOnLoadMoreListener(this,rv);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                }
            }
        });
    }

    @Override
    public void OnBack(int what, Object obj, String msg, String other) {
        
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
